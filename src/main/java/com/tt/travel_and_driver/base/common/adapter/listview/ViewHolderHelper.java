/*
 * get creates a holder once per inflated row and reuses it afterwards, updating only the position;
 * getView looks each id up with findViewById the first time and from the cache later, and setText
 * builds on it.
 */
package com.tt.travel_and_driver.base.common.adapter.listview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Row holder for ListView and GridView adapters. It is stored as the row view's tag and caches
 * the views it has looked up.
 */
public class ViewHolderHelper {

    public final SparseArray<View> views = new SparseArray<>();
    public final View convertView;
    public final Context context;
    public int position;

    public ViewHolderHelper(Context context, ViewGroup parent, int layoutId, int position) {
        this.context = context;
        this.position = position;
        // Inflated with attachToRoot false, so the parent's layout params apply while the ListView
        // still adds the row itself.
        this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * Reuses the holder of a recycled row, or inflates a new row when there is none.
     */
    public static ViewHolderHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolderHelper(context, parent, layoutId, position);
        }
        // Every recycled row must come from here, so its tag is a ViewHolderHelper; any other tag
        // throws ClassCastException.
        ViewHolderHelper helper = (ViewHolderHelper) convertView.getTag();
        helper.position = position;
        return helper;
    }

    public View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            // An id missing from the row caches null, so the lookup is repeated next time.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolderHelper setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
