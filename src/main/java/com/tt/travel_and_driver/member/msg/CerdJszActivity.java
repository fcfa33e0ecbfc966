/*
 * Lets a driver view, edit and resubmit driving-license details for review. handleIntent loads the
 * saved record through mCerdJszService.getJszMsg, whose success callback stores it in jszInfo, and
 * fillForm copies it into the form. A picked photo flows through chooseImageSource,
 * onActivityResult, compressAndUpload and fileUploadSuc, which keeps the uploaded URL and sends it
 * to OCR; the OCR callback merges recognised fields into jszInfo and refills the form. The pickers
 * write straight into text views, and submitDriverLicense reads those views plus
 * drivingLicenseFaceUrl to build the upload request.
 */
package com.tt.travel_and_driver.member.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityCerdJszBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.member.msg.service.CerdJszService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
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

/**
 * The inherited binding, activity, compressed flag, chooseImageSource, compressAndUpload,
 * recognizeOcr, selectSingleSomething and vehicleTypes used below all come from the
 * BaseFileUploadActivity chain.
 */
public class CerdJszActivity extends BaseFileUploadActivity<ActivityCerdJszBinding> {
    //---------网络请求和数据绑定-----------------------
    @NetService("CerdJszService")
    public CerdJszService mCerdJszService;

    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;
    //---------数据绑定-----------------------

    public final int requestCodeFront = 0x1211;
    /**
     * Both codes are passed to chooseImageSource and compared in onActivityResult to choose the
     * preview view and the upload type string.
     */
    public final int requestCodeBack = 0x1212;

