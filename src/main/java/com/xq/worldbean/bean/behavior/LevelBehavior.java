/*
 * Defines an integer level with an optional text descriptor. Each keyed overload ignores its key
 * and calls the unkeyed method, and the default setters store nothing and return this.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 等级的行为
 *
 */
public interface LevelBehavior<T extends LevelBehavior> extends BaseBehavior<T> {

    int getLevel();

    default int getLevel(String key) {
        return getLevel();
    }

    default T setLevel(int level) {
        return (T) this;
    }

    default T setLevel(int level, String key) {
        return setLevel(level);
    }

    /**
     * Null unless overridden; the keyed form returns the same null by delegating here.
     */
    default CharSequence getLevelDescriptor() {
        return null;
    };

    default CharSequence getLevelDescriptor(String key) {
        return getLevelDescriptor();
    }

    default T setLevelDescriptor(CharSequence levelDescriptor){
        return (T)this;
    }

    default T setLevelDescriptor(CharSequence levelDescriptor, String key){
        return setLevelDescriptor(levelDescriptor);
    }

}
