/*
 * Generic page holder whose fields are public as well as settable; totalCount counts rows across
 * all pages, so it can exceed list.size().
 */
package com.tt.travel_and_driver.own.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of a paged list: the page's rows and the count of all rows.
 */
@Keep
public class BasePageBean<T> {

    public List<T> list;
    public int totalCount;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
