/*
 * Displays review status labels for two credential entries and opens a detail screen for each one
 * when tapped. The member record either arrives in the launching intent under "msg" or, when that
 * extra is absent, is fetched from MemberMsgService. Both paths end in refreshStates, which passes
 * each state bean to setStateText. Callbacks are matched to the service by the "MemberMsgService"
 * annotation value, and a failed fetch leaves the labels unchanged.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityCerdentialsManagerBinding;
import com.tt.travel_and_driver.member.msg.bean.MemberMsgBean;
import com.tt.travel_and_driver.member.msg.bean.StatesInfoDetailsBean;
import com.tt.travel_and_driver.member.msg.service.MemberMsgService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CerdentialsManagerActivity extends BaseNetPresenterActivity<ActivityCerdentialsManagerBinding> {

    @NetService("MemberMsgService")
    public MemberMsgService mMemberMsgService;

    public MemberMsgBean memberMsg;

    @Override
    public void handleIntent(Intent intent) {
        // A caller may pass a serialized MemberMsgBean. A null extra triggers a network fetch
        // instead, and its result reaches getMemberMsgServiceSuc.
        memberMsg = (MemberMsgBean) intent.getSerializableExtra("msg");
        if (memberMsg == null) {
            mMemberMsgService.getMemberMsg();
        } else {
            refreshStates();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("证件信息管理");
        initGoBack();
        binding.rlCerdSfz.setOnClickListener(this::openIdCardPage);
        binding.rlCerdJsz.setOnClickListener(this::openDriverLicensePage);
    }

    @NetCallBack(type = CallBackType.SUC, value = "MemberMsgService")
    public void getMemberMsgServiceSuc(String name, BaseDataBean<MemberMsgBean> result) {
        // converObj extracts the payload. A null result skips the refresh, so no label is touched.
        memberMsg = NetUtil.converObj(result);
        if (memberMsg != null) {
            refreshStates();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void refreshStates() {
        // Without a states object there is nothing to show, and both labels keep the text they
        // already had.
        if (memberMsg.getStates() == null) {
            return;
        }
        setStateText(memberMsg.getStates().getIdCardX(), binding.tvCerdSfz);
        setStateText(memberMsg.getStates().getDriverLicense(), binding.tvCerdJsz);
    }

    public final void setStateText(StatesInfoDetailsBean bean, TextView stateTv) {
        if (bean == null) {
            return;
        }
        // Only states "0" and "2" produce a label. Any other value, for example "1", blanks the
        // text, so an earlier label does not remain on screen.
        switch (bean.getState()) {
            case "0"://审核中
                stateTv.setText("审核中");
                break;
            case "2"://审核失败
                stateTv.setText("审核失败");
                break;
            default:
                stateTv.setText("");
        }
    }

    private void openIdCardPage(View view) {
        goActivity(CerdSfzActivity.class);
    }

    private void openDriverLicensePage(View view) {
        goActivity(CerdJszActivity.class);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "MemberMsgService")
    public void getMemberMsgServiceFail(String name, String... results) {

    }

    @Override
    public ActivityCerdentialsManagerBinding createBinding() {
        return ActivityCerdentialsManagerBinding.inflate(getLayoutInflater());
    }

}
