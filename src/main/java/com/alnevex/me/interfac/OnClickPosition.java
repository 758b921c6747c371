/*
 * Click callback that receives only the clicked position.
 */
package com.alnevex.me.interfac;

public interface OnClickPosition {
    void onClick(int position);
}
