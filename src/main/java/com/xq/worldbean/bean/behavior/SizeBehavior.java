/*
 * Declares required height, width and size values as doubles. Keyed overloads ignore their key and
 * delegate, and the default setters keep nothing and return this cast to T.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于描述尺寸或大小的行为
 *
 */
public interface SizeBehavior<T extends SizeBehavior> extends BaseBehavior<T> {

    double getHeight();

    default double getHeight(String key) {
        return getHeight();
    }

    default T setHeight(double height) {
        return (T) this;
    }

    default T setHeight(double height, String key) {
        return setHeight(height);
    }

    double getWidth();

    default double getWidth(String key) {
        return getWidth();
    }

    default T setWidth(double width) {
        return (T) this;
    }

    default T setWidth(double width, String key) {
        return setWidth(width);
    }


    double getSize();

    default double getSize(String key) {
        return getSize();
    }

    default T setSize(double size) {
        return (T) this;
    }

    /**
     * Unlike the other keyed setters, this calls setSize only for its effect and then returns this
     * itself, ignoring what setSize returned.
     */
    default T setSize(double size, String key) {
        setSize(size);
        return (T) this;
    }

}
