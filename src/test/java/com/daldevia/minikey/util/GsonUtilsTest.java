/*
 * Checks that GsonUtils.parseJson maps server reply JSON onto LoginEntity and RepairTypeEntity. A
 * success reply fills the nested data object, an error reply leaves data null, and a body that is
 * not JSON gives null rather than an exception.
 */
package com.daldevia.minikey.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.daldevia.minikey.entity.LoginEntity;
import com.daldevia.minikey.entity.RepairTypeEntity;

import org.junit.Test;

/** Replies of the server turned into the entities the screens read. */
public class GsonUtilsTest {

    @Test
    public void successReplyCarriesItsData() {
        LoginEntity ok = GsonUtils.parseJson("{\"code\":\"0\",\"desc\":\"成功\",\"data\":{\"nickname\":\"小明\","
                + "\"SIP_NO\":\"777777001\",\"TOKEN\":\"t1\",\"SIP_IP_PORT\":\"sip.example:5060\"}}", LoginEntity.class);
        assertEquals("0", ok.getCode());
        assertEquals("小明", ok.getData().getNickname());
        assertEquals("777777001", ok.getData().getSIP_NO());
        assertEquals("t1", ok.getData().getTOKEN());
        assertEquals("sip.example:5060", ok.getData().getSIP_IP_PORT());
    }

    @Test
    public void errorReplyCarriesCodeAndMessage() {
        // code arrives here as the number 104, yet it is read back equal to the string "104".
        LoginEntity expired = GsonUtils.parseJson("{\"code\":104,\"desc\":\"登录已超时\"}", LoginEntity.class);
        assertEquals("104", expired.getCode());
        assertEquals("登录已超时", expired.getDesc());
        assertNull(expired.getData());
        RepairTypeEntity houses = GsonUtils.parseJson("{\"code\":0,\"data\":{\"ALL_DISTURBING\":\"1\","
                + "\"houses\":[{\"HOUSE_NAME\":\"1栋101\",\"DISTURBING\":\"0\",\"HOUSE_ID\":9}]}}", RepairTypeEntity.class);
        // Here code is compared with the int 0, unlike LoginEntity's string code; HOUSE_ID 9 in
        // the nested houses array is read back as a number too.
        assertEquals(0, houses.getCode());
        assertEquals("1", houses.getData().getALL_DISTURBING());
        assertEquals(9, houses.getData().getHouses().get(0).getHOUSE_ID());
        // An HTML error page must come back as null, not as a thrown parse exception.
        assertNull(GsonUtils.parseJson("<html>502</html>", LoginEntity.class));
    }
}
