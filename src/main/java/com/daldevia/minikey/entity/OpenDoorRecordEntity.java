/*
 * Holds one page of door opening records with an isNext flag; each record gives a photo, the
 * device name, the access time, the person's real name and a numeric TYPE.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 开门记录 (/door/accessList)
 */
public class OpenDoorRecordEntity {
    int code;
    String desc;
    /**
     * Unlike the String codes of many entities here, this code is an int.
     */
    DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        List<ListBean> list;
        boolean isNext;

        public List<ListBean> getList() {
            return list;
        }

        public boolean isIsNext() {
            return isNext;
        }

        public static class ListBean {
            String PHOTO;
            String DEV_NAME;
            String ACCESS_TIME;
            String REAL_NAME;
            /**
             * The only numeric field of a record; this class gives its values no meaning.
             */
            int TYPE;

            public String getPHOTO() {
                return PHOTO;
            }

            public String getDEV_NAME() {
                return DEV_NAME;
            }

            public String getACCESS_TIME() {
                return ACCESS_TIME;
            }

            public String getREAL_NAME() {
                return REAL_NAME;
            }

            public int getTYPE() {
                return TYPE;
            }
        }
    }
}
