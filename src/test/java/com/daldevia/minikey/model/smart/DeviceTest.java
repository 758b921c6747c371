/*
 * Checks that Device.getScreenCmd builds a command whose type follows subType and whose status and
 * air-conditioner code follow the state set with setScreenOnOff. The device helper sets only id
 * and subType, leaving the other fields at their defaults.
 */
package com.daldevia.minikey.model.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** A device's state in a scene and the command the scene sends for it. */
public class DeviceTest {

    private static Device device(String id, String subType) {
        Device d = new Device();
        d.id = id;
        d.subType = subType;
        return d;
    }

    @Test
    public void theCommandFollowsTheKindAndStateOfTheDevice() {
        Device air = device("a1", "空调");
        assertFalse(air.isScreenOn());
        air.setScreenOnOff(true);
        air.air.mTemperature = 22;
        Device cmd = air.getScreenCmd();
        assertEquals("ControlCMD", cmd.type);
        assertEquals("ON", cmd.status);
        assertEquals(1, cmd.code.mPower);
        assertEquals(22, cmd.code.mTemperature);
        // A fresh air device that was never given a temperature yields 16 in its command.
        assertEquals(16, device("a2", "空调").getScreenCmd().code.mTemperature);

        Device curtain = device("c1", "窗帘");
        curtain.setScreenOnOff(true);
        assertEquals("CurtainMove", curtain.getScreenCmd().type);
        assertEquals("ON", curtain.getScreenCmd().status);

        Device light = device("s1", "开关");
        light.status = "ON";
        // status starts at ON; setScreenOnOff(false) must still make the command OFF.
        light.setScreenOnOff(false);
        assertEquals("SwitchOnOff", light.getScreenCmd().type);
        assertEquals("OFF", light.getScreenCmd().status);
    }
}
