/*
 * Declares both a required image URL string and an integer image resource. Keyed overloads pass
 * through to the unkeyed ones, and the default setters keep nothing and return this for chaining.
 */
package com.xq.worldbean.bean.behavior;

/**
 * 用于配图的行为
 *
 */
public interface ImageBehavior<T extends ImageBehavior> extends BaseBehavior<T> {

    String getImageUrl();

    default String getImageUrl(String key) {
        return getImageUrl();
    }

    default T setImageUrl(String imageUrl) {
        return (T) this;
    }

    default T setImageUrl(String imageUrl, String key) {
        return setImageUrl(imageUrl);
    }

    /**
     * Required alongside the URL, so implementers must return some resource value even when only
     * the URL is used.
     */
    int getImageRes();

    default int getImageRes(String key) {
        return getImageRes();
    }

    default T setImageRes(int imageRes) {
        return (T) this;
    }

    default T setImageRes(int imageRes, String key) {
        return setImageRes(imageRes);
    }

}
