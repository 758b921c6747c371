package ttjk.yxy.com.ttjk.home.provider;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * One provider's page: the fields of its search row, its three ratings and whether the user has
 * collected it. Being a ProviderSearch, it is what hiring hands to the order form.
 */
public class ProviderDetail extends ProviderSearch {
    public static final String URL = "https://api.provider.example/app/public/getProviderDetail";

    /**
     * The three scores fill the read-only rating bars of the detail screen.
     */
    public float serviceQuality;//服务质量
    public float serviceAttitude;//服务态度
    public float serviceSpeed;//服务速度
    /**
     * Any value other than "1" counts as not collected.
     */
    public String isCollection;//是否已收藏 "1"

    public static Call request(ProviderCollectionSend send, OnResponse<ProviderDetail> onResponse) {
        onResponse.setClass(Entity.class);
        // This takes the same body as collecting, but the detail screen sets only providerId, so
        // providerType goes as null.
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()), onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<ProviderDetail> {
    }
}
