/*
 * Pairs a code and a desc, both Strings, with one VideoConverseData payload. It is filled either
 * through the three-argument constructor, in the order code, data, desc, or through the setters
 * after the empty constructor.
 */
package com.daldevia.minikey.entity;

public class VideoConverseEntity {

    /**
     * Unlike the int code in RepairReportSuccessEntity, this code is a String and is null when
     * unset.
     */
    String code;
    private VideoConverseData data;
    String desc;


    public String getCode() {
        return code;
    }

    public VideoConverseData getData() {
        return data;
    }

    public String getDesc() {
        return desc;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(VideoConverseData data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    public VideoConverseEntity(String code, VideoConverseData data, String desc) {
        this.code = code;
        this.data = data;
        this.desc = desc;
    }

    public VideoConverseEntity() {
    }

}
