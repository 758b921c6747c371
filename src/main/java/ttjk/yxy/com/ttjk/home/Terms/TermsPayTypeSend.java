/*
 * Request parameters for the pay-type lookup, holding only appType.
 */
package ttjk.yxy.com.ttjk.home.Terms;

public class TermsPayTypeSend {
    public int appType = 0;//终端appType
}
