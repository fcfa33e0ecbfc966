/*
 * Shows the cost breakdown of one trip for one order id. initViews sends the cost request and, in
 * driverMode, retitles the header and shows the driver fee section. The reply fills one of two
 * breakdown layouts, chosen by the billing method, and then the totals, coupon and fee lines. On
 * failure, an error prompt is shown whose action sends the same request again. driverMode decides
 * which total is shown and whether the coupon and pay channel lines are filled.
 */
package com.tt.travel_and_driver.member.order.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentTripCostDetailBinding;
import com.tt.travel_and_driver.member.order.adapter.TripCostAdapter;
import com.tt.travel_and_driver.member.order.adapter.WaitAmountListAdapter;
import com.tt.travel_and_driver.member.order.bean.NewTripCostDetailBean;
import com.tt.travel_and_driver.member.order.bean.TripCostDetailBean;
import com.tt.travel_and_driver.member.order.service.NewTripCostDetailService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.util.DoubleUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 行程费用明细
 */
public class TripCostDetailFragment extends BaseNetPresenterFragment<FragmentTripCostDetailBinding>{

    /**
     * Set once and reused by the retry in the failure callback, so a retry always asks for the
     * same order.
     */
    public final String orderId;
    /**
     * Read in two places: initViews uses it for the titles and the fee section, and the success
     * callback uses it for the totals.
     */
    public final boolean driverMode;

    @NetService("NewTripCostDetailService")
    public NewTripCostDetailService newTripCostDetailService;

    /**
     * Given to the TripCostAdapter in initViews as this same instance.
     */
    public final List<TripCostDetailBean> costDetails = new ArrayList<>();

    public TripCostDetailFragment(String orderId, boolean driverMode) {
        this.orderId = orderId;
        this.driverMode = driverMode;
    }

    @Override
    public void initViews() {
        // The reply is handled in the callbacks tagged "NewTripCostDetailService", which write
        // into binding views set up in this method.
        newTripCostDetailService.getCostDetail(orderId);
        TripCostAdapter tripCostAdapter = new TripCostAdapter(activity, costDetails);
        binding.costDetailList.setLayoutManager(new LinearLayoutManager(activity));
        binding.costDetailList.setAdapter(tripCostAdapter);
        if (driverMode){
            binding.amountTitleText.setText("驾驶员收入/元");
            binding.tripAmountTitleText.setText("订单费用");
            binding.driverFeeLayout.setVisibility(View.VISIBLE);
        }
    }

