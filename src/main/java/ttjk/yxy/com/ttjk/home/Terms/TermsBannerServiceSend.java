package ttjk.yxy.com.ttjk.home.Terms;

/**
 * Request of a paged service list behind a banner.
 */
public class TermsBannerServiceSend {
    public int bannerId;
    /**
     * Pages as in TermsActivity's requests, where the first page is 1.
     */
    public int pageNum;
    public int pageSize;
}
