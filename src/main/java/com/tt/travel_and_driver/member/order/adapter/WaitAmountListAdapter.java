/*
 * Lists the waiting-fee entries of a fence return mode, one row per WaitFeeListDTO, reusing the
 * trip-cost item views.
 */
package com.tt.travel_and_driver.member.order.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.order.bean.NewTripCostDetailBean;

import java.util.List;

public class WaitAmountListAdapter extends CommonAdapter<NewTripCostDetailBean.FenceReturnModeDTO.WaitFeeListDTO> {
    public WaitAmountListAdapter(Context context, int layoutId, List<NewTripCostDetailBean.FenceReturnModeDTO.WaitFeeListDTO> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, NewTripCostDetailBean.FenceReturnModeDTO.WaitFeeListDTO info, int position) {
        holder.setText(R.id.item_tv_trip_cost_tag, info.getStart() + "-" + info.getEnd());//各项费用主标题
        // The price view holds the entry's time rather than an amount. The tag shows the start-end
        // range, so start "0" and end "10" become 0-10.
        holder.setText(R.id.item_tv_trip_cost_price, info.getTime());//等待时长
    }
}
