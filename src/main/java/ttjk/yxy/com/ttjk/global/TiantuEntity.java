/*
 * Wraps a reply that has a head of status, message and statusCode plus a typed data payload,
 * exposed through MeEntityI. Status 1 means success. When head is missing, the getters return
 * false, "", 0 and "" instead of failing, and getData returns data either way.
 */
package ttjk.yxy.com.ttjk.global;

import com.alnevex.me.model.MeEntityI;

/**
 * 描述: 天图实体类
 */
public class TiantuEntity<T> implements MeEntityI<T> {

    public Head head;
    public T data;

    public static class Head {
        public int status;
        public String message;
        public String statusCode;
    }

    @Override
    public boolean isSuccess() {
        if (head == null) {
            return false;
        }
        return head.status == 1;
    }

    @Override
    public String getMessage() {
        if (head == null) {
            return "";
        }
        return head.message;
    }

    @Override
    public int getCode() {
        if (head == null) {
            return 0;
        }
        return head.status;
    }

    @Override
    public String getDesc() {
        if (head == null) {
            return "";
        }
        return head.statusCode;
    }

    @Override
    public T getData() {
        return data;
    }
}
