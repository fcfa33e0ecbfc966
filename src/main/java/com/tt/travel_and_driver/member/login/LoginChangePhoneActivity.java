/*
 * Lets a logged-in driver move the account to a new mobile number in two steps: first a
 * verification code is requested for the new number, then the new number, the stored current
 * number and the code are submitted. Requests go through the annotated PwdService and
 * VertifyService, and replies come back to the @NetCallBack methods that match by service name,
 * and for the change also by the "changPhone" tag. A successful code request starts a 60-second
 * countdown on the send button. A successful change closes every activity and reopens
 * LoginActivity.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.widget.CountDownView;
import com.tt.travel_and_driver.databinding.ActivityLoginChangePhoneBinding;
import com.tt.travel_and_driver.member.login.service.PwdService;
import com.tt.travel_and_driver.member.login.service.VertifyService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 修改手机号
 */
public class LoginChangePhoneActivity extends BaseNetPresenterActivity<ActivityLoginChangePhoneBinding> {

    @NetService("PwdService")
    public PwdService mPwdService;

    @NetService("VertifyService")
    public VertifyService mVertifyService;

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("更换手机号");
        // The masked current number is shown only when member info is stored; otherwise no
        // subtitle is set.
        if (TravelSpUtils.getMemberMsg() != null) {
            setSmallTitle("当前绑定手机号；" + StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
        }
        binding.cdvSendCode.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {

            }

            // When the countdown ends, the send view's text becomes a resend prompt.
            @Override
            public void onCountDownFinish() {
                binding.cdvSendCode.setText("重新发送验证码");
            }
        });

        binding.cdvSendCode.setOnClickListener(this::onSendCodeClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void handleIntent(Intent intent) {
    }


    @Override
    public ActivityLoginChangePhoneBinding createBinding() {
        return ActivityLoginChangePhoneBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "VertifyService")
    public void getVertifyServiceFail(String TAG, String... values) {
        // Treats values[1] as the message text, so the failure values must hold at least two
        // entries.
        ToastUtils.showLong(values[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "VertifyService")
    public void getVertifyServiceSuc(String TAG, BaseDataBean<Object> data) {
        // 60000 ms gives a 60-second countdown, with "秒" as the unit shown after the number.
        binding.cdvSendCode.startCountDown(60000, "秒");
    }

    @NetCallBack(tag = "changPhone", type = CallBackType.SUC, value = "PwdService")
    public void getPwdService_changPhoneSuc(String TAG, BaseDataBean<Object> data) {
        ToastUtils.showLong("修改手机号成功");
        // Finishes the whole activity stack before starting LoginActivity, so the user logs in
        // again under the new number.
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PwdService")
    public void getPwdServiceFail(String TAG, String... values) {
        // The error prompt retries through onSubmitLongClick, which resubmits whatever the fields
        // hold at that moment.
        this.showNetErrorPrompt(values[1], this::onSubmitLongClick);
    }

    private void onSendCodeClick(View view) {
        requestChangeCode();
    }

    private void onSubmitClick(View view) {
        submitChangePhone();
    }

    private boolean onSubmitLongClick(View view) {
        submitChangePhone();
        return false;
    }

    /**
     * Only checks that the new number and the code are non-empty, not their format. It then sends
     * newMobile, originalMobile from the stored member info, and vCode in an unencrypted body.
     */
    public final void submitChangePhone() {
        if (StringUtils.isEmpty(binding.etNewMobile)) {
            ToastUtils.showLong("请填写手机号");
            return;
        }
        if (StringUtils.isEmpty(binding.etCode)) {
            ToastUtils.showLong("请填写验证码");
            return;
        }
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("newMobile", binding.etNewMobile.getText().toString());
        travelRequest.add("originalMobile", TravelSpUtils.getMemberMsg().getMobile());
        travelRequest.add("vCode", binding.etCode.getText().toString());
        mPwdService.changPhone(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    /**
     * Needs only a non-empty new number, and sends it as "phone" with the fixed type value
     * "update_mobile_driver".
     */
    public final void requestChangeCode() {
        if (StringUtils.isEmpty(binding.etNewMobile)) {
            ToastUtils.showLong("请填写手机号");
            return;
        }
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("phone", binding.etNewMobile.getText().toString());
        travelRequest.add("type", "update_mobile_driver");
        mVertifyService.getLoginCode(travelRequest.getFinalRequetBodyNoEncrypt());
    }
}
