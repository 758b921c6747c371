/*
 * Generic callback that delivers one result value of type T.
 */
package com.alnevex.me.interfac;

public interface OnResultListener<T> {

    void onResult(T t);
}
