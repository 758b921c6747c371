/*
 * Exposes a required boolean result, with get-style aliases for the is-style getters. Keyed
 * overloads ignore the key, and setSuccess returns this without storing anything.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于boolean的行为
 *
 */
public interface SuccessBehavior<T extends SuccessBehavior> extends BaseBehavior<T> {

    boolean isSuccess();

    default boolean isSuccess(String key) {
        return isSuccess();
    }

    /**
     * getSuccess(key) goes through isSuccess(key), so overriding the keyed isSuccess also changes
     * it.
     */
    default boolean getSuccess() {
        return isSuccess();
    }

    default boolean getSuccess(String key) {
        return isSuccess(key);
    }

    default T setSuccess(boolean success) {
        return (T) this;
    }

    default T setSuccess(boolean success, String key) {
        return setSuccess(success);
    }

}
