/*
 * Displays the customer service number from BaseConfig.serviceTel and dials it through callPhone
 * when the call button is tapped. The label and the dialled number read the same field, so both
 * follow that one value.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityCusServiceBinding;

/**
 * 客服电话
 */
public class CusServiceActivity extends BaseNetPresenterActivity<ActivityCusServiceBinding> {
    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("客服中心");
        // The number is set here once, when the screen is built.
        binding.telText.setText(BaseConfig.serviceTel);
        binding.callButton.setOnClickListener(this::callService);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar is applied after the base class's onCreate has run.
        applyTranslucentStatusBar();
    }

    private void callService(View v) {
        callPhone(BaseConfig.serviceTel);
    }

    @Override
    public ActivityCusServiceBinding createBinding() {
        return ActivityCusServiceBinding.inflate(getLayoutInflater());
    }
}
