/*
 * Adds list paging state to the network base: pages start at 1, 20 items per page, with load-more
 * and refresh flags.
 */
package com.tt.travel_and_driver.base.activity;

import androidx.viewbinding.ViewBinding;

public abstract class BasePageNetPresenterActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> {
    // 网络请求用的
    public int pageNum = 1;
    public int pageSize = 20;
    public boolean isLoadingMore;
    public boolean isRefreshing;
}
