/*
 * Holds one service entry for a list screen. Page is the paged reply, and its two fetchers ask for
 * a category's services or a banner's services with the user header. Both parse through
 * Page.Entity, so callers receive the same Page shape either way.
 */
package ttjk.yxy.com.ttjk.home.Terms;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class TermsService implements Serializable {
    public int id;
    public int businessTypeId;
    public int allowableCoin;//此服务可用积分支付数量
    public String title;
    public String serviceDesc;//服务简介
    public String cover;//图片
    public float initPrice;//迎新价格
    public float servicePrice;//服务价格
    public String remark;//备注

    public static class Page {

        public static final String URL = "https://api.shop.example/app/service/getServiceInfoList";
        public static final String URL_banner = "https://api.shop.example/app/service/getServiceInfoListForBanner";

        /**
         * Paging counters as returned by the server; list holds this page's entries.
         */
        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;
        public List<TermsService> list;

        public static class Entity extends TiantuEntity<TermsService.Page> {
        }

        /** 二级列表 **/
        public static Call request(TermsServiceSend send, OnResponse<Page> onResponse) {
            // The parse class is set on the listener before enqueuing, and both fetchers return
            // the Call so the caller can keep or cancel it.
            onResponse.setClass(Page.Entity.class);
            return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()),
                    onResponse, null, 0);
        }

        /** 二级顶部 **/
        public static Call requestBanner(TermsBannerServiceSend send, OnResponse<Page> onResponse) {
            onResponse.setClass(Page.Entity.class);
            return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL_banner, send, UserGlobal.getHead()),
                    onResponse, null, 0);
        }
    }
}
