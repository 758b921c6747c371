/*
 * Request body carrying only the GS_ID of the target scene.
 */
package com.daldevia.minikey.model.smart;

public class ScreenDeleteSend {
    public ScreenDeleteSend(String gs_id) {
        GS_ID = gs_id;
    }

    public String  GS_ID;
}
