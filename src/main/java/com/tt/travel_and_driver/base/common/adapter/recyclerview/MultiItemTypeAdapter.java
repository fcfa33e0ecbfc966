/*
 * For each position the delegate manager picks a view type, that of the first delegate in key
 * order that takes the item; onCreateViewHolder inflates that delegate's layout and wires row
 * clicks, and onBindViewHolder asks the manager again to bind. Delegates are added before rows are
 * shown, since with none the default type has no delegate to inflate.
 */
package com.tt.travel_and_driver.base.common.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ItemViewDelegateManager;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * RecyclerView adapter whose rows are drawn by ItemViewDelegates, one per view type. It reads the
 * caller's list itself, so callers change that list in place and then notify.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    public Context context;
    public List<T> items;
    public ItemViewDelegateManager<T> delegateManager = new ItemViewDelegateManager<>();
    /**
     * While null, clicks do nothing and long clicks return false.
     */
    public OnItemClickListener onItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.context = context;
        this.items = datas;
    }

    /**
     * Returns the key the matching delegate was added with.
     */
    @Override
    public int getItemViewType(int position) {
        if (delegateManager.getItemViewDelegateCount() == 0) {
            return super.getItemViewType(position);
        }
        return delegateManager.getItemViewType(items.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewDelegate<T> delegate = delegateManager.getItemViewDelegate(viewType);
        ViewHolder holder = ViewHolder.createViewHolder(context, parent, delegate.getItemViewLayoutId());
        // Listeners are set once per holder, not per bind, so they read the position when the
        // click happens.
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding searches the delegates again instead of using the view type, which picks the
        // same delegate as long as isForViewType answers the same both times.
        delegateManager.convert(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clicks on the whole row go to onItemClickListener with the row's current position.
     */
    public void setListener(ViewHolder holder) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position can be NO_POSITION (-1) while the row is being removed; the
                // listener receives it as is.
                onItemClickListener.onItemClick(v, holder, holder.getBindingAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                // Returning true consumes the long click, so no click follows.
                return onItemClickListener.onItemLongClick(v, holder, holder.getBindingAdapterPosition());
            }
            return false;
        });
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(int viewType, ItemViewDelegate<T> delegate) {
        delegateManager.addDelegate(viewType, delegate);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
