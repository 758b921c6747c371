/*
 * Exposes a required link string. The keyed overloads ignore the key, and the default setter
 * returns this without storing the link.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于链接的行为
 *
 */
public interface LinkBehavior<T extends LinkBehavior> extends BaseBehavior<T> {

    String getLink();

    default String getLink(String key) {
        return getLink();
    }

    default T setLink(String link) {
        return (T) this;
    }

    default T setLink(String link, String key) {
        return setLink(link);
    }

}
