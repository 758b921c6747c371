/*
 * Plain holder for a located address: names from province to street, point of interest,
 * coordinates and the provider.
 */
package com.alnevex.me.model;

public class AMapAddress {
    public String cityName;

    public String cityCode;

    public String Country;

    public String district;

    public String street;

    public String poiName;

    public String streetNo;

    public String province;

    public double lat;

    public double lon;

    public String provider;
}
