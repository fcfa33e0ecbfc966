/*
 * Warns before account cancellation and shows the bound phone number masked by
 * StringUtils.phoneMark. Only the dialog opened by the cancel button leads on to CancelActivity,
 * where the details are filled in and submitted.
 */
package com.tt.travel_and_driver.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityPromptCancelBinding;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

/**
 * 注销账号提示
 */
public class CancelPromptActivity extends BaseNetPresenterActivity<ActivityPromptCancelBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("注销账号");
        // Without member data, the phone label keeps its layout text.
        if (TravelSpUtils.getMemberMsg() != null) {
            binding.tvCancelPhone.setText("当前绑定手机：" + StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
        }
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener opens CancelActivity and returns false to the dialog; the other
                // button only closes the prompt.
                showMsgConfirmCancelPrompt("注销账号后您的余额等将无法提现,确定要注销吗?", "注销", "取消", new OnButtonClickListener() {
                    @Override
                    public boolean onClick(View v) {
                        goActivity(CancelActivity.class);
                        return false;
                    }
                });
            }
        });
    }

    @Override
    public ActivityPromptCancelBinding createBinding() {
        return ActivityPromptCancelBinding.inflate(LayoutInflater.from(this));
    }
}
