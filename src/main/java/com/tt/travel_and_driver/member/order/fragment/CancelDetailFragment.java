/*
 * Shows the amounts and time of one order. The values come from an OrderDetailsListBean passed to
 * the constructor, together with the order id and a status. initViews copies them into the binding
 * once. notifyAmountDriverPayable lets the owner replace the amount shown afterwards. The question
 * link opens TripCostDetailActivity for the stored order id.
 */
package com.tt.travel_and_driver.member.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.databinding.FragmentCancelDetailBinding;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

/**
 * 已取消
 */
public class CancelDetailFragment extends BaseNetPresenterFragment<FragmentCancelDetailBinding> {

    public OrderDetailsListBean orderDetails;
    public String orderId;
    /**
     * Only compared against 4, in initViews, to choose what the amount field shows.
     */
    public int orderStatus;

    public CancelDetailFragment(OrderDetailsListBean orderDetails,String orderId,int orderStatus) {
        this.orderDetails = orderDetails;
        this.orderId = orderId;
        this.orderStatus = orderStatus;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // For status 4, the amount field shows fixed cancelled text, and its label and unit are
        // hidden. Any other status shows the driver amount, with label and unit left as laid out.
        if (orderStatus == 4){
            binding.orderCanAmount.setText("订单已取消");
            binding.orderLabel.setVisibility(View.GONE);
            binding.orderUnit.setVisibility(View.GONE);
        }else {
            binding.orderCanAmount.setText(orderDetails.getAmountDriver());
        }
        binding.orderAllAmount.setText(orderDetails.getOrderAmount());
        // A plan time takes priority. When it is null or empty, the start time is shown instead.
        if (StringUtils.isEmpty(orderDetails.getPlanTime())){
            binding.orderTime.setText(orderDetails.getStartTime());
        }else {
            binding.orderTime.setText(orderDetails.getPlanTime());
        }
        binding.orderQuestion.setOnClickListener(this::openTripCostDetail);
    }

    @Override
    public FragmentCancelDetailBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCancelDetailBinding.inflate(inflater,container,false);
    }

    private void openTripCostDetail(View view){
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id",orderId);
        startActivity(intent);
    }

    /**
     * Writes the same field that initViews fills, so it must only be called once the binding
     * exists. After a status-4 setup, the label and unit stay hidden.
     */
    public void notifyAmountDriverPayable(String newAmount){
        binding.orderCanAmount.setText(newAmount);
    }
}
