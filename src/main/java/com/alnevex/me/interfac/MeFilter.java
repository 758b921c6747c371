/*
 * Generic predicate that decides whether an item of type T passes.
 */
package com.alnevex.me.interfac;

public interface MeFilter<T> {
    boolean filter(T l);
}
