/*
 * Attaches an arbitrary Object tag. Keyed overloads ignore the key and delegate, and the default
 * setTag returns this without storing the tag.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 标记伴随的资源
 *
 */
public interface TagBehavior<T extends TagBehavior> extends SoulBehavior<T> {

    Object getTag();

    default Object getTag(String xKey) {
        return getTag();
    }

    default T setTag(Object tag) {
        return (T) this;
    }

    default T setTag(Object tag, String xKey) {
        return setTag(tag);
    }

}
