package com.daldevia.minikey.golbal;

import com.alnevex.me.model.MeEntityI;

import java.util.HashMap;

public class MinikeyModel<T> implements MeEntityI<T> {
    public T data;
    public String desc;
    public int code;


    @Override
    public boolean isSuccess() {
        // Only code 0 counts as success.
        return code == 0;
    }

    @Override
    public String getMessage() {
        return desc;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getDesc() {
        // Always returns an empty string; the server text is returned by getMessage.
        return "";
    }

    public static HashMap<String, String> getUserHeaders() {
        HashMap<String, String> headers = new HashMap<String, String>();

        // If no login is present the exception is swallowed and the map keeps only the headers
        // added before the failure, possibly none.
        try {
            String SIP_NO = UserGlobalMinikey.getInstance().getLogin().getSIP_NO();
            String TOKEN = UserGlobalMinikey.getInstance().getLogin().getTOKEN();
            headers.put("USERNAME", SIP_NO);
            headers.put("AUTH-TOKEN", TOKEN);
            headers.put("TIMESTAMP", System.currentTimeMillis() + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headers;
    }
}
