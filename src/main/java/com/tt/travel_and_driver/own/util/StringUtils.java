/*
 * String helpers for the driver screens: squeezing long text into two lines with an ellipsis in
 * the middle, membership checks, turning order code strings into display labels, emptiness checks
 * that treat the literal text "null" as empty, and masking or trimming phone numbers. Each helper
 * is static and independent, and none keeps state.
 */
package com.tt.travel_and_driver.own.util;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    // 处理字符串过长，截取中间内容
    public static String ellipsizeString(TextView view, String string, int maxReplyW) {

        Paint paint = view.getPaint(); //获得TextView的画笔对象
        float width = paint.measureText(string);
        // Text narrower than two lines of maxReplyW is returned as is; for example, with maxReplyW
        // 100 a measured width of 150 passes through.
        if (width < maxReplyW * 2) return string;
        int start = 0;
        List<String> splitStringList = new ArrayList<>();
        // the loop condition tracks the start offset of the current line
        while (start < string.length()) {
            // breakText counts how many characters from start fit within maxReplyW, so each pass
            // cuts one visual line; at least two lines result because the width is at least twice
            // maxReplyW.
            int textLength = paint.breakText(string, start, string.length(), true, maxReplyW, null);
            String splitChar = string.substring(start, start + textLength);
            splitStringList.add(splitChar);
            start += textLength;
        }
        // The first line loses its last three characters to make room for "...", so the head still
        // fits one line.
        String startString = splitStringList.get(0).substring(0, splitStringList.get(0).length() - 3) + "...";
        String lastLineString = splitStringList.get(splitStringList.size() - 1);
        int lastLineStringWidth = (int) paint.measureText(lastLineString);
        String nextLineString = splitStringList.get(splitStringList.size() - 2);
        // Counts the characters at the start of the second-to-last line that are as wide as the
        // last line. The rest of that line plus the last line then fills about one line width and
        // ends at the true end of the text. With equal-width characters and lines "ABCDEFGHIJ",
        // "KLMNOPQRST", "UVWX", this gives "ABCDEFG...OPQRSTUVWX".
        int beMergeWidth = paint.breakText(nextLineString, 0, nextLineString.length(), true, lastLineStringWidth, null);
        String endString = nextLineString.substring(beMergeWidth, nextLineString.length()) + lastLineString;
        endString = startString + endString;

        return endString;
    }

    public static boolean equals(String check, String... arr) {
        // A null or empty check returns false even if arr contains null or an empty string.
        if (TextUtils.isEmpty(check)) return false;
        for (String string : arr) {
            if (check.equals(string)) return true;
        }
        return false;
    }

    public static String formatOrderMode(String mode) {
        String model = "普通下单";
        // mode must not be null, since a switch on a null String throws NullPointerException. Both
        // "1" and unknown codes keep the default label, and unknown codes are also logged as
        // errors.
        switch (mode) {
            case "1":
                break;
            case "2":
                model = "朋友叫";
                break;
            case "3":
                model = "叫多名";
                break;
            case "4":
                model = "扫司机";
                break;
            default:
                LogUtils.e("错误的订单业务类型");
        }
        return model;
    }

    public static boolean isEmpty(String s) {
        // Also treats the literal text "null" as empty, so values turned to text from a missing
        // field count as empty.
        return TextUtils.isEmpty(s) || "null".equals(s) || "".equals(s);
    }

    public static String phoneMark(String phone) {
        // Numbers shorter than 11 characters give an empty string instead of a partly masked one.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            return "";
        }
        // Hides the middle four digits of the first 3+4+4 digit run, so "13812345678" becomes
        // "138****5678".
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    public static String phoneSub(String phone) {
        StringBuilder sb = new StringBuilder();
        try {
            if (phone != null) {
                int last = phone.length() - 1;
                // Appends the last four characters in reverse and then flips them back, so
                // "13812345678" gives "5678"; null gives an empty string.
                for (int i = last; i >= last - 3; i--) {
                    sb.append(phone.charAt(i));
                }
                sb.reverse();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return sb.toString();
    }

    public static boolean isEmpty(TextView view) {
        // The text is trimmed first, so whitespace-only input counts as empty.
        return isEmpty(view.getText().toString().trim());
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    public static String formatOrderChannel(String channel) {
        String type = "";
        // Unknown channel codes give an empty label; as with the other switches, a null code
        // throws NullPointerException.
        switch (channel) {
            case "1":
                type = "app订单";
                break;
            case "2":
                type = "小程序订单";
                break;
            case "3":
                type = "平台订单";
                break;
            case "4":
                type = "司机开单订单";
                break;
            case "5":
                type = "第三方订单";
                break;
            default:
                break;
        }
        return type;
    }

    public static String formatOrderPayMode(String payMode) {
        String payType = "";
        // Only codes "1" and "2" have labels; any other code gives an empty string.
        switch (payMode) {
            case "1":
                payType = "线上支付";
                break;
            case "2":
                payType = "线下收款";
                break;
            default:
                break;
        }
        return payType;
    }

    public static String formatRefuseCase(String s) {
        // String concatenation turns a null reason into the text "null" after the prefix.
        return "审核拒绝原因：" + s;
    }
}
