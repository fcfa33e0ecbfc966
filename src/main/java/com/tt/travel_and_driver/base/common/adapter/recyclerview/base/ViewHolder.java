/*
 * createViewHolder inflates a row layout and wraps it; getView finds a child by id once and then
 * serves it from the SparseArray, and every setter goes through getView and returns this so calls
 * chain, e.g. holder.setText(a, x).setVisible(b, false).
 */
package com.tt.travel_and_driver.base.common.adapter.recyclerview.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Row holder that caches the views it has looked up. The setters return the holder so calls can
 * be chained.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public final SparseArray<View> views = new SparseArray<>();
    /**
     * Kept for Glide, which ties each image request to this context's lifecycle.
     */
    public final Context context;

    public ViewHolder(Context context, @NonNull View itemView) {
        super(itemView);
        this.context = context;
    }

    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot false: RecyclerView attaches the row itself, but the parent's layout params
        // are still applied.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id not in the row caches null and is looked up again on the next call; the
            // setters then throw NullPointerException.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        // The view with this id must be a TextView; the unchecked cast throws ClassCastException
        // otherwise.
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    /**
     * false hides the view with GONE, so it takes no space.
     */
    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageByUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // Glide cancels the earlier request on the same ImageView, so a recycled row does not
        // later show the previous item's image.
        Glide.with(context).load(url).into(imageView);
        return this;
    }

    /**
     * placeholderResId shows while the image loads and stays when it fails.
     */
    public ViewHolder setImageByUrl(int viewId, String url, int placeholderResId) {
        ImageView imageView = getView(viewId);
        Glide.with(context).load(url).placeholder(placeholderResId).error(placeholderResId).into(imageView);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
