/*
 * Provides null-tolerant list access and in-place ordering and filtering for lists. The ordering
 * methods take TYPE_UP for ascending and treat any other value as descending by negating
 * compareTo. addBySort keeps an already ordered list ordered, and sort orders an unordered one by
 * selection.
 */
package com.alnevex.me.util;

import com.alnevex.me.interfac.MeFilter;

import java.util.ArrayList;
import java.util.List;

public class UtilList {

    public static final int TYPE_UP = 0;
    public static final int TYPE_DOWN = 1;

    /**
     * Inserts before the first element that sorts after compareObj, so an equal element goes after
     * existing ones. Example ascending [1,3,5] with 3: neither 1 nor 3 compares greater, 5 does,
     * giving [1,3,3,5]. The list must already be in the chosen order, and an empty list simply
     * gets the element appended.
     */
    public static <T extends Comparable<T>> void addBySort(List<T> list, T compareObj, int sumery) {
        for (int i = 0; i < list.size(); i++) {
            int judgeInt = list.get(i).compareTo(compareObj);
            if (sumery != TYPE_UP){
                judgeInt=0-judgeInt;
            }
            if (judgeInt > 0) {
                list.add(i, compareObj);
                return;
            }
        }
        list.add(compareObj);
    }

    /**
     * 选择排序
     *
     * @param list  排序的list
     * @param sumer 排序顺序 从小到大 TYPE_UP,从大到小 TYPE_DOWN
     * @param <T>   list的子集
     */
    public static <T extends Comparable<T>> void sort(List<T> list, int sumer) {
        for (int i = 0; i < list.size() - 1; i++) {
            int x = i;
            // x tracks the smallest element from i on, or the largest when descending. Only a
            // strictly better element replaces it, so the first of equal elements wins, though a
            // swap can still move equal elements past each other.
            for (int j = i; j < list.size() - 1; j++) {
                int judgeInt = list.get(x).compareTo(list.get(j + 1));
                if (sumer != TYPE_UP) {
                    judgeInt = 0 - judgeInt;
                }
                if (judgeInt > 0) {
                    x = j + 1;
                }
            }
            if (x != i) {
                T temp;
                temp = list.get(x);
                list.set(x, list.get(i));
                list.set(i, temp);
            }
        }
    }

    public static boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * 根据下标得到list的值
     */
    public static <T> T get(List<T> list, int postion) {
        // A null result does not distinguish an out-of-range index from a stored null.
        return (list != null && postion >= 0 && list.size() > postion) ? list.get(postion) : null;
    }

    /**
     * 根据下标删除list的值
     */
    public static <T> T remove(List<T> list, int postion) {
        return (list != null && postion >= 0 && list.size() > postion) ? list.remove(postion) : null;
    }

    /**
     * 根据对象删除指定的值
     */
    public static <T> boolean remove(List<T> list, T t) {
        return (list != null && t != null) && list.remove(t);
    }

    public static <T> void copy(List<T> list, List<T> copy, MeFilter<T> filter) {
        // copy is cleared first, so it ends up holding only the elements of list that pass filter,
        // or all of them when filter is null.
        copy.clear();
        for (T data : list) {
            if (filter != null) {
                if (filter.filter(data)) {
                    copy.add(data);
                }
            } else {
                copy.add(data);
            }
        }
    }

    /**
     * 过滤list
     *
     * @param list   传入的 list
     * @param filter 过滤器,返回true保留,false不保留
     */
    public static <T> void filter(List<T> list, MeFilter<T> filter) {
        if (filter == null) {
            return;
        }
        // Walking backwards means each remove shifts only indices that were already visited.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!filter.filter(list.get(i))) {
                list.remove(i);
            }
        }
    }

    /**
     * 得到相交的list
     */
    public static <T> List<T> getIntersection(List<T> list1, List<T> list2) {
        // Iterates the larger list and checks membership in the other list; duplicates in that list all
        // appear in the result.
        List<T> rule = list1.size() > list2.size() ? list1 : list2;
        // With equal sizes, list2 drives the loop, and the result keeps that list's order. Each
        // contains call scans the other list, so the cost grows with the product of the two sizes.
        List<T> other = rule == list1 ? list2 : list1;
        List<T> result = new ArrayList<>();
        for (T t : rule) {
            if (other.contains(t)) {
                result.add(t);
            }
        }
        return result;
    }

}
