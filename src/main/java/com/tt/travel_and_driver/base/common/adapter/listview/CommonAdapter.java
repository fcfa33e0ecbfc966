/*
 * Row binding goes through ViewHolderHelper: getView gets or makes the row's holder, then hands it
 * with the item to the subclass's convert, which fills the views.
 */
package com.tt.travel_and_driver.base.common.adapter.listview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView and GridView adapter with a single row layout. It reads the caller's list itself, so
 * callers change that list in place and then call notifyDataSetChanged.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

    public Context context;
    public List<T> datas;
    public int layoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        this.context = context;
        this.layoutId = layoutId;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem, which does not check for null, is never
        // reached.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change when rows are added or removed above.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderHelper helper = ViewHolderHelper.get(context, convertView, parent, layoutId, position);
        convert(helper, getItem(position), position);
        return helper.getConvertView();
    }

    public abstract void convert(ViewHolderHelper helper, T t, int position);
}
