/*
 * Holds a fault code and a fault name as two Strings with getters and setters.
 */
package com.daldevia.minikey.entity;

/**
 * 实体类
 */
public class PersonFault {
    /**
     * 故障细节类
     */

    String fault;
    /**
     * Package-private and null until set, like fault.
     */
    String faultName;

    public String getFault() {
        return fault;
    }

    public void setFault(String fault) {
        this.fault = fault;
    }

    public String getFaultName() {
        return faultName;
    }

    public void setFaultName(String faultName) {
        this.faultName = faultName;
    }
}
