package com.tt.travel_and_driver;

/**
 * 全局配置：客服电话和事故电话 (replaced at start by the stored and fetched numbers), and the
 * technical support line.
 */
public class BaseConfig {
    //客服电话
    public static String serviceTel = "4000000000";
    //事故电话
    public static String accidentTel = "4000000000";
    //技术支持
    public static final String SUPPORT_PHONE = "4000000001";
}
