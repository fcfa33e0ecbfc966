/*
 * Binds each RefuseReasonBean to a list row, writing its first field into the type text view and
 * its second into the content text view.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.certify.bean.RefuseReasonBean;

import java.util.List;

public class CertifyRefuseReasonAdapter extends CommonAdapter<RefuseReasonBean> {
    public CertifyRefuseReasonAdapter(Context context, int layoutId, List<RefuseReasonBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, RefuseReasonBean refuseReasonBean, int position) {
        // setText returns the holder, so both text views are filled in one chained call.
        holder.setText(R.id.tv_certify_refuse_type, refuseReasonBean.first)
                .setText(R.id.tv_certify_refuse_context, refuseReasonBean.second);
    }
}
