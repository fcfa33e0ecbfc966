/*
 * Binds each AddressBean search result to a list row showing its address and subaddress, with a
 * divider above every row but the first. When the result has sub-POI items, the row also shows a
 * grid of them, filled by a SearchSubPoiAdapter. Row clicks and grid clicks both pass through
 * private dispatch methods to the single onSubPoiItemClickListener set with
 * setOnSubPoiItemClickListener. If no listener is set, clicks are dropped.
 */
package com.tt.travel_and_driver.search.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.base.widget.NoScrollGridView;
import com.tt.travel_and_driver.member.order.bean.AddressBean;

import java.util.List;

public class SearchAdapter extends CommonAdapter<AddressBean> {
    // 子adapter
    public SearchSubPoiAdapter subPoiAdapter;
    // 子adapter选项点击监听
    public onSubPoiItemClickListener subPoiItemClickListener;

    public SearchAdapter(Context context, int layoutId, List<AddressBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    public void convert(ViewHolder holder, AddressBean addressBean, int position) {
        // 列表不是第一个显示分割线
        holder.setVisible(R.id.item_v_search, position != 0)
                .setText(R.id.item_tv_search_address, addressBean.getAddress())
                .setText(R.id.item_tv_search_subaddress, addressBean.getSubaddress());
        // 子项选项
        GridView subPoiGridView = (NoScrollGridView) holder.getView(R.id.item_nsg_search_sub_point);
        // 默认是没有
        subPoiGridView.setVisibility(View.GONE);
        // The grid is built only for a non-empty sub-POI list. Its click handler captures this
        // row's addressBean, so the grid position later indexes that bean's own list.
        if (CollectionUtils.isNotEmpty(addressBean.getSubPoiItems())) {
            subPoiAdapter = new SearchSubPoiAdapter(context, R.layout.item_search_subpoi, addressBean.getSubPoiItems());
            subPoiGridView.setAdapter(subPoiAdapter);
            // 是有数据的
            subPoiGridView.setVisibility(View.VISIBLE);
            // 子项选项选择事件
            subPoiGridView.setOnItemClickListener((parent, view, position1, id) ->
                    dispatchSubPoiItemClick(addressBean, parent, view, position1, id));
        }
        // 父项选项选择事件
        holder.setOnClickListener(R.id.item_rl_searh_all, view -> dispatchAddressItemClick(position, view));
    }

    /**
     * @function 子项选项被点击
     * @param parent
     * @param view
     * @param position
     * @param id
     */
    private void dispatchSubPoiItemClick(AddressBean addressBean, AdapterView<?> parent, View view, int position, long id) {
        // 传递到外部去
        if (null != subPoiItemClickListener) {
            // The grid position maps straight into getSubPoiItems because the grid adapter was
            // created from that same list.
            subPoiItemClickListener.onSubPoiItemClick(addressBean, (SubPoiItem) addressBean.getSubPoiItems().get(position));
        }
    }

    /**
     * @function 主项被点击
     * @param position
     */
    private void dispatchAddressItemClick(int position, View view) {
        // 传递到外部
        if (null != subPoiItemClickListener) {
            // Only the row position is passed, so the listener must look up the bean itself.
            subPoiItemClickListener.onAddressItemClick(position);
        }
    }

    /**
     * @fucntion set方式设置子项点击监听
     * @param subPoiItemClickListener
     */
    public void setOnSubPoiItemClickListener(onSubPoiItemClickListener subPoiItemClickListener) {
        this.subPoiItemClickListener = subPoiItemClickListener;
    }

    /**
     * 子项讯息回调
     */
    public interface onSubPoiItemClickListener {
        void onSubPoiItemClick(AddressBean addressBean, SubPoiItem item);
        void onAddressItemClick(int position);
        void onDeletaItemClick(int position);
    }
}
