/*
 * Lets a driver reset a forgotten password. A tap on the countdown button requests a reset SMS
 * code for the typed phone number, and the confirm button checks the form and submits the phone,
 * code and new password. Replies come back through annotated callbacks keyed by service name. A
 * successful code request starts a 60-second countdown, and a successful reset shows a toast and
 * closes the screen. A failed reset offers a retry that resubmits the form as it then stands.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.widget.CountDownView;
import com.tt.travel_and_driver.databinding.ActivityLoginForgetPwdBinding;
import com.tt.travel_and_driver.member.login.service.PwdService;
import com.tt.travel_and_driver.member.login.service.VertifyService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginForgetPwdActivity extends BaseNetPresenterActivity<ActivityLoginForgetPwdBinding> {
    @NetService("VertifyService")
    public VertifyService mVertifyService;
    @NetService("PwdService")
    public PwdService mPwdService;

    @Override
    public ActivityLoginForgetPwdBinding createBinding() {
        return ActivityLoginForgetPwdBinding.inflate(getLayoutInflater());
    }

    /**
     * No intent data is read; the phone number is typed on this screen.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("找回密码");
        // The subtitle states a length and character rule, but resetPassword checks only that the
        // fields are filled and that the two passwords match.
        setSmallTitle("请设置大于6位密码，不能全是数字或字母");
        // 倒计时
        binding.countDownView.setCountDownListener(new CountDownView.CountDownListener() {
            @Override
            public void onCountDownStart() {
            }

            @Override
            public void onCountDownFinish() {
                // After the countdown the same button becomes a resend control and again goes
                // through onSendCodeClick.
                binding.countDownView.setText("重新发送验证码");
            }
        });
        // 发送验证码
        binding.countDownView.setOnClickListener(this::onSendCodeClick);
        // 重置
        binding.btnConfirm.setOnClickListener(this::onResetClick);
    }

    @NetCallBack(type = CallBackType.SUC, value = "VertifyService")
    public void getVertifyServiceSuc(String tag, BaseDataBean<Object> baseDataBean) {
        // 60 * 1000 = 60000 ms, so the 60-second countdown starts only once the server accepts the
        // code request.
        binding.countDownView.startCountDown(60 * 1000, "秒");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "VertifyService")
    public void getVertifyServiceFail(String tag, String... msg) {
        ToastUtils.showLong(msg[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "PwdService")
    public void getPwdServiceSuc(String tag, BaseDataBean<Object> baseDataBean) {
        ToastUtils.showLong("修改密码成功");
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PwdService")
    public void getPwdServiceFail(String tag, String... msg) {
        // resetPassword reads the fields afresh, so the retry sends any edits made after the
        // failure.
        showNetErrorPrompt(msg[1], this::retryResetPassword);
    }

    /**
     * 重试
     */
    private boolean retryResetPassword(View view) {
        resetPassword();
        return false;
    }

    /**
     * 发送重置验证码
     */
    private void onSendCodeClick(View v) {
        requestResetCode();
    }

    /**
     * 重置点击
     */
    private void onResetClick(View v) {
        resetPassword();
    }


    /**
     * 请求重置验证码
     */
    public final void requestResetCode() {
        // StringUtils.isEmpty takes the EditText itself; only emptiness is checked here, not the
        // number's format.
        if (StringUtils.isEmpty(binding.etPhone)) {
            ToastUtils.showLong("请填写手机号");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("phone", binding.etPhone.getText().toString());
        // The type "forgetPwd_driver" sets this request apart from the login code, though both go
        // through getLoginCode.
        request.add("type", "forgetPwd_driver");
        mVertifyService.getLoginCode(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 重置密码
     */
    public final void resetPassword() {
        // The checks run in order (phone, code, new password, confirmation, match) and stop at the
        // first failure, so one tap shows at most one message.
        if (StringUtils.isEmpty(binding.etPhone)) {
            ToastUtils.showLong("请填写手机号");
            return;
        }
        if (StringUtils.isEmpty(binding.etCode)) {
            ToastUtils.showLong("请填写验证码");
            return;
        }
        if (StringUtils.isEmpty(binding.etNewPwd)) {
            ToastUtils.showLong("请填写新密码");
            return;
        }
        if (StringUtils.isEmpty(binding.etConfirmPwd)) {
            ToastUtils.showLong("请填写确认新密码");
            return;
        }
        // The confirmation is only compared here; the request carries newPwd alone.
        if (!binding.etConfirmPwd.getText().toString().equals(binding.etNewPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", binding.etPhone.getText().toString());
        request.add("smsCode", binding.etCode.getText().toString());
        request.add("newPwd", binding.etNewPwd.getText().toString());
        mPwdService.forgetPwd(request.getFinalRequetBodyNoEncrypt());
    }
}
