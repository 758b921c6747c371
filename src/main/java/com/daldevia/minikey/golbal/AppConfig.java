package com.daldevia.minikey.golbal;

public class AppConfig {
    public static final String POINT = "";
    /**
     * VideoCallRecordFragment replaces the "server.example:6062" part of this base with the saved
     * server address, so the two strings have to match.
     */
    public static final String URL_BASE = "http://server.example:6062/SMART-OSS/api";
    public static final String URL_POINT_DOOR = "http://server.example:6062/SMART-OSS";

    public static final String POINT_Login = ":9090";
    public static final String POINT_Terms = ":8106";
}
