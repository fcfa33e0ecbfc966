/*
 * Runs a five-step order-taking readiness check in which each row starts on a checking label and
 * ends with a check icon or an error label whose click explains the failure. The steps run one
 * after another on the main thread: network, permissions, authentication, order-taking state, then
 * location. Each start method posts its check two seconds later, and each check starts the next
 * step. memberBean, read by the two member steps, is filled asynchronously by the loginMsg request
 * started in handleIntent. Every step but the last catches exceptions and still starts the next
 * one.
 */
package com.tt.travel_and_driver.member.cus;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.statusbar.StatusBarUtil;
import com.tt.travel_and_driver.databinding.ActivityPickTestBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.variable.BaseVariable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class PickTestActivity extends BaseNetPresenterActivity<ActivityPickTestBinding> {
    /**
     * The same two Drawable instances are set on every row that passes or fails.
     */
    public Drawable errorIcon;
    public Drawable checkedIcon;
    /**
     * Every permission the permission step needs at once, INTERNET included, added in
     * handleIntent.
     */
    public List<String> permissionList = new ArrayList<>();

    @Override
    public ActivityPickTestBinding createBinding() {
        return ActivityPickTestBinding.inflate(getLayoutInflater());
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void handleIntent(Intent intent) {
        errorIcon = getResources().getDrawable(R.mipmap.icon_error);
        // 设置成icon的大小，否则在TextView中显示不正常
        errorIcon.setBounds(0, 0, errorIcon.getMinimumWidth(), errorIcon.getMinimumHeight());
        checkedIcon = getResources().getDrawable(R.mipmap.icon_common_square_checked_blue);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        // Starts the member request whose success callback fills memberBean. The authentication
        // step runs about six seconds and the order-taking step about eight seconds after initData
        // starts the chain, so a slower reply sends those rows down their null branches.
        mLoginService.loginMsg(TravelSpUtils.getToken());
        permissionList.add("android.permission.READ_MEDIA_IMAGES");
        permissionList.addAll(Arrays.asList(
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION",
                "android.permission.RECORD_AUDIO", "android.permission.CAMERA", "android.permission.INTERNET"));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("听单检测");
        initGoBack();
        // Starts the whole chain. The rotating image keeps turning until checkInfoStatus clears
        // it.
        startNetworkCheck();
        //设置动画
        Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
        //线性插值器
        LinearInterpolator lir = new LinearInterpolator();
        operatingAnim.setInterpolator(lir);
        binding.ivAnim.startAnimation(operatingAnim);
    }

    // region 网络请求 语音/听单/检测资料/审核状态

    @NetService("LoginService")
    public LoginService mLoginService;
    /**
     * Null until the loginMsg success callback runs, and both member-based checks handle null.
     */
    public MemberBean memberBean;

    /**
     * Failures are ignored, so memberBean stays null and the dependent steps take their null
     * branches.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "LoginService")
    public void getLoginServiceFail(String what, String... strings) {
    }

    @NetCallBack(tag = "loginMsg", type = CallBackType.SUC, value = "LoginService")
    public void getLoginService_loginMsgSuc(String what, BaseDataBean<MemberBean> msg) {
        memberBean = NetUtil.converObj(msg);
    }

    /**
     * Each start method puts the checking label on its row and posts the matching check two
     * seconds later on a main-thread Handler. When binding is null the step is skipped, and with
     * it the rest of the chain.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startNetworkCheck() {
        if (binding != null) {
            binding.tvNetTag.setText("检测中");
            new Handler().postDelayed(this::checkNetworkStatus, 2000);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startPermissionCheck() {
        if (binding != null) {
            binding.tvPerTag.setText("检测中");
            new Handler().postDelayed(this::checkPermissionStatus, 2000);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startAuthenticationCheck() {
        if (binding != null) {
            binding.tvStatusTag.setText("检测中");
            new Handler().postDelayed(this::checkAuthenticationStatus, 2000);
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startInfoCheck() {
        if (binding != null) {
            binding.tvLocalTag.setText("检测中");
            new Handler().postDelayed(this::checkInfoStatus, 2000);
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    public final void startOrderTakeCheck() {
        if (binding != null) {
            binding.tvLisTag.setText("检测中");
            new Handler().postDelayed(this::checkOrderTakeStatus, 2000);
        }
    }

    /**
     * On success the text is cleared, the checking tag is hidden and the check icon is shown. On
     * failure the error label gets a click that explains it. In both cases, and on an exception,
     * the permission step starts next.
     */
    private void checkNetworkStatus() {
        try {
            if (NetworkUtils.isConnected()) {
                binding.tvNet.setText("");
                binding.tvNet.setVisibility(View.VISIBLE);
                binding.tvNetTag.setVisibility(View.GONE);
                binding.tvNet.setCompoundDrawables(null, null, checkedIcon, null);
            } else {
                binding.tvNet.setText("异常原因");
                binding.tvNet.setCompoundDrawables(null, null, errorIcon, null);
                binding.tvNet.setVisibility(View.VISIBLE);
                binding.tvNetTag.setVisibility(View.GONE);
                binding.tvNet.setOnClickListener(this::showNetworkPrompt);
            }
            startPermissionCheck();
        } catch (Exception e) {
            e.printStackTrace();
            startPermissionCheck();
        }


    }

    /**
     * Passes only when every entry in permissionList is granted, so one missing permission fails
     * the row, and its click offers the app's permission page.
     */
    private void checkPermissionStatus() {
        try {
            // 有权限，可以做相关操作
            if (XXPermissions.isGranted(activity, permissionList)) {
                binding.tvPer.setText("");
                binding.tvPer.setVisibility(View.VISIBLE);
                binding.tvPerTag.setVisibility(View.GONE);
                binding.tvPer.setCompoundDrawables(null, null, checkedIcon, null);
            } else {
                binding.tvPer.setText("异常原因");
                binding.tvPer.setCompoundDrawables(null, null, errorIcon, null);
                binding.tvPer.setOnClickListener(this::showPermissionPrompt);
                binding.tvPer.setVisibility(View.VISIBLE);
                binding.tvPerTag.setVisibility(View.GONE);
            }
            startAuthenticationCheck();
        } catch (Exception e) {
            e.printStackTrace();
            startAuthenticationCheck();
        }

    }

    /**
     * Passes only when memberBean is loaded and its authentication status equals the string 1. If
     * the status itself is null, equals throws, and the catch still starts the order-taking step
     * while this row stays on its checking label.
     */
    private void checkAuthenticationStatus() {
        try {
            if (memberBean != null && memberBean.getAuthenticationStatus().equals("1")) {
                binding.tvStatus.setText("");
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatusTag.setVisibility(View.GONE);
                binding.tvStatus.setCompoundDrawables(null, null, checkedIcon, null);
            } else {
                binding.tvStatus.setText("异常原因");
                binding.tvStatus.setCompoundDrawables(null, null, errorIcon, null);
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatusTag.setVisibility(View.GONE);
                binding.tvStatus.setOnClickListener(this::showCarInfoPrompt);
            }
            startOrderTakeCheck();
        } catch (Exception e) {
            e.printStackTrace();
            startOrderTakeCheck();
        }


    }

    /**
     * Last step: passes when the shared BaseVariable.location string is not empty, then shows the
     * completion toast and stops the spinner. If an exception is thrown, neither happens and the
     * image keeps rotating.
     */
    private void checkInfoStatus() {
        try {
            if (!TextUtils.isEmpty(BaseVariable.location)) {
                binding.tvLocal.setText("");
                binding.tvLocal.setVisibility(View.VISIBLE);
                binding.tvLocalTag.setVisibility(View.GONE);
                binding.tvLocal.setCompoundDrawables(null, null, checkedIcon, null);
            } else {
                binding.tvLocal.setText("异常原因");
                binding.tvLocal.setCompoundDrawables(null, null, errorIcon, null);
                binding.tvLocal.setVisibility(View.VISIBLE);
                binding.tvLocalTag.setVisibility(View.GONE);
                binding.tvLocal.setOnClickListener(this::showInfoFailPrompt);
            }
            ToastUtils.showLong("检测完成");
            binding.ivAnim.clearAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Three outcomes: orderTake 1 passes, and 0 or 2 fails with the error label. A null memberBean
     * or any other value sends loginMsg again and leaves the row on its checking label, because
     * this method runs only once and the success callback only stores memberBean. The location
     * step starts next in every case.
     */
    private void checkOrderTakeStatus() {
        try {
            if (memberBean != null && 1 == memberBean.getOrderTake()) {
                binding.tvLis.setText("");
                binding.tvLis.setVisibility(View.VISIBLE);
                binding.tvLisTag.setVisibility(View.GONE);
                binding.tvLis.setCompoundDrawables(null, null, checkedIcon, null);
            } else if (memberBean != null && (memberBean.getOrderTake() == 0 || 2 == memberBean.getOrderTake())) {
                binding.tvLis.setText("异常原因");
                binding.tvLis.setCompoundDrawables(null, null, errorIcon, null);
                binding.tvLis.setVisibility(View.VISIBLE);
                binding.tvLisTag.setVisibility(View.GONE);
                binding.tvLis.setOnClickListener(this::showOrderTakePrompt);
            }else {
                mLoginService.loginMsg(TravelSpUtils.getToken());
            }
            startInfoCheck();
        } catch (Exception e) {
            e.printStackTrace();
            startInfoCheck();
        }


    }


    /**
     * Applies translucent status bar styling after super.onCreate, before the layout's rows are
     * used.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(activity);
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
    }

    /**
     * The confirm handler onOrderTakeConfirm returns false and does no other work.
     */
    private void showOrderTakePrompt(View v) {
        showNoticeConfirmPrompt("提示", "请确认当前是否是出车状态", "确定", PickTestActivity::onOrderTakeConfirm);
    }

    public static boolean onOrderTakeConfirm(View v) {
        return false;
    }

    private void showInfoFailPrompt(View v) {
        showNoticeConfirmPrompt("提示", "定位失败,请检查定位相关功能是否正常", "确定", PickTestActivity::onInfoFailConfirm);
    }

    public static boolean onInfoFailConfirm(View v) {
        return false;
    }

    /**
     * Confirm opens the app permission page through openPermissionSettings, not a network settings
     * page.
     */
    private void showNetworkPrompt(View v) {
        showNoticeConfirmPrompt("提示", "请检查当前手机网络", "确定", this::openPermissionSettings);
    }

    /**
     * The only prompt with a cancel button. Confirm opens the permission page through
     * openPermissionSettingsAgain.
     */
    private void showPermissionPrompt(View v) {
        showNoticeConfirmPrompt("提示", "当前应用缺少权限,是否去权限页设置", "确定", "取消", this::openPermissionSettingsAgain);
    }

    private void showCarInfoPrompt(View v) {
        showNoticeConfirmPrompt("提示", "请确认司机信息是否审核通过", "确定", PickTestActivity::onCarInfoConfirm);
    }

    /**
     * Opens XXPermissions' app permission page. Rows are not re-checked on return, since the chain
     * runs only from initData.
     */
    private boolean openPermissionSettingsAgain(View v) {
        XXPermissions.startPermissionActivity(activity);
        return false;
    }

    private boolean openPermissionSettings(View v) {
        XXPermissions.startPermissionActivity(activity);
        return false;
    }

    /**
     * Like the other static confirm handlers, it does no work and returns false.
     */
    public static boolean onCarInfoConfirm(View v) {
        return false;
    }

}
