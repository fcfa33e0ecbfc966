/*
 * Renders package cards from PackageBean: price, a unit suffix in orders or days, a category
 * label, name and description. When a state is present, it also styles a state badge. For state
 * "2" it shows the validity end time and, for order-based packages, the remaining orders. When a
 * state is present, the suffix count switches from validOrder to orderSum. Tapping the badge
 * reports the row position as a string through the callback.
 */
package com.tt.travel_and_driver.member.wallet.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemBuyPackageBinding;
import com.tt.travel_and_driver.member.wallet.bean.PackageBean;

import java.util.List;

public class BuyPackageAdapter extends CommonAdapter<PackageBean> {

    public SingleResultCallBack singleResultCallBack;

    public BuyPackageAdapter(Context context, int layoutId, List<PackageBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, PackageBean packageBean, final int position) {
        // Binds to the holder's already inflated view, so the constructor's layout must match
        // ItemBuyPackageBinding.
        ItemBuyPackageBinding binding = ItemBuyPackageBinding.bind(holder.itemView);
        binding.tvPackagePrice.setText(packageBean.getPrice());
        // Type "1" means counted in orders ("单"); any other value, including null, means days
        // ("天"). For example, validOrder "30" gives "/30单" for type "1" and "/30天" otherwise.
        if ("1".equals(packageBean.getType())) {
            binding.tvPackageUnit.setText(String.format("/%s单", packageBean.getValidOrder()));
        } else {
            binding.tvPackageUnit.setText(String.format("/%s天", packageBean.getValidOrder()));
        }
        // Only category "1" gets the basic-package label. Every other value, including null, gets
        // the top-up label.
        binding.tvPackageCategory.setText("1".equals(packageBean.getCategory()) ? "(基础包)" : "(充值包)");
        binding.tvPackageName.setText(packageBean.getName());
        binding.tvPackageDesc.setText(packageBean.getDesc());
        // Both optional views are hidden first, so that only a state "2" row shows them. This
        // matters because RecyclerView reuses views from earlier rows.
        binding.layoutPackageValidity.setVisibility(View.GONE);
        binding.tvPackageRemainingOrders.setVisibility(View.GONE);
        // StringUtils.isEmpty is true for null or "". A row with no state keeps the validOrder
        // suffix and gets no badge styling.
        if (!StringUtils.isEmpty(packageBean.getState())) {
            // Values other than "1", "2", "3" and "6" match no case. The badge then keeps whatever
            // text and colours the reused view already had.
            switch (packageBean.getState()) {
                case "1":
                    binding.tvPackageState.setText("待使用");
                    binding.tvPackageState.setTextColor(ColorUtils.getColor(R.color.blue_3D7BFB));
                    binding.tvPackageState.setBackground(context.getDrawable(R.drawable.bg_blue_five_ecf2fe));
                    break;
                case "2":
                    binding.tvPackageState.setText("使用中");
                    binding.tvPackageState.setTextColor(ColorUtils.getColor(R.color.green_1FC2C3));
                    binding.tvPackageState.setBackground(context.getDrawable(R.drawable.bg_green_five_e8fdff));
                    binding.layoutPackageValidity.setVisibility(View.VISIBLE);
                    binding.tvPackageValidEndTime.setText("有效期至：" + packageBean.getValidEndTime());
                    // Remaining orders are shown only for order-counted packages. Day-based
                    // packages show only the end date.
                    if ("1".equals(packageBean.getType())) {
                        binding.tvPackageRemainingOrders.setVisibility(View.VISIBLE);
                        binding.tvPackageRemainingOrders.setText("剩余单数：" + packageBean.getOrderSum());
                    }
                    break;
                case "3":
                    binding.tvPackageState.setText("已使用");
                    binding.tvPackageState.setTextColor(ColorUtils.getColor(R.color.black_323854));
                    binding.tvPackageState.setBackground(context.getDrawable(R.drawable.bg_gray_five_e8ebf3));
                    break;
                case "6":
                    binding.tvPackageState.setText("已退款");
                    binding.tvPackageState.setTextColor(ColorUtils.getColor(R.color.red_FC4C5A));
                    binding.tvPackageState.setBackground(context.getDrawable(R.drawable.bg_red_five_ffebed));
                    break;
            }
            // This overwrites the suffix set above with orderSum. For example, type "1" with
            // orderSum "12" ends as "/12单", whatever validOrder held.
            if ("1".equals(packageBean.getType())) {
                binding.tvPackageUnit.setText(String.format("/%s单", packageBean.getOrderSum()));
            } else {
                binding.tvPackageUnit.setText(String.format("/%s天", packageBean.getOrderSum()));
            }
        }
        // The click listener is attached only if a callback is already set when the row binds.
        // Setting the callback later takes effect only after rows are rebound.
        if (singleResultCallBack != null) {
            binding.tvPackageState.setOnClickListener(v -> onItemClick(position, v));
        }
    }

    /**
     * Reports the position captured at bind time as text. For example, row 3 sends "3".
     */
    private void onItemClick(final int position, View v) {
        singleResultCallBack.singleResult(position + "");
    }

    public void setSingleResultCallBack(SingleResultCallBack singleResultCallBack) {
        this.singleResultCallBack = singleResultCallBack;
    }
}
