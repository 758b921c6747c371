package ttjk.yxy.com.ttjk.home;

/**
 * Query of the group-buy banners: the user's location.
 */
public class GroupBuyBannerSend {
    /**
     * The user's latitude and longitude, sent as the query.
     */
    public double lat;
    public double lng;
}
