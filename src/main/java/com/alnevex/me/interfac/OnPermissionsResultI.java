/*
 * Receives one grant flag per requested permission, as produced by PermissionFragment.
 */
package com.alnevex.me.interfac;

public interface OnPermissionsResultI {
    void onResult(boolean[] results);
}
