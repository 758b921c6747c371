/*
 * Holds air-conditioner settings carried by device commands. By default the temperature is 16,
 * power is 0, and mode, wind speed, wind direction and automatic wind direction are all 1.
 */
package com.daldevia.minikey.model.smart;

import java.io.Serializable;

public class AirConditioningParam implements Serializable, Cloneable {
    public int mKey;
    public int mState;
    public int mWindDirection = 1;   //风向
    public int mWindRate = 1;        //风速
    public int mPower = 0;
    public int mMode = 1;            //空调模式
    public int mAutomaticWindDirection = 1;
    public int mTemperature = 16;    //温度

    @Override
    public AirConditioningParam clone() {
        // Every field is a primitive int, so Object.clone's shallow copy is fully independent of
        // the source. The class implements Cloneable, so the catch branch is not reached and a
        // non-null copy is returned.
        AirConditioningParam o = null;
        try {
            o = (AirConditioningParam) super.clone();
        } catch (CloneNotSupportedException e) {
        }
        return o;
    }
}
