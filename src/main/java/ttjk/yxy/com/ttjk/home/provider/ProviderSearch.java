/*
 * Data model for one provider returned by the provider search, with the static call that runs that
 * search. The search response is read as Entity, whose Page payload carries paging counts and a
 * list of these objects. The two string helpers flatten the nested providerCategory list into
 * Chinese display labels for the result rows.
 */
package ttjk.yxy.com.ttjk.home.provider;

import com.alnevex.me.okhttp.UtilHttpRequest;

import java.io.Serializable;
import java.util.List;

import okhttp3.Call;

import ttjk.yxy.com.ttjk.global.TiantuEntity;
import ttjk.yxy.com.ttjk.global.UserGlobal;
import ttjk.yxy.com.ttjk.http.OnResponse;

public class ProviderSearch implements Serializable{

    public static final String URL = "https://api.provider.example/app/public/searchProvider";

    public String providerAddress; //地址
    public int providerId;
    public int userType;
    public String realName;
    public float praiseRate; //好评率
    public String avatarUrl;
    public List<ServiceProject> providerCategory; //擅长的商品种类
    public String isAuthed; //是否缴纳保证金
    public String region;

    /**
     * Joins every category's categoryName with commas after the prefix; for example categories "A"
     * and "B" give "服务项目：A,B". A null or empty list gives "服务项目：无".
     */
    public String getServiceProjects() {
        if(providerCategory==null || providerCategory.size() == 0){
            return "服务项目：无";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("服务项目：");
        for(int i=0;i<providerCategory.size();i++){
            ServiceProject project = providerCategory.get(i);
            if(i!=0){builder.append(",");}
            builder.append(project.categoryName);
        }
        return builder.toString();
    }

    /**
     * Flattens the serviceTypeList of every category into one comma-separated string; for example
     * [[x,y],[z]] gives "服务类型：x,y,z". The comma is skipped only before the first entry of the
     * first category.
     */
    public String getServiceTypeList() {
        if(providerCategory==null || providerCategory.size() == 0){
            return "服务类型：无";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("服务类型：");
        for(int i=0;i<providerCategory.size();i++){
            for(int w=0;w<providerCategory.get(i).serviceTypeList.size();w++){
                String project = providerCategory.get(i).serviceTypeList.get(w);
                if(i!=0 || w!=0){builder.append(",");}
                builder.append(project);
            }
        }
        return builder.toString();
    }

    /**
     * Registers Entity.class with the callback before the call is enqueued, so the callback is
     * told which wrapper type the response belongs to. The search parameters come from send, and
     * the headers from UserGlobal.
     */
    public static Call request(ProviderSearchSend send, OnResponse<Page> onResponse){
        onResponse.setClass(Entity.class);
        return UtilHttpRequest.enqueue(UtilHttpRequest.getRequest(URL, send, UserGlobal.getHead()) , onResponse, null, 0);
    }

    public static class Entity extends TiantuEntity<Page>{}

    /**
     * Paging metadata plus one page of results; the activity reads only list.
     */
    public static class Page implements Serializable{
        public int total;
        public int pageSize;
        public int pageNum;
        public int pages;

        public List<ProviderSearch> list;
    }

    /**
     * One category a provider serves, with the names of its service types; both display helpers
     * read it.
     */
    public static class ServiceProject implements Serializable{
        public String categoryName;
        public List<String> serviceTypeList; //服务类型列表
    }



    public static class ServiceArea implements Serializable{
        public int provinceId;
        public int cityId;
        public int districtId;
    }

    public static class ServiceType implements Serializable{
        public String serviceTypeList; //服务类型
    }

}
