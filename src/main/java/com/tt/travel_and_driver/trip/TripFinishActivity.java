/*
 * Shows the summary of a finished trip: fare, start and end areas and passenger phone, taken from
 * the OrderDetailBean passed in the "msg" extra. It requests the order details again by id so the
 * pay-state label can be updated. A 20-second countdown started in handleIntent closes the screen
 * unless it is closed first. The finish button announces settlement by speech and an asset sound
 * before closing. Tapping the phone row opens an editable private-number dialog; a successful
 * number lookup dials the returned number.
 */
package com.tt.travel_and_driver.trip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.AssetAudioPlayer;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.ActivityTripFinishBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class TripFinishActivity extends BaseNetPresenterActivity<ActivityTripFinishBinding> {

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;
    @NetService("OrderDetailService")
    public OrderDetailService orderDetailService;
    /**
     * Starts as the copy from the intent and is replaced by the server response when the detail
     * request succeeds.
     */
    public OrderDetailBean orderDetail;
    /**
     * Cancelled in onDestroy so its pending finish() does not run after the activity is gone.
     */
    public CountDownTimer countDownTimer;

    @Override
    public ActivityTripFinishBinding createBinding() {
        return ActivityTripFinishBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 播报入账并关闭页面
     */
    private void onFinishButton(View v) {
        announceSettled();
        finish();
    }

    private void showEditPhoneDialog(View v) {
        showCanEditPhoneNumberDialog(orderDetail.getId(), orderDetail.getDriverMobile(), mPrivatePhoneService);
    }

    @Override
    public void handleIntent(Intent intent) {
        // initData reads its fields, so the "msg" extra has to carry an OrderDetailBean.
        orderDetail = (OrderDetailBean) intent.getSerializableExtra("msg");
        orderDetailService.getOrderDetailDriver(orderDetail.getId());
        try {
            // 20000 ms total with 1000 ms ticks: about twenty log lines, then onFinish closes the
            // screen.
            countDownTimer = new CountDownTimer(20000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    LogUtils.d("倒计时", millisUntilFinished);

                }

                @Override
                public void onFinish() {
                    finish();
                    this.cancel();
                }
            };
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
            countDownTimer.cancel();
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("行程结束");
        // Concatenating with an empty string turns the amount into text, whatever its type.
        binding.tvTripFinishPrice.setText("" + orderDetail.getAmount());
        binding.tvTripPasStart.setText(orderDetail.getAreaStart());
        binding.tvTripPasEnd.setText(orderDetail.getAreaEnd());
        binding.tvTripPasPhone.setText("乘客" + StringUtils.phoneSub(orderDetail.getPassengerMobile()));
        // The "continue" button dials the customer service number, the same as in
        // TripConfirmOrderActivity.
        binding.btnTripFinishContinue.setOnClickListener(this::callCustomerService);
        binding.btnTripFinishFinish.setOnClickListener(this::onFinishButton);
        binding.clTripPasPhoneRoot.setOnClickListener(this::showEditPhoneDialog);
        binding.tvTripPasPhone.setText("乘客" + StringUtils.phoneSub(orderDetail.getPassengerMobile()));
    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailServiceSuc(String receiveName, BaseDataBean<OrderDetailBean> bean) {
        orderDetail = bean.getData();
        if (orderDetail != null) {
            // Only the status codes "2200" and "2300" switch the label; any other status leaves it
            // as laid out.
            if (orderDetail.getStatus().equals("2200") || orderDetail.getStatus().equals("2300")) {
                binding.tvTripFinishPayState.setText("已支付");
            }
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String receiveName, String... objects) {
        showNetErrorPrompt(objects[1], this::retryOrderDetail);
    }

    private boolean retryOrderDetail(View view) {
        orderDetailService.getOrderDetailDriver(orderDetail.getId());
        return false;
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String receiveName, String... objects) {
        ToastUtils.showLong(objects[1]);
    }

    @NetCallBack(tag = "getObtainPrivatePhone", type = CallBackType.SUC, value = "PrivatePhoneService")
    public void getPrivatePhoneService_getObtainPrivatePhoneSuc(String receiveName, BaseDataBean<PrivatePhoneBean> bean) {
        // Dials the private number from the response of the lookup made by the phone dialog.
        callPrivateNumber(bean.getData().getPrivatePhone());

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTranslucentStatusBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
    }

    public final void announceSettled() {
        TTSUtils.getInstance().speak("订单已入账");
        // A new player is made on each call and released when playback completes; errors are only
        // logged.
        AssetAudioPlayer assetAudioPlayer = new AssetAudioPlayer(getApplicationContext());
        assetAudioPlayer.setPlayerListener(new AssetAudioPlayer.PlayerListener() {
            @Override
            public void onCompletion() {
                assetAudioPlayer.release();
            }

            @Override
            public void onError() {
                LogUtils.d("播放错误");
            }

            @Override
            public void onPrepared() {
            }
        });
        assetAudioPlayer.play("cashrecivedrevised.mp3");
    }

    /**
     * 拨打客服电话
     */
    private void callCustomerService(View v) {
        callPhone(BaseConfig.serviceTel);
    }
}
