/*
 * Binds an Alipay account for withdrawals. The user enters an account and a name, both are checked
 * as non-empty, and a notice echoing them must be confirmed before anything is sent. doBindAlipay
 * then posts the account and name with type "1" to WalletBindService. Success shows a toast and
 * closes the screen, and failure offers a retry that reruns the checks and the notice.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityWithDrawBindBinding;
import com.tt.travel_and_driver.member.wallet.service.WalletBindService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class WithDrawBindActivity extends BaseNetPresenterActivity<ActivityWithDrawBindBinding> {
    /**
     * The two %s slots take the account first, then the name, in the order passed in
     * confirmAlipayBind.
     */
    public static final String ALIPAY_BIND_NOTICE="1.请注意核对账号正确性，并确认账号已完成实名认证\n\n账号:%s，姓名:%s\n\n2.支付宝个人信息需与司机账号个人信息保持一致，否则无法到账\n\n3.请确认账号已开通单笔转账功能，您的所有提现金额将统一转入该账户";

    @NetService("WalletBindService")
    public WalletBindService mWalletBindService;
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("提现");
        initGoBack();

        binding.btnWalletBind.setOnClickListener(this::onBindButtonClick);
    }

    private void onBindButtonClick(View view) {
        confirmAlipayBind();
    }


    @Override
    public ActivityWithDrawBindBinding createBinding() {
        return ActivityWithDrawBindBinding.inflate(getLayoutInflater());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "WalletBindService")
    public void getWalletBindServiceFail(String method, String... msgs) {
        // Retrying goes back through confirmAlipayBind, so the user sees and confirms the notice
        // again.
        showNetErrorPrompt(msgs[1],this::onRetryBindClick);
    }

    private boolean onRetryBindClick(View view) {
        confirmAlipayBind();
        return false;
    }

    /**
     * The account is checked before the name, so only the first missing field is reported. No
     * request is sent from here; it waits for the notice's confirm button.
     */
    public final void confirmAlipayBind() {
        if(StringUtils.isEmpty(binding.cetWalletBind)){
            ToastUtils.showLong("请填写支付宝账号");
            return;
        }
        if(StringUtils.isEmpty(binding.cetWalletBindName)){
            ToastUtils.showLong("请填写支付宝账号姓名");
            return;
        }
        showNoticeConfirmStartGravityPrompt("支付宝绑定提示", String.format(ALIPAY_BIND_NOTICE,binding.cetWalletBind.getText(),binding.cetWalletBindName.getText()), "确定", true, this::doBindAlipay);
    }

    /**
     * Runs only from the notice's confirm action. The fields are read again at this point, so they
     * carry their current text.
     */
    private boolean doBindAlipay(View view) {
        TravelRequest request=new TravelRequest();
        request.put("account",Objects.requireNonNull(binding.cetWalletBind.getText()).toString());
        request.put("name",Objects.requireNonNull(binding.cetWalletBindName.getText()).toString());
        request.put("type","1");
        mWalletBindService.bindAlipay(request.getFinalRequetBodyNoEncrypt());
        return false;
    }

    @NetCallBack(type = CallBackType.SUC, value = "WalletBindService")
    public void getWalletBindServiceSuc(String method,BaseDataBean<Object> resp){
        ToastUtils.showLong("绑定成功");
        finish();
    }
}
