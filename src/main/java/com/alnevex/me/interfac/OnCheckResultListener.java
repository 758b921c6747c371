/*
 * Callback that checks one item and answers with a boolean.
 */
package com.alnevex.me.interfac;

public interface OnCheckResultListener<T> {
    boolean onResult(T item);
}
