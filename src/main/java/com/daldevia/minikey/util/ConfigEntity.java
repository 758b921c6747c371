/*
 * Process-wide mutable settings held in static fields. ConfigService loads and saves only the
 * first four; the serial paths and rates keep these initial values.
 */
package com.daldevia.minikey.util;

public class ConfigEntity {
  public static   String  MY_PKG_NAME = "";
    public static   String mainAcitivty = "";
    public static   String startActivity = "";
    public static   int  frequency = 60000;
    public static    final String restartMachine = "90098008";
    public static     String dialSerial  = "/dev/ttyS3";
    public static     String lockSerial =  "/dev/ttyS3";
    public static     String dialBund =  "19200";
    public static     String lockBund =  "19200";

}
