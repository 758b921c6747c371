/*
 * Holds a scene with its id, name, house, on/off value, week and schedule fields, and its device
 * commands in SCMD.
 */
package com.daldevia.minikey.model.smart;

import java.io.Serializable;
import java.util.List;

public class Screen implements Serializable {
    public String GS_ID;
    public String SNAME;
    public String HOUSE_ID;
    public int ON_OFF;
    public String SWEEKS;
    public String SSCHEDULE;
    public String SCENE_SWITCH_ID;
    public String SCENE_TYPE;
    public List<Device> SCMD;

    public boolean isAll() {
        // True only when GS_ID is the literal "ALL"; a null GS_ID throws.
        return GS_ID.equals("ALL");
    }


}
