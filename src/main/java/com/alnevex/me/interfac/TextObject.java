/*
 * Single getter returning the display string.
 */
package com.alnevex.me.interfac;

/**
 * bean类item显示text的接口
 */
public interface TextObject {
    String getText();
}
