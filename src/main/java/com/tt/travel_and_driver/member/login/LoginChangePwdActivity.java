/*
 * Changes the logged-in driver's password. The form is checked four ways and then sent as one
 * PwdService.changePwd call with the stored mobile and the three password fields. Replies arrive
 * at the two callbacks: on success the screen shows a toast and closes, and on failure it shows
 * the server message and stays open.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityLoginChangePwdBinding;
import com.tt.travel_and_driver.member.login.service.PwdService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 修改密码
 */
public class LoginChangePwdActivity extends BaseNetPresenterActivity<ActivityLoginChangePwdBinding> {
    @NetService("PwdService")
    public PwdService mPwdService;

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("修改密码");
        setSmallTitle("请确保两次输入的密码一样");
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    @Override
    public void handleIntent(Intent intent) {
    }


    @Override
    public ActivityLoginChangePwdBinding createBinding() {
        return ActivityLoginChangePwdBinding.inflate(getLayoutInflater());
    }

    /**
     * Any PwdService failure shows values[1] as the message and leaves the form filled, so the
     * user can correct it and submit again.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "PwdService")
    public void getPwdServiceFail(String TAG, String... values) {
        ToastUtils.showLong(values[1]);
    }

    /**
     * The "changePwd" tag ties this success callback to the changePwd request, which then closes
     * the screen.
     */
    @NetCallBack(tag = "changePwd", type = CallBackType.SUC, value = "PwdService")
    public void getPwdService_changePwdSuc(String TAG, BaseDataBean<Object> data) {
        ToastUtils.showLong("修改密码成功");
        finish();
    }

    private void onSubmitClick(View view) {
        submitChangePwd();
    }

    /**
     * Checks run in this order: original, new and confirm fields non-empty, then exact equality.
     * For example, new "abc1" with confirm "abc2" gives the mismatch toast and sends nothing, and
     * a trailing space also counts as a difference.
     */
    public final void submitChangePwd() {
        if (StringUtils.isEmpty(binding.etOriginalPwd)) {
            ToastUtils.showLong("请填写原密码");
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
        if (!binding.etNewPwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("mobile", TravelSpUtils.getMemberMsg().getMobile());
        travelRequest.add("originalPassword", binding.etOriginalPwd.getText().toString());
        travelRequest.add("newPassword", binding.etNewPwd.getText().toString());
        // The confirmation is sent as well, even though it has already been compared with the new
        // password here.
        travelRequest.add("checkPassword", binding.etConfirmPwd.getText().toString());
        mPwdService.changePwd(travelRequest.getFinalRequetBodyNoEncrypt());

    }
}
