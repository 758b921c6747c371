/*
 * Parcelable holder for a web view's title, command and URL, with constructors that set title and
 * command but not the URL.
 */
package com.alnevex.me.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewModel implements Parcelable {
    public String title;
    public String webViewCmd;

    public String webViewUrl;

    public WebViewModel() {
    }

    public WebViewModel(String webViewCmd) {
        this.webViewCmd = webViewCmd;
    }

    public WebViewModel(String title, String webViewCmd) {
        this.title = title;
        this.webViewCmd = webViewCmd;
    }

    /**
     * Reads in the same order writeToParcel writes: URL, command, title. Changing one order
     * without the other swaps the fields.
     */
    public WebViewModel(Parcel in) {
        webViewUrl = in.readString();
        webViewCmd = in.readString();
        title = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(webViewUrl);
        dest.writeString(webViewCmd);
        dest.writeString(title);
    }

    /**
     * Used by Parcelable to rebuild instances; newArray supplies typed arrays.
     */
    public static final Creator<WebViewModel> CREATOR = new Creator<WebViewModel>() {
        @Override
        public WebViewModel createFromParcel(Parcel in) {
            return new WebViewModel(in);
        }

        @Override
        public WebViewModel[] newArray(int size) {
            return new WebViewModel[size];
        }
    };
}
