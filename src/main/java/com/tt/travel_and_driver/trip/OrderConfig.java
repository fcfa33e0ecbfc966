package com.tt.travel_and_driver.trip;

/**
 * Order status codes as strings, so compare them with equals. The 1xxx codes cover the order flow,
 * the 2xxx codes pair pickup and arrival states, and 3000, 4000 and 4001 are extra states.
 */
public class OrderConfig {
    //订单状态(跟据后台定义)
    public static final String ORDER_STATUS_1100 = "1100";//等待乘客下单
    public static final String ORDER_STATUS_1200 = "1200";//播单中，等待接单
    public static final String ORDER_STATUS_1250 = "1250";//预约单，跟据时间自动推单中，等待接单
    public static final String ORDER_STATUS_1850 = "1850";//补救订单状态
    public static final String ORDER_STATUS_1300 = "1300";//已接单，等待司机前往接驾
    public static final String ORDER_STATUS_1400 = "1400";//司机到达起点
    public static final String ORDER_STATUS_1500 = "1500";//正在接送中，等待司机送客到达终点
    public static final String ORDER_STATUS_1600 = "1600";//等待乘客取消
    public static final String ORDER_STATUS_1650 = "1650";//暂无空闲司机
    public static final String ORDER_STATUS_1700 = "1700";//等待乘客评价
    public static final String ORDER_STATUS_1800 = "1800";//本次服务已完成
    public static final String ORDER_STATUS_1900 = "1900";//订单被乘客取消

    public static final String ORDER_STATUS_2100 = "2100";//未接 未到达
    public static final String ORDER_STATUS_2200 = "2200";//已接 未到达
    public static final String ORDER_STATUS_2300 = "2300";//未接 已到达
    public static final String ORDER_STATUS_2400 = "2400";//已接 已到达
    public static final String ORDER_STATUS_2500 = "2500";//已接 乘客已上车，接送中
    public static final String ORDER_STATUS_2600 = "2600";//已接 已到达 乘客爽约
    public static final String ORDER_STATUS_2700 = "2700";//未接 乘客爽约
    public static final String ORDER_STATUS_2800 = "2800";//必达模式下的未接单 乘客取消
    public static final String ORDER_STATUS_2900 = "2900";//必达模式下的未接单 未到达

    public static final String ORDER_STATUS_3000 = "3000";//乘客爽约 正常接单
    public static final String ORDER_STATUS_4000 = "4000";//代表司机尚未点击上传结束按钮
    public static final String ORDER_STATUS_4001 = "4001";//代表终点免费等候中

}
