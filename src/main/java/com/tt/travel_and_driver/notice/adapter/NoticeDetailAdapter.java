/*
 * Renders each image URL of a notice and resizes its view to the full app screen width, keeping
 * the image's own aspect ratio. setImageByUrl fills the view, while a separate Glide bitmap
 * request that skips the memory cache only measures the image so the layout params can be sized.
 */
package com.tt.travel_and_driver.notice.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class NoticeDetailAdapter extends CommonAdapter<String> {

    public NoticeDetailAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        holder.setImageByUrl(R.id.iv_notice_detail_pic,s);
        LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) holder.getView(R.id.iv_notice_detail_pic).getLayoutParams();
        Glide.with(this.context)
                .asBitmap()
                .load(s)
                .skipMemoryCache(true)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // By the time the bitmap loads, the holder may have been recycled for
                        // another row, and its params would then belong to that row, so the result
                        // is dropped.
                        if (holder.getAdapterPosition() != position) {
                            return;
                        }
                        params.width = ScreenUtils.getAppScreenWidth();
                        // Height scales by the width ratio, multiplying before dividing to keep
                        // integer precision: a 500x1000 image on a screen 1080 wide gives
                        // 1000*1080/500 = 2160.
                        int height = resource.getHeight()*ScreenUtils.getAppScreenWidth()/resource.getWidth();
                        params.height = height;
                        holder.getView(R.id.iv_notice_detail_pic).setLayoutParams(params);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }
}
