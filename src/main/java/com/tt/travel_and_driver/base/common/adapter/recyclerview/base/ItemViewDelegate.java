/*
 * getItemViewLayoutId gives the row layout, isForViewType claims items, and convert fills a holder
 * for one claimed item.
 */
package com.tt.travel_and_driver.base.common.adapter.recyclerview.base;

/**
 * One kind of row in a MultiItemTypeAdapter: its layout, which items it takes, and how it binds
 * them.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);
}
