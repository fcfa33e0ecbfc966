/*
 * Unwraps the data of a response bean. A null paged result gives an empty list, and a null single
 * result gives null.
 */
package com.tt.travel_and_driver.base.utils;

import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

public class NetUtil {
    public static <T> List<T> converPageObj(BaseDataBean<BasePageBean<T>> result) {
        List<T> list = new ArrayList<>();
        if (result != null) {
            if (result.getData() != null) {
                // The page's own list is returned as is, with no empty-list fallback if it is
                // null.
                list = result.getData().getList();
            }
        }
        return list;
    }

    public static <T> T converObj(BaseDataBean<T> baseDataBean) {
        T result = null;
        if (baseDataBean != null) {
            result = baseDataBean.getData();
        }
        return result;
    }
}
