/*
 * Lists the platform rules and legal terms and opens each one in AgreementWebActivity. Every row's
 * handler builds an intent carrying a "title" extra and a fixed "url" extra. All five rows
 * therefore share one web screen and differ only in those two values.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityAgreementBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

/**
 * 协议
 */
public class AgreementActivity extends BaseNetPresenterActivity<ActivityAgreementBinding> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("平台规则与法律条款");
        initGoBack();
        // Rows map one-to-one to handlers: user agreement, pricing rules, privacy, cancellation
        // rules and withdrawal agreement.
        binding.userAgreement.setOnClickListener(this::openUserAgreement);
        binding.pricingRules.setOnClickListener(this::openPricingRules);
        binding.privacyAgreement.setOnClickListener(this::openPrivacyAgreement);
        binding.cancelRules.setOnClickListener(this::openCancelRules);
        binding.withdrawAgreement.setOnClickListener(this::openWithdrawAgreement);
    }

    private void openCancelRules(View v) {
        // Uses the inherited activity as context; the extra keys "title" and "url" are the only
        // data passed, so both must be set for every row.
        Intent intent =new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title","平台取消规则");
        intent.putExtra("url", "http://agreement.driver-app.example/unfollow.html");
        startActivity(intent);
    }

    /**
     * Same pattern as openCancelRules, with the withdrawal-agreement title and page.
     */
    private void openWithdrawAgreement(View v) {
        Intent intent =new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title","提现协议");
        intent.putExtra("url", "http://agreement.driver-app.example/putForward.html");
        startActivity(intent);
    }

    private void openPrivacyAgreement(View v) {
        Intent intent =new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title","隐私协议");
        intent.putExtra("url", "http://agreement.driver-app.example/dj-driverPrivacyAgreement.html");
        startActivity(intent);
    }

    private void openPricingRules(View v) {
        Intent intent =new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title","计价规则");
        intent.putExtra("url", "http://agreement.driver-app.example/valuation.html");
        startActivity(intent);
    }

    private void openUserAgreement(View v) {
        Intent intent =new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title","用户协议");
        intent.putExtra("url", "http://agreement.driver-app.example/driverServiceAgreement.html");
        startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar is applied after the base class's onCreate has run.
        applyTranslucentStatusBar();
    }

    @Override
    public ActivityAgreementBinding createBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }
}
