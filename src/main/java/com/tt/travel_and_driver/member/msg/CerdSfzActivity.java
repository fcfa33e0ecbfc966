/*
 * Lets a driver view, edit and resubmit identity-card details for review. handleIntent sets the
 * titles and loads the saved record through mCerdSfzService.getSfzMsg, whose success callback
 * stores it in sfzInfo for fillForm to show. Picking the face photo leads through
 * onActivityResult, compressAndUpload and fileUploadSuc, which keeps the uploaded URL and sends it
 * to OCR; the OCR callback merges name, number and sex into sfzInfo and refills the form.
 * submitIdentity reads the edited views plus idCardFaceUrl and sends them for review.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityCerdSfzBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.msg.service.CerdSfzService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.UriUtils;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;

import java.util.ArrayList;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * fileUploadSuc and fileUploadFai below are the upload results this screen receives as
 * FileUploadContract.View.
 */
public class CerdSfzActivity extends BaseFileUploadActivity<ActivityCerdSfzBinding> implements FileUploadContract.View {

    //---------网络请求和数据绑定-----------------------
    @NetService("CerdSfzService")
    public CerdSfzService mCerdSfzService;
    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;
    //---------数据绑定-----------------------
    public final int requestCodeFront = 0x1209;
    /**
     * Record from the server or built from OCR; fillForm reads it without a null check, so it must
     * be set first.
     */
    public CertifySfzBean sfzInfo;
    /**
     * Remote URL of the face photo: emptied on a new pick, set on upload success, and overwritten
     * from sfzInfo by fillForm.
     */
    public String idCardFaceUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void handleIntent(Intent intent) {
        initGoBack();
        setBarTitle("证件信息管理");
        setTopTitle("身份证");
        // The form stays empty until this load succeeds or OCR fills it.
        mCerdSfzService.getSfzMsg();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.rlSfzFace.setOnClickListener(this::onFrontImageClick);//正面
        binding.btnCerdSfzNext.setOnClickListener(this::onSubmitClick);
        binding.rlSfzGenderClick.setOnClickListener(this::onPickGenderClick);
    }

    /**
     * Retry callbacks for showNetErrorPrompt repeat the failed call and return false as the
     * callback's boolean result.
     */
    private boolean onRetryGetSfzMsg(View view) {
        mCerdSfzService.getSfzMsg();
        return false;
    }

    private boolean onRetryUpIdentity(View view) {
        submitIdentity();
        return false;
    }

    @NetCallBack(type = CallBackType.SUC, value = "CerdSfzService", tag = "getSfzMsg")
    public void getCerdSfzService_getSfzMsgSuc(String tag, BaseDataBean<CertifySfzBean> baseDataBean) {
        // Replaces sfzInfo wholesale, so earlier OCR values are overwritten if this response
        // arrives later.
        sfzInfo = NetUtil.converObj(baseDataBean);
        fillForm();
    }

    @NetCallBack(type = CallBackType.SUC, value = "CerdSfzService", tag = "upIdentity")
    public void getCerdSfzService_upIdentitySuc(String tag, BaseDataBean<Object> baseDataBean) {
        ToastUtils.showLong("保存成功,等待审核");
        finish();
    }

    /**
     * tag selects which retry the prompt offers, args[1] supplies its text, and other tags are
     * ignored.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CerdSfzService")
    public void getCerdSfzServiceFail(String tag, String... args) {
        switch (tag) {
            case "getSfzMsg":
                showNetErrorPrompt(args[1], this::onRetryGetSfzMsg);
                break;
            case "upIdentity":
                showNetErrorPrompt(args[1], this::onRetryUpIdentity);
                break;
        }
    }

    /**
     * Merges only non-empty OCR fields and creates sfzInfo when none was loaded, so recognition
     * can fill a blank form.
     */
    @NetCallBack(type = CallBackType.SUC, value = "CertifyOcrService", tag = "recognizeOcrIdCard")
    public void getCertifyOcrService_recognizeOcrIdCardSuc(String tag, BaseDataBean<CertificateOcrIdCardBean> orcBeanBaseDataBean) {
        dismissLoading();
        CertificateOcrIdCardBean dataBean = NetUtil.converObj(orcBeanBaseDataBean);
        if (dataBean == null) return;
        if (sfzInfo == null) {
            sfzInfo = new CertifySfzBean();
        }
        if (StringUtils.isNotEmpty(dataBean.getIdNumber())) {
            sfzInfo.setIdCard(dataBean.getIdNumber());
        }
        if (StringUtils.isNotEmpty(dataBean.getName())) {
            sfzInfo.setName(dataBean.getName());
        }
        if (StringUtils.isNotEmpty(dataBean.getSex())) {
            // Sex is stored as a code: "男" becomes "1" and any other non-empty value becomes "2".
            sfzInfo.setSex("男".equals(dataBean.getSex()) ? "1" : "2");
        }
        // Stored before fillForm because fillForm copies sfzInfo's face URL back into
        // idCardFaceUrl; a fresh sfzInfo would otherwise clear it.
        sfzInfo.setIdCardFace(idCardFaceUrl);
        fillForm();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String tag, String... args) {
        dismissLoading();
        ToastUtils.showShort(args[1]);
    }

