/*
 * Builds the account and security screen and decides, from the login state, which screens the
 * password and phone rows open. Everything is decided once in initData from the member data in
 * TravelSpUtils, so later changes to that data only show when the activity is created again.
 * Cancelling the account always goes to CancelPromptActivity first.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityAcountBinding;
import com.tt.travel_and_driver.member.login.LoginChangePhoneActivity;
import com.tt.travel_and_driver.member.login.LoginChangePwdActivity;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

/**
 * 账号
 */
public class AcountActivity extends BaseNetPresenterActivity<ActivityAcountBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("账号与安全");
        binding.cancelAccount.setOnClickListener(this::onCancelAccountClick);
        // Only a member whose hasPassword is present and not "1" gets the set-password flow; e.g.
        // "0" leads to set, while "1", a null flag or no member at all leads to change.
        if (TravelSpUtils.getMemberMsg()!=null&&TravelSpUtils.getMemberMsg().getHasPassword()!=null&&!TravelSpUtils.getMemberMsg().getHasPassword().equals("1")){
            binding.tvPasswordTitle.setText("设置密码");
            binding.passwordItem.setOnClickListener(this::onSetPasswordClick);
        }else {
            binding.tvPasswordTitle.setText("修改密码");
            binding.passwordItem.setOnClickListener(this::onChangePasswordClick);
        }
        // With member data present, changing the phone first asks for confirmation showing the
        // masked current number; without it, the change screen opens directly.
        if (TravelSpUtils.getMemberMsg() != null) {
            binding.changePhone.setOnClickListener(this::onChangePhoneClick);
        } else {
            binding.changePhone.setOnClickListener(this::onChangePhoneDirectClick);
        }
    }

    private void onCancelAccountClick(View v) {
        goActivity(CancelPromptActivity.class);
    }

    private void onSetPasswordClick(View v) {
        goActivity(LoginSetPwdActivity.class);
    }

    private void onChangePasswordClick(View v) {
        goActivity(LoginChangePwdActivity.class);
    }

    private void onChangePhoneClick(View v) {
        // Member data is read again at click time; the branch in initData only guarantees it was
        // non-null when the screen was built.
        showNoticeConfirmPrompt("提示", "您当前的手机号为" + StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()) + ",修改后当前账号中的其他信息不变,下次需使用新的手机号登录", "立即修改", new OnButtonClickListener() {
            @Override
            public boolean onClick(View v) {
                // The change screen opens only from the dialog's button, after the user has seen
                // the current number.
                goActivity(LoginChangePhoneActivity.class);
                return false;
            }
        });


    }

    private void onChangePhoneDirectClick(View v) {
        goActivity(LoginChangePhoneActivity.class);
    }

    @Override
    public ActivityAcountBinding createBinding() {
        return ActivityAcountBinding.inflate(LayoutInflater.from(this));
    }
}
