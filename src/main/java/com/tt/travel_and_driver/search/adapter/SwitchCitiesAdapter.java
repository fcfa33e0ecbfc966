/*
 * Binds a city list in which each row shows its city name. The row also shows its letter as a
 * header when SideUtil returns this same position as the section position for it.
 */
package com.tt.travel_and_driver.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.widget.side.SideUtil;
import com.tt.travel_and_driver.face2face.bean.SwitchCitiesBean;

import java.util.List;

public class SwitchCitiesAdapter extends CommonAdapter<SwitchCitiesBean> {
    public SwitchCitiesAdapter(Context context, int layoutId, List<SwitchCitiesBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, SwitchCitiesBean item, int position) {
        TextView cityHeader = (TextView) holder.getView(R.id.item_tv_citys_header);
        TextView cityText = (TextView) holder.getView(R.id.item_tv_citys_context);
        cityText.setText(item.getCityValue());
        if (position == SideUtil.getPositionForSection(position,items)){
            cityText.setVisibility(View.VISIBLE);
            cityHeader.setVisibility(View.VISIBLE);
            cityHeader.setText(item.getLetterName());
        } else {
            // INVISIBLE rather than GONE keeps the header's space, so rows with and without a
            // header keep the same layout. Both branches set every view because rows are recycled.
            cityHeader.setVisibility(View.INVISIBLE);
            cityText.setVisibility(View.VISIBLE);
        }
    }
}
