/*
 * Settings screen. initData wires four rows that each open their own screen and a logout row that
 * calls mLoginService.logout(). The outcome of that request comes back through the two
 * @NetCallBack methods registered for "LoginService". On success, stored login data and the
 * "isNotRegister" key are removed, every activity is finished and the login screen is started. On
 * failure, an error prompt offers retryLogout, which sends the same logout request again.
 * mLoginService is not assigned in this class, so it has to be injected before the logout row is
 * tapped.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivitySettingBinding;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 设置页面
 */

public class SettingActivity extends BaseNetPresenterActivity<ActivitySettingBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * The name "LoginService" here is the same value used in both callbacks below, which ties
     * responses from this service back to this screen.
     */
    @NetService("LoginService")
    public LoginService mLoginService;

    /**
     * 退出登录
     */
    private boolean retryLogout(View v) {
        mLoginService.logout();
        return false;
    }

    /**
     * Stored login state is cleared first; then every open activity is finished and LoginActivity
     * is started, so the login screen is the one left open after this flow.
     */
    @NetCallBack(tag = "logout", value = "LoginService", type = CallBackType.SUC)
    public void getLoginService_logoutSuc(String tag, BaseDataBean<Object> baseDataBean) {
        TravelSpUtils.clearLoginMsg();
        TravelSpUtils.removeKey("isNotRegister");
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    /**
     * There is no tag filter, so this receives failures of any LoginService request made here.
     * msg[1] becomes the prompt text, and retryLogout is the action the prompt offers.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "LoginService")
    public void getLoginServiceFail(String tag, String... msg) {
        showNetErrorPrompt(msg[1], this::retryLogout);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("设置");
        initGoBack();
        //账号安全
        binding.accountView.setOnClickListener(this::openAccount);
        //协议与声明
        binding.agreementView.setOnClickListener(this::openAgreement);
        //权限设置
        binding.permissionView.setOnClickListener(this::openPermission);
        //关于
        binding.aboutView.setOnClickListener(this::openAbout);
        //退出登录
        binding.logoutView.setOnClickListener(this::logoutFromButton);
    }

    /**
     * 打开【账号安全】
     */
    private void openAccount(View view) {
        goActivity(AcountActivity.class);
    }

    /**
     * 打开【协议与声明】
     */
    private void openAgreement(View view) {
        goActivity(AgreementActivity.class);
    }

    /**
     * 打开【权限设置】
     */
    private void openPermission(View view) {
        goActivity(PermissionActivity.class);
    }

    /**
     * 打开【关于】
     */
    private void openAbout(View view) {
        goActivity(AboutActivity.class);
    }

    /**
     * 退出登录
     */
    private void logoutFromButton(View v) {
        // This sends the same request as retryLogout; both depend on the callbacks above for what
        // happens next.
        mLoginService.logout();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTranslucentStatusBar();
    }

    @Override
    public ActivitySettingBinding createBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }
}
