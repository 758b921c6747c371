/*
 * Parameters for one provider search, filled in field by field by ProviderSearchActivity.
 */
package ttjk.yxy.com.ttjk.home.provider;

import com.alnevex.me.util.UnitLocation;

public class ProviderSearchSend{

    //搜索 和 选择条件(是否保证金 地址等)对应的类

    public int pageNum;
    public int pageSize;
    /**
     * 搜索类型
     */
    public int searchType;

    /*
    service_category_id集合
     */
    public String goodCategory;
    /*
        serviceType集合
     */
    public String serviceType;
    /*
       是否已缴纳保证金
     */
    public int isDeposit;
    /*
        服务商类型
     */
    public int providerType;
    /*
        服务商名字
     */
    public String providerName;

    /**
     * Field initialisers read UnitLocation when the object is constructed, so each request carries
     * the location current at that moment.
     */
    public double latitude = UnitLocation.getInstance().getAddress().lat;  //纬度
    public double longitude = UnitLocation.getInstance().getAddress().lon; //经度


}
