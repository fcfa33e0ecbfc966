/*
 * Order type codes held as strings. Codes 31 to 34 record whom an order was assigned to or who
 * took it.
 */
package com.tt.travel_and_driver.trip;

public class OrderTypeConfig {
    /**
     * 订单类型码
     */
    public static final String ORDER_TYPE_1 = "1";//即刻
    public static final String ORDER_TYPE_31 = "31";//新订单状态，指派给指定司机
    public static final String ORDER_TYPE_32 = "32";//新订单状态来自司机端主动接单，跟指定无关
    public static final String ORDER_TYPE_33 = "33";//新订单状态，指派给指定车辆
    public static final String ORDER_TYPE_34 = "34";//新订单状态，指派给了企业，第一位抢单
}
