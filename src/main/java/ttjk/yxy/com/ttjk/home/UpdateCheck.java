/*
 * Describes the reply to an app-upgrade check and sends that check. request registers Entity as
 * the parse type and enqueues a GET built from URL and vs with no headers, no Handler and what
 * code 0. The result therefore arrives only through the OnResponse callback, and the returned
 * OkHttp Call lets the caller cancel the request.
 */
package ttjk.yxy.com.ttjk.home;

import com.alnevex.me.okhttp.UtilHttpRequest;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class UpdateCheck {
    public final static String URL = "https://api.shop.example/public/appVersion/checkUpgrade";
    public String appType;// app客户端类型
    public String createTime;// 创建时间
    public String creator;// 创建人
    public String downloadUrl;// 下载地址
    /**
     * The file size is in bytes.
     */
    public int fileSize;// 字节大小
    public int id;//主键
    public String introduce ;// 版本介绍
    public String isDel ;// 是否删除
    public String isForceUpdate ;// 是否强制更新
    public String isUpdate ;// 是否需要升级
    public String osType ;// 系统平台
    public int version ;// 版本号
    public String versionName;// 版本名称
    public int baseLineVersion;// 基准版本号

    public static Call request(UpdateCheckSend vs, OnResponse<UpdateCheck> responseI) {
        responseI.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, vs, null), responseI, null, 0);
    }

    public static class Entity extends TiantuEntity<UpdateCheck> {
    }
}
