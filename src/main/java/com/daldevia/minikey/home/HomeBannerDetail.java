/*
 * Holds a banner's detail, which HomeBannerDetailViewModel fills from its response.
 */
package com.daldevia.minikey.home;

public class HomeBannerDetail {
    public int CONTENT_TYPE;
    public String CONTENT;
    public String CONTENT_URL;
}
