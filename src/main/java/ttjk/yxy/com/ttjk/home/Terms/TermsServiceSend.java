/*
 * Request parameters for a paged list: category, page number, size.
 */
package ttjk.yxy.com.ttjk.home.Terms;

public class TermsServiceSend
{
    public int categoryId;
    public int pageNum;
    public int pageSize;
}
