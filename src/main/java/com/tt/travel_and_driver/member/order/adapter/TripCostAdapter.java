/*
 * Shows a trip's cost breakdown as a grouped list. Each TripCostDetailBean in details is one
 * group: its header shows the cost item's title and amount, and its children are the entries of
 * its getList(). Every group has a header and none has a footer. Counts and bindings read details
 * on each call. Child titles for entry types "1" and "11" depend on the parent group's type as
 * well as on the entry's own type.
 */
package com.tt.travel_and_driver.member.order.adapter;

import android.content.Context;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.member.order.bean.TripCostDetailBean;
import com.tt.travel_and_driver.member.order.bean.TripListBean;

import java.util.List;

/**
 * 行程费用详情-分组Adapter, 设置 header,body
 */
public class TripCostAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Public field holding the groups. Each element is one group, indexed by the group position i
     * used in every count and bind method.
     */
    public List<TripCostDetailBean> details;

    public TripCostAdapter(Context context, List<TripCostDetailBean> list) {
        super(context);
        details = list;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder baseViewHolder, int i) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder baseViewHolder, int i) {
        // Group position i indexes details directly, so it must be below getGroupCount().
        TripCostDetailBean bean = details.get(i);
        String type = bean.getType();
        String title = "";
        // The header title comes from the group's cost type. For the mileage, time, over-distance
        // and over-time waiting types, the total is appended with its unit: type "1" with total
        // "12.5" gives 里程费 (12.5公里). An unrecognised type is logged and leaves the title empty,
        // but the amount is still shown.
        switch (type) {
            case "52":
                //返程费用
                title = "返程费";
                break;
            case "1":
                title = "里程费 (" + bean.getTotal() + "公里)";
                break;
            case "2":
                title = "时间费 (" + bean.getTotal() + "分钟)";
                break;
            case "3":
                title = "超公里费 (" + bean.getTotal() + "公里)";
                break;
            case "4":
                title = "超时等待费 (" + bean.getTotal() + "分钟)";
                break;
            case "5":
                title = "附加费";
                break;
            case "6":
                title = "取消费";
                break;
            case "7":
                title = "一口价";
                break;
            case "0":
                title = "起步费";
                break;
            default:
                LogUtils.e("行程花费项-错误费用类型");
                break;
        }
        String amount = bean.getAmount();
        baseViewHolder.setText(R.id.item_tv_trip_cost_tag, title);//各项费用主标题
        // The amount is appended with 元 as it stands, so "30" becomes 30元.
        baseViewHolder.setText(R.id.item_tv_trip_cost_price, amount + "元");//各项费用金额
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.item_trip_cost_title;
    }

    @Override
    public int getFooterLayout(int i) {
        // Pairs with hasFooter returning false for every group; there is no footer layout.
        return 0;
    }

    @Override
    public int getGroupCount() {
        // A null or empty details list gives zero groups instead of throwing.
        return CollectionUtils.isEmpty(details) ? 0 : details.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // A group whose sub-list is null or empty has no children, so only its header appears.
        return CollectionUtils.isEmpty(details.get(i).getList()) ? 0 : details.get(i).getList().size();
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.item_trip_cost_body;
    }

    @Override
    public boolean hasHeader(int i) {
        return true;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder baseViewHolder, int i, int j) {
        TripCostDetailBean detailBean = details.get(i);
        // Guards an empty sub-list. Because getChildrenCount returns 0 for such a group, this bind
        // is normally not reached for it.
        if (detailBean.getList().isEmpty()) {
            return;
        }
        TripListBean tripListBean = detailBean.getList().get(j);

        String title = "";
        // The entry's own type picks the text pattern. Entries of types "1" and "11" also read the
        // parent group's type, and when the parent type is not "0", "1" or "2" their title stays
        // empty.
        switch (tripListBean.getType()) {
            case "1":
                // 文案随所属分组的费用类型而定
                switch (detailBean.getType()) {
                    case "0":
                        title = "含里程" + tripListBean.getDistance() + "公里，时长" + tripListBean.getTime() + "分钟";
                        break;
                    case "1":
                        title = "起步里程 " + tripListBean.getDistance() + "公里";
                        break;
                    case "2":
                        title = "起步时长 " + tripListBean.getTime() + "分钟";
                        break;
                }
                break;
            case "2":
                title = "普通时段 (" + tripListBean.getTime() + ")";
                break;
            case "3":
                title = "普通时段 " + tripListBean.getDistance() + "公里";
                break;
            case "5":
                title = "等待时长" + tripListBean.getTime() + "分钟";
                break;
            case "8":
                title = "路桥费";
                break;
            case "9":
                title = "停车费";
                break;
            case "10":
                title = "其他费用";
                break;
            case "11":
                // 文案随所属分组的费用类型而定
                switch (detailBean.getType()) {
                    case "0":
                        title = "高峰时段 " + tripListBean.getStart() + "-" + tripListBean.getEnd();
                        break;
                    case "1":
                        title = "起步里程 " + tripListBean.getDistance() + "公里";
                        break;
                    case "2":
                        title = "起步时长 " + tripListBean.getTime() + "分钟";
                        break;
                }
                break;
            case "21":
                title = "高峰时段 " + tripListBean.getStart() + "-" + tripListBean.getEnd() + " " + tripListBean.getTime() + "分钟";
                break;
            case "31":
                title = "高峰时段 " + tripListBean.getStart() + "-" + tripListBean.getEnd() + " " + tripListBean.getDistance() + "公里";
                break;
            case "33":
                // An end above zero means a bounded band: start "10", end "20" and distance "3.5"
                // give 10-20公里 3.5公里. An end of "0" means open-ended and gives 10公里以上 3.5公里. The
                // end must parse as a number, since Double.parseDouble throws on anything else.
                if (Double.parseDouble(tripListBean.getEnd()) > 0) {
                    title = tripListBean.getStart() + "-" + tripListBean.getEnd() + "公里 " + tripListBean.getDistance() + "公里";
                } else
                    title = tripListBean.getStart() + "公里以上 " + tripListBean.getDistance() + "公里";
                break;
            default:
                LogUtils.e("行程花费项的详情-错误费用类型");
                break;
        }
        String price = tripListBean.getAmount();
        baseViewHolder.setText(R.id.item_tv_trip_cost_tag, title);//各项费用主标题
        // A price of exactly "0" is not written, so the price view keeps its layout or previous
        // text. Any other string, including "0.0", is shown with 元.
        if (!"0".equals(price))
            baseViewHolder.setText(R.id.item_tv_trip_cost_price, price + "元");//各项费用金额
        // The item_v_trip_body view is visible only on the last child of its group: with three
        // entries, only j == 2 makes it visible.
        baseViewHolder.setVisible(R.id.item_v_trip_body, j == details.get(i).getList().size() - 1);
    }


}
