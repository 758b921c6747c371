/*
 * Models a notice-detail response: a status code, a description and one data object. That object
 * holds the notice's content, id, release time, summary, title and community id, all as Strings
 * with plain accessors.
 */
package com.daldevia.minikey.entity;

/**
 * JAVA 实体类
 */
public class NoticeItemDetailEntity    {

    /**
     * A String here, whereas every other response class in this package keeps code as an int.
     */
    String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public BeanDate getData() {
        return data;
    }

    public void setData(BeanDate data) {
        this.data = data;
    }

    String desc;
    BeanDate data;
    /**
     * An inner class, not a static one, so a new BeanDate needs an outer instance, as in outer.new
     * BeanDate(), and keeps a reference to it.
     */
    public class  BeanDate{
     /**
      * These fields are package-private and null until set. Only code in this package can reach
      * them without the accessors.
      */
     String CONTENT;
      String ID;
     String RELEASE_TIME;
     String SUMMARY;
     String TITLE;
     String VIL_ID;

        public String getSUMMARY() {
            return SUMMARY;
        }

        public void setSUMMARY(String SUMMARY) {
            this.SUMMARY = SUMMARY;
        }

        public String getVIL_ID() {
            return VIL_ID;
        }

        public void setVIL_ID(String VIL_ID) {
            this.VIL_ID = VIL_ID;
        }

        public String getRELEASE_TIME() {
            return RELEASE_TIME;
        }

        public void setRELEASE_TIME(String RELEASE_TIME) {
            this.RELEASE_TIME = RELEASE_TIME;
        }

        public String getTITLE() {
            return TITLE;
        }

        public void setTITLE(String TITLE) {
            this.TITLE = TITLE;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }
    }
}
