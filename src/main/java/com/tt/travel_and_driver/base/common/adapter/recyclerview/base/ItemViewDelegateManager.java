/*
 * Delegates sit in a SparseArray keyed by view type, which keeps keys sorted, so lookups walk them
 * from the lowest key up and the first that takes an item wins, both when choosing a type and when
 * binding.
 */
package com.tt.travel_and_driver.base.common.adapter.recyclerview.base;

import android.util.SparseArray;

/**
 * Keeps the delegates of one adapter by view type and picks the one that takes an item.
 */
public class ItemViewDelegateManager<T> {

    public SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public int getItemViewDelegateCount() {
        return delegates.size();
    }

    public ItemViewDelegateManager<T> addDelegate(int viewType, ItemViewDelegate<T> delegate) {
        // One delegate per view type; a second with the same key throws instead of replacing the
        // first.
        if (delegates.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewDelegate is already registered for the viewType " + viewType);
        }
        delegates.put(viewType, delegate);
        return this;
    }

    /**
     * The view type of the first delegate, in key order, that takes the item.
     */
    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        // Reached when every delegate refuses the item; for example, if delegates for keys 1 and 2
        // both return false at position 5, the message names position=5.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }

    public ItemViewDelegate<T> getItemViewDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public void convert(ViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position + " in data source");
    }
}
