/*
 * Driving-licence entry screen for driver certification: it loads the driver's saved licence data,
 * lets the driver photograph the licence front and pick the model and dates, then submits the
 * form. A picked photo goes through compressAndUpload tagged DRIVING_PERMIT_HP. Its upload success
 * stores the returned URL and starts OCR, whose result is merged into jszLiveData. Both the
 * saved-data reply and the OCR result reach the form only by posting to jszLiveData, whose
 * observer fillForm writes non-empty fields to the views. A successful submit moves on to
 * CertifyingActivity or RegisterAnswerActivity, depending on an existing exam result.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityCertifyJszBinding;
import com.tt.travel_and_driver.member.certify.bean.CertificateOcrDrivingLicenceBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyJszBean;
import com.tt.travel_and_driver.member.certify.bean.CertifyMsgBean;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyJszService;
import com.tt.travel_and_driver.member.certify.service.CertifyMsgService;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.TimeUtil;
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
 * 1.获取个人驾驶证信息（个人）
 * 2.填写或修改驾驶证信息（有就填）,上传驾驶证正面
 * 3.调OCR服务识别驾驶证正面
 */
public class CertifyJszActivity extends BaseFileUploadActivity<ActivityCertifyJszBinding> {
    @NetService("CertifyJszService")
    public CertifyJszService mCertifyJszService;
    @NetService("CertifyOcrService")
    public CertifyOcrService certifyOcrService;
    @NetService("CertifyMsgService")
    public CertifyMsgService mCertifyMsgService;

    /**
     * Destination of the exit bar button: the welcome page by default, or the refusal page when a
     * certification message came in the intent.
     */
    public Intent nextIntent;

    /**
     * Single source for the form contents. Both the saved-data reply and the OCR merge post here,
     * and fillForm observes it.
     */
    public MutableLiveData<CertifyJszBean> jszLiveData = new MutableLiveData<>();
    public final int photoRequestCode = 0x1211;//驾驶证请求码
    /**
     * Set from the saved record in fillForm or from the upload URL in fileUploadSuc; submission is
     * refused while it is empty.
     */
    public String drivingLicenseFacePath;//驾驶证正面照
    public CertifyMsgBean certifyMsg;//审核信息

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result is handled, and only the first picked photo is used. Its path and
        // uri are computed for any request code but uploaded only for photoRequestCode.
        if (data != null) {
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            String path = UriUtils.getFilePathFromURI(activity, resultPhotos.get(0).uri);
            Uri uri = resultPhotos.get(0).uri;
            CommonFileBean cfb = new CommonFileBean();
            cfb.setPath(path);
            cfb.setUri(uri);
            if (requestCode == photoRequestCode) {
                binding.ivDrivingLicenseFace.setVisibility(View.VISIBLE);
                binding.drivingLicenseFaceCover.setVisibility(View.VISIBLE);
                Glide.with(activity).load(path).into(binding.ivDrivingLicenseFace);
                // The tag passed here comes back as ext in fileUploadSuc and selects the OCR step
                // there.
                compressAndUpload(cfb, "DRIVING_PERMIT_HP");
            }
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        nextIntent = new Intent(activity, CertifyWelActivity.class);
        showLoading();
        // The saved-licence request starts before the refusal banner is set up, and its reply
        // posts to jszLiveData. Observing only after the request is fine, because LiveData hands
        // the latest value to a newly active observer.
        mCertifyMsgService.getJszMsg();
        certifyMsg = intent.getParcelableExtra("certify");
        if (certifyMsg != null) {
            nextIntent = new Intent(activity, CertifyRefuseActivity.class);
            // The banner appears only when the driving-licence status is exactly "-1"; any other
            // status leaves it hidden.
            if ("-1".equals(certifyMsg.getDrivingLicenseStatus())) {
                binding.layoutRefuse.setVisibility(View.VISIBLE);
                binding.includeRefuse.tvRefuseTitle.setText("驾驶证信息不通过");//审核提示
                String refuseCase = StringUtils.formatRefuseCase(certifyMsg.getDrivingLicenseReason());
                binding.includeRefuse.tvRefuseReason.setText(refuseCase);//拒绝原因
            }
        }
        jszLiveData.observe(this, this::fillForm);
    }

    @Override
    public ActivityCertifyJszBinding createBinding() {
        return ActivityCertifyJszBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle(com.blankj.utilcode.util.StringUtils.getString(R.string.app_name));
        setRightBarText("退出", this::jumpToNextPage);
        setTopTitle("驾驶信息录入");
        setSmallTitle("请上传信息，仔细核实，如不正确请修改");

        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.layoutDriverLicenseEndDate.setOnClickListener(this::showExpiryDatePicker);//选择有效期止日期
        binding.layoutDateOfFirstLicense.setOnClickListener(this::showFirstLicenseDatePicker);//选择首次领证日期
        binding.layoutTakePhoto.setOnClickListener(this::takePhoto);//拍照
        binding.layoutQuasiDrivingModel.setOnClickListener(this::showModelPicker);//选择准驾车型

    }

