/*
 * Request body for saving a scene: its id, name, house, week and schedule fields, and its device
 * commands.
 */
package com.daldevia.minikey.model.smart;

import java.util.List;

public class ScreenUpdateSend {
    public String GS_ID;
    public String SNAME;
    public String HOUSE_ID;
    public String SWEEKS;
    public String SSCHEDULE;
    public List<Device> SCMD;
}
