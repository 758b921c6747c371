/*
 * Pools objects: get records an object under an id, and remove moves it back to the pool for
 * reuse.
 */
package com.alnevex.me.util;

import android.util.SparseArray;

import java.util.LinkedList;

public abstract class UnitCache<T> {

    private LinkedList<T> unusedList = new LinkedList<>();
    private SparseArray<T> useList = new SparseArray<>();

    public T get(int id) {
        T t;

        if (unusedList.size() > 0) {
            // create runs only when the pool is empty, so a reused object may have been made for
            // another id.
            t = unusedList.getLast();
            unusedList.remove(t);
        } else {
            t = create(id);
        }

        useList.put(id, t);

        return t;
    }

    public T remove(int id) {
        T t = useList.get(id);

        if(t!=null){
            useList.remove(id);
            unusedList.add(t);
        }
        return t;
    }

    public T find(int id) {
        if(useList.indexOfKey(id)<0){
            return null;
        }

        return useList.get(id);
    }

    protected abstract T create(int id);
}
