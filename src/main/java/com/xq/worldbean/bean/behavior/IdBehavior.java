/*
 * Adds a required string id and an optional foreign id. getForeignId yields null unless
 * overridden. Keyed overloads ignore the key and delegate, and the default setters return this
 * unchanged.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 独立的id的行为，用于单个具体实例的资源已定位
 *
 */
public interface IdBehavior<T extends IdBehavior> extends SoulBehavior<T> {

    default String getForeignId() {
        return null;
    }

    default String getForeignId(String key) {
        return getForeignId();
    }

    default T setForeignId(String foreignId) {
        return (T) this;
    }

    default T setForeignId(String foreignId, String key) {
        return setForeignId(foreignId);
    }

    String getId();

    default String getId(String key) {
        return getId();
    }

    default T setId(String id) {
        return (T) this;
    }

    default T setId(String id, String key) {
        return setId(id);
    }

}
