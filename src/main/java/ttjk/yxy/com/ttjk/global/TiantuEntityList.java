/*
 * Wraps a reply whose payload is a list, with the same head handling as TiantuEntity: status 1
 * means success, and a missing head gives false, "", 0 and "" from the getters. getData returns
 * the list as parsed and may be null when the reply has no data.
 */
package ttjk.yxy.com.ttjk.global;

import com.alnevex.me.model.MeEntityIList;

import java.util.List;

/**
 * 描述: 天图实体list
 */
public class TiantuEntityList<T> implements MeEntityIList<T> {

    public Head head;

    /**
     * Each element is typed T, so the list needs a concrete element type when it is parsed.
     */
    public List<T> data;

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
    public List<T> getData() {
        return data;
    }
}
