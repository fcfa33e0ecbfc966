/*
 * Shows a driver's registration review status and details. handleIntent uses a CertifyMsgBean
 * passed as the "msg" extra, or fetches one from CertifyMsgService when there is none; both paths
 * end in refreshCertifyInfo. The description is tipText followed by the service phone number as a
 * clickable span. Status "2" swaps the title and tipText and rebuilds that span.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityCertifyingBinding;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CertifyingActivity extends BaseNetPresenterActivity<ActivityCertifyingBinding> {

    /**
     * Default description text; it is replaced when the status is "2".
     */
    public String tipText = "恭喜您报名成功，我们正在审核中，预计3-5个工作日审核完成，如有问题请咨询客服";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;
    public CertifyMsgBean certifyMsg;

    @Override
    public void handleIntent(Intent intent) {
        // The extra is assigned to certifyMsg inside the condition, so a passed bean is used
        // without a network call.
        if ((certifyMsg = intent.getParcelableExtra("msg")) != null)
            refreshCertifyInfo();
        else mCertifyMsgService.getCertifyMsg();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupCallSpan();
    }

    // 更新认证信息显示
    public final void refreshCertifyInfo() {
        if (certifyMsg != null) {
            // Only status "2" changes the title and text; any other status keeps the layout's
            // title and the default tip.
            if (certifyMsg.getStatus().equals("2")) {
                binding.passTipsTitleText.setText("等待线下面试路考结果");
                tipText = "恭喜您资料审核成功，请耐心等待路考面试结果，路考面试通过，则可以登录APP出车，如有问题请咨询客服";
                // The span must be rebuilt because initData already built it from the old tipText.
                setupCallSpan();
            }
            binding.nameText.setText(certifyMsg.getName());
            binding.cityText.setText(certifyMsg.getCity());
            binding.idCodeText.setText(certifyMsg.getIdCard());
            binding.phoneText.setText(certifyMsg.getMobile());
            // The phone listener is attached only after data has been shown.
            binding.quesCallText.setOnClickListener(this::onCallClick);
        }
    }

    // 构建可点击的客服电话SpanText
    public final void setupCallSpan() {
        // The service number is appended after the tip and, in the same colour, acts as a tap
        // target that dials it.
        SpanUtils.with(binding.descriptionText)
                .append(tipText)
                .append(BaseConfig.serviceTel)
                .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                .setClickSpan(getResources().getColor(R.color.blue_3D7BFB), false, this::onCallSpanClick)
                .create();
    }

    @NetCallBack(tag = "getCertifyMsg", type = CallBackType.SUC, value = "CertifyMsgService")
    public void getCertifyMsgService_getCertifyMsgSuc(String tag, BaseDataBean<CertifyMsgBean> sucObj) {
        // Converts the response into the bean, then fills the view the same way as a passed extra.
        certifyMsg = NetUtil.converObj(sucObj);
        refreshCertifyInfo();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyMsgService")
    public void getCertifyMsgServiceFail(String tag, String... failMsg) {
        showNetErrorPrompt(failMsg[1], this::retryFetchCertifyMsg);
    }

    /**
     * A retry repeats only the fetch; returning false matches the other prompt callbacks.
     */
    private boolean retryFetchCertifyMsg(View v) {
        mCertifyMsgService.getCertifyMsg();
        return false;
    }

    private void onCallClick(View v) {
        // 联系客服，拨打电话
        callPhone(BaseConfig.serviceTel);
    }

    private void onCallSpanClick(View v) {
        callPhone(BaseConfig.serviceTel);
    }

    @Override
    public ActivityCertifyingBinding createBinding() {
        return ActivityCertifyingBinding.inflate(getLayoutInflater());
    }

}
