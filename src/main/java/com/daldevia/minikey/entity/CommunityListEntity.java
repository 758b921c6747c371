/*
 * Holds one page of communities found for an area, with a numeric code, a readable description,
 * and an isNext flag alongside the list.
 */
package com.daldevia.minikey.entity;

import java.util.List;

/**
 * 按地区查小区 (/community/community)
 */
public class CommunityListEntity {
    int code;
    String desc;
    DataBean data;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        List<CommunitiesBean> communities;
        /**
         * Read through isIsNext, a getter name formed from the field name.
         */
        boolean isNext;

        public List<CommunitiesBean> getCommunities() {
            return communities;
        }

        public boolean isIsNext() {
            return isNext;
        }

        public static class CommunitiesBean {
            String name;
            /**
             * An int here, unlike the String id of Community.
             */
            int communityId;

            public String getName() {
                return name;
            }

            public int getCommunityId() {
                return communityId;
            }
        }
    }
}
