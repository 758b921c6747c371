/*
 * Builds the request bodies that the Volley screens send, one static method per server call. Each
 * method makes a new HashMap on every call, so callers can add keys to it freely. Values go in as
 * given, with no checks, so a null argument becomes a null entry. The one exception is OH_ID in
 * setAuthMap, which is left out when null. Keys follow the server's naming for each call:
 * camelCase for account, advice, rental and car calls, upper case for owner, repair, billing, door
 * and room calls. Some bodies reuse others: forget-password returns the registration body, and
 * editRoom adds GG_ID to the new-room body. The repair and rental maps hold Object values; the
 * rest hold only strings.
 */
package com.daldevia.minikey.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Request bodies of the Volley screens (sent as JSON objects); the phone number of a request
 * travels in its USERNAME header, not here.
 */
public class MapUtil {

    /**
     * 登录: the password and the push registration id of this device.
     */
    public static Map<String, String> setLoginMap(String password, String registrationId) {
        // A new map per call, so a body that one screen changes never leaks into the next request.
        Map<String, String> map = new HashMap<>();
        map.put("password", password);
        map.put("registrationId", registrationId);
        return map;
    }

    /**
     * 验证码: module is Constants.Module_regist, Module_certify or Module_forgot.
     */
    public static Map<String, String> setSMSMap(String phone, String module) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("module", module);
        return map;
    }

    /**
     * 注册
     */
    public static Map<String, String> setRegistMap(String phone, String password, String validateCode) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        map.put("validateCode", validateCode);
        return map;
    }

    /**
     * 忘记密码
     */
    public static Map<String, String> setForgetPwdMap(Context context, String phone, String password, String validateCode) {
        // The forget-password body has exactly the registration body's three keys, so renaming a
        // key in setRegistMap changes both requests.
        return setRegistMap(phone, password, validateCode);
    }

    /**
     * 修改密码
     */
    public static Map<String, String> setResetPwdMap(String newPassword, String oldPassword) {
        Map<String, String> map = new HashMap<>();
        map.put("newPassword", newPassword);
        map.put("oldPassword", oldPassword);
        return map;
    }

    /**
     * 个人信息: sex "0" 女, "1" 男.
     */
    public static Map<String, String> setInforMap(String nickname, String name, String sex) {
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickname);
        map.put("name", name);
        map.put("sex", sex);
        return map;
    }

    /**
     * 绑定业主
     */
    public static Map<String, String> setBindMap(String communityName, String phone) {
        Map<String, String> map = new HashMap<>();
        // These upper-case keys match the owner calls (setAuthMap, ownerDelete), not the camelCase
        // account calls above.
        map.put("VIL_NAME", communityName);
        map.put("PHONE", phone);
        return map;
    }

    /**
     * 添加(ohId null)或修改住户授权; AUTH_TYPE 0 业主, 1 亲人, 2 租客.
     */
    public static Map<String, String> setAuthMap(int authType, String houseId, String phone, String name,
                                                 String vilId, String ohId) {
        Map<String, String> map = new HashMap<>();
        // The int is sent as text, e.g. authType 2 becomes "2".
        map.put("AUTH_TYPE", String.valueOf(authType));
        map.put("HOUSE_ID", houseId);
        map.put("PHONE", phone);
        map.put("NICKNAME", name);
        map.put("VIL_ID", vilId);
        // Adding and editing share this body and differ only here: with a null ohId the map has
        // five keys, with an id it has six.
        if (ohId != null) {
            map.put("OH_ID", ohId);
        }
        return map;
    }

    /**
     * 删除住户授权
     */
    public static Map<String, String> ownerDelete(String ohId) {
        Map<String, String> map = new HashMap<>();
        map.put("OH_ID", ohId);
        return map;
    }

    /**
     * 投诉建议
     */
    public static Map<String, String> setAdvice(String content, String communityId, String contact) {
        Map<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("communityId", communityId);
        map.put("contact", contact);
        return map;
    }

    /**
     * 收藏房源
     */
    public static Map<String, String> setCollectMap(String rentId) {
        Map<String, String> map = new HashMap<>();
        map.put("rentId", rentId);
        return map;
    }

    /**
     * 取消报修订单
     */
    public static Map<String, String> setCancleOrder(String repairId) {
        Map<String, String> map = new HashMap<>();
        map.put("REPAIR_ID", repairId);
        return map;
    }

    /**
     * 个人报修 (CATEGORY 1, as the order list reads it)
     */
    public static Map<String, Object> setPersonOrder(String phone, String communityId, String remark, String houseId) {
        Map<String, Object> map = new HashMap<>();
        // CATEGORY is kept as an Integer rather than the string "1", which is why this map is
        // typed with Object values.
        map.put("CATEGORY", 1);
        map.put("PHONE", phone);
        map.put("VIL_ID", communityId);
        map.put("REMARK", remark);
        map.put("HOUSE_ID", houseId);
        return map;
    }

    /**
     * 公共报修 (CATEGORY 2)
     */
    public static Map<String, Object> setPublicOrder(String communityId, String remark, String address) {
        Map<String, Object> map = new HashMap<>();
        // As in setPersonOrder, CATEGORY is the Integer 2. The public body has ADDRESS where the
        // personal one has PHONE and HOUSE_ID.
        map.put("CATEGORY", 2);
        map.put("VIL_ID", communityId);
        map.put("REMARK", remark);
        map.put("ADDRESS", address);
        return map;
    }

    /**
     * 缴费下单: bill ids separated by commas; payType 1 微信, 2 支付宝.
     */
    public static Map<String, String> getOrder(String billIds, int payType) {
        Map<String, String> map = new HashMap<>();
        // The ids go through unchanged, e.g. "12,15", so the caller must join them with commas
        // beforehand.
        map.put("BILL_IDS", billIds);
        // The int is sent as text, e.g. 2 becomes "2".
        map.put("PAY_TYPE", String.valueOf(payType));
        return map;
    }

    /**
     * 停车卡: type 1 露天公用, 2 露天专用, 3 车库公用, 4 车库专用.
     */
    public static Map<String, String> setAddCarMap(String carNum, String type, String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("carNum", carNum);
        map.put("type", type);
        map.put("houseId", houseId);
        return map;
    }

    /**
     * 商家入驻
     */
    public static Map<String, String> setAddBusiness(String name, String area, String street, String address,
                                                     String serviceType, String service, String serviceDesc,
                                                     String contactNum, String contactPerson, String remark) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("area", area);
        map.put("street", street);
        map.put("address", address);
        map.put("serviceType", serviceType);
        map.put("service", service);
        map.put("serviceDesc", serviceDesc);
        map.put("contactNum", contactNum);
        map.put("contactPerson", contactPerson);
        map.put("remark", remark);
        return map;
    }

    /**
     * 求租
     */
    public static Map<String, String> setQZMap(String area, String street, String houseType, String money, String title,
                                               String remark, String contactPerson, String contactNum) {
        Map<String, String> map = new HashMap<>();
        map.put("area", area);
        map.put("street", street);
        map.put("houseType", houseType);
        map.put("money", money);
        map.put("title", title);
        map.put("remark", remark);
        map.put("contactPerson", contactPerson);
        map.put("contactNum", contactNum);
        return map;
    }

    /**
     * 出租房源 (the caller adds "facility")
     */
    public static Map<String, Object> setCZMap(String rentType, String property, String area, String street,
                                               String houseType, String square, String tier, String totalTier,
                                               String money, String title, String remark, String contactPerson,
                                               String contactNum, String joinType, String sexLimit) {
        // Object-valued so the caller can add entries after it returns; every entry filled here is
        // a String.
        Map<String, Object> map = new HashMap<>();
        map.put("rentType", rentType);
        map.put("property", property);
        map.put("area", area);
        map.put("street", street);
        map.put("houseType", houseType);
        map.put("square", square);
        map.put("tier", tier);
        map.put("totalTier", totalTier);
        map.put("money", money);
        map.put("title", title);
        map.put("remark", remark);
        map.put("contactPerson", contactPerson);
        map.put("contactNum", contactNum);
        map.put("joinType", joinType);
        map.put("sexLimit", sexLimit);
        return map;
    }

    /**
     * 远程开门 (门禁 id)
     */
    public static Map<String, String> setOpenMap(String dvId) {
        Map<String, String> map = new HashMap<>();
        map.put("dvId", dvId);
        return map;
    }

    /**
     * 远程开门 (门口机 SIP 号)
     */
    public static Map<String, String> setOpenMaps(String sipNo) {
        Map<String, String> map = new HashMap<>();
        // Unlike setOpenMap's camelCase dvId, this key is upper case.
        map.put("SIP_NO", sipNo);
        return map;
    }

    /**
     * 分享开门密码: type "0" 微信, "1" 短信; visitor is the phone number or "微信好友".
     */
    public static Map<String, String> addShaareRecord(String type, String pwd, String visitor) {
        Map<String, String> map = new HashMap<>();
        map.put("TYPE", type);
        map.put("PWD", pwd);
        map.put("VISITOR", visitor);
        return map;
    }

    /**
     * 关闭全部勿扰 (ALL_DISTURBING "1": calls ring again)
     */
    public static Map<String, String> switchAllClose() {
        Map<String, String> map = new HashMap<>();
        // Sends the same key as switchAllOpen and differs only in the value string.
        map.put("ALL_DISTURBING", "1");
        return map;
    }

    /**
     * 开启全部勿扰 (ALL_DISTURBING "0": no calls)
     */
    public static Map<String, String> switchAllOpen() {
        Map<String, String> map = new HashMap<>();
        map.put("ALL_DISTURBING", "0");
        return map;
    }

    /**
     * 单个房屋免打扰: the flag first, then the house id (as SettingDisturbAdapter passes them).
     */
    public static Map<String, String> switchOpen(String disturbing, int houseId) {
        Map<String, String> map = new HashMap<>();
        // The flag string is sent as given; only the house id is converted.
        map.put("DISTURBING", disturbing);
        // The int id is sent as text, e.g. 7 becomes "7".
        map.put("HOUSE_ID", String.valueOf(houseId));
        return map;
    }

    /**
     * 新建房间 (智能家居分组)
     */
    public static Map<String, String> addEditRoom(String devices, String appRemark, String gname, String houseId) {
        Map<String, String> map = new HashMap<>();
        map.put("DEVICES", devices);
        map.put("APP_REMARK", appRemark);
        map.put("GNAME", gname);
        map.put("HOUSE_ID", houseId);
        return map;
    }

    /**
     * 编辑房间
     */
    public static Map<String, String> editRoom(String devices, String appRemark, String gname, String houseId, String ggId) {
        // The edit body is the new-room body plus GG_ID, so any change to addEditRoom's keys also
        // changes this request.
        Map<String, String> map = addEditRoom(devices, appRemark, gname, houseId);
        map.put("GG_ID", ggId);
        return map;
    }
}
