package com.jbase.bus.bean;

/**
 * The user's city, as CityStore keeps it.
 */
public class CityBean {
    public int cityId;
    public String cityName;
    public String cityPinyin;
    public int regionCode;
    public boolean isLocation;
    public String lat;
    public String lng;
}
