/*
 * Builds the phone-entry login screen, which sets its titles, turns the agreement line into text
 * with two coloured links that open AgreementWebActivity, and enables the next button only while
 * the phone field is non-empty. It also offers a help dialog for users who receive no code. The
 * code-login button and the password-login link run the same two checks, the agreement checkbox
 * first and then the mobile format, before opening LoginCodeActivity or LoginPwdActivity with the
 * entered number under the "mobile" extra.
 */
package com.tt.travel_and_driver.member.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.RootActivity;
import com.tt.travel_and_driver.databinding.ActivityLoginBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

/**
 * 登录
 */
public class LoginActivity extends RootActivity<ActivityLoginBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle(StringUtils.getString(R.string.welcome_app_name));
        setSmallTitle("请输入常用手机号");
        // A transparent highlight stops the links from showing a coloured box while they are
        // pressed.
        binding.tvLoginAgreemennt.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Each setForegroundColor and setClickSpan applies to the segment appended just before it,
        // so only the two bracketed titles are coloured and clickable, and the lead-in phrase is
        // not.
        SpanUtils.with(binding.tvLoginAgreemennt)
                .append("我已阅读并同意")
                .append("《用户隐私政策》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Passes the page title and address as the "title" and "url" extras read
                        // by the opened activity.
                        Intent intent = new Intent(activity, AgreementWebActivity.class);
                        intent.putExtra("title", "用户隐私政策");
                        intent.putExtra("url", "http://agreement.example/dj-driverPrivacyAgreement.html");
                        LoginActivity.this.startActivity(intent);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Removing the default underline and shadow leaves the colour as the
                            // only mark of the link.
                            ds.setUnderlineText(false);
                            ds.clearShadowLayer();
                        }
                })
                .append("《用户协议》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(activity, AgreementWebActivity.class);
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("url", "http://agreement.example/driverServiceAgreement.html");
                        LoginActivity.this.startActivity(intent);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }
                })
                .create();

        // Only emptiness is checked here; the number's format is checked on click, so the button
        // can be enabled for a number that will be rejected.
        binding.cetLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.btnLoginNext.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Tapping the agreement text flips the checkbox, so the user can accept without hitting
        // the box itself.
        binding.tvLoginAgreemennt.setOnClickListener(this::toggleAgreement);
        binding.btnLoginNext.setOnClickListener(this::onCodeClick);
        binding.tvLoginForPwd.setOnClickListener(this::onPwdLoginClick);
        binding.tvLoginPwdWarn.setOnClickListener(new View.OnClickListener() {
            // Kept as a field of the listener so the positive button and the customer-service link
            // dismiss the same dialog that onClick built; each click replaces it with a new
            // builder.
            CircleDialog.Builder dialogBuilder;

            @Override
            public void onClick(View v) {
                // With touch-outside cancel turned off, the dialog closes only through its confirm
                // button or the customer-service link.
                dialogBuilder = new CircleDialog.Builder()
                        .setRadius(15)
                        .setBodyView(R.layout.dialog_body, holder -> bindBodyView(holder))
                        .configTitle(this::styleTitle)
                        .setPositiveBody("确定", holder -> onPositiveClick(holder))
                        .setTitle("收不到验证码？")
                        .setCanceledOnTouchOutside(false)
                        .setWidth(0.7f);
                dialogBuilder.show(getSupportFragmentManager());
            }

            private void bindBodyView(CircleViewHolder holder) {
                TextView textView = (TextView) holder.findViewById(R.id.body_tv_warn);
                // The body text lists two remedies, and only the appended customer-service segment
                // gets an orange click span.
                SpanUtils.with(textView)
                        .append("1.请用手机号密码登录\n" +
                                "2.联系")
                        .append("官方客服")
                        .setClickSpan(getResources().getColor(R.color.orange_FA8C16),
                                false, view -> dismissAndCallService(view))
                        .create();
            }

            private boolean onPositiveClick(CircleViewHolder holder) {
                // Dismisses through the stored builder, which holds the dialog shown by the latest
                // click.
                dialogBuilder.dismiss();
                return false;
            }

            private void styleTitle(TitleParams holder) {
                holder.textColor = getResources().getColor(R.color.black_323854);
                holder.textSize = 16;
            }

            private void dismissAndCallService(View view) {
                // Closes the dialog before dialing BaseConfig.serviceTel, so it is not left open
                // behind the phone call.
                dialogBuilder.dismiss();
                callPhone(BaseConfig.serviceTel);
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    private void toggleAgreement(View view) {
        binding.cbLoginAgree.setChecked(!binding.cbLoginAgree.isChecked());
    }

    /**
     * The agreement is checked before the number, so with the box unchecked and "123" typed, only
     * the agreement toast appears and nothing is opened.
     */
    private void onCodeClick(View view) {
        if (!binding.cbLoginAgree.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户隐私政策》和《用户协议》");
            return;
        }
        // RegexUtils.isMobileSimple does a simple mobile-number pattern match on the field's text;
        // when it fails, the user stays on this screen.
        if (!RegexUtils.isMobileSimple(binding.cetLoginPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        goActivity(LoginCodeActivity.class,
                "mobile", binding.cetLoginPhone.getText().toString());
    }

    /**
     * Runs the same checks in the same order as onCodeClick and differs only in the target
     * activity.
     */
    private void onPwdLoginClick(View view) {
        if (!binding.cbLoginAgree.isChecked()) {
            ToastUtils.showLong("请先阅读并同意《用户隐私政策》和《用户协议》");
            return;
        }
        if (!RegexUtils.isMobileSimple(binding.cetLoginPhone.getText())) {
            ToastUtils.showLong("请输入正确的手机号码");
            return;
        }
        goActivity(LoginPwdActivity.class,
                "mobile", binding.cetLoginPhone.getText().toString());
    }

    @Override
    public ActivityLoginBinding createBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }


}
