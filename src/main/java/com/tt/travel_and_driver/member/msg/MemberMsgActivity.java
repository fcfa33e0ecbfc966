/*
 * Driver profile screen that loads member details into labels and lets the driver replace the
 * avatar image. initData requests the member record, and the avatar view becomes clickable only
 * after that record arrives. The credentials row passes the loaded record on, or null before it
 * arrives, in which case the next screen fetches the record itself. A new avatar goes through the
 * picker under requestCode and returns in onActivityResult. There it is previewed with Glide, then
 * compressed and uploaded as "DRIVER_AVATAR". A successful upload updates the cached member
 * avatar, posts event 4609 and sends the file URL to ProfileService.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityMemberMsgBinding;
import com.tt.travel_and_driver.member.disposition.DispositionAndAppealActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.msg.bean.MemberMsgBean;
import com.tt.travel_and_driver.member.msg.service.MemberMsgService;
import com.tt.travel_and_driver.member.msg.service.ProfileService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.UriUtils;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MemberMsgActivity extends BaseFileUploadActivity<ActivityMemberMsgBinding> {

    @NetService("ProfileService")
    public ProfileService mProfileService;
    @NetService("MemberMsgService")
    public MemberMsgService mMemberMsgService;
    public MemberMsgBean memberMsg;

    @Override
    public void handleIntent(Intent intent) {

    }


    private void openCertificatePage(View view) {
        // A missing preference counts as registered, so only an explicit true blocks navigation.
        boolean isNotRegister = TravelSpUtils.getBoolean("isNotRegister", false);
        if (isNotRegister) {
            showMsgPrompt("请先点击主页下方上传资料按钮，完成资料上传。", "确认");
        } else {
            // memberMsg is still null if the member fetch has not succeeded yet. In that case
            // CerdentialsManagerActivity requests the record itself.
            goActivity(CerdentialsManagerActivity.class, "msg", memberMsg);
        }
    }

    private void openDispositions(View view) {
        goActivity(DispositionAndAppealActivity.class);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("个人主页");
        initGoBack();
        setRightBarText("处置与申诉", this::openDispositions);
        binding.rlMsgZj.setOnClickListener(this::openCertificatePage);
        // The avatar is loaded independently of the member request, so it does not wait for that
        // response.
        GlideUtils.loadProfileAvatar(activity, binding.civMemberProfile);
        mMemberMsgService.getMemberMsg();
    }
    
    /**
     * This field is used both by chooseAvatar when opening the picker and by the literal case in
     * onActivityResult that handles the result. Changing one without the other would cause picked
     * avatars to be ignored.
     */
    public final int requestCode = 4642;
    @Override
    public void fileUploadFai(String type) {
        showUploadFailure(type);
    }

    @Override
    public void fileUploadSuc(UploadBean uploadBean, String fileType) {
        //更新本地头像缓存
        MemberBean memberMsg = TravelSpUtils.getMemberMsg();
        if (memberMsg != null) {
            memberMsg.setAvatar(uploadBean.getUrl());
            TravelSpUtils.putMemberMsg(memberMsg);
        }
        postEvent(4609, "success");
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("url",uploadBean.getUrl());
        // The profile request is sent after the cache update and the event, so those two steps
        // happen even if this request fails. Both ProfileService callbacks do nothing.
        mProfileService.uploadProfile(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC, value = "MemberMsgService")
    public void getMemberMsgServiceSuc(String name, BaseDataBean<MemberMsgBean> result) {
        memberMsg = NetUtil.converObj(result);
        binding.tvMsgName.setText(memberMsg.getName());
        binding.tvMemberName.setText("Hi，" + memberMsg.getName() + "师傅");
        binding.tvMemeberCity.setText(memberMsg.getReceivingCity());
        binding.tvMemeberCarNo.setText(memberMsg.getVehicleNumber());
        binding.tvMemeberIdcard.setText(memberMsg.getIdCard());
        binding.tvMemeberFirstTime.setText(memberMsg.getDateOfFirstLicense());

        // The avatar click is wired only here, so no avatar can be chosen before member data has
        // loaded.
        binding.civMemberProfile.setOnClickListener(this::chooseAvatar);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without result data nothing happens. Only the first picked photo is used: its URI yields
        // a file path for the preview and the upload, and the URI itself is also stored in the
        // bean.
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String imgPath = UriUtils.getFilePathFromURI(activity, resultPhotos.get(0).uri);
            Uri imgUri = resultPhotos.get(0).uri;
            CommonFileBean fileBean = new CommonFileBean();
            fileBean.setPath(imgPath);
            fileBean.setUri(imgUri);
            // The requestCode parameter shadows the field. Only 4642 is handled; for any other
            // code the file bean is built and then discarded.
            switch (requestCode) {
                case 4642:
                    Glide.with(activity)
                            .load(imgPath)
                            .into(binding.civMemberProfile);
                    compressAndUpload(fileBean, "DRIVER_AVATAR");
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "MemberMsgService")
    public void getMemberMsgServiceFail(String name, String... results) {
        // The retry re-issues the member request. A later success rebinds every label and the
        // avatar click.
        showNetErrorPrompt(results[1], this::retryMemberMsg);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "ProfileService")
    public void getProfileServiceFail(String name, String... results) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "ProfileService")
    public void getProfileServiceSuc(String name, BaseDataBean<Object> result) {

    }

    private boolean retryMemberMsg(View view) {
        mMemberMsgService.getMemberMsg();
        return false;
    }

    private void chooseAvatar(View view) {
        chooseImageSource(requestCode);
    }

    @Override
    public ActivityMemberMsgBinding createBinding() {
        return ActivityMemberMsgBinding.inflate(getLayoutInflater());
    }
}
