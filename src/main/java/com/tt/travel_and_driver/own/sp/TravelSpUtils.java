/*
 * Wraps Android SharedPreferences as the app's key-value store, through the blankj SPUtils
 * instance named by SP_NAME. It holds the login token, the member profile, the hotline numbers,
 * the take-order mode list and the last location. Plain strings, ints and booleans are written as
 * they are. Beans and lists go through put(String, Object), which stores Gson JSON, and are read
 * back with getObj. The location alone is kept through SPStaticUtils and GsonCustomizeUtils, so it
 * lives in SPStaticUtils' default store rather than the SP_NAME file, and login state is nothing
 * but a non-empty token.
 */
package com.tt.travel_and_driver.own.sp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.util.GsonCustomizeUtils;

import java.util.List;

/**
 * 本地存储
 */

public class TravelSpUtils {

    /**
     * Name of the preferences file that every SPUtils.getInstance call in this class opens; values
     * saved under another name are not seen by these methods.
     */
    public static final String SP_NAME = "travel_driver_sp";
    //---------------------------------------------------key-----------------------------------------------------------
    //token
    public static final String TOKEN_KEY = "travel_driver_token";
    //member_msg
    public static final String MEMBER_KEY = "travel_driver_member";
    //客服电话
    public static final String SERVICE_TEL_KEY = "sp_service_tel";
    //事故电话
    public static final String ACCIDENT_TEL_KEY = "sp_accident_tel";
    //接单模式
    public static final String TAKE_ORDER_MODE_KEY = "travel_driver_take_order_mode";
    //当前定位
    public static final String LOCATION_KEY = "sp_location";

    /**
     * 清除登陆信息
     */
    public static void clearLoginMsg() {
        // An empty token is enough for isLogin to report false; the key is overwritten rather than
        // removed.
        setToken("");
        // The null argument is typed MemberBean, so it goes through the Object overload and is
        // stored as the JSON text null, which getObj parses back to null.
        putMemberMsg(null);
    }

    //-------------------------------------------------get&set 方法--------------------------------------------------

    /**
     * set
     *
     * @param key
     * @param value
     */
    public static void put(String key, Object value) {
        // Serializes with GsonUtils, so a String passed here as an Object is stored quoted, e.g.
        // abc becomes "abc"; String-typed arguments resolve to the raw put(String, String)
        // overload instead.
        SPUtils.getInstance(SP_NAME).put(key, GsonUtils.toJson(value));
    }


    /**
     * get
     *
     * @param key
     * @param defaultValue
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return SPUtils.getInstance(SP_NAME).getBoolean(key, defaultValue);
    }

    /**
     * 获取当前定位
     *
     * @return
     */
    public static AMapLocation getLocation() {
        // Reads the SPStaticUtils store, not SP_NAME, matching setLocation; an empty or missing
        // value yields null without parsing.
        if (ObjectUtils.isNotEmpty(SPStaticUtils.getString(LOCATION_KEY))) {
            // A parse error is caught inside GsonToBean and also gives null.
            return GsonCustomizeUtils.GsonToBean(SPStaticUtils.getString(LOCATION_KEY), AMapLocation.class);
        } else {
            return null;
        }
    }

    /**
     * get
     *
     * @param key
     */
    public static String getString(String key) {
        // A missing key comes back as the empty string, not null.
        return SPUtils.getInstance(SP_NAME).getString(key, "");
    }

    /**
     * get
     *
     * @param key
     * @param defaultValue
     */
    public static String getString(String key, String defaultValue) {
        return SPUtils.getInstance(SP_NAME).getString(key, defaultValue);
    }

    /**
     * set
     *
     * @param key
     * @param value
     */
    public static void put(String key, String value) {
        SPUtils.getInstance(SP_NAME).put(key, value);
    }


    /**
     * set
     *
     * @param key
     * @param value
     */
    public static void put(String key, int value) {
        SPUtils.getInstance(SP_NAME).put(key, value);
    }


