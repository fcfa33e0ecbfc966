/*
 * Lists why a driver's certification was rejected and offers two actions: restart certification
 * from the ID-card step, or call the service line. The rejection message comes from the intent
 * extra "msg". Without it, initData returns before building the list or wiring either button.
 * buildRefuseReasons turns each document whose status is "-1" into a titled RefuseReasonBean,
 * which the RecyclerView adapter shows.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.RootActivity;
import com.tt.travel_and_driver.databinding.ActivityCertifyRefuseBinding;
import com.tt.travel_and_driver.member.certify.adapter.CertifyRefuseReasonAdapter;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.RefuseReasonBean;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.ArrayList;

public class CertifyRefuseActivity extends RootActivity<ActivityCertifyRefuseBinding> {
    public CertifyMsgBean certifyMsg;
    public ArrayList<RefuseReasonBean> refuseReasons;
    public CertifyRefuseReasonAdapter reasonAdapter;

    @Override
    public void handleIntent(Intent intent) {

        certifyMsg = intent.getParcelableExtra("msg");
    }

    @Override
    public ActivityCertifyRefuseBinding createBinding() {
        return ActivityCertifyRefuseBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (certifyMsg == null) {
            return;
        }
        buildRefuseReasons();
        // The adapter gets the list built just above, so buildRefuseReasons must run first.
        reasonAdapter = new CertifyRefuseReasonAdapter(activity, R.layout.item_certify_refuse_reason, refuseReasons);
        binding.rvRefuseReason.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRefuseReason.setAdapter(reasonAdapter);
        binding.btnGoCertify.setOnClickListener(this::goToIdCardCertify);
        binding.btnCallService.setOnClickListener(this::onCallClick);

    }

    //构造拒绝原因
    public final void buildRefuseReasons() {
        // The list holds zero to two entries, ID card first and then driving licence; with neither
        // status at "-1" the RecyclerView is empty.
        refuseReasons = new ArrayList<>();
        //1.身份证
        if ("-1".equals(certifyMsg.getIdCardLicenseStatus())) {
            String refuseCase = StringUtils.formatRefuseCase(certifyMsg.getIdCardLicenseReason());
            refuseReasons.add(new RefuseReasonBean("身份证信息不通过", refuseCase));
        }
        //2.驾驶证
        if ("-1".equals(certifyMsg.getDrivingLicenseStatus())) {
            String refuseCase = StringUtils.formatRefuseCase(certifyMsg.getDrivingLicenseReason());
            refuseReasons.add(new RefuseReasonBean("驾驶证信息不通过", refuseCase));
        }
    }

    //去身份证认证
    private void goToIdCardCertify(View v) {
        // Passes the message on under "certify", the same key CertifyJszActivity reads for its
        // refusal banner.
        goActivity(CertifySfzActivity.class, "certify", certifyMsg);
    }

    //拨打电话
    private void onCallClick(View v){
        // Dials the number configured as BaseConfig.serviceTel.
        callPhone(BaseConfig.serviceTel);
    }

}
