/*
 * Defines an integer type for classifying sub-items, with an optional text descriptor. Keyed
 * overloads ignore their key and delegate, and the default setters store nothing and return this.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 一般用于某些事物下的子项的分类
 *
 */
public interface TypeBehavior<T extends TypeBehavior> extends BaseBehavior<T> {

    int getType();

    default int getType(String key) {
        return getType();
    }

    default T setType(int type) {
        return (T) this;
    }

    default T setType(int type, String key) {
        return setType(type);
    }

    /**
     * Returns null unless overridden; the keyed variant returns the same null by delegation.
     */
    default CharSequence getTypeDescriptor() {
        return null;
    }

    default CharSequence getTypeDescriptor(String key) {
        return getTypeDescriptor();
    }

    default T setTypeDescriptor(CharSequence typeDescriptor){
        return (T) this;
    }

    default T setTypeDescriptor(CharSequence typeDescriptor, String key){
        return setTypeDescriptor(typeDescriptor);
    }

}
