/*
 * Handles password login for a driver whose phone number comes in the launching intent. The login
 * button is enabled only while the password field holds at least six characters, and a tap sends
 * the number and password to the login endpoint. As in SMS-code login, annotated callbacks chain
 * the loginForPwd reply to a member-info request with the returned token. Members not yet
 * authenticated go on to a certification-status request, whose result picks the next screen.
 * loginBean and memberBean hold the earlier replies for that last step, and a link opens the
 * forgot-password screen.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityLoginPwdBinding;
import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginPwdActivity extends BaseNetPresenterActivity<ActivityLoginPwdBinding> {

    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    @NetService("LoginService")
    public LoginService mLoginService;
    /**
     * Read from the intent's "mobile" extra and used only for the password login request.
     */
    public String mobile;
    public LoginBean loginBean;
    public MemberBean memberBean;

    @Override
    public ActivityLoginPwdBinding createBinding() {
        return ActivityLoginPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        mobile = intent.getStringExtra("mobile");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("请输入密码");
        setSmallTitle("请设置大于6位密码，不能全是数字或字母");
        // 忘记密码
        binding.tvForgetPwd.setOnClickListener(this::openForgetPwd);
        // 监听输入框
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluated on every edit: five characters leave the button disabled, six
                // enable it.
                binding.btnLogin.setEnabled(s.toString().length() >= 6);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 密码显示与隐藏
        binding.ivPwdToggle.setOnClickListener(this::togglePwdVisibility);

        // 密码登陆
        binding.btnLogin.setOnClickListener(this::loginWithPwd);
        try {
            // Focuses the password field and shows the keyboard 300 ms later; any exception is
            // printed and ignored.
            binding.etPwd.requestFocus();
            binding.etPwd.postDelayed(this::showKeyboard, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 切换密码可见性
     */
    private void togglePwdVisibility(View view) {
        // The selected state is the only visibility flag; it is flipped first, then read back to
        // pick the icon and input type.
        binding.ivPwdToggle.setSelected(!binding.ivPwdToggle.isSelected());
        if (binding.ivPwdToggle.isSelected()) {
            binding.ivPwdToggle.setImageResource(R.mipmap.icon_common_pwd_open);
            // TYPE_CLASS_TEXT with the visible-password variation shows the characters; the branch
            // below switches back to the masked variation.
            binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            binding.ivPwdToggle.setImageResource(R.mipmap.icon_common_pwd_close);
            binding.etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        // Puts the cursor after the last character so typing continues at the end after the
        // switch.
        binding.etPwd.setSelection(binding.etPwd.getText().length());
    }

    /**
     * 密码登陆
     */
    private void loginWithPwd(View view) {
        // Repeats the six-character rule, so a tap with a shorter password shows a toast even if
        // the button was enabled before any text change.
        if (binding.etPwd.getText().toString().length() < 6) {
            ToastUtils.showLong("请输入至少6位密码");
            return;
        }
        TravelRequest request = new TravelRequest();
        request.add("mobile", mobile);
        request.add("password", binding.etPwd.getText().toString());
        mLoginService.loginForPwd(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 忘记密码
     */
    private void openForgetPwd(View view) {
        // The phone number is not passed on, so the user types it again on the reset screen.
        goActivity(LoginForgetPwdActivity.class);
    }


    @NetCallBack(tag = "loginForPwd", type = CallBackType.SUC, value = "LoginService")
    public void getLoginService_loginForPwdSuc(String tag, BaseDataBean<LoginBean> baseDataBean) {
        // The token is stored before member info is fetched, and the same token from the reply is
        // passed to loginMsg.
        loginBean = NetUtil.converObj(baseDataBean);
        // 保存token
        TravelSpUtils.setToken(loginBean.getAccess_token());
        // 获取用户信息
        mLoginService.loginMsg(baseDataBean.getData().getAccess_token());

    }

    @NetCallBack(tag = "loginMsg", type = CallBackType.SUC, value = "LoginService")
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> baseDataBean) {
        memberBean = NetUtil.converObj(baseDataBean);
        if (memberBean == null) return;
        // Status "1" goes straight to the main screen; any other value triggers the certification
        // query whose reply is handled below.
        if (memberBean.getAuthenticationStatus().equals("1")) {
            ToastUtils.showLong("登陆成功");
            // 保存用户信息
            TravelSpUtils.putMemberMsg(memberBean);
            // Finishing every open activity before starting MainActivity leaves no login screen on
            // the back stack.
            ActivityUtils.finishAllActivities();
            goActivity(MainActivity.class);
        } else {
            mCertifyMsgService.getCertifyMsg();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "LoginService")
    public void getLoginServiceFail(String tag, String... msg) {
        ToastUtils.showLong(msg[1]);
        switch (tag) {
            case "loginForPwd":
                break;
            case "loginMsg":
                break;
        }
    }

    @NetCallBack(tag = "getCertifyMsg", type = CallBackType.SUC, value = "CertifyMsgService")
    public void getCertifyMsgService_getCertifyMsgSuc(String tag, BaseDataBean<CertifyMsgBean> baseDataBean) {
        CertifyMsgBean bean = NetUtil.converObj(baseDataBean);
        // A missing bean or an empty status opens the certification welcome screen, as "-2" does;
        // a status other than the four listed leaves the user here.
        if (bean == null || TextUtils.isEmpty(bean.getStatus())) {
            ActivityUtils.finishAllActivities();
            // 认证页面
            goActivity(CertifyWelActivity.class);
        } else
            switch (bean.getStatus()) {
                case "0":
                    // 认证中
                    ActivityUtils.finishAllActivities();
                    goActivity(CertifyingActivity.class, "msg", bean);
                    break;
                // This branch does not store the token again; it relies on the save made in the
                // loginForPwd reply.
                case "1":
                    // 登陆成功
                    ToastUtils.showLong("登陆成功");
                    // 保存用户信息
                    TravelSpUtils.putMemberMsg(memberBean);
                    ActivityUtils.finishAllActivities();
                    goActivity(MainActivity.class);
                    break;
                case "-1":
                    // 认证拒绝
                    ActivityUtils.finishAllActivities();
                    goActivity(CertifyRefuseActivity.class, "msg", bean);
                    break;
                case "-2":
                    // 未认证
                    ActivityUtils.finishAllActivities();
                    goActivity(CertifyWelActivity.class);
                    break;
            }

    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyMsgService")
    public void getCertifyMsgServiceFail(String tag, String... msg) {
        // The retry repeats only getCertifyMsg, since loginBean and memberBean are still held from
        // the earlier replies.
        showNetErrorPrompt(msg[1], this::retryCertifyMsg);
    }

    /**
     * 重试
     */
    private boolean retryCertifyMsg(View view) {
        mCertifyMsgService.getCertifyMsg();
        return false;
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        // Called through postDelayed from initData, 300 ms after the password field takes focus.
        KeyboardUtils.showSoftInput(activity);
    }
}
