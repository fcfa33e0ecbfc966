/*
 * Shows an H5 page in a JsBridge WebView and lets that page call native code. initData reads the
 * url, title and activityId fields that handleIntent fills from the intent, so the intent must be
 * handled first. It builds the page address from the driver id and activity id, loads it, then
 * registers the "gotowx", "gotowallet" and "invite" handlers. Both the toolbar back button and the
 * hardware back key step back through web history before closing the screen.
 */
package com.tt.travel_and_driver.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityInteroperableWebBinding;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.WxShareUtils;

import java.util.Objects;

/**
 * 通过 JsBridge 与 h5 页面交互的 WebView 页面
 */
public class InteroperableWebActivity extends BaseNetPresenterActivity<ActivityInteroperableWebBinding> {

    public String url;
    public String title;
    public String activityId;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        // A null or empty title falls back to the app name.
        setBarTitle(TextUtils.isEmpty(title) ? getResources().getString(R.string.app_name) : title);
        initGoBack(this::goBackOrFinish);
        // For example, url "a/b", driver id 7 and activityId "3" give
        // "a/b?driverId=7&activityId=3".
        String urlt = url + "?driverId=" + TravelSpUtils.getMemberMsg().getId()
                + "&activityId=" + activityId;
        LogUtils.d("加载的url" + urlt);
        binding.webView.loadUrl(urlt);

        // 给 js 注册可调用的 Java 方法
        registerJsHandlers();
    }

    @Override
    public void handleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        activityId = intent.getStringExtra("activityId");
        url = intent.getStringExtra("url");
    }


    private void goBackOrFinish(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the key here stops the system from closing the activity while the page still
        // has history to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The page reaches each handler by its string name, so these names must match the names the H5
     * code calls.
     */
    public final void registerJsHandlers() {
        // 注册三个供 h5 调用的处理方法
        binding.webView.registerHandler("gotowx", (data, function) -> shareToWechat(data, function)
        );

        binding.webView.registerHandler("gotowallet", (data, function) -> openWallet(data, function)
        );

        binding.webView.registerHandler("invite", (data, function) -> respondInvite(data, function)
        );
    }

    private void shareToWechat(String data, CallBackFunction function) {
        LogUtils.i("handler = gotowx, data from web = " + data);
        String title = JsonUtils.getString(data, "title");
        String url = JsonUtils.getString(data, "url");
        String des = JsonUtils.getString(data, "des");
        // The app logo becomes the share thumbnail; requireNonNull throws if the drawable cannot
        // be loaded.
        Bitmap bmp = ((BitmapDrawable) Objects.requireNonNull(ContextCompat.getDrawable(activity, R.mipmap.icon_app_logo_share))).getBitmap();
        WxShareUtils.getInstance().shareUrl(activity, url, title, des, bmp);
        // The page always gets this fixed reply, whatever the share call did.
        function.onCallBack("gotowx exe, response data from Java");

    }

    private void openWallet(String data, CallBackFunction function) {
        LogUtils.i("handler = gotowallet, data from web = " + data);
        // The data from the page is only logged, and the wallet screen opens whatever it contains.
        goActivity(MyWalletActivity.class);
        function.onCallBack("gotowallet exe, response data from Java");
    }

    /**
     * Only logs the page's data and returns a fixed acknowledgement.
     */
    public static void respondInvite(String data, CallBackFunction function) {
        LogUtils.i("handler = invite, data from web = " + data);
        function.onCallBack("invite exe, response data from Java");

    }


    /**
     * Java 调用 js 中的 functionInJs
     */
    public final void callJsFunction() {
        // Gson encodes the string "user" as the JSON string "\"user\"", so the page's functionInJs
        // receives a quoted value.
        binding.webView.callHandler("functionInJs", new Gson().toJson("user"), InteroperableWebActivity::logJsResponse

        );

    }

    /**
     * Receives the page's reply to callJsFunction; the body does nothing with it.
     */
    public static void logJsResponse(String s) {
    }

    @Override
    public ActivityInteroperableWebBinding createBinding() {
        return ActivityInteroperableWebBinding.inflate(getLayoutInflater());
    }
}
