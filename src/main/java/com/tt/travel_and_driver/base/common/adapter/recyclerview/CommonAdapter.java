/*
 * Registers one delegate under view type 0 that takes every item and forwards binding to convert,
 * so subclasses get the multi-type machinery with a single layout.
 */
package com.tt.travel_and_driver.base.common.adapter.recyclerview;

import android.content.Context;

import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * A MultiItemTypeAdapter with a single row layout. Subclasses bind each item in convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        this.layoutId = layoutId;
        // Because this delegate holds key 0, adding another delegate with key 0 throws
        // IllegalArgumentException.
        addItemViewDelegate(0, new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                // Reads the field each time, so a layoutId changed later applies to holders
                // created after the change.
                return CommonAdapter.this.layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    public abstract void convert(ViewHolder holder, T t, int position);
}
