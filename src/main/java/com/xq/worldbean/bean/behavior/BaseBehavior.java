/*
 * Combines the id and tag behaviors and makes both getId and getTag return null, so implementers
 * need not supply either.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 行为基类
 *
 */
public interface BaseBehavior<T extends BaseBehavior> extends IdBehavior<T>, TagBehavior<T> {

    @Override
    default String getId() {
        return null;
    }

    @Override
    default Object getTag() {
        return null;
    }

}
