/*
 * Request body with a scene's GS_ID and ON_OFF value; the constructor leaves SCENE_TYPE null.
 */
package com.daldevia.minikey.model.smart;

public class ScreenToggleSend {
    public ScreenToggleSend(String gs_id, int on_off) {
        GS_ID = gs_id;
        ON_OFF = on_off;
    }

    public String SCENE_TYPE;
    public String GS_ID;
    public int ON_OFF;
}
