/*
 * Mutable static fields shared across the app with no locking or change notice; the strings start
 * as empty strings, not null, and lat and lng start at 0.0.
 */
package com.tt.travel_and_driver.own.variable;

/**
 * Values the whole app shares in memory: where the driver was last located, and the point of the
 * city last picked by hand.
 */
public class BaseVariable {

    // 定位所在城市：城市编码、区域编码、城市名、兴趣面名称
    public static String cityCode = "";
    public static String adCode = "";
    public static String city = "";
    public static String aoiName = "";

    // 定位描述，非空即表示已定位
    public static String location = "";

    // 手动切换城市后该城市的坐标
    public static double lat;
    public static double lng;
}
