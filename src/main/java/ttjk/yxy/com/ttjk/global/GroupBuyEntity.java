/*
 * Adapts a flat reply of status, info and data to MeEntityI: status 1 means success, status
 * doubles as the code, and the description is always empty.
 */
package ttjk.yxy.com.ttjk.global;

import com.alnevex.me.model.MeEntityI;

public class GroupBuyEntity<T> implements MeEntityI<T>{

    /**
     * status : 1
     * info : 发布成功
     * data : null
     */

    public int status;
    public String info;
    public T data;

    @Override
    public boolean isSuccess() {
        return status == 1;
    }

    @Override
    public String getMessage() {
        return info;
    }

    @Override
    public int getCode() {
        return status;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public String getDesc() {
        return "";
    }
}