    /**
     * Holds the record from the server or one built from OCR results; fillForm reads it without a
     * null check, so it must be set before fillForm runs.
     */
    public CertifyJszBean jszInfo;
    /**
     * Remote URL of the front photo: emptied when a new photo is picked, set again in
     * fileUploadSuc, and overwritten from jszInfo by fillForm.
     */
    public String drivingLicenseFaceUrl;
    /**
     * Remote URL of the second photo, set by fillForm and by uploads typed DRIVING_PERMIT_SP.
     */
    public String drivingLicenseBackUrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("证件信息管理");
        initGoBack();
        setTopTitle("驾驶证");
        // Each picker row writes its choice into the matching text view, and submitDriverLicense
        // later reads those views rather than jszInfo.
        binding.rlJszPicFirst.setOnClickListener(this::onFrontImageClick);
        binding.btnCertifyJszNext.setOnClickListener(this::onSubmitClick);
        binding.rlJszEnd.setOnClickListener(this::onPickValidDateClick);
        binding.rlJszFirst.setOnClickListener(this::onPickFirstIssueDateClick);
        binding.rlJszDriverCarType.setOnClickListener(this::onPickModelClick);
    }

    /**
     * Retry callbacks for showNetErrorPrompt reissue the failed call and return false as the
     * callback's boolean result.
     */
    private boolean onRetryGetJszMsg(View view) {
        mCerdJszService.getJszMsg();
        return false;
    }

    private boolean onRetryUpDriverInfo(View view) {
        submitDriverLicense();
        return false;
    }


    /**
     * jszInfo is replaced wholesale, so OCR values merged before this response arrives are
     * overwritten.
     */
    @NetCallBack(type = CallBackType.SUC, value = "CerdJszService", tag = "getJszMsg")
    public void getCerdJszService_getJszMsgSuc(String tag, BaseDataBean<CertifyJszBean> baseDataBean) {
        jszInfo = NetUtil.converObj(baseDataBean);
        fillForm();
    }

    /**
     * On a successful save the screen closes after the toast.
     */
    @NetCallBack(type = CallBackType.SUC, value = "CerdJszService", tag = "upDriverInfo")
    public void getCerdJszService_upDriverInfoSuc(String tag, BaseDataBean<Object> baseDataBean) {
        ToastUtils.showLong("保存成功,等待审核");
        finish();
    }

    /**
     * Both service calls report failures here; tag decides which retry the prompt offers, args[1]
     * is shown as its text, and any other tag is ignored.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CerdJszService")
    public void getCerdJszServiceFail(String tag, String... args) {
        switch (tag) {
            case "getJszMsg":
                showNetErrorPrompt(args[1], this::onRetryGetJszMsg);
                break;
            case "upDriverInfo":
                showNetErrorPrompt(args[1], this::onRetryUpDriverInfo);
                break;
        }
    }


    /**
     * Only non-empty OCR fields are merged, so a partial recognition keeps values already loaded,
     * and a missing jszInfo is created first so OCR can fill a form that never loaded.
     */
    @NetCallBack(type = CallBackType.SUC, value = "CertifyOcrService", tag = "recognizeOcrDrivingLicense")
    public void getCertifyOcrService_recognizeOcrDrivingLicenseSuc(String tag, BaseDataBean<CertificateOcrDrivingLicenceBean> orcBeanBaseDataBean) {
        dismissLoading();
        CertificateOcrDrivingLicenceBean dataBean = NetUtil.converObj(orcBeanBaseDataBean);
        if (dataBean == null) return;
        if (jszInfo == null) {
            jszInfo = new CertifyJszBean();
        }
        if (StringUtils.isNotEmpty(dataBean.getApprovedType())) {
            jszInfo.setQuasiDrivingModel(dataBean.getApprovedType());
        }

        if (StringUtils.isNotEmpty(dataBean.getInitialIssueDate())) {
            jszInfo.setDateOfFirstLicense(dataBean.getInitialIssueDate());
        }

        String validPeriod = dataBean.getValidPeriod();
        if (StringUtils.isNotEmpty(validPeriod)) {
            LogUtils.d("有效期--" + validPeriod);
            // 有效期格式为 起始日期至到期日期, 取到期日期
            String[] split = validPeriod.split("至");
            // For a period "A至B", split gives ["A", "B"] and index 1 (B) becomes the end date.
            jszInfo.setDriverLicenseEndDate(split[1]);
        }

        // fillForm copies jszInfo's face URL back into drivingLicenseFaceUrl, so the just-uploaded
        // URL is stored here first; on a freshly created jszInfo it would otherwise be cleared.
        jszInfo.setDrivingLicenseFace(drivingLicenseFaceUrl);
        fillForm();
    }

    /**
     * On OCR failure the form and the uploaded URL stay as they were, so the driver can still fill
     * fields by hand.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String tag, String... args) {
        dismissLoading();
        ToastUtils.showShort(args[1]);
    }

    /**
     * Refreshes both URL fields and the three text views from jszInfo, then shows the image area
     * and loads the remote face image into it.
     */
    public final void fillForm() {
        drivingLicenseFaceUrl = jszInfo.getDrivingLicenseFace();
        drivingLicenseBackUrl = jszInfo.getDrivingLicenseBack();
        binding.tvJszDriverCarType.setText(jszInfo.getQuasiDrivingModel());
        binding.tvJszEnd.setText(jszInfo.getDriverLicenseEndDate()); //使用驾驶证结束时间
        binding.tvJszFirst.setText(jszInfo.getDateOfFirstLicense());
        binding.ivJszFirst.setVisibility(View.VISIBLE);
        binding.rlJszFirstRe.setVisibility(View.VISIBLE);
        GlideUtils.loadCardBg(activity, jszInfo.getDrivingLicenseFace(), binding.ivJszFirst);
    }

    private void onFrontImageClick(View view) {
        chooseImageSource(requestCodeFront);
    }


    private void onSubmitClick(View view) {
        submitDriverLicense();
    }

    /**
     * Checks run in order and stop at the first failure with a toast: a pending upload, a missing
     * face URL, then an empty model, end date or first-issue date.
     */
    public final void submitDriverLicense() {
        if (compressed) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(drivingLicenseFaceUrl)) {
            ToastUtils.showLong("请上传驾驶证首页照片");
            return;
        }

        if (TextUtils.isEmpty(binding.tvJszDriverCarType.getText().toString())) {
            ToastUtils.showLong("请填选择准驾车型");
            return;
        }

        if (TextUtils.isEmpty(binding.tvJszEnd.getText().toString())) {
            ToastUtils.showLong("请选择有效期止");
            return;
        }

        if (TextUtils.isEmpty(binding.tvJszFirst.getText().toString())) {
            ToastUtils.showLong("请选择初次领证时间");
            return;
        }
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.put("driverLicenseEndDate", binding.tvJszEnd.getText().toString()); // 有效期止
        travelRequest.put("dateOfFirstLicense", binding.tvJszFirst.getText().toString()); // 初次领证
        travelRequest.put("quasiDrivingModel", binding.tvJszDriverCarType.getText().toString()); // 准驾车型
        travelRequest.put("drivingLicenseFace", drivingLicenseFaceUrl);

        // The outcome returns through the "upDriverInfo" callbacks: success toasts and finishes,
        // failure offers a retry that calls this method again.
        mCerdJszService.upDriverInfo(travelRequest.getFinalRequetBodyNoEncrypt());
    }


    private void onModelSelected(String modelSelected) {
        binding.tvJszDriverCarType.setText(modelSelected);
    }

    private void onPickModelClick(View view) {
        // The chosen entry of vehicleTypes goes straight into the model text view.
        selectSingleSomething(vehicleTypes, this::onModelSelected);
    }

    /**
     * Starts the initial load; the form stays empty until getJszMsg succeeds or OCR fills it.
     */
    @Override
    public void handleIntent(Intent intent) {
        mCerdJszService.getJszMsg();
    }

    @Override
    public ActivityCerdJszBinding createBinding() {
        return ActivityCerdJszBinding.inflate(getLayoutInflater());
    }

    @Override
    public void fileUploadFai(String type) {
        showUploadFailure(type);
    }

    /**
     * Clearing compressed lets submission proceed again. fileType is the label onActivityResult
     * passed to compressAndUpload: the front photo's new URL is sent to OCR, the other photo's URL
     * is only stored.
     */
    @Override
    public void fileUploadSuc(UploadBean bean, String fileType) {
        compressed = false;
        if ("DRIVING_PERMIT_HP".equals(fileType)) {
            drivingLicenseFaceUrl = bean.getUrl();
            //识别OCR
            String backImgUrl = drivingLicenseFaceUrl;
            recognizeOcr(certifyOcrService,backImgUrl, OcrEnum.RecognizeDrivingLicense);
        } else if ("DRIVING_PERMIT_SP".equals(fileType)) {
            drivingLicenseBackUrl = bean.getUrl();
        }
    }

    /**
     * Builds a CommonFileBean from the first picked photo's path and Uri, then by request code
     * clears the matching URL, previews the local file and uploads it under the type string
     * fileUploadSuc matches on.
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
            // Emptying the URL makes submitDriverLicense refuse until the new upload's URL
            // arrives.
            drivingLicenseFaceUrl = "";
            binding.ivJszFirst.setVisibility(View.VISIBLE);
            binding.rlJszFirstRe.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(activity, filePath, binding.ivJszFirst);
            compressAndUpload(commonFileBean, "DRIVING_PERMIT_HP");
        } else if (requestCode == requestCodeBack) {
            drivingLicenseBackUrl = "";
            binding.ivJszSecond.setVisibility(View.VISIBLE);
            binding.rlJszSecondRe.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(activity, filePath, binding.ivJszSecond);
            compressAndUpload(commonFileBean, "DRIVING_PERMIT_SP");
        }
    }

    private void onValidDateSelected(Date date, View view) {
        // Formatted as yyyy-MM-dd, the form in which the text is later sent as
        // driverLicenseEndDate.
        binding.tvJszEnd.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void onPickValidDateClick(View view) {
        // Passes the current date in the slot that the first-issue picker leaves null, and null
        // where that picker passes the current date.
        new CommonDatePick().show(activity, Calendar.getInstance(), null, this::onValidDateSelected);
    }

    private void onFirstIssueDateSelected(Date date, View view) {
        // Same yyyy-MM-dd formatting as the end date; the text is sent as dateOfFirstLicense.
        binding.tvJszFirst.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void onPickFirstIssueDateClick(View view) {
        new CommonDatePick().show(activity, null, Calendar.getInstance(), this::onFirstIssueDateSelected);
    }
}
