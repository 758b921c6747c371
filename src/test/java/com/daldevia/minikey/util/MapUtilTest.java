/*
 * Checks the request bodies MapUtil builds by parsing each returned string with org.json and
 * reading its fields back. The Robolectric runner supplies the Android runtime that org.json and
 * MapUtil run on.
 */
package com.daldevia.minikey.util;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON bodies the screens send (the phone travels in the USERNAME header, not the body). */
@RunWith(RobolectricTestRunner.class)
public class MapUtilTest {

    @Test
    public void loginSendsPasswordAndPushId() throws Exception {
        JSONObject body = new JSONObject(MapUtil.setLoginMap("abc123", "reg-1"));
        // Exactly two keys, so nothing besides password and registrationId may be added to the
        // login body.
        assertEquals(2, body.length());
        assertEquals("abc123", body.getString("password"));
        assertEquals("reg-1", body.getString("registrationId"));
    }

    @Test
    public void registerSendsPhonePasswordAndCode() throws Exception {
        JSONObject body = new JSONObject(MapUtil.setRegistMap("13812345678", "abc123", "4321"));
        assertEquals(3, body.length());
        assertEquals("13812345678", body.getString("phone"));
        assertEquals("abc123", body.getString("password"));
        assertEquals("4321", body.getString("validateCode"));
        // the code for registering is asked for under module "0"
        assertEquals("0", new JSONObject(MapUtil.setSMSMap("13812345678", "0")).getString("module"));
    }

    @Test
    public void billOrderSendsTheBillsAndPayType() throws Exception {
        // PAY_TYPE goes in as the int 2; getString reads "2" whether the body holds it as a number
        // or as text.
        JSONObject body = new JSONObject(MapUtil.getOrder("11,12", 2));
        assertEquals("11,12", body.getString("BILL_IDS"));
        assertEquals("2", body.getString("PAY_TYPE"));
        // The arguments are phone, village id, remark and house id in that order; CATEGORY is not
        // passed in but must come out as 1, and the phone is not asserted in the body.
        JSONObject repair = new JSONObject(MapUtil.setPersonOrder("13812345678", "7", "漏水", "301"));
        assertEquals(1, repair.getInt("CATEGORY"));
        assertEquals("7", repair.getString("VIL_ID"));
        assertEquals("漏水", repair.getString("REMARK"));
        assertEquals("301", repair.getString("HOUSE_ID"));
    }
}
