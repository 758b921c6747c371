/*
 * Lets a list item report whether it is currently expanded.
 */
package com.alnevex.me.interfac;

/**
 * 列表展开或关闭状态
 */
public interface IExpand {
    boolean isExpand();
}
