/*
 * Adds paging state for list fragments: a page index starting at 1, page size 20, and refreshing
 * and hasMore flags.
 */
package com.tt.travel_and_driver.base.fragment;

import androidx.viewbinding.ViewBinding;

public abstract class BasePageNetPresenterFragment<V extends ViewBinding> extends BaseNetPresenterFragment<V> {

    public int pageIndex = 1;
    public int pageSize = 20;
    public boolean refreshing;
    public boolean hasMore;

}
