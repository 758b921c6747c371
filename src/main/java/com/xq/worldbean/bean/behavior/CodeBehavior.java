/*
 * Defines a self-typed integer code with an optional text descriptor. Each keyed overload ignores
 * its key and calls the unkeyed form. The default setters store nothing and return this cast to T,
 * so calls can be chained.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于code的行为
 *
 */
public interface CodeBehavior<T extends CodeBehavior> extends BaseBehavior<T> {

    int getCode();

    default int getCode(String key) {
        return getCode();
    }

    /**
     * Discards the code, so implementers must override this and getCode together for a set value
     * to be read back.
     */
    default T setCode(int code) {
        return (T) this;
    }

    default T setCode(int code, String key) {
        return setCode(code);
    }

    /**
     * The descriptor is optional: it is null unless overridden, and the keyed form returns that
     * same null by delegating here.
     */
    default CharSequence getCodeDescriptor() {
        return null;
    }

    default CharSequence getCodeDescriptor(String key) {
        return getCodeDescriptor();
    }

    default T setCodeDescriptor(CharSequence codeDescriptor) {
        return (T) this;
    }

    default T setCodeDescriptor(CharSequence codeDescriptor, String key) {
        return setCodeDescriptor(codeDescriptor);
    }

}
