/*
 * Holds the cost-detail item type codes as string constants. Each value equals the digits in its
 * name, and the set has gaps between the numbers.
 */
package com.tt.travel_and_driver.member.order;

/**
 * Cost detail item type codes.
 */
public class CostDetailTypeConfig {



    public static final String typeCode1="1";
    public static final String typeCode2="2";
    public static final String typeCode3="3";
    public static final String typeCode5="5";
    public static final String typeCode8="8";
    public static final String typeCode11="11";
    public static final String typeCode31="31";
    public static final String typeCode21="21";
    public static final String typeCode33="33";
    public static final String typeCode9="9";
    public static final String typeCode10="10";
}
