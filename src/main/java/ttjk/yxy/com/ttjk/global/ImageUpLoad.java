/*
 * Uploads one or more files to the upload endpoint and decodes the reply as an Entity whose data
 * holds up to three image fields. request sets the response class first, builds the request with
 * the user header map and progress callback, then enqueues it and returns the Call.
 */
package ttjk.yxy.com.ttjk.global;

import com.alnevex.me.interfac.ProgressI;
import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 描述: 上传图片
 */
public class ImageUpLoad {

    private static final String uploadUrl = AppConfig.URL_BASE+AppConfig.POINT+"/oss/uploadFile";

    public String image0;
    public String image1;
    public String image2;


    public static Call request(OnResponse<ImageUpLoad> response, ProgressI progress, File... files) {
        response.setClass(Entity.class);
        Request update = UtilHttpRequest.update(uploadUrl, UserGlobal.getHead(),progress,files);
        return UtilHttpRequest.enqueue(update,response, null, 0);
    }

    public static class Entity extends TiantuEntity<ImageUpLoad> {

    }



}
