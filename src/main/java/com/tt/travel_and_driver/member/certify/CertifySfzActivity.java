/*
 * Collects a driver's identity-card data (portrait-side and emblem-side photos, name, ID number,
 * gender) and submits it. Picked photos go through the base class's compressAndUpload, and
 * fileUploadSuc stores the returned URLs. The portrait-side URL also goes to OCR. Server-saved
 * data fetched at startup and OCR results both post to sfzLiveData, whose observer fills the form.
 * Submitting validates the fields, sends them through CertifySfzService and, on success, opens
 * CertifyJszActivity with the certify bean received in the intent.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityCertifySfzBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrIdCardBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.CertifySfzBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.certify.service.CertifySfzService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.UriUtils;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;
import com.tt.travel_and_driver.own.widget.pick.CommonDatePick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CertifySfzActivity extends BaseFileUploadActivity<ActivityCertifySfzBinding> {

    @NetService("CertifySfzService")
    public CertifySfzService mCertifySfzService;
    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    public Intent refuseIntent;
    public String idCardFaceUrl;
    public String idCardBackUrl;
    /**
     * Parcelable passed in under the "certify" extra; it may be null and is forwarded as-is to the
     * next screen after a successful submit.
     */
    public CertifyMsgBean certifyMsg;

    @Override
    public void handleIntent(Intent intent) {
        // The loading indicator is closed by either the getSfzMsg success callback or the
        // CertifyMsgService failure callback.
        showLoading();
        mCertifyMsgService.getSfzMsg();
        certifyMsg = intent.getParcelableExtra("certify");
        if (certifyMsg != null) {
            refuseIntent = new Intent(activity, CertifyRefuseActivity.class);
            // Only the refused status ("-1") reveals the reason panel; other statuses, or a
            // missing extra, leave it in its layout default state.
            if (CertifyStatusConfig.STATUS_REFUSED.equals(certifyMsg.getIdCardLicenseStatus())) {
                binding.llSfzRefuseSeason.setVisibility(View.VISIBLE);
                binding.includeSfzRefuseSeason.tvRefuseTitle.setText("身份证信息不通过");
                String reason = StringUtils.formatRefuseCase(certifyMsg.getIdCardLicenseReason());
                binding.includeSfzRefuseSeason.tvRefuseReason.setText(reason);
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle(com.blankj.utilcode.util.StringUtils.getString(R.string.app_name));
        // Lets the user bypass certification entirely through skipToHome.
        setRightBarText("跳过，进入主页", this::skipToHome);
        setTopTitle("人脸 本人身份证");
        setSmallTitle("请上传信息，仔细核实，如不正确请修改");
        binding.btnCertifySfzNext.setOnClickListener(this::onSubmitClick);
        binding.rlSfzValidityStart.setOnClickListener(this::showStartDatePicker);
        binding.rlSfzValidityEnd.setOnClickListener(this::showEndDatePicker);
        binding.rlSfzFace.setOnClickListener(this::onFrontPhotoClick);
        binding.rlSfzBack.setOnClickListener(this::onBackPhotoClick);
        binding.rlSfzGenderClick.setOnClickListener(this::onSexClick);
        // Registered here so values posted later by network callbacks reach showSfzInfo.
        observeSfzInfo();
    }

    /**
     * Request codes are handed to chooseImageSource and come back in onActivityResult to tell
     * which card side was picked.
     */
    public final int REQUEST_CODE_CAMERA = 0x1208;
    public final int REQUEST_CODE_FRONT = 0x1209;
    public final int REQUEST_CODE_BACK = 0x1210;


    /**
     * Checks run in order and stop at the first failure with a toast, so the request is only built
     * when every field passes.
     */
    public final void submitIdentity() {

        // Blocks submitting while an upload is pending; fileUploadSuc resets the flag when an
        // upload finishes.
        if (compressed) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(idCardFaceUrl)) {
            ToastUtils.showLong("请上传身份证人像面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardBackUrl)) {
            ToastUtils.showLong("请上传身份证国徽面照片");
            return;
        }
        if (TextUtils.isEmpty(binding.etSfzName.getText().toString())) {
            ToastUtils.showLong("请填写姓名");
            return;
        }
        // Hidden first so a tip left by an earlier failed attempt disappears; it is shown again
        // only by the two ID-number checks below.
        binding.tvSfzIdentityErrorTip.setVisibility(View.GONE);
        if (TextUtils.isEmpty(binding.etSfzIdentity.getText().toString())) {
            ToastUtils.showLong("请填写身份证号");
            binding.tvSfzIdentityErrorTip.setVisibility(View.VISIBLE);
            return;
        }
        // Requires the 18-character ID format; shorter legacy numbers are rejected here.
        if (!RegexUtils.isIDCard18(binding.etSfzIdentity.getText().toString())) {
            ToastUtils.showLong("请填写正确的身份证号");
            binding.tvSfzIdentityErrorTip.setVisibility(View.VISIBLE);
            return;
        }
        if (TextUtils.isEmpty(binding.tvSfzGender.getText().toString())) {
            ToastUtils.showLong("请选择性别");
            return;
        }

        TravelRequest request = new TravelRequest();
        request.put("name", binding.etSfzName.getText().toString());
        request.put("idCard", binding.etSfzIdentity.getText().toString());
        // Gender text "男" maps to "1" and anything else to "2", the inverse of the mapping in
        // showSfzInfo.
        request.put("sex", "男".equals(binding.tvSfzGender.getText().toString()) ? "1" : "2");
        request.put("idCardFace", idCardFaceUrl);
        request.put("idCardBack", idCardBackUrl);
        // The result arrives at getCzertifySfzServiceSuc or getCertifySfzServiceFail.
        mCertifySfzService.upIdentity(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public void fileUploadSuc(UploadBean bean, String code) {
        compressed = false;
        switch (code) {
            case "ID_CARD_FRONT":
                idCardFaceUrl = bean.getUrl();
                // Only the portrait side is sent to OCR; the emblem-side URL is just stored for
                // submission.
                recognizeOcr(certifyOcrService, idCardFaceUrl, OcrEnum.RecognizeIdCard);
                break;
            case "ID_CARD_BACK":
                idCardBackUrl = bean.getUrl();
                break;
        }

    }


    @NetCallBack(tag = "recognizeOcrIdCard",
            type = CallBackType.SUC, value = "CertifyOcrService")
    public void getCertifyOcrService_recognizeOcrIdCardSuc(String tag, BaseDataBean<CertificateOcrIdCardBean> result) {
        dismissLoading();
        CertificateOcrIdCardBean certificateOcrDriverLicenseBean = NetUtil.converObj(result);
        if (certificateOcrDriverLicenseBean == null) {
            ToastUtils.showLong("图像不清晰，请重新上传");
            return;
        }
        // Merges into the current form data instead of replacing it, so fields OCR leaves empty
        // keep their earlier values.
        CertifySfzBean certifySfzBean = sfzLiveData.getValue();
        if (certifySfzBean == null) {
            certifySfzBean = new CertifySfzBean();
        }
        if (StringUtils.isNotEmpty(certificateOcrDriverLicenseBean.getIdNumber())) {
            certifySfzBean.setIdCard(certificateOcrDriverLicenseBean.getIdNumber());
        }
        if (StringUtils.isNotEmpty(certificateOcrDriverLicenseBean.getName())) {
            certifySfzBean.setName(certificateOcrDriverLicenseBean.getName());
        }
        if (StringUtils.isNotEmpty(certificateOcrDriverLicenseBean.getSex())) {
            // Uses the same rule as submitIdentity: OCR text "男" becomes "1", any other non-empty
            // value becomes "2".
            certifySfzBean.setSex("男".equals(certificateOcrDriverLicenseBean.getSex()) ? "1" : "2" );
        }
        // Photo URLs come from this activity's fields, not from OCR, so both sides survive the
        // repost below.
        certifySfzBean.setIdCardFace(idCardFaceUrl);
        certifySfzBean.setIdCardBack(idCardBackUrl);
        // postValue delivers the bean to showSfzInfo through the observer on the main thread.
        sfzLiveData.postValue(certifySfzBean);
    }

    @NetCallBack(tag = "getSfzMsg",
            type = CallBackType.SUC, value = "CertifyMsgService")
    public void getCertifyMsgService_getSfzMsgSuc(String tag, BaseDataBean<CertifySfzBean> result) {
        dismissLoading();
        // A null result leaves the form empty, for example when nothing has been saved yet.
        CertifySfzBean bean = NetUtil.converObj(result);
        if (bean != null) {
            sfzLiveData.postValue(bean);
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String tag, String... erroInfo) {
        dismissLoading();
        // Reads the second error entry as the message, so the callback expects at least two
        // entries.
        ToastUtils.showShort(erroInfo[1]);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyMsgService")
    public void getCertifyMsgServiceFail(String tag, String... erroInfo) {
        // Failing to load saved data only closes the loading indicator and leaves the form blank
        // for manual entry.
        dismissLoading();
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifySfzService")
    public void getCzertifySfzServiceSuc(String tag, BaseDataBean<Object> result) {
        goActivity(CertifyJszActivity.class, "certify", certifyMsg);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifySfzService")
    public void getCertifySfzServiceFail(String tag, String... erroInfo) {
        // Retrying calls submitIdentity again, which re-runs every validation before resending.
        showNetErrorPrompt(erroInfo[1], this::onRetryClick);
    }

    @Override
    public void fileUploadFai(String type) {
        showUploadFailure(type);
    }

    private void onSubmitClick(View view) {
        submitIdentity();
    }

    private void onStartDateSelected(Date date, View view) {
        // The chosen date is only shown in the text view; it is formatted as year-month-day with
        // dashes.
        binding.tvSfzValidityStart.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void showStartDatePicker(View view) {
        new CommonDatePick().show(activity, null, Calendar.getInstance(), this::onStartDateSelected);
    }

    private void onEndDateSelected(Date date, View view) {
        binding.tvSfzValidityEnd.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void showEndDatePicker(View view) {
        // Passes the current calendar in the second argument and null in the third, swapped
        // relative to showStartDatePicker.
        new CommonDatePick().show(activity, Calendar.getInstance(), null, this::onEndDateSelected);
    }

    private void onFrontPhotoClick(View view) {
        chooseImageSource(REQUEST_CODE_FRONT);
    }


    private void onBackPhotoClick(View view) {
        chooseImageSource(REQUEST_CODE_BACK);
    }

    private void onSexSelected(String s) {
        binding.tvSfzGender.setText(s);
    }

    private void onSexClick(View view) {
        // The chosen text is stored in tvSfzGender, and submitIdentity maps it to a code.
        selectSingleSomething(BaseFileUploadActivity.genders, this::onSexSelected);
    }

    private void skipToHome(View view) {
        // The flag is saved before navigating, and finish removes this screen so back does not
        // return to it.
        TravelSpUtils.put("isNotRegister", true);
        goActivity(MainActivity.class);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("图片地址回调" + requestCode + data);
        // A null result, such as a cancelled picker, skips everything. Otherwise the result list
        // is expected to hold at least one photo, of which only the first is used.
        if (data != null) {
            ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path = UriUtils.getFilePathFromURI(activity, photos.get(0).uri);
            Uri uri = photos.get(0).uri;
            CommonFileBean commonFileBean = new CommonFileBean();
            commonFileBean.setPath(path);
            commonFileBean.setUri(uri);
            switch (requestCode) {
                case REQUEST_CODE_FRONT:
                    binding.ivSfzFace.setVisibility(View.VISIBLE);
                    binding.rlSfzFaceRe.setVisibility(View.VISIBLE);
                    // The preview loads from the local path immediately, while the upload URL is
                    // only set later in fileUploadSuc.
                    Glide.with(activity).load(path).into(binding.ivSfzFace);
                    compressAndUpload(commonFileBean, "ID_CARD_FRONT");
                    break;
                case REQUEST_CODE_BACK:
                    binding.ivSfzBack.setVisibility(View.VISIBLE);
                    binding.rlSfzBackRe.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(path).into(binding.ivSfzBack);
                    compressAndUpload(commonFileBean, "ID_CARD_BACK");
                    break;
                default:
                    // An unexpected request code is logged and the picked photo is neither shown
                    // nor uploaded.
                    LogUtils.e("图片地址出现错误");
                    break;
            }
        }
    }


    private boolean onRetryClick(View view) {
        submitIdentity();
        return false;
    }

    @Override
    public ActivityCertifySfzBinding createBinding() {
        return ActivityCertifySfzBinding.inflate(getLayoutInflater());
    }

    /**
     * Holds the shared form data; both the server prefill and OCR post to it, and showSfzInfo
     * renders each value.
     */
    public MutableLiveData<CertifySfzBean> sfzLiveData = new MutableLiveData<>();

    /**
     * Only non-empty fields are applied, so existing input is kept where the bean has no value.
     * Setting the URL fields here makes prefilled photos count as uploaded when submitting.
     */
    private void showSfzInfo(CertifySfzBean bean) {
        if (StringUtils.isNotEmpty(bean.getName())) {
            binding.etSfzName.setText(bean.getName());
        }
        if (StringUtils.isNotEmpty(bean.getSex())) {
            // Sex code "1" shows "男", and any other non-empty code shows "女".
            binding.tvSfzGender.setText("1".equals(bean.getSex()) ? "男" : "女");
        }
        if (StringUtils.isNotEmpty(bean.getIdCard())) {
            binding.etSfzIdentity.setText(bean.getIdCard());
        }
        if (!TextUtils.isEmpty(bean.getIdCardFace())) {
            idCardFaceUrl = bean.getIdCardFace();
            binding.ivSfzFace.setVisibility(View.VISIBLE);
            binding.rlSfzFaceRe.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(activity, bean.getIdCardFace(), binding.ivSfzFace);
        }
        if (!TextUtils.isEmpty(bean.getIdCardBack())) {
            idCardBackUrl = bean.getIdCardBack();
            binding.ivSfzBack.setVisibility(View.VISIBLE);
            binding.rlSfzBackRe.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(activity, bean.getIdCardBack(), binding.ivSfzBack);
        }
    }

    public final void observeSfzInfo() {
        // Bound to the activity lifecycle, so updates are delivered only while the screen is
        // started and stop when it is destroyed.
        sfzLiveData.observe(this, this::showSfzInfo);
    }
}
