/*
 * Holds one page of repair orders: the list, a total count and an isNext flag, with each order
 * giving its id, status, category, order number and remark.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 报修订单列表
 */
public class OrderEntity {
    int code;
    String desc;
    DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Spelled repaires, so the getter is getRepaires.
         */
        List<RepairesBean> repaires;
        /**
         * An int count kept apart from the list; nothing here ties it to the list's size.
         */
        int total;
        boolean isNext;

        public List<RepairesBean> getRepaires() {
            return repaires;
        }

        public int getTotal() {
            return total;
        }

        public boolean isIsNext() {
            return isNext;
        }

        public static class RepairesBean {
            int REPAIR_ID;
            int STATUS;
            int CATEGORY;
            String ORDER_NUM;
            String REMARK;

            public int getREPAIR_ID() {
                return REPAIR_ID;
            }

            public int getSTATUS() {
                return STATUS;
            }

            public int getCATEGORY() {
                return CATEGORY;
            }

            public String getORDER_NUM() {
                return ORDER_NUM;
            }

            public String getREMARK() {
                return REMARK;
            }
        }
    }
}
