/*
 * Collects the owner's name and ID card number and submits the account cancellation through
 * CancelService. The confirm button and the retry in the failure prompt both go through
 * submitLogoff, which stops at the first empty field with a toast. On success the stored login
 * data is cleared, every activity is finished and the login screen opens. On failure the server
 * message is shown with a retry.
 */
package com.tt.travel_and_driver.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityCancelBinding;
import com.tt.travel_and_driver.member.cus.service.CancelService;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 注销2-填写信息
 */
public class CancelActivity extends BaseNetPresenterActivity<ActivityCancelBinding> {

    @NetService("CancelService")
    public CancelService mCancelService;

    @Override
    public void handleIntent(Intent intent) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        applyTranslucentStatusBar();
        initGoBack();
        setBarTitle("注销账号");
        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
    }

    @NetCallBack(value = "CancelService", type = CallBackType.SUC)
    public void getCancelServiceSuc(String flag, BaseDataBean<Object> objectBaseDataBean) {
        ToastUtils.showLong("注销成功");
        // Login data is cleared before all activities finish and the login screen opens.
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    public final void submitLogoff() {
        // The name is checked before the ID card, so with both fields empty only the name toast
        // appears.
        if (StringUtils.isEmpty(binding.etName)) {
            ToastUtils.showLong("请填写车主姓名");
            return;
        }
        if (StringUtils.isEmpty(binding.etIdCard)) {
            ToastUtils.showLong("请填写车主身份证号");
            return;
        }

        TravelRequest request = new TravelRequest();
        request.put("name", binding.etName.getText().toString());
        request.put("idCard", binding.etIdCard.getText().toString());
        // The field values are sent as entered, untrimmed, in a body built without encryption.
        mCancelService.loginOff(request.getFinalRequetBodyNoEncrypt());
    }

    private boolean onRetryClick(View v) {
        submitLogoff();
        // Resubmits, then returns false to the prompt.
        return false;
    }

    private void onConfirmClick(View v) {
        submitLogoff();
    }

    @NetCallBack(value = "CancelService", type = CallBackType.FAIL)
    public void getCancelServiceFail(String flag, String... message) {
        // Uses the second message string, so the failure callback must supply at least two.
        showNetErrorPrompt(message[1], this::onRetryClick);
    }


    @Override
    public ActivityCancelBinding createBinding() {
        return ActivityCancelBinding.inflate(LayoutInflater.from(this));
    }
}
