/*
 * Declares required x, y and z coordinates as doubles, each with chainable setters. Every keyed
 * overload drops its key and calls the matching unkeyed method. The default setters discard the
 * value and return this.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于描述坐标属性的行为
 *
 */
public interface CoordinateBehavior<T extends CoordinateBehavior> extends BaseBehavior<T> {

    double getX();

    default double getX(String key) {
        return getX();
    }

    /**
     * Stores nothing, so after setX(5.0) getX returns whatever the implementer returns unless this
     * is overridden too.
     */
    default T setX(double x) {
        return (T) this;
    }

    default T setX(double x, String key) {
        return setX(x);
    }

    double getY();

    default double getY(String key) {
        return getY();
    }

    default T setY(double y) {
        return (T) this;
    }

    default T setY(double y, String key) {
        return setY(y);
    }

    double getZ();

    default double getZ(String key) {
        return getZ();
    }

    default T setZ(double z) {
        return (T) this;
    }

    default T setZ(double z, String key) {
        return setZ(z);
    }

}
