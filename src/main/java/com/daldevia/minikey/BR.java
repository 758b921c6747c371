package com.daldevia.minikey;

/**
 * The binding variable ids of this module. Its layouts declare no variables, so only the id that
 * stands for every property, _all, is here.
 */
public class BR {
    /**
     * 0 stands for "all properties" in data binding notifications.
     */
    public static final int _all = 0;
}
