/*
 * Describes a position plus an optional start and end range, all integers. Only getPosition is
 * required. Each keyed overload ignores its key and calls the unkeyed form, and the default
 * setters discard the value and return this for chaining.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于描述具体位置或顺序
 *
 */
public interface PositionBehavior<T extends PositionBehavior> extends BaseBehavior<T> {

    int getPosition();

    default int getPosition(String key) {
        return getPosition();
    }

    default T setPosition(int position) {
        return (T) this;
    }

    default T setPosition(int position, String key) {
        return setPosition(position);
    }

    /**
     * Start and end both default to 0 rather than being required, so the range reads as 0 to 0
     * unless these getters are overridden.
     */
    default int getStartPosition() {
        return 0;
    }

    default int getStartPosition(String key) {
        return getStartPosition();
    }

    default T setStartPosition(int startPosition) {
        return (T) this;
    }

    default T setStartPosition(int startPosition, String key) {
        return setStartPosition(startPosition);
    }

    default int getEndPosition() {
        return 0;
    }

    default int getEndPosition(String key) {
        return getEndPosition();
    }

    default T setEndPosition(int endPosition) {
        return (T) this;
    }

    default T setEndPosition(int endPosition, String key) {
        return setEndPosition(endPosition);
    }

}
