/*
 * Shows the payment summary of one unpaid order: the driver's amount, the order total and the
 * order time, all read from the OrderDetailsListBean given to the constructor. initViews fills the
 * views and wires two taps, one opening TripCostDetailActivity for the stored order id and one
 * dialling BaseConfig.serviceTel, and notifyAmountDriverPayable later overwrites the driver's
 * amount.
 */
package com.tt.travel_and_driver.member.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.databinding.FragmentWaitPayDetailBinding;
import com.tt.travel_and_driver.member.order.TripCostDetailActivity;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;

public class WaitPayDetailFragment extends BaseNetPresenterFragment<FragmentWaitPayDetailBinding> {
    public String orderId;
    public OrderDetailsListBean orderBean;
    /**
     * Both values must be set here, because initViews reads orderBean without a null check.
     */
    public WaitPayDetailFragment(OrderDetailsListBean orderBean,String orderId) {
        this.orderBean = orderBean;
        this.orderId = orderId;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        binding.tvOrderCanAmount.setText(orderBean.getAmountDriver());
        // Appending an empty string turns the total into text for setText.
        binding.tvOrderAllAmount.setText(orderBean.getOrderAmount()+"");
        // Falls back to the start time when the plan time is null or empty.
        binding.tvOrderTime.setText( StringUtils.isEmpty( orderBean.getPlanTime()) ?orderBean.getStartTime() : orderBean.getPlanTime() );
        binding.tvOrderQuestion.setOnClickListener(this::openCostDetail);
        binding.btnOrderPress.setOnClickListener(this::onCallDriver);
    }

    private void onCallDriver(View view) {
        callPhone(BaseConfig.serviceTel);
    }

    private void openCostDetail(View view) {
        Intent intent = new Intent(activity, TripCostDetailActivity.class);
        intent.putExtra("id",orderId);
        startActivity(intent);
    }

    @Override
    public FragmentWaitPayDetailBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWaitPayDetailBinding.inflate(inflater,container,false);
    }

    /**
     * Replaces only the driver's amount, so binding must already exist when this is called.
     */
    public void notifyAmountDriverPayable(String amountDriverPayable) {
        binding.tvOrderCanAmount.setText(amountDriverPayable);
    }
}
