/*
 * Fragment shown before the driver leaves to fetch the passenger, showing the order's start and,
 * when present, its end. Sliding the slide view reports departure through TripService.goingCus
 * under a loading indicator. On success it opens TripNaviActivity with type 0, the order id and
 * the order status, then closes the current activity. On failure it shows an error prompt whose
 * retry sends the same request again. The phone button opens the base class's phone dialog, and
 * the private number that comes back through PrivatePhoneService is then called.
 */
package com.tt.travel_and_driver.trip.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.databinding.FragmentTripPickUpBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.service.TripService;

import java.util.HashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class TripPickUpFragment extends BaseNetPresenterFragment<FragmentTripPickUpBinding> {

    /**
     * Set by the constructor and read by every request and extra, so it must not be null.
     */
    public OrderDetailBean orderDetail;

    @NetService("TripService")
    public TripService mTripService;

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    public TripPickUpFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void initViews() {
        binding.slideView.setOnSlideCompleteListener(this::onSlideComplete);
        binding.start.setText(orderDetail.getAreaStart());
        // When the end area is empty the view keeps its layout text.
        if (!StringUtils.isEmpty(orderDetail.getAreaEnd())){
            binding.end.setText(orderDetail.getAreaEnd());
        }

        binding.phone.setOnClickListener(this::onPhoneClicked);
    }

    private void onSlideComplete(DIDISlideView view) {
        LogUtils.e("出发接乘客");
        // The loading indicator shown here is dismissed in both the success and the failure
        // callback.
        showLoading();
        // The request body holds only the order id.
        HashMap<String, String> request = new HashMap<>();
        request.put("orderId", orderDetail.getId());
        mTripService.goingCus(request);
    }

    @Override
    public FragmentTripPickUpBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentTripPickUpBinding.inflate(inflater, container, false);
    }

    /**
     * Handles only replies tagged goingCus.
     */
    @NetCallBack(tag = "goingCus",
            value = "TripService",
            type = CallBackType.SUC)
    public void getTripService_goingCusSuc(String tag, BaseDataBean<Object> bean) {
        dismissLoading();
        Intent intent = new Intent();
        intent.setClass(activity, TripNaviActivity.class);
        // TripNaviActivity reads these extras by their exact keys, including "oderStatus" as
        // spelled, so any change must be made on both sides.
        intent.putExtra("type", 0);
        intent.putExtra("orderId", orderDetail.getId());
        intent.putExtra("oderStatus", orderDetail.getStatus());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Has no tag, so every TripService failure ends up here and shows the second message string
     * with a retry action.
     */
    @NetCallBack(value = "TripService",
            type = CallBackType.FAIL)
    public void getTripServiceFail(String tagRequest, String... msgs) {
        dismissLoading();
        showNetErrorPrompt(msgs[1], this::retryGoingCus);
    }

    /**
     * Sends the same order-id request again but does not show the loading indicator.
     */
    private boolean retryGoingCus(View view) {
        HashMap<String, String> request = new HashMap<>();
        request.put("orderId", orderDetail.getId());
        mTripService.goingCus(request);
        return false;
    }

    private void onPhoneClicked(View view) {
        // Hands the order id, the driver mobile and the phone service to the base dialog, and the
        // reply arrives in getPrivatePhoneServiceSuc.
        showCanEditPhoneNumberDialog(orderDetail.getId(), orderDetail.getDriverMobile(), mPrivatePhoneService);
    }

    @NetCallBack(value = "PrivatePhoneService",
            type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> response) {
        // Dials the private number taken from the response data.
        callPrivateNumber(response.getData().getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService",
            type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String tagRequest, String... msgs){
        // Shows the second message string from the failed phone lookup.
        ToastUtils.showLong(msgs[1]);
    }
}
