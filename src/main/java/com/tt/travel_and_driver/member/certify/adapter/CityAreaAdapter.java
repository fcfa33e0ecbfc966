/*
 * Shows each CityAreaBean as one row by writing its getCity value into the row's text view, with
 * no header or section logic.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;

import java.util.List;

public class CityAreaAdapter extends CommonAdapter<CityAreaBean> {

    public CityAreaAdapter(Context context, int layoutId, List<CityAreaBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, CityAreaBean cityBean, int position) {
        // Uses the same text view id as the rows of CityAdapter.
        TextView siderbarTextView = (TextView) helper.getView(R.id.item_tv_citys_context);
        siderbarTextView.setText(cityBean.getCity());
    }
}