    private void showModelPicker(View v) {
        selectSingleSomething(vehicleTypes, this::onModelSelected);
    }

    private void onModelSelected(String model) {
        binding.tvQuasiDrivingModel.setText(model);
    }

    private void takePhoto(View v) {
        chooseImageSource(photoRequestCode);
    }

    private void showFirstLicenseDatePicker(View v) {
        new CommonDatePick().show(activity, null, Calendar.getInstance(), this::onFirstLicenseDatePicked);
    }

    private void onFirstLicenseDatePicked(Date date, View v) {
        binding.tvDateOfFirstLicense.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void showExpiryDatePicker(View v) {
        new CommonDatePick().show(activity, Calendar.getInstance(), null, this::onExpiryDatePicked);
    }

    private void onExpiryDatePicked(Date date, View v) {
        binding.tvDriverLicenseEndDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    }

    private void onSubmitClick(View v) {
        submitDrivingInfo();
    }

    public final void submitDrivingInfo() {
        // Checks run in order and stop at the first failure with a toast: pending upload, photo,
        // model, expiry date, first-licence date, then a driving age of at least one year computed
        // from the first-licence date.
        if (compressed) {
            ToastUtils.showLong("正在上传图片中,请稍后重试");
            return;
        }
        if (TextUtils.isEmpty(drivingLicenseFacePath)) {
            ToastUtils.showLong("请上传驾驶证首页照片");
            return;
        }
        if (TextUtils.isEmpty(binding.tvQuasiDrivingModel.getText().toString())) {
            ToastUtils.showLong("请填写准驾车型");
            return;
        }
        if (TextUtils.isEmpty(binding.tvDriverLicenseEndDate.getText().toString())) {
            ToastUtils.showLong("请选择有效期止");
            return;
        }
        if (TextUtils.isEmpty(binding.tvDateOfFirstLicense.getText().toString())) {
            ToastUtils.showLong("请选择初次领证时间");
            return;
        }

        int drivingTime = TimeUtil.calculatingDrivingAge(binding.tvDateOfFirstLicense.getText().toString());
        if (drivingTime < 1) {
            ToastUtils.showLong("驾龄不得小于1年");
            return;
        }
        // Dates go out in the yyyy-MM-dd form the pickers write, or as the server or OCR supplied
        // them.
        TravelRequest params = new TravelRequest();
        params.put("driverLicenseEndDate", binding.tvDriverLicenseEndDate.getText().toString());//驾驶证有效期
        params.put("dateOfFirstLicense", binding.tvDateOfFirstLicense.getText().toString());//初次领证时间
        params.put("quasiDrivingModel", binding.tvQuasiDrivingModel.getText().toString());//准驾车型
        params.put("drivingLicenseFace", drivingLicenseFacePath);//驾驶证正面照
        // The outcome arrives in getCertifyJszServiceSuc or getCertifyJszServiceFail.
        mCertifyJszService.upDriverInfo(params.getFinalRequetBodyNoEncrypt());
    }


    @Override
    public void fileUploadSuc(UploadBean data, String ext) {
        // Clearing compressed here lets submitDrivingInfo proceed once the upload finishes. Other
        // ext values clear it too but do nothing else.
        compressed = false;
        switch (ext) {
            case "DRIVING_PERMIT_HP":
                drivingLicenseFacePath = data.getUrl();
                // OCR receives the uploaded image URL, not the local file, and that URL is also
                // what the form later submits.
                recognizeOcr(certifyOcrService, drivingLicenseFacePath, OcrEnum.RecognizeDrivingLicense);
                break;
        }
    }

    private void fillForm(CertifyJszBean bean) {
        // Each field is overwritten only when the bean has a non-empty value, so an empty server
        // or OCR field keeps whatever the view already shows.
        if (StringUtils.isNotEmpty(bean.getQuasiDrivingModel())) {
            binding.tvQuasiDrivingModel.setText(bean.getQuasiDrivingModel());//准驾车型
        }
        if (StringUtils.isNotEmpty(bean.getDriverLicenseEndDate())) {
            binding.tvDriverLicenseEndDate.setText(bean.getDriverLicenseEndDate());//有效期至
        }
        if (StringUtils.isNotEmpty(bean.getDateOfFirstLicense())) {
            binding.tvDateOfFirstLicense.setText(bean.getDateOfFirstLicense());//初次领证时间
        }
        if (!TextUtils.isEmpty(bean.getDrivingLicenseFace())) {
            // Adopting the saved face URL lets a driver resubmit without taking a new photo.
            drivingLicenseFacePath = bean.getDrivingLicenseFace();
            binding.ivDrivingLicenseFace.setVisibility(View.VISIBLE);
            binding.drivingLicenseFaceCover.setVisibility(View.VISIBLE);
            GlideUtils.loadCardBg(activity, bean.getDrivingLicenseFace(), binding.ivDrivingLicenseFace);
        }
    }

    @Override
    public void fileUploadFai(String type) {
        showUploadFailure(type);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyJszService")
    public void getCertifyJszServiceFail(String serviceName, String... errMsg) {
        // Shows the second entry of errMsg with a retry action that resubmits the whole form.
        showNetErrorPrompt(errMsg[1], this::onRetryClick);
    }

    private boolean onRetryClick(View v) {
        submitDrivingInfo();
        return false;
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifyJszService")
    public void getCertifyJszServiceSuc(String serviceName, BaseDataBean<Object> data) {
        // With a non-empty exam result in the incoming message, the flow goes to
        // CertifyingActivity and finishes all other activities. Without one, or with no message,
        // it continues to RegisterAnswerActivity.
        if (certifyMsg != null && !StringUtils.isEmpty(certifyMsg.getExamResult())) {
            goActivity(CertifyingActivity.class);
            ActivityUtils.finishOtherActivities(CertifyingActivity.class);
        } else {
            goActivity(RegisterAnswerActivity.class);
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyMsgService")
    public void getCertifyMsgServiceFail(String serviceName, String... errMsg) {
        // Only clears loading; the form stays empty for manual entry.
        dismissLoading();
    }

    @NetCallBack(tag = "getJszMsg", type = CallBackType.SUC, value = "CertifyMsgService")
    public void getCertifyMsgService_getJszMsgSuc(String serviceName, BaseDataBean<CertifyJszBean> data) {
        dismissLoading();
        // A null conversion leaves the live data untouched, so the form keeps its empty state.
        CertifyJszBean jszBean = NetUtil.converObj(data);
        if (jszBean != null) {
            jszLiveData.postValue(jszBean);
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyOcrService")
    public void getCertifyOcrServiceFail(String serviceName, String... errMsg) {
        dismissLoading();
        ToastUtils.showShort(errMsg[1]);
    }

    @NetCallBack(tag = "recognizeOcrDrivingLicense", type = CallBackType.SUC, value = "CertifyOcrService")
    public void getCertifyOcrService_recognizeOcrDrivingLicenseSuc(String serviceName, BaseDataBean<CertificateOcrDrivingLicenceBean> data) {
        dismissLoading();
        CertificateOcrDrivingLicenceBean certificateOcrDrivingLicenceBean = NetUtil.converObj(data);
        if (certificateOcrDrivingLicenceBean == null) {
            ToastUtils.showLong("图像不清晰，请重新上传");
            return;
        }
        String validPeriod;
        // Starting from the current live value merges the OCR results over saved or earlier
        // recognised data instead of replacing it.
        CertifyJszBean certifyJszBean = jszLiveData.getValue();
        if (certifyJszBean == null) {
            certifyJszBean = new CertifyJszBean();
        }
        if (StringUtils.isNotEmpty(certificateOcrDrivingLicenceBean.getApprovedType())) {
            certifyJszBean.setQuasiDrivingModel(certificateOcrDrivingLicenceBean.getApprovedType());//准驾车型
        }
        if (StringUtils.isNotEmpty(certificateOcrDrivingLicenceBean.getInitialIssueDate())) {
            certifyJszBean.setDateOfFirstLicense(certificateOcrDrivingLicenceBean.getInitialIssueDate());//初次领证日期
        }
        if (StringUtils.isNotEmpty(certificateOcrDrivingLicenceBean.getValidPeriod())) {
            validPeriod = certificateOcrDrivingLicenceBean.getValidPeriod();//有效期
            LogUtils.d("有效期--" + validPeriod);
            // The validity period is a start and an end joined by 至, and the end becomes the
            // expiry date; for example, 2015-01-01至2025-01-01 gives 2025-01-01.
            String[] time = validPeriod.split("至");
            certifyJszBean.setDriverLicenseEndDate(time[1]);//有效期至
        }

        // Carries the uploaded URL into the bean, so fillForm shows the new photo instead of an
        // older saved one.
        certifyJszBean.setDrivingLicenseFace(drivingLicenseFacePath);
        jszLiveData.postValue(certifyJszBean);
    }

    //退出到欢迎页或拒绝页
    private void jumpToNextPage(View v) {
        // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target in the task is reused
        // and every activity above it is closed, rather than a new copy being stacked.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(nextIntent);
        finish();
    }
}
