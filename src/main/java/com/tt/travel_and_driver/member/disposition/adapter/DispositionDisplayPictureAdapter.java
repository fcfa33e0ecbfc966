/*
 * Shows each string in the list as one picture. GlideUtils loads the string into the row's
 * iv_display_container image. DispositionRecordDetailsAdapter uses this adapter for its evidence
 * grid.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;

import java.util.List;

public class DispositionDisplayPictureAdapter extends CommonAdapter<String> {

    public DispositionDisplayPictureAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String context, int position) {
        ImageView ivItem = holder.getView(R.id.iv_display_container);
        // The parameter named context is the item string (the image location). this.context is the
        // adapter's Context from the base class.
        GlideUtils.loadImage(this.context, context, ivItem);
    }
}
