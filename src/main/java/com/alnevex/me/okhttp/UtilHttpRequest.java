/*
 * Static helpers that build OkHttp requests and run them on the shared client returned by
 * OkHttpClientGloble.get(). GET and DELETE take their parameters in the URL, POST and PUT send a
 * JSON body, and uploads send a multipart form whose file parts report progress. Results can be
 * delivered three ways: through a plain Callback, through an OnResponseI (optionally via a Handler
 * message), or through a MutableLiveData that moves from a start state to success, error or
 * netError. A download helper streams a response body to a file with progress.
 */
package com.alnevex.me.okhttp;

import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alnevex.me.interfac.ProgressHttpI;
import com.alnevex.me.interfac.ProgressI;
import com.alnevex.me.model.MeEntityI;
import com.alnevex.me.mvvm.LiveDataTypeTag;
import com.alnevex.me.mvvm.MeHttpLiveDataType;
import com.alnevex.me.util.GsonUtil;
import com.alnevex.me.util.ToastGlobal;
import com.alnevex.me.util.UtilLog;
import com.alnevex.me.util.UtilString;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

public class UtilHttpRequest {

    /**
     * JSON content type used for the POST and PUT bodies.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_OBJECT_STREAM = MediaType.parse("application/octet-stream");
    private static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");

    /**
     * Each entry is set with header(), which replaces an earlier value of the same name, and each
     * is logged; a null map yields a builder with no headers.
     */
    public static Request.Builder getRequestBuilder(Map<String, String> headers) {
        Request.Builder builder = new Request.Builder();

        if (headers != null) {
            Iterator<String> keys = headers.keySet().iterator();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.header(key, headers.get(key));
                UtilLog.url("请求头：" + key + " == " + headers.get(key));
            }
        }
        return builder;
    }

    public static Request getRequest(String url, Object o, Map<String, String> headers) {
        Request.Builder builder = getRequestBuilder(headers);
        // The suffix produced by UtilString.getParamUrl is appended verbatim to url, so its format
        // decides the final query string.
        String paramUrl = url + UtilString.getParamUrl(o);
        Request request = builder.url(paramUrl).build();
        return request;
    }

    public static Request postRequest(String url, Object o, Map<String, String> headers) {
        Request.Builder builder = getRequestBuilder(headers);
        RequestBody body = null;
        //将传入的数据信息转换为json格式的字符串，同时需要再构建okhttp请求的时候指定参数的格式为json格式。
        String bodyStr = o == null ? "" : GsonUtil.GsonString(o);
        UtilLog.url("请求体：" + bodyStr);
        // A null object still produces a body: an empty string sent with the JSON content type.
        body = RequestBody.create(MEDIA_TYPE, bodyStr);
        Request request = builder.url(url).post(body).build();
        return request;
    }

    public static Request putRequest(String url, Object o, Map<String, String> headers) {
        Request.Builder builder = getRequestBuilder(headers);
        RequestBody body = null;
        //将传入的数据信息转换为json格式的字符串，同时需要再构建okhttp请求的时候指定参数的格式为json格式。
        String bodyStr = o == null ? "" : GsonUtil.GsonString(o);

        // Drops one leading and one trailing double quote, so a serialized value shown as "abc" in
        // quotes is sent as abc; other JSON passes unchanged.
        if (bodyStr != null) {
            if (bodyStr.startsWith("\"")) {
                bodyStr = bodyStr.substring(1);
            }
            if (bodyStr.endsWith("\"")) {
                bodyStr = bodyStr.substring(0, bodyStr.length() - 1);
            }
        }


        UtilLog.url("请求体：" + bodyStr);
        body = RequestBody.create(MEDIA_TYPE, bodyStr);
        Request request = builder.url(url).put(body).build();
        return request;
    }


    public static Request deleteRequest(String url, Object o, Map<String, String> headers) {
        Request.Builder builder = getRequestBuilder(headers);
        // Builds the URL the same way as getRequest, but uses the DELETE method with no body.
        String paramUrl = url + UtilString.getParamUrl(o);
        Request request = builder.url(paramUrl).delete().build();
        return request;
    }

    /**
     * Sends every file under the form field name images as octet-stream, with no extra form
     * fields.
     */
    public static Request update(String url, Map<String, String> headers, ProgressI progressI, File... files) {
        return update(url, null, headers, progressI,MEDIA_OBJECT_STREAM, new String[]{"images"}, files);
    }

    public static Request update(String url, Object o, Map<String, String> headers, ProgressI progressI, String[] fileNames, File... files){
        return update(url, o, headers, progressI,MEDIA_OBJECT_STREAM, fileNames, files);
    }

    /**
     * Only fields declared on o's own class become form parts, and static ones are left out. A
     * String value is sent as is, and any other value is sent as Gson JSON, so a null field
     * becomes the text null.
     */
    public static Request update(String url, Object o, Map<String, String> headers, ProgressI progressI,MediaType mediaType, String[] fileNames, File... files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        //设置类型
        builder.setType(MultipartBody.FORM);
        //追加参数
        if (o != null) {
            Field[] fields = o.getClass().getDeclaredFields();
            //循环或请求参数
            for (Field field : fields) {
                //不添加静态属性
                if (Modifier.isStatic(field.getModifiers()))
                    continue;
                // A field whose value cannot be read is left out of the form.
                try {
                    field.setAccessible(true);
                    Object fieldV = field.get(o);
                    if (fieldV instanceof String) {
                        builder.addFormDataPart(field.getName(), (String) fieldV);
                    } else {
                        builder.addFormDataPart(field.getName(), new Gson().toJson(fieldV));
                    }
                } catch (IllegalAccessException e) {

                }
            }
        }

        UtilLog.url(o);

        //添加文件
        if(files[0] !=null) {
            // File names pair with files by index; with fewer names than files the last name
            // repeats, e.g. names {a} with three files gives parts a, a, a, so fileNames needs at
            // least one entry.
            for(int i = 0; i < files.length; i++){
                String fileName = "";
                if(i >= fileNames.length){
                    fileName = fileNames[fileNames.length - 1];
                } else {
                    fileName = fileNames[i];
                }
                // Each part uses the file's own name as its filename and a body that reports
                // upload progress while it streams.
                builder.addFormDataPart(fileName, files[i].getName(), createProgressRequestBody(mediaType, files[i],progressI));
            }
        }

        //构建请求
        MultipartBody multipartBody = builder.build();
        // The multipart form is always sent with POST, using the same header handling as the other
        // builders.
        Request request = getRequestBuilder(headers).url(url).post(multipartBody).build();
        return request;
    }

    /**
     * 下载文件
     */

    public static void downLoadFile(String path, final File destFile, final ProgressHttpI progressI, final Callback callback) {
        // Built without any custom headers, unlike the other requests in this class.
        Request request = new Request.Builder()
                .url(path)
                .build();
        OkHttpClientGloble.get().newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(call, e);
                }
            }

            // The caller's callback.onResponse runs first, and only then is the body streamed into
            // destFile.
            public void onResponse(Call call, Response response) throws IOException {
                if (callback != null) {
                    callback.onResponse(call, response);
                }
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;

                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Only a length of exactly 0 is treated as a missing file; it shows a toast
                    // and returns without any failure callback, while an unknown length arrives as
                    // -1.
                    long total = response.body().contentLength();
                    if (total == 0) {
                        ToastGlobal.get().showToast("文件不存在");
                        return;
                    }

                    is = response.body().byteStream();
                    // Passing false truncates any existing file instead of appending to it.
                    fos = new FileOutputStream(destFile, false);//不追加
                    if (progressI != null) {
                        progressI.onProgress(0, total, false, call);
                    }
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        // Progress is the on-disk size of destFile after each write; the done flag
                        // is set once it equals total.
                        long loaded = destFile.length();

                        if (progressI != null) {
                            progressI.onProgress(loaded, total, loaded == total, call);
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // Non-2xx codes and read or write errors reach onFailure, which can follow the
                    // onResponse call made above.
                    if (callback != null) {
                        callback.onFailure(call, e);
                    }
                } finally {
                    // Errors while closing the streams are also reported through onFailure.
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onFailure(call, e);
                        }
                    }
                }
            }
        });
    }


    /**
     * Blocks the calling thread until the response arrives; I/O errors are thrown to the caller.
     */
    public static Response call(Request request) throws IOException {
        Call call = OkHttpClientGloble.get().newCall(request);
        UtilLog.url("url ==== "+request.url().toString());
        return call.execute();
    }

    /**
     * Returns the Call so the caller can cancel it.
     */
    public static Call enqueue(Request request, Callback callback) {
        Call call = OkHttpClientGloble.get().newCall(request);
        UtilLog.url("url ==== "+request.url().toString());
        call.enqueue(callback);
        return call;
    }


    /**
     * Calls onPre synchronously before enqueueing. The raw body then goes either to handler as a
     * message or straight to onSuccess on OkHttp's callback thread.
     */
    public static Call enqueue(Request request, final OnResponseI onResponseI, final Handler handler, final int identification) {
        //请求
        Call call = OkHttpClientGloble.get().newCall(request);
        final String url = request.url().toString();
        UtilLog.url("url ==== "+url);
        if (onResponseI != null) {
            onResponseI.onPre(call);
        }

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // A failure without a message is dropped, and one whose message is Socket closed
                // is treated as a cancelled request; neither reaches onNetError.
                if (e.getMessage() == null) {
                    return;
                }
                if (e.getMessage().equals("Socket closed")) {
                    //请求取消
                } else {
                    if (onResponseI != null) {
                        // Passes this Callback object as the third argument of onNetError.
                        onResponseI.onNetError(call, e.getMessage(), this);
                    }
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {

                // Reads the whole body into memory; the body can be read only once.
                final String body = response.body().string();
                int index = url.indexOf("?");
                String url_ = url;
                if (index > 0) {
                    url_ = url.substring(0, index);
                }
                UtilLog.url("响应内容：" + url_.substring(url_.lastIndexOf("/")) + "===" + body);
                if (onResponseI != null) {
                    // The message path needs a handler and a positive identification; the body
                    // travels in the Bundle under the key dataBody and becomes msg.what.
                    if (handler != null && identification > 0) {
                        Message msg = handler.obtainMessage();
                        msg.what = identification;
                        Bundle bundle = new Bundle();
                        bundle.putString("dataBody", body);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    } else {
                        // Called on OkHttp's thread with an empty message; OnHttpResponse itself
                        // posts the result to the main thread.
                        onResponseI.onSuccess(body, "", call);
                    }
                }

            }
        });
        return call;
    }

    /**
     * 同步
     */
    public static void callSynchronization(Call call, Callback callback) {
        // Runs the call on the current thread; an IOException from execute or from
        // callback.onResponse is routed to onFailure.
        try {
            Response response = call.execute();
            callback.onResponse(call, response);
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }

    public static <T> Call enqueue(Request request,final MutableLiveData<MeHttpLiveDataType<T>> liveData,final Class<? extends MeEntityI<T>> clazz){
        // With no tag, a null LiveDataTypeTag is passed on.
        return enqueue(request,liveData,clazz,null);
    }

    public static <T> Call enqueue(Request request,final MutableLiveData<MeHttpLiveDataType<T>> liveData,final Class<? extends MeEntityI<T>> clazz,Object o){
        // Wraps any object in a LiveDataTypeTag, which the success state carries back to
        // observers.
        return enqueue(request,liveData,clazz,new LiveDataTypeTag(o));
    }

    /**
     * Results are posted with postValue from OkHttp's thread, while the start state is set
     * synchronously with setValue after enqueueing. This method must therefore run on the main
     * thread, and observers see start before any posted result.
     */
    public static <T> Call enqueue(Request request,final MutableLiveData<MeHttpLiveDataType<T>> liveData,final Class<? extends MeEntityI<T>> clazz,LiveDataTypeTag o){

        final String url = request.url().toString();
        Call call = enqueue(request, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                UtilLog.urle(e.getMessage());
                // A transport failure becomes a netError holding the call, its message and this
                // callback.
                liveData.postValue(MeHttpLiveDataType.netError(call, e.getMessage(), this));
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String body = response.body().string();
                int index = url.indexOf("?");
                String url_ = url;
                if (index > 0) {
                    url_ = url.substring(0, index);
                }
                UtilLog.url("响应内容：" + url_.substring(url_.lastIndexOf("/")) + "===" + body);
                try {
                    // A body that is not valid JSON, or the JSON null, is posted to liveData as a
                    // net error.
                    MeEntityI<T> entity = GsonUtil.GsonToBean(body, clazz);
                    if (entity == null) {
                        liveData.postValue(MeHttpLiveDataType.netError(call, "Invalid response", this));
                        return;
                    }
                    // isSuccess picks the state: success carries data, message, code, desc and the
                    // tag; error carries no data and no tag.
                    if (entity.isSuccess()) {
                        liveData.postValue(MeHttpLiveDataType.success(entity.getData(), entity.getMessage(), entity.getCode(), entity.getDesc(), o));
                    } else {
                        liveData.postValue(MeHttpLiveDataType.error(entity.getMessage(), entity.getCode(), entity.getDesc()));
                    }
                }catch (JsonSyntaxException e){
                    UtilLog.urle(url_.substring(url_.lastIndexOf("/"))+"=="+e.getMessage());
                    liveData.postValue(MeHttpLiveDataType.netError(call, e.getMessage(), this));
                }
            }
        });
        liveData.setValue(MeHttpLiveDataType.start(call));
        return call;
    }


    /**
     * Streams the file in chunks of up to 2048 bytes and reports progress after each one; the
     * length is read from the file at call time.
     */
    private static RequestBody createProgressRequestBody(final MediaType contentType, final File file, final ProgressI callBack) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                Source source = null;
                try {
                    source = Okio.source(file);
                    Buffer buf = new Buffer();
                    long remaining = contentLength();
                    long current = 0;
                    long start;

                    start = 0;

                    if (callBack != null) {
                        // Reports 0 before the first chunk; the done flag is already true then
                        // only for an empty file.
                        callBack.onProgress(start, remaining, start >= remaining);
                    }

                    for (long readCount; (readCount = source.read(buf, 2048)) != -1; )
                    {
                        // Writing readCount bytes moves them out of buf, leaving it empty for the
                        // next read.
                        sink.write(buf, readCount);
                        current += readCount;
                        if (callBack != null) {
                            // For a 5000-byte file the calls report 0, 2048, 4096 and then 5000
                            // with done true.
                            callBack.onProgress(current, remaining, current >= remaining);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (source != null) {
                        source.close();
                    }
                }

            }
        };
    }

}
