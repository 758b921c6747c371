/*
 * Holds an ArrayList of DeviceBean entries named doors, a total kept as a String and a boolean
 * isNext. getDoors returns the stored list itself, so changes made through it alter this object.
 */
package com.daldevia.minikey.entity;

import java.util.ArrayList;

public class DeviceData {
    ArrayList<DeviceBean> doors;
    String total;
    boolean isNext;


    public ArrayList<DeviceBean> getDoors() {
        return doors;
    }

    public void setDoors(ArrayList<DeviceBean> doors) {
        this.doors = doors;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public boolean isNext() {
        return isNext;
    }

    public void setNext(boolean next) {
        isNext = next;
    }

}
