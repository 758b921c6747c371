/*
 * Query for one page of withdrawal records; the activity treats 1 as the first page.
 */
package ttjk.yxy.com.ttjk.user.wallet.cash;

public class CashOutRecordSend
{
    public int pageNum;
    public int pageSize;
}
