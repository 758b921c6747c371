/*
 * Collects app-wide codes as string or int constants: user and public type codes, result and
 * list-loading codes, operation and order states, notice categories, verification-code modules, a
 * password pattern and photo request codes.
 */
package com.daldevia.minikey.constant;

public class Constants {

	public static final String USERNAME = "visitor";
	public static final String VISITORPWD = "11111111";

	public static final String PUBLIC_TYPE_1 = "5";
	public static final String PUBLIC_TYPE_2 = "6";
	public static final String PUBLIC_TYPE_3 = "7";
	public static final String PUBLIC_TYPE_4 = "8";
	public static final String PUBLIC_TYPE_5 = "9";

	/**
	 * The int codes 0, 1 and 5 to 9 are all distinct, so one handler can switch on them without
	 * clashes.
	 */
	public static final int SUCCEED = 0;
	public static final int FAIL = 1;
	public static final int REFRESH = 5;
	public static final int LOAD = 6;
	public static final int LOADMORE = 7;
	public static final int DELETE = 8;
	public static final int STREET = 9;
	public static final String APPTYPE = "666666";
	public static final String BASE_UUID = "11111111111111111111111111111111";

	public static final String TYPE_manage = "2";
	public static final String TYPE_property = "1";

	public static final String operation_1 = "1";
	public static final String operation_2 = "2";
	public static final String operation_3 = "3";

	// 审核成功
	public static final String ORDER_TYPE_1 = "1";
	// 申请成功等待审核
	public static final String ORDER_TYPE_2 = "2";
	// 取消报修
	public static final String ORDER_TYPE_3 = "3";

	// 通知种类:全部
	public static final String Notice_All = "0";
	// 通知种类:物业
	public static final String Notice_Property = "2";
	// 通知种类:政府
	public static final String Notice_Goverment = "1";

	// 验证码验证模块:注册
	public static final String Module_regist = "0";
	// 验证码验证模块:认证
	public static final String Module_certify = "1";
	// 验证码验证模块:忘记密码
	public static final String Module_forgot = "2";

	/**
	 * Accepts 6 to 18 ASCII letters or digits from start to end. "abc123" matches, while "abc12"
	 * (five characters) and "abc_123" (underscore) fail.
	 */
	public static final String pwd = "^[0-9A-Za-z]{6,18}$";

	public static final String UPDATEVERSIONXMLPATH = "";
	public static final String UPDATE_SHOPPING_CART_TOTAL_DATA = "updataTotalData";//更新购物车总量

	//照片请求
	public static final int PHOTO_ALBUM_REQUEST = 0x121;
	/**
	 * 0x121, 0x122 and 0x123 are 289, 290 and 291, which keeps the three photo request codes
	 * distinct.
	 */
	public static final int PHOTO_CAMERA_REQUEST = 0x122;
	public static final int PHOTO_REQUEST_CUT = 0x123;
	public final static String AES_STR = "0123456789123456";
}
