/*
 * Shows the built-in configuration, a fixed base address, on a screen reached through the tap
 * sequence in AboutActivity.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityAppConfigBinding;

public class AppConfigActivity extends BaseNetPresenterActivity<ActivityAppConfigBinding> {
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("内置配置");
        initGoBack();
        // The text is a literal, so this screen shows the same address whatever the network layer
        // is configured to use.
        binding.tvBaseUrl.setText("https://api.driver-app.example/");
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTranslucentStatusBar();
    }


    @Override
    public ActivityAppConfigBinding createBinding() {
        return ActivityAppConfigBinding.inflate(getLayoutInflater());
    }
}
