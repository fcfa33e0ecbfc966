/*
 * Does decimal arithmetic and rounding on doubles by building each operand as a BigDecimal from
 * Double.toString, so the shortest decimal text is used rather than the exact binary value. For
 * example, add(0.1, 0.2) gives 0.3 instead of 0.30000000000000004. Every result is converted back
 * to double.
 */
package com.tt.travel_and_driver.own.util;

import java.math.BigDecimal;

public class DoubleUtils {


    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }


    public static double div(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up to scale digits; a zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return mul(v1, v2, 2);
    }

    public static double retain(double v1) {
        return retain(v1, 2);
    }

    public static double round(double v1, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        // Dividing by 1 at the given scale has the same effect as retain(v1, scale).
        BigDecimal b2 = new BigDecimal(Double.toString(1));
        // 任何一个数字除以1都是原数字
        // ROUND_HALF_UP是BigDecimal的一个常量，表示进行四舍五入的操作
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The product is exact, then converted to double and rounded again; e.g. 2.5 × 1.13 =
        // 2.825 becomes 2.83 at scale 2.
        return retain(b1.multiply(b2).doubleValue(), scale);
    }

    /**
     * 保留小数几位
     *
     * @param v1 数字
     * @return 保留后的数字
     */
    public static double retain(double v1, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        // HALF_UP rounds ties away from zero: 2.345 becomes 2.35 and -2.345 becomes -2.35.
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * double 转 int
     *
     * @param v1
     * @return
     */
    public static int doubleToInt(double v1) {
        // Truncates toward zero: 3.9 gives 3 and -3.9 gives -3; NaN becomes 0 and out-of-range
        // values clamp to the int limits.
        return new Double(v1).intValue();
    }

}
