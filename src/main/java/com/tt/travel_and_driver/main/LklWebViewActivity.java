/*
 * Hosts a web page in a plain WebView and exposes LklJsInterface to it as LKLWebObject, so the
 * page can open a browsable link, launch a WeChat mini program or close the screen. handleIntent
 * supplies title and url, and initData sets up the WebView before it loads that url. A progress
 * bar shows from page start to page finish. The back key and the toolbar back button step through
 * web history before finishing, while the right bar button "退出" closes the screen at once.
 */
package com.tt.travel_and_driver.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityNormalWebviewBinding;

/**
 * 加载网页并向页面提供 LKLWebObject 接口的 WebView 页面
 */
public class LklWebViewActivity extends BaseNetPresenterActivity<ActivityNormalWebviewBinding> {

    /**
     * Starts empty, but handleIntent replaces it with getStringExtra, which gives null when the
     * extra is missing.
     */
    public String url = "";
    public String title = "";

    @Override
    public void handleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle(title);
        // This exit ignores web history and closes the screen directly.
        setRightBarText("退出", this::closeActivity);
        initGoBack(this::goBackOrFinish);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setBlockNetworkImage(false);
        binding.webView.getSettings().setBlockNetworkLoads(false);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setGeolocationEnabled(true);
        binding.webView.getSettings().setSupportZoom(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The WebView may load files, but file URLs cannot read other files or content from other
        // origins.
        binding.webView.getSettings().setAllowFileAccess(true);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Only methods marked @JavascriptInterface are visible to page scripts through the
        // LKLWebObject name.
        binding.webView.addJavascriptInterface(new LklJsInterface(), "LKLWebObject");

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Below API 26 the view loads the link itself and returns true; from 26 on,
                // returning false lets WebView load it. Either way, links open inside this WebView
                // and not in an outside browser.
                if (Build.VERSION.SDK_INT < 26) {
                    view.loadUrl(url);
                    return true;
                }

                return false;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });
        // Compatibility mode lets a secure page load some insecure sub-resources that would
        // otherwise be blocked.
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        binding.webView.loadUrl(url);
        binding.webView.setOnKeyListener(this::onBackKey);
    }

    private boolean onBackKey(View view, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN is handled, so one press of back triggers handleBack once and not again
        // on ACTION_UP.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            handleBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base teardown so it stops loading and frees its
        // resources while the activity closes.
        binding.webView.destroy();
        super.onDestroy();
    }

    private void goBackOrFinish(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    private void closeActivity(View view) {
        finish();
    }

    /**
     * Same history-first rule as goBackOrFinish, used by the key listener.
     */
    public final void handleBack() {
        if (binding.webView.canGoBack()) {//当前页面能否后退
            binding.webView.goBack();
        } else {
            finish();
        }
    }


    /**
     * Non-static so its methods can start activities and finish this screen; the private
     * constructor means only this activity creates it.
     */
    public class LklJsInterface {

        private LklJsInterface() {
        }

        @JavascriptInterface
        public void jumpAlipay(String url) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            Uri uri = Uri.parse(url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(uri);
            startActivity(intent);
        }

        @JavascriptInterface
        public void jumpWxApplet(String sourceid, String appPath, String environment, int applet) {
            IWXAPI api = WXAPIFactory.createWXAPI(LklWebViewActivity.this, "YOUR_WX_APP_ID");
            if (api.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req miniProgramReq = new WXLaunchMiniProgram.Req();
                miniProgramReq.userName = sourceid; // 小程序原始id
                miniProgramReq.path = appPath;                       // 拉起小程序页面的路径
                miniProgramReq.miniprogramType = applet;// 小程序版本类型
                api.sendReq(miniProgramReq);
            } else {
                ToastUtils.showLong("失败了");
            }
        }

        @JavascriptInterface
        public void closeWindow() {
            LklWebViewActivity.this.finish();
        }
    }

    @Override
    public ActivityNormalWebviewBinding createBinding() {
        return ActivityNormalWebviewBinding.inflate(getLayoutInflater());
    }
}
