/*
 * String codes for incoming websocket message types, compared against TripEvent.getType() in
 * switch statements. TripActivity.onTripEvent uses two of them, 2002 and 2004, to end the trip
 * screen.
 */
package com.tt.travel_and_driver.trip;

/**
 * Every code is a static final String literal, so each can serve as a case label.
 */
public class TripConfig {
    ///////////////////////////////////////////////////////////ws消息/////////////////////////////////////////////////////
    public static final String code2001 = "2001";
    //  2002：行程被别的司机抢走
    public static final String code2002 = "2002";
    //司机端 客服主动取消派单  2003
    public static final String code2003 = "2003";
    //上传点 1801
    public static final String code1801 = "1801";
    //客服指派 2004
    public static final String code2004 = "2004";
    public static final String code1001 = "1001";

    //行程取消 1101
    public static final String code1101 = "1101";
    //订单支付成功通知：1102
    public static final String code1102 = "1102";
    public static final String code1201 = "1201";
    //订单超时未支付 1301
    public static final String code1301 = "1301";
    //乘客修改目的地  1401
    public static final String code1401 = "1401";
    //乘客更新地址  1501
    public static final String code1501 = "1501";
    //标注乘客已上车 1601
    public static final String code1601 = "1601";
    //司机报告异常 1703
    public static final String code1703 = "1703";
    public static final String code9001 = "9001";

    public static final String code3003 = "3003";
    public static final String code3001 = "3001";
    //系统订单推送
    public static final String code6001 = "6001";
}
