/*
 * Takes a still frame from the camera preview, saves it as a PNG in the app cache, uploads it, and
 * sends the uploaded image URL to the face-detect service. The activity ends by opening the result
 * screen with the returned confidence flag. The submit button is greyed and a loading indicator
 * shown from the tap until either an upload failure or a detect response, when both are reset so
 * the user can retry. A scan line animates in a loop over the preview. The camera is opened on
 * resume and closed on pause and destroy.
 */
package com.tt.travel_and_driver.distinguish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.florent37.viewanimator.ViewAnimator;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.PictureResult;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.databinding.ActivityFaceDistinguishBinding;
import com.tt.travel_and_driver.distinguish.bean.FaceDetectBean;
import com.tt.travel_and_driver.distinguish.service.FaceDetectService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.util.PermissionsUtil;

import java.io.File;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class FaceDistinguishActivity extends BaseFileUploadActivity<ActivityFaceDistinguishBinding> {

    /**
     * FaceDetectService_NetPresenter is an implementation that reports each call back to this
     * activity through the FAIL and SUC methods below, so the detect result is never read from a
     * return value.
     */
    @NetService("FaceDetectService")
    public FaceDetectService mFaceDetectService;

    @Override
    public void handleIntent(Intent intent) {
        initGoBack();
        setBarTitle("人脸验证");

        // Both permission outcomes are ignored, so the screen continues whether or not the
        // permission is granted.
        PermissionsUtil.FileReadWritePermission(this, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> sucPermission, boolean isTransient) {
            }

            @Override
            public void onFail(List<String> sucPermission, boolean isTransient) {

            }
        });
    }

    @Override
    public ActivityFaceDistinguishBinding createBinding() {
        return ActivityFaceDistinguishBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.cvFaceDisCamera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // The snapshot arrives as encoded image bytes and is decoded to a bitmap so it can
                // be re-saved as PNG.
                Bitmap bitmap = BitmapFactory.decodeByteArray(result.getData(), 0, result.getData().length);
                // The file name is the current epoch milliseconds, so successive captures get
                // distinct files unless two fall in the same millisecond.
                String imagePath = PathUtils.getInternalAppCachePath() + TimeUtils.getNowMills() + ".png";
                ImageUtils.save(bitmap, imagePath, Bitmap.CompressFormat.PNG);

                CommonFileBean fileBean = new CommonFileBean();
                fileBean.setPath(imagePath);

                // The DRIVER_FACE tag is the value fileUploadSuc checks before it starts face
                // detection.
                compressAndUpload(fileBean, "DRIVER_FACE");
            }
        });
        binding.cvFaceDisCamera.open();
        startScanAnimation();


        // takePictureSnapshot grabs the preview frame, and the result is delivered to
        // onPictureTaken above; the grey fill marks the button busy until a failure or detect
        // callback restores it.
        binding.stvFaceDisComplete.setOnClickListener(v -> {
            showLoading();
            binding.stvFaceDisComplete.setSolid(ColorUtils.getColor(R.color.gray_DFDFDF));
            binding.cvFaceDisCamera.takePictureSnapshot();
        });
    }

    /**
     * Kept so later calls reuse the same animation and onDestroy can cancel it.
     */
    public ViewAnimator faceAnimator;

    /**
     * The first call builds a 2000 ms, 1000-pixel downward move of the scan image repeated forever
     * (repeatCount -1); later calls restart that animator.
     */
    public final void startScanAnimation() {
        if (faceAnimator == null) {
            faceAnimator = ViewAnimator.animate(binding.ivFaceDisScan)
                    .translationY(1000)
                    .duration(2000)
                    .repeatCount(-1)
                    .start();
        } else {
            faceAnimator.start();
        }
    }

    @Override
    public void fileUploadSuc(UploadBean data, String mchType) {
        // Only uploads tagged DRIVER_FACE start detection; mchType must not be null, since equals
        // is called on it.
        if (mchType.equals("DRIVER_FACE")) {
            TravelRequest request = new TravelRequest();
            // The body carries only the uploaded image URL under faceImage and is built without
            // encryption.
            request.put("faceImage", data.getUrl());

            mFaceDetectService.getFaceDetect(request.getFinalRequetBodyNoEncrypt());
        }
    }

    @Override
    public void fileUploadFai(String type) {
        // The view updates are posted to the main handler so they run on the main thread whichever
        // thread reports the failure.
        ThreadUtils.getMainHandler().post(() -> {
            dismissLoading();
            binding.stvFaceDisComplete.setSolid(ColorUtils.getColor(R.color.black_323854));
        });
        showUploadFailure(type);
    }

    @Override
    public void fileUploadOssFail(File file, String type) {
        // Base handling runs first, then the same button and loading reset as any other upload
        // failure.
        super.fileUploadOssFail(file, type);
        fileUploadFai(type);
    }

    /**
     * params must hold at least two entries, because the second one is shown as the error toast.
     */
    @NetCallBack(value = "FaceDetectService", type = CallBackType.FAIL)
    public void getFaceDetectServiceFail(String method, String... params) {
        dismissLoading();
        binding.stvFaceDisComplete.setSolid(ColorUtils.getColor(R.color.black_323854));
        ToastUtils.showLong(params[1]);
    }

    @NetCallBack(value = "FaceDetectService", type = CallBackType.SUC)
    public void getFaceDetectServiceSuc(String method, BaseDataBean<FaceDetectBean> baseDataBean) {
        dismissLoading();
        binding.stvFaceDisComplete.setSolid(ColorUtils.getColor(R.color.black_323854));

        // A non-empty data object means a verdict exists: its confidence flag is passed as the
        // result extra and this screen is finished. An empty one leaves the user here, with the
        // restored button, to retry.
        if (ObjectUtils.isNotEmpty(baseDataBean.getData())) {
            goActivity(FaceDistinguishResultActivity.class, "result", baseDataBean.getData().isConfidence());
            finish();
        } else {
            ToastUtils.showLong(baseDataBean.getMsg());
        }
    }

    /**
     * The camera is closed and destroyed and the endless animation cancelled before the base
     * teardown.
     */
    @Override
    public void onDestroy() {
        binding.cvFaceDisCamera.close();
        binding.cvFaceDisCamera.destroy();

        if (faceAnimator != null) {
            faceAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Closing on pause and reopening on resume releases the camera while the screen is not in
        // front.
        binding.cvFaceDisCamera.close();
        super.onPause();
    }

    @Override
    public void onResume() {
        binding.cvFaceDisCamera.open();
        super.onResume();
    }
}
