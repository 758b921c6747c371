/*
 * Exposes a raw, untyped List. Keyed overloads ignore the key, and the default setList returns
 * this without keeping the list.
 */
package com.xq.worldbean.bean.behavior;

import java.util.List;

/**
 * 用于list
 *
 */
public interface ListBehavior<T extends ListBehavior> extends BaseBehavior<T> {

    List getList();

    default List getList(String key) {
        return getList();
    }

    default T setList(List list) {
        return (T) this;
    }

    default T setList(List list, String key) {
        return setList(list);
    }

}
