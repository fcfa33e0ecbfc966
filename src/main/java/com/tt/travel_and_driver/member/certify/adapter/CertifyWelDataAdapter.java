/*
 * Fills each row from a CertifyWelDataBean, setting the row's title text and its image from the
 * bean's resource id.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.certify.bean.CertifyWelDataBean;

import java.util.List;

public class CertifyWelDataAdapter extends CommonAdapter<CertifyWelDataBean> {
    public CertifyWelDataAdapter(Context context, int layoutId, List<CertifyWelDataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, CertifyWelDataBean certifyWelDataBean, int position) {
        // getRes is passed to setImageResource, so it must hold a drawable resource id; both
        // setters chain on the same holder.
        holder.setText(R.id.tv_adapter_certify_data, certifyWelDataBean.getTitle())
                .setImageResource(R.id.iv_adapter_certify_data, certifyWelDataBean.getRes());
    }
}
