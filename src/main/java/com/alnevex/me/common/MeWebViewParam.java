package com.alnevex.me.common;

import java.io.Serializable;

/**
 * Title and address of a page for MeWebViewActivity and MeWebViewFragment; an empty title hides
 * the title bar.
 */
public class MeWebViewParam implements Serializable {
    /**
     * Both fields are serialized with the object when it goes into an Intent.
     */
    public String title;
    public String url;

    public MeWebViewParam(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public MeWebViewParam(String url) {
        // This is a page without a title.
        this(null, url);
    }
}
