/*
 * Paging and status filter sent with order list requests.
 */
package ttjk.yxy.com.ttjk.user.order;

public class OrderSend
{
    public int    pageNum       = 0;
    public int    pageSize;
    public String status;

    /**
     * Maps a tab index 0–5 to a status code, e.g. 2 gives "210"; any other index leaves status
     * unchanged.
     */
    public void setStatus(int statusType)
    {
        switch (statusType)
        {
            case 0: status = ""; break;
            case 1: status = "100"; break;
            case 2: status = "210"; break;
            case 3: status = "300"; break;
            case 4: status = "500"; break;
            case 5: status = "600"; break;
        }
    }
}