    /**
     * Refreshes the URL, name, number and gender views from sfzInfo and loads the remote face
     * image. Gender displays "男" only for code "1"; every other value, including none, displays
     * "女".
     */
    public final void fillForm() {
        idCardFaceUrl = sfzInfo.getIdCardFace();
        binding.etSfzName.setText(sfzInfo.getName());
        binding.etSfzIdentity.setText(sfzInfo.getIdCard());
        binding.tvSfzGender.setText("1".equals(sfzInfo.getSex()) ? "男" : "女");
        binding.ivSfzFace.setVisibility(View.VISIBLE);
        binding.rlSfzFaceRe.setVisibility(View.VISIBLE);
        GlideUtils.loadCardBg(activity, sfzInfo.getIdCardFace(), binding.ivSfzFace);
    }

    private void onFrontImageClick(View view) {
        chooseImageSource(requestCodeFront);
    }

    private void onSubmitClick(View view) {
        submitIdentity();
    }

    /**
     * Checks stop at the first failure with a toast: a pending upload, a missing face URL, then an
     * empty name, gender or ID number.
     */
    public final void submitIdentity() {
        if (compressed) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(idCardFaceUrl)) {
            ToastUtils.showLong("请上传身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(binding.etSfzName.getText().toString())) {
            ToastUtils.showLong("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.tvSfzGender.getText().toString())) {
            ToastUtils.showLong("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(binding.etSfzIdentity.getText().toString())) {
            ToastUtils.showLong("请填写身份证号");
            return;
        }

        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("name", binding.etSfzName.getText().toString());
        travelRequest.add("idCard", binding.etSfzIdentity.getText().toString());
        // Turns the displayed gender back into the code used by the OCR mapping: "男" → "1",
        // anything else → "2".
        travelRequest.put("sex", "男".equals(binding.tvSfzGender.getText().toString()) ? "1" : "2");
        travelRequest.add("idCardFace", idCardFaceUrl);

        // The outcome returns through the "upIdentity" callbacks: success toasts and finishes,
        // failure offers a retry of this method.
        mCerdSfzService.upIdentity(travelRequest.getFinalRequetBodyNoEncrypt());
    }


    private void onGenderSelected(String genderSelected) {
        binding.tvSfzGender.setText(genderSelected);
    }

    private void onPickGenderClick(View view) {
        // The chosen entry of genders goes straight into the gender view that submitIdentity
        // reads.
        selectSingleSomething(genders, this::onGenderSelected);
    }

    @Override
    public ActivityCerdSfzBinding createBinding() {
        return ActivityCerdSfzBinding.inflate(getLayoutInflater());
    }

    @Override
    public void fileUploadFai(String type) {
        showUploadFailure(type);
    }

    /**
     * The screen uploads one image type, so fileType is not checked: every success is taken as the
     * face photo, clears compressed and starts ID-card OCR on the new URL.
     */
    @Override
    public void fileUploadSuc(UploadBean bean, String fileType) {
        compressed = false;
        idCardFaceUrl = bean.getUrl();
        //识别OCR
        String backImgUrl = idCardFaceUrl;
        recognizeOcr(certifyOcrService,backImgUrl, OcrEnum.RecognizeIdCard);
    }

    /**
     * Builds a CommonFileBean from the first picked photo's path and Uri; for the face request
     * code it previews the local file and uploads it as ID_CARD_FRONT.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
        String filePath = UriUtils.getFilePathFromURI(activity, resultPhotos.get(0).uri);
        Uri uri = resultPhotos.get(0).uri;

        CommonFileBean commonFileBean = new CommonFileBean();
        commonFileBean.setPath(filePath);
        commonFileBean.setUri(uri);
        if (requestCode == requestCodeFront) {
            // Emptying the URL makes submitIdentity refuse until the new upload's URL arrives.
            idCardFaceUrl = "";
            binding.ivSfzFace.setVisibility(View.VISIBLE);
            binding.rlSfzFaceRe.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(activity, filePath, binding.ivSfzFace);
            compressAndUpload(commonFileBean, "ID_CARD_FRONT");
        }
    }
}
