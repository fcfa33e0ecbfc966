/*
 * Shows the driver amount, the order amount and the time of one order, taken from the
 * OrderDetailsListBean and order id passed to the constructor. initViews fills the fields once.
 * notifyAmountDriverPayable later overwrites the driver amount. The question link opens
 * TripCostDetailActivity with the stored id.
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
import com.tt.travel_and_driver.databinding.FragmentPaidDetailBinding;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

/**
 * 已支付
 */
public class PaidDetailFragment extends BaseNetPresenterFragment<FragmentPaidDetailBinding> {


    public OrderDetailsListBean orderDetails;
    public String orderId;

    public PaidDetailFragment(OrderDetailsListBean orderDetails,String orderId) {
        this.orderDetails = orderDetails;
        this.orderId = orderId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        binding.tvOrderCanAmout.setText(orderDetails.getAmountDriver());
        binding.tvOrderAllAmout.setText(orderDetails.getOrderAmount());
        // A plan time is preferred. A null or empty plan time falls back to the start time.
        if (StringUtils.isEmpty(orderDetails.getPlanTime())){
            binding.tvOrderTime.setText(orderDetails.getStartTime());
        }else {
            binding.tvOrderTime.setText(orderDetails.getPlanTime());
        }
        binding.tvOrderQuestion.setOnClickListener(this::openTripCostDetail);
    }

    @Override
    public FragmentPaidDetailBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPaidDetailBinding.inflate(inflater,container,false);
    }

    private void openTripCostDetail(View view){
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id",orderId);
        startActivity(intent);
    }

    /**
     * Overwrites the field that initViews set from getAmountDriver, so it needs the view and
     * binding to exist already.
     */
    public void notifyAmountDriverPayable(String newAmount){
        binding.tvOrderCanAmout.setText(newAmount);
    }
}
