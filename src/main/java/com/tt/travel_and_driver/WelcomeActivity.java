/*
 * Serves as the splash screen, which routes the driver to the right first screen and refreshes the
 * customer-service and accident phone numbers. handleIntent copies any stored numbers into
 * BaseConfig, and when a member record is stored it also asks ServiceTelPhoneService for fresh
 * numbers, which the success callback saves back. initData checks a stored privacy-consent flag.
 * With consent, it initialises the application and either requests the certification status or
 * opens login. Without consent, it shows the consent panel. The certification callback maps the
 * returned status to a screen, and a ReLoginEvent received on the main thread clears login data
 * and restarts at login.
 */
package com.tt.travel_and_driver;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityWelcomeBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.event.ReLoginEvent;
import com.tt.travel_and_driver.main.service.ServiceTelPhoneService;
import com.tt.travel_and_driver.member.certify.CertifyRefuseActivity;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.certify.CertifyingActivity;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 启动页
 */

public class WelcomeActivity extends BaseNetPresenterActivity<ActivityWelcomeBinding> {

    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;
    @NetService("ServiceTelPhoneService")
    public ServiceTelPhoneService telPhoneService;

    @Override
    public ActivityWelcomeBinding createBinding() {
        return ActivityWelcomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        LogUtils.e("进入启动页了");
        //获取保存的客服电话和事故电话
        String serviceTel = TravelSpUtils.getServiceTel();
        // Only non-empty stored numbers replace the BaseConfig values, so a first launch keeps
        // whatever defaults BaseConfig holds.
        if (StringUtils.isNotEmpty(serviceTel)) {
            BaseConfig.serviceTel = serviceTel;
        }
        String string = TravelSpUtils.getString("sp_accident_tel");
        if (StringUtils.isNotEmpty(string)) {
            BaseConfig.accidentTel = string;
        }
        //网络请求客服电话
        MemberBean bean = TravelSpUtils.getMemberMsg();
        // The phone-number request needs the stored member's province, city and district codes, so
        // it is skipped when no member is saved.
        if (!ObjectUtils.isEmpty(bean)) {
            Map<String, Object> params = new HashMap<>();
            params.put("orderType", "1,2,3");
            params.put("provinceCode", bean.getProvinceCode());// 省
            params.put("cityCode", bean.getCityCode());//市
            params.put("districtCode", bean.getCountryCode());//区县
            telPhoneService.getServiceTel(params);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Android requires requestWindowFeature before any content is added, which is why the
        // title and fullscreen settings are applied ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onCreate, so the event bus holds no reference
        // after destruction.
        EventBus.getDefault().unregister(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(ReLoginEvent event) {
        // Stored login data is cleared and every open activity is finished before login opens, so
        // the back stack holds nothing from the old session.
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        checkPrivacyPolicy();
    }

    /**
     * 检查用户是否已阅读用户隐私政策
     */
    public final void checkPrivacyPolicy() {
        // The value 1 is written only by agreePrivacy; any other value, including a missing entry,
        // shows the consent panel.
        if (TravelSpUtils.getInt("privacyPolicy") == 1) {
            // 已阅读隐私政策
            MyApplication.getInstance().initialization();
            // A logged-in driver does not navigate yet; the screen is chosen later in the
            // certification success or failure callback.
            if (TravelSpUtils.isLogin()) {
                // 调用认证信息请求
                mCertifyMsgService.getCertifyMsg();
            } else {
                goActivity(LoginActivity.class);
                finish();
            }
        } else {
            // 未阅读隐私政策，显示提示
            binding.rlPrivacyPolicy.setVisibility(View.VISIBLE);

            binding.privacyPolicyText.setOnClickListener(this::showPrivacyPolicy);
            binding.userAgreementText.setOnClickListener(this::showUserAgreement);

            binding.agreeText.setOnClickListener(this::agreePrivacy);
            // Declining closes the whole application rather than just this screen.
            binding.disagreeText.setOnClickListener(WelcomeActivity::exitApp);
        }
    }

    /**
     * 显示用户隐私政策
     */
    private void showPrivacyPolicy(View v) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "用户隐私政策");
        // The title and url extras tell AgreementWebActivity which document to load.
        intent.putExtra("url", "http://agreement.example/dj-driverPrivacyAgreement.html");
        startActivity(intent);
    }

    /**
     * 显示用户协议
     */
    private void showUserAgreement(View v) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "http://agreement.example/driverServiceAgreement.html");
        startActivity(intent);
    }

    /**
     * 用户同意隐私政策
     */
    private void agreePrivacy(View v) {
        // 将隐私政策阅读状态保存到本地
        TravelSpUtils.put("privacyPolicy", 1);
        // 初始化
        MyApplication.getInstance().initialization();
        // 根据登录状态跳转到不同页面
        if (TravelSpUtils.isLogin()) {
            // Agreeing sends a logged-in driver straight to the main screen without the
            // certification check that checkPrivacyPolicy performs.
            goActivity(MainActivity.class);
        } else {
            goActivity(LoginActivity.class);
        }
        finish();
    }

    /**
     * 退出应用
     */
    public static void exitApp(View v) {
        AppUtils.exitApp();
    }

    @NetCallBack(tag = "getCertifyMsg", value = "CertifyMsgService", type = CallBackType.SUC)
    public void getCertifyMsgService_getCertifyMsgSuc(String tag, BaseDataBean<CertifyMsgBean> resp) {
        CertifyMsgBean msgBean = NetUtil.converObj(resp);
        // A missing body or empty status falls back to the stored isNotRegister flag: true opens
        // the main screen, false opens login.
        if (msgBean == null || TextUtils.isEmpty(msgBean.getStatus())) {
            if (TravelSpUtils.getBoolean("isNotRegister")) {
                goActivity(MainActivity.class);
            } else {
                goActivity(LoginActivity.class);
            }
            finish();
        } else {
            String status = msgBean.getStatus();
            switch (status) {
                case "-2":// 未认证
                    goActivity(CertifyWelActivity.class);
                    finish();
                    break;
                case "-1":// 认证失败
                    // The whole status bean is passed under the key msg so the next screen can
                    // show the details.
                    goActivity(CertifyRefuseActivity.class, "msg", msgBean);
                    finish();
                    break;
                case "1":// 认证成功
                    goActivity(MainActivity.class);
                    finish();
                    break;
                case "0":
                case "2":// 审核中
                    goActivity(CertifyingActivity.class, "msg", msgBean);
                    finish();
                    break;
                // An unknown status only logs, and the splash screen stays open without
                // navigating.
                default:
                    LogUtils.e("审核状态异常");
                    break;
            }
        }
    }

    @NetCallBack(value = "CertifyMsgService", type = CallBackType.FAIL)
    public void getCertifyMsgServiceFail(String tag, String... args) {
        // The second failure argument is shown as the message, and the retry button sends the
        // certification request again.
        showNetErrorPrompt(args[1], this::retryCertifyMsg);
    }

    /**
     * 重试
     */
    private boolean retryCertifyMsg(View v) {
        mCertifyMsgService.getCertifyMsg();
        return false;
    }

    @NetCallBack(value = "ServiceTelPhoneService", type = CallBackType.SUC)
    public void getServiceTelPhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> resp) {
        String serviceTel = resp.getData().getServiceTel();
        String accidentDeclarationTel = resp.getData().getAccidentDeclarationTel();
        // Both numbers are saved only when the service number is non-empty, while the accident
        // number is saved even if it is empty.
        if (StringUtils.isNotEmpty(serviceTel)) {
            //保存客服电话和事故电话
            TravelSpUtils.setServiceTel(serviceTel);
            TravelSpUtils.put("sp_accident_tel", accidentDeclarationTel);
            BaseConfig.serviceTel = serviceTel;
            BaseConfig.accidentTel = accidentDeclarationTel;
        }
    }

    @NetCallBack(value = "ServiceTelPhoneService", type = CallBackType.FAIL)
    public void getServiceTelPhoneServiceFail(String tag, String... args) {
    }
}
