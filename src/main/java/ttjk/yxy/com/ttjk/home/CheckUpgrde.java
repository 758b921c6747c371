package ttjk.yxy.com.ttjk.home;

/**
 * 检查更新: the version check as UserFragment runs it, the query it sends to UpdateCheck.URL and
 * the download address of the reply, which is null when there is nothing newer.
 */
public class CheckUpgrde extends UpdateCheckSend {
    /**
     * Filled from the reply only. The inherited fields form the query.
     */
    public String downloadUrl;// 下载地址
}
