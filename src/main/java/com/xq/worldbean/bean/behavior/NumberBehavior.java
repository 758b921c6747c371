/*
 * Wraps a required Number value of any numeric subtype. Keyed overloads ignore the key, and the
 * default setter returns this without storing it.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于描述数值的行为
 *
 */
public interface NumberBehavior<T extends NumberBehavior> extends BaseBehavior<T> {

    Number getNumber();

    default Number getNumber(String key) {
        return getNumber();
    }

    default T setNumber(Number num) {
        return (T) this;
    }

    default T setNumber(Number num, String key) {
        return setNumber(num);
    }

}
