/*
 * Request body that names the item to delete by its string id.
 */
package com.daldevia.minikey.model.smart;

public class AirDeleteSend {

    public String id;

    public AirDeleteSend(String id) {
        this.id = id;
    }
}
