/*
 * Holds one community and the two page shapes returned for it. Page lists communities together
 * with a default id, name and server IP. SearchPage holds search hits plus a total and a next-page
 * flag.
 */
package com.daldevia.minikey.model.home;

import com.daldevia.minikey.entity.CommunityListEntity;

import java.util.List;

public class Community {

    public static class Page{
        public List<Community> communities;
        public int defaultId;
        public String defaultName;
        public String defaultServerIp;
    }
    
    public static class SearchPage{
        /**
         * Search hits use CommunityListEntity's bean type rather than Community itself.
         */
        public List<CommunityListEntity.DataBean.CommunitiesBean> communities;
        public int total;
        public boolean isNext;
    }
    public int communityId;
    public String name;
    public int type;
    public String serverIp;

}
