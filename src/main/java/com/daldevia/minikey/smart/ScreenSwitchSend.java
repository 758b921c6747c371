/*
 * Request body that pairs a scene id with the switch device it is bound to.
 */
package com.daldevia.minikey.smart;

public class ScreenSwitchSend {
    public String GS_ID;               //场景ID
    public String SCENE_SWITCH_ID;     //开关ID
    
    public ScreenSwitchSend(String GS_ID, String SCENE_SWITCH_ID) {
        this.GS_ID = GS_ID;
        this.SCENE_SWITCH_ID = SCENE_SWITCH_ID;
    }
}
