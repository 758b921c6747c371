package ttjk.yxy.com.ttjk.home;

/**
 * Query of the version check: this app's version name, platform (0 Android) and app type.
 */
public class UpdateCheckSend {
    /**
     * The version name, as a string, not an integer version code.
     */
    public String version;
    public int osType;
    public int appType;
}
