/*
 * Request body holding the id of the service product to fetch.
 */
package ttjk.yxy.com.ttjk.home.Terms;

public class TermsServiceDetailSend
{
    public int goodsServiceId;
}
