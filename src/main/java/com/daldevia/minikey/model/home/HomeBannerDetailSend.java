/*
 * Request body that asks for a banner's details by its AB_ID.
 */
package com.daldevia.minikey.model.home;

public class HomeBannerDetailSend {
    public HomeBannerDetailSend(int AB_ID) {
        this.AB_ID = AB_ID;
    }

    public int AB_ID;

}
