/*
 * Binds city names into a ListView adapter and shows a letter header only on the rows that
 * SideUtil reports as the start of a section.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.listview.ViewHolderHelper;
import com.tt.travel_and_driver.base.widget.side.SideUtil;
import com.tt.travel_and_driver.member.certify.bean.CityBean;

import java.util.List;

public class CityAdapter extends CommonAdapter<CityBean> {

    public CityAdapter(Context context, int layoutId, List<CityBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, CityBean cityBean, int position) {
        TextView headerTextView = (TextView) helper.getView(R.id.item_tv_citys_header);
        TextView siderbarTextView = (TextView) helper.getView(R.id.item_tv_citys_context);
        siderbarTextView.setText(cityBean.getCity());
        // The header shows only when the section position SideUtil returns for this row equals the
        // row itself.
        int selection = SideUtil.getPositionForSection(position, datas);
        if (position == selection) {
            //设置内容的开头显示的字母
            siderbarTextView.setVisibility(View.VISIBLE);
            headerTextView.setVisibility(View.VISIBLE);
            headerTextView.setText(cityBean.getLetterName());
        } else {
            // Every binding sets the header's visibility, so a recycled view that showed a header
            // does not keep it. INVISIBLE keeps the header's space in the row.
            headerTextView.setVisibility(View.INVISIBLE);
            siderbarTextView.setVisibility(View.VISIBLE);
        }

    }
}
