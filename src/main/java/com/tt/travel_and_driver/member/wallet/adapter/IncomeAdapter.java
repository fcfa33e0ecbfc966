/*
 * Shows wallet records as a grouped list. Each WithDrawBean in the shared list is one group, with
 * a month-day header, one child row per detail record and a static footer layout. Group and child
 * counts are read live from withDrawList, so changes to that list must be followed by an adapter
 * notify call. When there are no groups, getEmptyView supplies a message view.
 */
package com.tt.travel_and_driver.member.wallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.databinding.LayoutCommonErrorViewBinding;
import com.tt.travel_and_driver.member.wallet.bean.WalletRecordDetailsBean;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;

import java.util.List;

public class IncomeAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Held by reference rather than copied, so the caller and the adapter share one list. A null
     * list yields zero groups.
     */
    public final List<WithDrawBean> withDrawList;

    public IncomeAdapter(Context context, List<WithDrawBean> withDrawList) {
        super(context);
        this.withDrawList = withDrawList;
    }

    @Override
    public View getEmptyView(ViewGroup parent) {
        // Inflated without a parent, then given the empty-wallet prompt text.
        LayoutCommonErrorViewBinding binding = LayoutCommonErrorViewBinding.inflate(LayoutInflater.from(mContext));
        binding.tvCommonErrorViewMsg.setText("钱包空了，去接一单开始赚钱吧~");
        return binding.getRoot();
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_income_date;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_income;
    }

    /**
     * Every group gets a footer, and its bind method leaves the layout untouched.
     */
    @Override
    public boolean hasFooter(int groupPosition) {
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.layout_common_decoration;
    }

    @Override
    public int getGroupCount() {
        // CollectionUtils.isEmpty covers both null and empty, so either case produces no groups.
        return CollectionUtils.isEmpty(withDrawList) ? 0 : withDrawList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose details list is null or empty still shows its header and footer, but no
        // child rows.
        return CollectionUtils.isEmpty(withDrawList.get(groupPosition).getDetails()) ? 0 : withDrawList.get(groupPosition).getDetails().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Parses the group's date string as year-month-day, then displays only the month and day
        // in Chinese form.
        holder.setText(R.id.item_tv_income_date, TimeUtils.date2String(TimeUtils.string2Date(withDrawList.get(groupPosition).getDate(), "yyyy-MM-dd"), "MM月dd日"));
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        WalletRecordDetailsBean walletRecordDetailsBean = withDrawList.get(groupPosition).getDetails().get(childPosition);
        holder.setText(R.id.item_tv_income_time, walletRecordDetailsBean.getTime())
                .setText(R.id.item_tv_income_title, walletRecordDetailsBean.getTitle());

        // Type "2" is shown as an outflow with a minus sign. If the amount already starts with
        // "-", it is kept as is to avoid a double sign. So "50" shows "-50元" and "-50" also shows
        // "-50元". Any other type gets a plus, so "20" shows "+20元".
        if ("2".equals(walletRecordDetailsBean.getType())) {
            if (StringUtils.isEmpty(walletRecordDetailsBean.getAmount())) {
                // Returns before substring can run on an empty string. In that case the amount
                // view keeps its previous text.
                return;
            }
            if (walletRecordDetailsBean.getAmount().substring(0,1).equals("-")) {
                holder.setText(R.id.item_tv_income_amount, walletRecordDetailsBean.getAmount() + "元");
            } else {
                holder.setText(R.id.item_tv_income_amount, "-" + walletRecordDetailsBean.getAmount() + "元");
            }
        } else {
            holder.setText(R.id.item_tv_income_amount, "+" + walletRecordDetailsBean.getAmount() + "元");
        }

    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }
}
