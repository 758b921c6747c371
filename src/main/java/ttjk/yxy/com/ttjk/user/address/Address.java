package ttjk.yxy.com.ttjk.user.address;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

/**
 * 收货地址: a contact with a service address. Orders carry the same object as
 * userContactAddress; the order screens take addressId as the contactAddressId they send.
 */
public class Address implements Serializable {
    /**
     * Queried with GET and no parameters: every address of the logged-in user.
     */
    public static final String URL = "https://api.example/app/user/address/getUserAddressList";

    /** Sent as text; the order form parses it to an int. */
    public String addressId;
    public String contactPhone;
    public String contactUserName;
    public String detailAddress;
    public String floor;
    public String hasElevator;

    /**
     * The body's data is the whole list, so the callback takes List<Address>.
     */
    public static class Entity extends TiantuEntity<List<Address>> {
    }

    /**
     * 地址列表
     */
    public static Call request(OnResponse<List<Address>> onResponse) {
        // Tells the handler which entity type to parse the body into.
        onResponse.setClass(Entity.class);
        // No paging: one request returns every address.
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, null, UserGlobal.getHead()), onResponse, null, 0);
    }
}
