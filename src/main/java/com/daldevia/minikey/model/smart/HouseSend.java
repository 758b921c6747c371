/*
 * Request body that selects a house by HOUSE_ID.
 */
package com.daldevia.minikey.model.smart;

public class HouseSend {

    public int HOUSE_ID;

}
