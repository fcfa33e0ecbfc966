/*
 * Grid adapter for the sub-POI items of one search result, where each cell shows only the item's
 * sub-name. Cell positions match the list that SearchAdapter passes in.
 */
package com.tt.travel_and_driver.search.adapter;

import android.content.Context;

import com.amap.api.services.poisearch.SubPoiItem;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.listview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.listview.ViewHolderHelper;

import java.util.List;

public class SearchSubPoiAdapter extends CommonAdapter<SubPoiItem> {
    public SearchSubPoiAdapter(Context context, int layoutId, List<SubPoiItem> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolderHelper helper, SubPoiItem item, int position) {
        helper.setText(R.id.item_tv_search_subpoi, item.getSubName());
    }
}