    @NetCallBack(value = "NewTripCostDetailService",type = CallBackType.SUC)
    public void getNewTripCostDetailServiceSuc(String status, BaseDataBean<NewTripCostDetailBean> data){
        NewTripCostDetailBean newTripCostDetailBean = NetUtil.converObj(data);
        if (newTripCostDetailBean == null){
            return;
        }
        // Billing method "2" selects the fence layout, and any other value selects the real-time
        // layout. Each layout is made visible before its data is checked. An empty mode object
        // therefore leaves that layout visible but unfilled, and returns before the totals and
        // fees below are set.
        if (newTripCostDetailBean.getBillingMethod().equals("2")){
            binding.fenceModeLayout.setVisibility(View.VISIBLE);
            NewTripCostDetailBean.FenceReturnModeDTO fenceReturnMode = newTripCostDetailBean.getFenceReturnMode();
            if (ObjectUtils.isEmpty(fenceReturnMode)) return;
            String totalTripDistance = fenceReturnMode.getTotalTripDistance();
            String totalPayDistance = fenceReturnMode.getTotalPayDistance();
            // The distance strings are spliced into the label unchanged. For example, "12.5" and
            // "10" put 12.5 km in total and 10 km charged into the text.
            binding.fenceTripDistanceLabel.setText("里程费（共" + totalTripDistance + "公里，收费里程" + totalPayDistance + "公里）");
            binding.fenceTripAmountText.setText(fenceReturnMode.getTotalTripAmount() + "元");
            String minDistance = fenceReturnMode.getMinDistance();
            binding.fenceStartPriceLabel.setText("起步价（含" + minDistance + "公里）");
            binding.fenceStartPriceText.setText(fenceReturnMode.getMinAmount());
            String inDistance = fenceReturnMode.getInDistance();
            String inPayDistance = fenceReturnMode.getInPayDistance();
            binding.fenceInDistanceLabel.setText("区域内里程（共" + inDistance + "公里，收费里程" + inPayDistance + "公里）");
            binding.fenceInAmountText.setText(fenceReturnMode.getInAmount());
            String outDistance = fenceReturnMode.getOutDistance();
            String outPayDistance = fenceReturnMode.getOutPayDistance();
            binding.fenceOutDistanceLabel.setText("区域外里程（共" + outDistance + "公里，收费里程" + outPayDistance + "公里）");
            binding.fenceOutAmountText.setText(fenceReturnMode.getOutAmount());
            String timeTotal = fenceReturnMode.getTimeTotal();
            binding.fenceDurationLabel.setText("时长费(" + timeTotal + ")");
            binding.fenceDurationAmountText.setText(fenceReturnMode.getTimeTotalAmount() + "元");
            String waitTime = fenceReturnMode.getWaitTime();
            binding.fenceWaitLabel.setText("等候费（累计" + waitTime + ")");
            binding.fenceWaitAmountText.setText(fenceReturnMode.getWaitAmount() + "元");
            // The wait fee rows get their own adapter over this mode's list, using the
            // item_trip_cost_body row layout.
            WaitAmountListAdapter waitAmountListAdapter = new WaitAmountListAdapter(activity, R.layout.item_trip_cost_body,fenceReturnMode.getWaitFeeList());
            binding.fenceWaitFeeList.setLayoutManager(new LinearLayoutManager(activity));
            binding.fenceWaitFeeList.setAdapter(waitAmountListAdapter);
        }else {
            binding.realTimeModeLayout.setVisibility(View.VISIBLE);
            NewTripCostDetailBean.RealTimePricingModeDTO realTimePricingMode = newTripCostDetailBean.getRealTimePricingMode();
            if (ObjectUtils.isEmpty(realTimePricingMode)) return;
            String totalTripDistance = realTimePricingMode.getTotalTripDistance();
            // Unlike the fence label, this one shows only the total distance, with no charged
            // distance.
            binding.realTimeTripDistanceLabel.setText("里程费（共" + totalTripDistance + "公里）");
            binding.realTimeTripAmountText.setText(realTimePricingMode.getTotalTripAmount() + "元");
            String minDistance = realTimePricingMode.getMinDistance();
            binding.realTimeStartPriceLabel.setText("起步价（含" + minDistance + "公里）");
            binding.realTimeStartPriceText.setText(realTimePricingMode.getMinAmount());
            String inDistance = realTimePricingMode.getInDistance();
            binding.realTimeInDistanceLabel.setText("里程费（共" + inDistance + "公里）");
            binding.realTimeInAmountText.setText(realTimePricingMode.getInAmount());
            String waitTime = realTimePricingMode.getWaitTime();
            binding.realTimeWaitLabel.setText("等候费（累计" + waitTime + ")");
            binding.realTimeWaitAmountText.setText(realTimePricingMode.getWaitAmount() + "元");
            WaitAmountListAdapter waitAmountListAdapter = new WaitAmountListAdapter(activity, R.layout.item_trip_cost_body,realTimePricingMode.getWaitFeeList());
            binding.realTimeWaitFeeList.setAdapter(waitAmountListAdapter);
            binding.realTimeWaitFeeList.setLayoutManager(new LinearLayoutManager(activity));
        }

        // Driver mode shows the driver's amount as the total. It also fills the coupon deduction,
        // prefixed with a minus sign, and the pay channel text produced by
        // StringUtils.formatOrderPayMode. Otherwise, the total is the trip amount.
        if (driverMode){
            binding.totalAmountText.setText(newTripCostDetailBean.getAmountDriver());
            binding.couponAmountText.setText("-" + newTripCostDetailBean.getAmountCoupon() + "元");
            binding.driverDetailLayout.setVisibility(View.VISIBLE);
            String payChannel = StringUtils.formatOrderPayMode(newTripCostDetailBean.getPayChannel());
            binding.payChannelText.setText(payChannel);
        }else {
            binding.totalAmountText.setText(newTripCostDetailBean.getTripAmount());
        }
        // Filled in both modes, so outside driverMode it repeats the total.
        binding.tripAmountText.setText(newTripCostDetailBean.getTripAmount());
        try {
            // The fee string is parsed and rounded to two places. The double is then printed by
            // Java's default conversion, so 3.5 shows as -3.5元, not -3.50元. A null or non-numeric
            // fee throws, is caught and logged, and leaves systemFeeText unchanged while the line
            // after it still runs.
            double round = DoubleUtils.round(Double.parseDouble(newTripCostDetailBean.getAmountSystemFee()), 2);
            binding.systemFeeText.setText("-" + round + "元");
        }catch (Exception e){
            e.printStackTrace();
        }

        // Used as the server's string without parsing. A missing value would show as the text
        // null.
        binding.informationServiceFeeText.setText("-" + newTripCostDetailBean.getInformationServiceFee() + "元");
    }

    @NetCallBack(value = "NewTripCostDetailService",type = CallBackType.FAIL)
    public void getNewTripCostDetailServiceFail(String status,String... msg){
        // Shows the second message string, so msg needs at least two entries. The prompt's action
        // sends the request again with the same orderId, and a success then goes through the
        // callback above.
        showNetErrorPrompt(msg[1],
                view -> {
                    newTripCostDetailService.getCostDetail(orderId);
                    return false;
                });
    }

    @Override
    public FragmentTripCostDetailBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripCostDetailBinding.inflate(inflater,container,false);
    }
}
