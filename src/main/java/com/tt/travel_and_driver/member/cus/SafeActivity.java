/*
 * Safety centre screen with two groups of rows. The three document rows each open
 * AgreementWebActivity, passing a title and a fixed page address in the "title" and "url" extras.
 * The three contact rows each hand a phone number to the inherited callPhone. All listeners are
 * attached in initData through the view binding, and handleIntent does nothing here.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivitySafeBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

/**
 * 安全中心
 */

public class SafeActivity extends BaseNetPresenterActivity<ActivitySafeBinding> {
    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("安全中心");

        //行程录音保护
        binding.llRecordingProtection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three document rows build the same kind of intent and differ only in the
                // title and url extras, so the web screen has to read both keys.
                Intent intent = new Intent(activity, AgreementWebActivity.class);
                intent.putExtra("title", "行程录音保护");
                intent.putExtra("url", "http://docs.example/record.html");
                startActivity(intent);
            }
        });
        //行程保险
        binding.llTravelInsurance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AgreementWebActivity.class);
                intent.putExtra("title", "行程保险");
                intent.putExtra("url", "http://docs.example/emergency.html");
                startActivity(intent);
            }
        });
        //行程分享
        binding.llTripShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AgreementWebActivity.class);
                intent.putExtra("title", "行程分享");
                intent.putExtra("url", "http://docs.example/shareTxt.html");
                startActivity(intent);
            }
        });
        //服务热线
        binding.llSafeCus.setOnClickListener(this::callHotline);
        //技术支持
        binding.llSafeAccident.setOnClickListener(this::callSupportLine);
        //报警电话
        binding.llSafePolice.setOnClickListener(this::callPolice);
    }

    /**
     * 服务热线
     * */
    private void callHotline(View view){
        // The hotline number is read from BaseConfig rather than fixed here, so changing it there
        // changes what this row dials.
        callPhone(BaseConfig.serviceTel);
    }

    /**
     * 技术支持
     * */
    private void callSupportLine(View view){
        // Like the hotline, this number comes from BaseConfig, so the two rows are configured in
        // one place.
        callPhone(BaseConfig.SUPPORT_PHONE);
    }

    /**
     * 报警电话
     * */
    private void callPolice(View view){
        // Unlike the other two contact rows, this number is a literal in the code and is not read
        // from BaseConfig.
        callPhone("110");
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar styling is applied only after super.onCreate has run.
        applyTranslucentStatusBar();
    }

    @Override
    public ActivitySafeBinding createBinding() {
        // The returned binding has the type that the binding field uses in initData, where its row
        // views get their click listeners.
        return ActivitySafeBinding.inflate(getLayoutInflater());
    }
}
