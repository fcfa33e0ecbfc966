/*
 * BigDecimal arithmetic that tolerates null; the product is exact and its scale is the sum of both
 * scales, so 1.5 times 2.00 gives 3.000.
 */
package com.tt.travel_and_driver.own.util;

import java.math.BigDecimal;

public class BigDecimalUtils {

    /**
     * 乘法，任一因数为空时按 0 计
     */
    public static BigDecimal safeMultiply(BigDecimal a, BigDecimal b) {
        if (a == null || b == null) {
            return BigDecimal.ZERO;
        }
        return a.multiply(b);
    }
}
