/*
 * Exposes a required content text for display. The keyed getter and setter ignore the key and
 * delegate to the unkeyed ones, and the default setter just returns this for chaining.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于display的行为
 *
 */

public interface ContentBehavior<T extends ContentBehavior> extends BaseBehavior<T> {

    CharSequence getContent();

    default CharSequence getContent(String key) {
        return getContent();
    }

    default T setContent(CharSequence content) {
        return (T) this;
    }

    default T setContent(CharSequence content, String key) {
        return setContent(content);
    }

}
