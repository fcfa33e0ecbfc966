/*
 * Grid adapter for choosing pictures, which registers two delegates with the MultiItemTypeAdapter
 * base. The base asks each delegate's isForViewType to pick the layout and binder for an item. An
 * item with a path loads its picture through GlideUtils. An item with a null path shows a separate
 * add layout that binds nothing.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ItemViewDelegate;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;

import java.util.List;

public class DispositionSelectPictureAdapter extends MultiItemTypeAdapter<CommonFileBean> {
    /**
     * These two constants only serve as distinct view-type keys for the two delegates registered
     * below.
     */
    public static final int imageViewType = 0x10092;
    public static final int addViewType = 0x10091;

    public DispositionSelectPictureAdapter(Context context, List<CommonFileBean> datas) {
        super(context, datas);
        // Items with a path show the picture
        addItemViewDelegate(imageViewType, new ItemViewDelegate<CommonFileBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_gv_filter_image;
            }

            @Override
            public boolean isForViewType(CommonFileBean item, int position) {
                // This check and the add delegate's check are exact complements, so every item
                // matches exactly one delegate.
                return item.getPath() != null;
            }

            @Override
            public void convert(ViewHolder holder, CommonFileBean path, int position) {
                ImageView ivItem = holder.getView(R.id.iv_display_container);
                // The picture is loaded from the item's path, using the adapter's context from the
                // base class.
                GlideUtils.loadImage(context, path.getPath(), ivItem);
            }
        });
        // Items without a path show the add button
        addItemViewDelegate(addViewType, new ItemViewDelegate<CommonFileBean>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_gv_filter_image_2;
            }

            @Override
            public boolean isForViewType(CommonFileBean item, int position) {
                return item.getPath() == null;
            }

            @Override
            public void convert(ViewHolder holder, CommonFileBean path, int position) {

            }
        });
    }
}
