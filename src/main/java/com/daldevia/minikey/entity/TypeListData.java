/*
 * Holds a boolean flag, a total kept as a String and a list of TypeListInfo, each stored and
 * returned unchanged.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class TypeListData {
    boolean isNext;
    String total;
    List<TypeListInfo> infos;

    public boolean isNext() {
        return isNext;
    }

    /**
     * The setter is named setNext, not setIsNext, and pairs with the isNext getter.
     */
    public void setNext(boolean next) {
        isNext = next;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<TypeListInfo> getInfos() {
        return infos;
    }

    public void setInfos(List<TypeListInfo> infos) {
        this.infos = infos;
    }
}
