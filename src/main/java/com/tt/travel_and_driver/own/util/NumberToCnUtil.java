/*
 * Replaces each ASCII digit with its Chinese numeral by indexing CN_DIGITS with c minus '0'. All
 * other characters pass through unchanged, including full-width digits.
 */
package com.tt.travel_and_driver.own.util;

/**
 * Spells the digits of a text as Chinese numerals, one by one, so that speech reads house and
 * road numbers digit by digit.
 */
public class NumberToCnUtil {
    private static final String CN_DIGITS = "零一二三四五六七八九";

    public static String toChineseNum(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            // For example, "12" becomes "一二", while letters and punctuation around the digits stay
            // as they are.
            builder.append(c >= '0' && c <= '9' ? CN_DIGITS.charAt(c - '0') : c);
        }
        return builder.toString();
    }
}
