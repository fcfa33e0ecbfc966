/*
 * Shows the page named by the url extra in a WebView, with the title extra as the bar title. Both
 * the bar's back control and the hardware back key step back through the page history first and
 * only leave the screen when there is no history left.
 */
package com.tt.travel_and_driver.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityAgreementWebBinding;

public class AgreementWebActivity extends BaseNetPresenterActivity<ActivityAgreementWebBinding> {

    public String url;
    public String title;

    @Override
    public void handleIntent(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initData(Bundle savedInstanceState) {
        // A missing or empty title falls back to the default agreement title.
        setBarTitle(TextUtils.isEmpty(title) ? "协议" : title);
        initGoBack(this::handleBack);

        binding.webView.loadUrl(url);

    }

    private void handleBack(View view) {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only while the WebView has history; otherwise normal back handling
        // closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public ActivityAgreementWebBinding createBinding() {
        return ActivityAgreementWebBinding.inflate(getLayoutInflater());
    }
}
