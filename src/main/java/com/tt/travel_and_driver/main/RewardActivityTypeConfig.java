/*
 * String constants naming the reward activity types, plus the two type codes "1" and "2". Other
 * code matches against these exact strings, including their case, so changing a value changes what
 * it matches.
 */
package com.tt.travel_and_driver.main;

/**
 * 奖励活动类型常量
 */
public class RewardActivityTypeConfig {

    //新人奖励

    public static final String NEWCOMER_AWARD = "Newcomer_award";
    //拉新

    public static final String PULL_NEW_AWARD = "Pull_new_award";
    //完成奖励

    public static final String COMPLETION_AWARD = "Completion_award";

    //免佣奖励

    public static final String FREE_COMMISSION_AWARD = "Free_commission_award";

    //拉司机
    public static final String DRIVER_PULL_DRIVER ="Driver_Pull_Driver";

    //拉乘客
    public static final String DRIVER_PULL_PASSENGER ="Driver_Pull_Passenger";

    public static final String TYPE_CODE_ONE = "1";
    public static final String TYPE_CODE_TWO = "2";

}
