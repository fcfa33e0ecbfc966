/*
 * Drives SMS-code login for a driver. The phone number from the launching intent is used to
 * request a code, and a completed entry in the code input sends that number and the code to the
 * login endpoint. Replies arrive through annotated success and failure callbacks, matched by
 * service name and request tag. The loginForCode reply leads to a member-info request with the
 * returned token, and a member who is not yet authenticated leads on to a certification-status
 * request. The fields loginBean and memberBean carry the earlier replies to that last branch,
 * which opens the main screen or one of the certification screens.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.widget.CountDownView;
import com.tt.travel_and_driver.databinding.ActivityLoginCodeBinding;
import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.login.bean.LoginBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.member.login.service.VertifyService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class LoginCodeActivity extends BaseNetPresenterActivity<ActivityLoginCodeBinding> {

    @NetService("VertifyService")
    public VertifyService mVertifyService;
    @NetService("LoginService")
    public LoginService mLoginService;
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    /**
     * Phone number from the launching intent's "mobile" extra; both the code request and the login
     * request read it.
     */
    public String mobile;
    /**
     * Set by the loginForCode reply and read again in the certification status "1" branch, which
     * stores its token a second time.
     */
    public LoginBean loginBean;
    /**
     * Set by the loginMsg reply and saved to preferences only once a route to the main screen is
     * chosen.
     */
    public MemberBean memberBean;

    @Override
    public ActivityLoginCodeBinding createBinding() {
        return ActivityLoginCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        mobile = intent.getStringExtra("mobile");
        // The code is requested as soon as the number is known, so opening this screen sends an
        // SMS without any tap.
        requestLoginCode();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle("输入验证码");
        setSmallTitle("验证码已发送");

        // 输入完成
        binding.codeInputView.setOnInputListener(this::loginWithSmsCode);

        // 倒计时
        binding.countDownView.setCountDownListener(new CountDownView.CountDownListener() {

            @Override
            public void onCountDownFinish() {
                // When the countdown ends the hint is hidden and the button text invites a resend;
                // a click goes through onResendClick back to requestLoginCode.
                binding.countDownHint.setVisibility(View.GONE);
                binding.countDownView.setText("重新发送验证码");
            }

            @Override
            public void onCountDownStart() {
                binding.countDownHint.setVisibility(View.VISIBLE);
            }
        });
        binding.countDownView.setOnClickListener(this::onResendClick);
        try {
            // Focuses the first cell of the code input and shows the keyboard 300 ms later; if the
            // input has no child, getChildAt(0) yields null and the exception is caught and
            // printed.
            binding.codeInputView.getChildAt(0).requestFocus();
            binding.codeInputView.postDelayed(this::showKeyboard, 300);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重新发送验证码
     */
    private void onResendClick(View v) {
        requestLoginCode();
    }

    /**
     * 请求登录验证码
     */
    public final void requestLoginCode() {
        // The code request uses the key "phone" and the type "login_driver", while
        // loginWithSmsCode sends the same number under "mobile".
        TravelRequest request = new TravelRequest();
        request.add("phone", mobile);
        request.add("type", "login_driver");
        mVertifyService.getLoginCode(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * 短信登陆
     */
    private void loginWithSmsCode(String smsCode) {
        TravelRequest request = new TravelRequest();
        request.add("mobile", mobile);
        request.add("smsCode", smsCode);
        // The reply is routed by the tag "loginForCode" to the success callback below; any
        // LoginService failure goes to getLoginServiceFail.
        mLoginService.loginForCode(request.getFinalRequetBodyNoEncrypt());
    }


    @NetCallBack(type = CallBackType.SUC, value = "VertifyService")
    public void getVertifyServiceSuc(String tag, BaseDataBean<Object> baseDataBean) {
        // 60 * 1000 = 60000 ms, so a 60-second countdown starts only after the server accepts the
        // code request.
        binding.countDownView.startCountDown(60 * 1000, "秒");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "VertifyService")
    public void getVertifyServiceFail(String tag, String... msg) {
        // Only the second string of msg is shown, so this callback relies on at least two strings
        // being passed.
        ToastUtils.showLong(msg[1]);
    }


    @NetCallBack(tag = "loginForCode", type = CallBackType.SUC, value = "LoginService")
    public void getLoginService_loginForCodeSuc(String tag, BaseDataBean<LoginBean> baseDataBean) {
        // The token is stored before member info is fetched, and the same token from the reply is
        // handed to loginMsg.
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
        // Status "1" skips the certification query and goes straight to the main screen; any other
        // value asks CertifyMsgService for the detailed state.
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
            case "loginForCode":
                break;
            case "loginMsg":
                break;
        }
    }


    @NetCallBack(tag = "getCertifyMsg", type = CallBackType.SUC, value = "CertifyMsgService")
    public void getCertifyMsgService_getCertifyMsgSuc(String tag, BaseDataBean<CertifyMsgBean> baseDataBean) {
        CertifyMsgBean bean = NetUtil.converObj(baseDataBean);
        // A missing bean or an empty status opens the certification welcome screen, as "-2" does.
        // A status other than the four listed matches no case, and the user stays on this screen.
        if (bean == null || TextUtils.isEmpty(bean.getStatus())) {
            ActivityUtils.finishAllActivities();
            // 认证页面
            goActivity(CertifyWelActivity.class);
        } else
            switch (bean.getStatus()) {
                case "0":
                    // 认证中
                    ActivityUtils.finishAllActivities();
                    // The whole status bean is passed under the extra key "msg" so the next screen
                    // can show its details.
                    goActivity(CertifyingActivity.class, "msg", bean);
                    break;
                case "1":
                    // 登陆成功
                    ToastUtils.showLong("登陆成功");
                    // The token comes from loginBean, which the loginForCode reply set, and the
                    // member from memberBean, which the loginMsg reply set.
                    TravelSpUtils.setToken(loginBean.getAccess_token());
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
        // The retry repeats only getCertifyMsg, because loginBean and memberBean are still held
        // from the earlier replies.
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
        KeyboardUtils.showSoftInput(activity);
    }
}
