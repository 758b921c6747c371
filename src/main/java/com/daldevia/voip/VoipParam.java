/*
 * Parcelable holder of VoIP setup options: door-machine and doze-mode flags, package and activity
 * names for the incoming and in-call screens, a ring file path, and a notification title and
 * icons. The whole set can be written to and rebuilt from a Parcel.
 */
package com.daldevia.voip;

import android.os.Parcel;
import android.os.Parcelable;

public class VoipParam implements Parcelable {

    public boolean isDoorMachine = false;
    public boolean useDozeMode = false;
    public String appPackageName = "";
    public String comingCallActivityName = "";
    public String inCallActivityName = "";
    public String ringFilePath = "";
    public String notificationTitle = "";
    public int notificationSmallIcon = -1;
    public int notificationBigIcon = -1;

    protected VoipParam(Parcel in) {
        // Reads in exactly the order writeToParcel writes; a field added to one side must go at
        // the same position in the other, or later fields read the wrong bytes.
        isDoorMachine = in.readByte() != 0;
        useDozeMode = in.readByte() != 0;
        appPackageName = in.readString();
        comingCallActivityName = in.readString();
        inCallActivityName = in.readString();
        ringFilePath = in.readString();
        notificationTitle = in.readString();
        notificationSmallIcon = in.readInt();
        notificationBigIcon = in.readInt();
    }

    public VoipParam() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0; the reader treats any non-zero byte as
        // true.
        dest.writeByte((byte) (isDoorMachine ? 1 : 0));
        dest.writeByte((byte) (useDozeMode ? 1 : 0));
        dest.writeString(appPackageName);
        dest.writeString(comingCallActivityName);
        dest.writeString(inCallActivityName);
        dest.writeString(ringFilePath);
        dest.writeString(notificationTitle);
        dest.writeInt(notificationSmallIcon);
        dest.writeInt(notificationBigIcon);
    }

    /**
     * Static creator that the Parcelable mechanism looks up to rebuild single instances and
     * arrays.
     */
    public static final Parcelable.Creator<VoipParam> CREATOR = new Parcelable.Creator<VoipParam>() {
        @Override
        public VoipParam createFromParcel(Parcel in) {
            return new VoipParam(in);
        }

        @Override
        public VoipParam[] newArray(int size) {
            return new VoipParam[size];
        }
    };

    @Override
    public String toString() {
        return "VoipParam{" +
                "isDoorMachine=" + isDoorMachine +
                ", useDozeMode=" + useDozeMode +
                ", appPackageName=" + appPackageName +
                ", comingCallActivityName='" + comingCallActivityName + '\'' +
                ", inCallActivityName='" + inCallActivityName + '\'' +
                ", ringFilePath='" + ringFilePath + '\'' +
                ", notificationTitle='" + notificationTitle + '\'' +
                ", notificationSmallIcon=" + notificationSmallIcon +
                ", getNotificationBigIcon=" + notificationBigIcon +
                '}';
    }
}
