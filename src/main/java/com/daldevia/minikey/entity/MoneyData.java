/*
 * Holds one property-fee value as a String, with a getter and setter.
 */
package com.daldevia.minikey.entity;

/**
 * 实体类
 */
public class MoneyData {
    String propertyMoney;//物业费

    public String getPropertyMoney() {
        return propertyMoney;
    }

    public void setPropertyMoney(String propertyMoney) {
        this.propertyMoney = propertyMoney;
    }
}
