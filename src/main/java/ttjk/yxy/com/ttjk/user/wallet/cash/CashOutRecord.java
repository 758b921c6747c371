/*
 * Holds one withdrawal record as the server returns it, along with the paged list wrapper and the
 * request that fetches one page. Array.request sends a CashOutRecordSend to a fixed URL with the
 * user's header, and the reply is read as Entity, a TiantuEntity around Array, whose list carries
 * the records. Status appears twice: getStatusString maps the numeric authStatus, while
 * getStatusColor keys on the server's approveStatusName text.
 */
package ttjk.yxy.com.ttjk.user.wallet.cash;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.R;
import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 提现记录
 */
public class CashOutRecord
{

    public int id;
    public int userId;
    public int agentId;
    public int bankCardId;
    public String withdrawnOrderCode;
    public float withdrawMoney;
    public String bankName;
    public String cardNo;
    public int source;
    public String remarks;
    public int authStatus;
    public String rejectReason;
    public String applyTime;
    public String finishTime;
    public String approveUser;
    public String approveStatusName;

    /**
     * authStatus 0, 1 and 2 map to pending, succeeded and rejected; any other value yields an
     * empty string.
     */
    public String getStatusString()
    {
        if (authStatus == 0)
        {
            return "待审批";
        }
        else if (authStatus == 1)
        {
            return "提现成功";
        }
        else if (authStatus == 2)
        {
            return "提现审核驳回";
        }
        return "";
    }

    public int getStatusColor(Context context)
    {
        // approveStatusName must be non-null, since equals is called on it; an unknown label gets
        // the same black_text colour as pending.
        if (approveStatusName.equals("待审批"))
        {
            return ContextCompat.getColor(context, R.color.black_text);
        }
        else if (approveStatusName.equals("提现成功"))
        {
            return ContextCompat.getColor(context, R.color.green);
        }
        else if (approveStatusName.equals("提现审核驳回"))
        {
            return ContextCompat.getColor(context, R.color.red);
        }
        return ContextCompat.getColor(context, R.color.black_text);
    }

    /**
     * Page metadata as the server sends it; list holds the records of the requested page.
     */
    public static class Array
    {
        public static final String URL = "https://service.example/api/withdraw/getWithdraws";

        public int pageNum;
        public int pageSize;
        public int size;

        public int startRow;
        public int endRow;
        public int total;
        public int pages;

        public int firstPage;
        public int prePage;
        public int nextPage;
        public int lastPage;
        public boolean isFirstPage;
        public boolean isLastPage;
        public boolean hasPreviousPage;
        public boolean hasNextPage;
        public int navigatePages;
        public int navigateFirstPage;
        public int navigateLastPage;

        public List<CashOutRecord> list;
        public List<Integer> navigatepageNums;

        public static Call request(CashOutRecordSend send, OnResponse<Array> onResponse)
        {
            // Entity, the wrapper type, is registered on the callback before the request is
            // queued.
            onResponse.setClass(Entity.class);
            // The okhttp Call is returned so the caller can cancel the request.
            Call call = UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(Array.URL, send, UserGlobal.getHead()), onResponse, null, 0);
            return call;
        }
    }


    public static class Entity extends TiantuEntity<Array>
    {
    }
}
