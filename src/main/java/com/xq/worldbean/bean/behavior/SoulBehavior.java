package com.xq.worldbean.bean.behavior;

/**
 * 行为的根，所有行为都由它派生
 *
 */
public interface SoulBehavior<T extends SoulBehavior> {

}
