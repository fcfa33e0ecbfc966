/*
 * Shows a list of plain strings one per row, writing each string into the row's condition text
 * view.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CertifyWelConditionAdapter extends CommonAdapter<String> {
    public CertifyWelConditionAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, String s, int position) {
        // The position is not used; the row shows only the string.
        holder.setText(R.id.tv_adapter_certify_condition,s);
    }
}
