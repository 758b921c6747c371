/*
 * Single-method callback for a back press that returns a boolean.
 */
package com.alnevex.me.interfac;

public interface OnBackListener {
    boolean onBackPressed();
}