    /**
     * set
     *
     * @param key
     * @param value
     */
    public static void put(String key, boolean value) {
        SPUtils.getInstance(SP_NAME).put(key, value);
    }

    /**
     * get
     *
     * @param key
     */
    public static int getInt(String key) {
        return SPUtils.getInstance(SP_NAME).getInt(key);
    }

    /**
     * get
     *
     * @param key
     */
    public static boolean getBoolean(String key) {
        return SPUtils.getInstance(SP_NAME).getBoolean(key, false);
    }

    /**
     * 获取 人员信息 缓存
     *
     * @return
     */
    public static MemberBean getMemberMsg() {
        // A stored bean is parsed twice, once for the null test and once for the returned
        // instance; a missing key or a stored JSON null both give null.
        return getObj(MEMBER_KEY, MemberBean.class) == null ? null : getObj(MEMBER_KEY, MemberBean.class);
    }

    /**
     * 获取 对象  泛型
     */
    public static <T> T getObj(String key, @NonNull Class<T> clz) {
        // A missing key reads as an empty string, which Gson turns into null; this method adds no
        // catch around a malformed-JSON parse.
        return GsonUtils.fromJson(SPUtils.getInstance(SP_NAME).getString(key), clz);
    }

    /**
     * 获取 客服电话
     *
     * @return
     */
    public static String getServiceTel() {
        return SPUtils.getInstance(SP_NAME).getString(SERVICE_TEL_KEY);
    }

    /**
     * 获取 接单模式
     *
     * @return
     */
    public static List<String> getTakeOrderModeMsg() {
        // Read with the raw List.class, so Gson picks element types from the JSON itself; strings
        // saved by putTakeOrderModeMsg come back as strings.
        return getObj(TAKE_ORDER_MODE_KEY, List.class) == null ? null : getObj(TAKE_ORDER_MODE_KEY, List.class);
    }


    /**
     * 获取 token
     *
     * @return
     */
    public static String getToken() {
        return SPUtils.getInstance(SP_NAME).getString(TOKEN_KEY);
    }

    /**
     * 是否登录
     *
     * @return
     */
    public static boolean isLogin() {
        // TextUtils.isEmpty covers both null and the empty string, so any non-empty saved token
        // counts as logged in, with no format check.
        return !TextUtils.isEmpty(TravelSpUtils.getToken());
    }

    /**
     * 保存 人员信息 bean
     *
     * @param memberBean
     */
    public static void putMemberMsg(MemberBean memberBean) {
        // Stored as JSON via the Object overload; passing null writes the JSON null that
        // clearLoginMsg relies on.
        put(MEMBER_KEY, memberBean);
    }

    /**
     * 保存 接单模式 list
     *
     * @param takeOrderModes
     */
    public static void putTakeOrderModeMsg(List<String> takeOrderModes) {
        // Saved as a JSON array, e.g. a list of a and b becomes ["a","b"], which
        // getTakeOrderModeMsg reads back.
        put(TAKE_ORDER_MODE_KEY, takeOrderModes);
    }

    /**
     * 移除 字段
     *
     * @param key
     */
    public static void removeKey(String key) {
        SPUtils.getInstance(SP_NAME).remove(key);
    }

    /**
     * 保存当前定位
     *
     * @param location
     */
    public static void setLocation(AMapLocation location) {
        // Goes through SPStaticUtils rather than SP_NAME, so removeKey(LOCATION_KEY) in this class
        // does not clear it.
        SPStaticUtils.put(LOCATION_KEY, GsonCustomizeUtils.GsonToString(location));
    }

    /**
     * 保存 客服电话
     *
     * @param serviceTel
     */
    public static void setServiceTel(String serviceTel) {
        SPUtils.getInstance(SP_NAME).put(SERVICE_TEL_KEY, serviceTel);
    }

    /**
     * 保存 token
     *
     * @param token
     */
    public static void setToken(String token) {
        // Stored raw, not as JSON, so getToken returns exactly this text.
        SPUtils.getInstance(SP_NAME).put(TOKEN_KEY, token);
    }
}
