/*
 * Shows the app name and version, offers a manual update check, and hides a way into
 * AppConfigActivity behind a tap sequence. The check-update button calls UpdateService. Its
 * success callback either reports that the app is current or configures the download manager to
 * fetch and install the package, and both callbacks dismiss the loading indicator. Three tap
 * targets append the digits 1, 2 and 3 to a shared buffer, and only the logo tap tests whether the
 * buffer ends with easterEggCode.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityAboutBinding;
import com.tt.travel_and_driver.main.bean.UpdateBean;
import com.tt.travel_and_driver.main.service.UpdateService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 关于
 */
public class AboutActivity extends BaseNetPresenterActivity<ActivityAboutBinding> {

    /**
     * Matched as a suffix, so tapping one, logo, two, logo, one, one, logo (appending
     * 1,3,2,3,1,1,3) opens the config screen whatever was tapped before.
     */
    public final static String easterEggCode = "1323113";
    /**
     * Holds every tapped digit since the last unlock; it is cleared only when the code matches.
     */
    public final StringBuffer inputBuffer = new StringBuffer();
    @NetService("UpdateService")
    public UpdateService mUpdateService;

    @Override
    public void handleIntent(Intent intent) {
        // requireNonNull throws NullPointerException if the app info cannot be read, rather than
        // showing a blank label.
        String versionName = Objects.requireNonNull(AppUtils.getAppInfo()).getVersionName();
        String name = Objects.requireNonNull(AppUtils.getAppInfo()).getName();
        binding.tvVersion.setText(name + "版本号:" + versionName);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("关于");
        bindClickListeners();
        binding.checkUpdate.setOnClickListener(this::onCheckUpdateClick);
    }

    private void onCheckUpdateClick(View v) {
        showLoading();
        // Sends the installed version code along with two fixed "1" arguments; the answer arrives
        // in getUpdateServiceSuc or getUpdateServiceFail.
        mUpdateService.update("1", "1", String.valueOf(AppUtils.getAppVersionCode()));
    }

    @NetCallBack(value = "UpdateService", type = CallBackType.SUC)
    public void getUpdateServiceSuc(String flag, BaseDataBean<UpdateBean> beanBaseDataBean) {
        dismissLoading();
        UpdateBean bean = NetUtil.converObj(beanBaseDataBean);
        // A missing bean, a null URL or a URL not ending in ".apk" all count as no update, so a
        // download only ever starts for a package URL.
        if (bean == null || bean.getDownloadUrl() == null || !bean.getDownloadUrl().endsWith(".apk")) {
            showMsgPrompt("已经是最新版本", "确定");
            return;
        }
        DownloadManager manager = DownloadManager.getInstance(this);
        // The upgrade is forced only when mustUpgrade is exactly "1"; any other value, including
        // null, lets the user skip it.
        UpdateConfiguration configuration = new UpdateConfiguration()
                .setEnableLog(false)
                .setShowBgdToast(true)
                //设置强制更新
                .setForcedUpgrade("1".equals(bean.getMustUpgrade()))
                .setShowNotification(true)
                .setDialogButtonTextColor(ColorUtils.getColor(R.color.white_FFFFFF))
                .setDialogButtonColor(ColorUtils.getColor(R.color.blue_3D7BFB));

        // versionNum must parse as an int, otherwise Integer.parseInt throws before download() is
        // reached.
        manager.setApkName("travel_driver.apk")
                .setApkUrl(bean.getDownloadUrl())
                .setSmallIcon(R.mipmap.app_logo)
                .setConfiguration(configuration)
                .setApkVersionCode(Integer.parseInt(bean.getVersionNum()))
                .setApkVersionName(bean.getVersionName())
                .setApkDescription(bean.getUpdateContent())
                .download();
    }

    @NetCallBack(value = "UpdateService", type = CallBackType.FAIL)
    public void getUpdateServiceFail(String flag, String... message) {
        // Failure only hides the loading indicator; no message is shown.
        dismissLoading();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTranslucentStatusBar();
    }

    private void onVersionTwoClick(View v) {
        appendCode("2");
    }

    public void appendCode(String code) {
        inputBuffer.append(code);
    }

    private void onVersionOneClick(View v) {
        appendCode("1");
    }

    private void onLogoClick(View v) {
        appendCode("3");
        // The check runs after the append so that the final "3" of the code is counted.
        openConfigIfUnlocked();
    }

    public void openConfigIfUnlocked() {
        if (inputBuffer.toString().endsWith(easterEggCode)){
            // Clearing the buffer before opening the screen means the full sequence is needed
            // again on return.
            inputBuffer.setLength(0);
            ActivityUtils.startActivity(AppConfigActivity.class);
        }
    }


    @Override
    public ActivityAboutBinding createBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    public final void bindClickListeners() {
        binding.tapTwo.setOnClickListener(this::onVersionTwoClick);
        binding.tapOne.setOnClickListener(this::onVersionOneClick);
        binding.logo.setOnClickListener(this::onLogoClick);
    }
}
