/*
 * Holds the server base address and path prefixes that request classes join, for example base plus
 * POINT plus an endpoint path.
 */
package ttjk.yxy.com.ttjk.global;

/**
 * 全局配置类
 */
public class AppConfig {

    public static final String POINT = "/daldevia/public";
    public static final String POINT_Terms = "/daldevia";
    public static final String URL_BASE = "https://tt.app.example";
    public static final String URL_POINT_DOOR = "http://wx.app.example:6062/SMART-OSS";

}
