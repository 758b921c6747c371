/*
 * Wraps a single list of RepairType under categorys, which stays null until setCategorys is
 * called.
 */
package com.daldevia.minikey.entity;

import java.util.List;

public class RepairTypeData {
    List<RepairType> categorys;

    public List<RepairType> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<RepairType> categorys) {
        this.categorys = categorys;
    }
}
