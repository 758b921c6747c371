/*
 * Defines an integer state with an optional text descriptor. Every keyed overload ignores its key
 * and delegates to the unkeyed method. The default setters store nothing and return this for
 * chaining.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于状态的行为，例如开关
 *
 */
public interface StateBehavior<T extends StateBehavior> extends BaseBehavior<T> {

    int getState();

    default int getState(String key) {
        return getState();
    }

    default T setState(int state) {
        return (T) this;
    }

    default T setState(int state, String key) {
        return setState(state);
    }

    /**
     * Null unless overridden; the keyed form returns the same null through delegation.
     */
    default CharSequence getStateDescriptor() {
        return null;
    }

    default CharSequence getStateDescriptor(String key) {
        return getStateDescriptor();
    }

    default T setStateDescriptor(CharSequence stateDescriptor){
        return (T)this;
    }

    default T setStateDescriptor(CharSequence stateDescriptor, String key){
        return setStateDescriptor(stateDescriptor);
    }

}
