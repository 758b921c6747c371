/*
 * Defines a float fraction and an optional text descriptor for it. Keyed overloads ignore the key
 * and delegate to the unkeyed methods. The default setters keep nothing and return this cast to T
 * for chaining.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于分数的行为
 *
 */
public interface FractionBehavior<T extends FractionBehavior> extends BaseBehavior<T> {

    float getFraction();

    default float getFraction(String key) {
        return getFraction();
    }

    default T setFraction(float fraction) {
        return (T) this;
    }

    default T setFraction(float fraction, String key) {
        return setFraction(fraction);
    }

    /**
     * Returns null unless overridden; the keyed variant returns the same null through delegation.
     */
    default CharSequence getFractionDescriptor() {
        return null;
    }

    default CharSequence getFractionDescriptor(String key) {
        return getFractionDescriptor();
    }

    default T setFractionDescriptor(CharSequence fractionDescriptor) {
        return (T) this;
    }

    default T setFractionDescriptor(CharSequence fractionDescriptor, String key) {
        return setFractionDescriptor(fractionDescriptor);
    }

}
