/*
 * Lets the user set a new password on a screen whose title and subtitle are set in initData, which
 * also wires the submit button to submitNewPassword. That method checks the two fields and sends
 * the password through the injected SetPwdService. The result comes back through the two callbacks
 * tagged "SetPwdService". On success the member cached by TravelSpUtils is marked as having a
 * password and the screen closes. On failure a toast shows the error.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityLoginSetPwdBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.SetPwdService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginSetPwdActivity extends BaseNetPresenterActivity<ActivityLoginSetPwdBinding> {

    /**
     * Injected by the netpresenter annotations under the tag "SetPwdService"; the SUC and FAIL
     * callbacks below name the same tag to receive this service's results.
     */
    @NetService("SetPwdService")
    public SetPwdService mPwdService;


    @Override
    public void initData(Bundle bundle) {
        initGoBack();
        setTopTitle("设置密码");
        setSmallTitle("请确保两次输入的密码一样");
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * The cached member is updated only when one is stored. With none, nothing is written, but the
     * toast still shows and the screen still finishes.
     */
    @NetCallBack(type = CallBackType.SUC, value = "SetPwdService")
    public void getSetPwdServiceSuc(String tag, BaseDataBean<Object> objectBaseDataBean) {
        ToastUtils.showLong("设置密码成功");
        MemberBean memberBean = TravelSpUtils.getMemberMsg();
        if (memberBean != null) {
            // The flags are strings: "1" here and "0" on the next line replace whatever the cached
            // member held, and putMemberMsg persists the change.
            memberBean.setHasPassword("1");
            memberBean.setWarnPassword("0");
            TravelSpUtils.putMemberMsg(memberBean);
        }
        finish();
    }

    /**
     * Checks run in order: password empty, confirmation empty, then mismatch. The first failure
     * shows its toast and returns with no request. For example, "abc" and "abd" pass both
     * emptiness checks but fail the equality check.
     */
    public final void submitNewPassword() {
        if (StringUtils.isEmpty(binding.etPwd)) {
            ToastUtils.showLong("请填写密码");
            return;
        }
        if (StringUtils.isEmpty(binding.etConfirmPwd)) {
            ToastUtils.showLong("请填写确认密码");
            return;
        }
        if (!binding.etPwd.getText().toString().equals(binding.etConfirmPwd.getText().toString())) {
            ToastUtils.showLong("两次密码不一致,请重新填写");
            return;
        }
        // The body carries a single key, newPwd, built with the no-encryption variant of the
        // request body.
        TravelRequest request = new TravelRequest();
        request.add("newPwd", binding.etPwd.getText().toString());
        mPwdService.setPwd(request.getFinalRequetBodyNoEncrypt());
    }

    private void onSubmitClick(View view) {
        submitNewPassword();
    }

    /**
     * The launching intent carries nothing this screen reads.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * The message shown is the second element of the error varargs, error[1].
     */
    @NetCallBack(type = CallBackType.FAIL, value = "SetPwdService")
    public void getSetPwdServiceFail(String tag, String... error) {
        ToastUtils.showLong(error[1]);
    }

    @Override
    public ActivityLoginSetPwdBinding createBinding() {
        return ActivityLoginSetPwdBinding.inflate(getLayoutInflater());
    }
}
