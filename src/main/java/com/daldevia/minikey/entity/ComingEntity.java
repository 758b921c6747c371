/*
 * Holds a response made of an int code, a desc string and one DataBean payload describing a single
 * device. The device has an int id and type, a serial string, a name, an int online status, and
 * the id and name of its VIL.
 */
package com.daldevia.minikey.entity;

public class ComingEntity  {

    private int code;
    /**
     * Null until set; getData returns the stored object itself.
     */
    private DataBean data;
    String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so a DataBean can be built without an outer ComingEntity.
     */
    public static class DataBean {
        private int DEV_ID;
        /**
         * The String fields without a modifier have package access, so code in this package can
         * reach them past the accessors.
         */
        String DEV_SN;
        /**
         * An int whose values are not defined here; it reads 0 when never set.
         */
        private int ONLINE_STATUS;
        String DEV_NAME;
        /**
         * VIL_ID is numeric while VIL_NAME is text; the two are set separately and never checked
         * against each other.
         */
        private int VIL_ID;
        String VIL_NAME;
        private int DEV_TYPE;

        public int getDEV_TYPE() {
            return DEV_TYPE;
        }

        public void setDEV_TYPE(int DEV_TYPE) {
            this.DEV_TYPE = DEV_TYPE;
        }

        public String getDEV_NAME() {
            return DEV_NAME;
        }

        public void setDEV_NAME(String DEV_NAME) {
            this.DEV_NAME = DEV_NAME;
        }

        public int getVIL_ID() {
            return VIL_ID;
        }

        public void setVIL_ID(int VIL_ID) {
            this.VIL_ID = VIL_ID;
        }

        public String getVIL_NAME() {
            return VIL_NAME;
        }

        public void setVIL_NAME(String VIL_NAME) {
            this.VIL_NAME = VIL_NAME;
        }

        public int getDEV_ID() {
            return DEV_ID;
        }

        public void setDEV_ID(int DEV_ID) {
            this.DEV_ID = DEV_ID;
        }

        public String getDEV_SN() {
            return DEV_SN;
        }

        public void setDEV_SN(String DEV_SN) {
            this.DEV_SN = DEV_SN;
        }

        public int getONLINE_STATUS() {
            return ONLINE_STATUS;
        }

        public void setONLINE_STATUS(int ONLINE_STATUS) {
            this.ONLINE_STATUS = ONLINE_STATUS;
        }
    }
}
