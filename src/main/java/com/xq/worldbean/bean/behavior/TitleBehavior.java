/*
 * Exposes a required display title. Keyed overloads ignore the key, and the default setter returns
 * this without keeping the title.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于显示的行为
 *
 */
public interface TitleBehavior<T extends TitleBehavior> extends BaseBehavior<T> {

    CharSequence getTitle();

    default CharSequence getTitle(String key) {
        return getTitle();
    }

    default T setTitle(CharSequence title) {
        return (T) this;
    }

    default T setTitle(CharSequence title, String key) {
        return setTitle(title);
    }

}
