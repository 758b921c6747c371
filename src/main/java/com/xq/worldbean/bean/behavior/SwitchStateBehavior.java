/*
 * Maps an on/off flag onto the integer state inherited from StateBehavior.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于开关状态的行为
 *
 */
public interface SwitchStateBehavior<T extends SwitchStateBehavior> extends StateBehavior<T> {

    /**
     * Any positive state counts as on, so 2 is on while 0 and -1 are off.
     */
    default boolean isOn() {
        return getState() > 0;
    }

    default boolean isOn(String key) {
        return isOn();
    }

    default boolean getOn() {
        return isOn();
    }

    default boolean getOn(String key) {
        return isOn(key);
    }

    /**
     * Writes 1 or 0 through setState, so nothing is kept unless setState is overridden.
     */
    default T setOn(boolean isOn) {
        return setState(isOn ? 1 : 0);
    }

    default T setOn(boolean isOn, String key) {
        return setOn(isOn);
    }
}
