/*
 * Shows whether four permission groups (location, photos, camera, microphone) are granted, with
 * one row for each, and lets the driver request each group. onResume repaints every row from
 * XXPermissions.isGranted. A row's click first checks the grant, then shows an explanation prompt
 * whose confirm button calls requestPermissionsAndUpdate. That method hands the permissions to
 * PermissionsUtil and repaints the row on success. Only when a denial is permanent does it offer
 * the system settings page through showGoSettingsDialog. A fifth row opens a web page describing
 * the permissions.
 */
package com.tt.travel_and_driver.member.cus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityPermissionBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.own.util.PermissionsUtil;

import java.util.List;

/**
 * The binding, the activity reference and the prompt helpers used below come from
 * BaseNetPresenterActivity.
 */
public class PermissionActivity extends BaseNetPresenterActivity<ActivityPermissionBinding> {
    /**
     * Inflates the layout whose rows every method below reads and repaints.
     */
    @Override
    public ActivityPermissionBinding

    createBinding() {
        return ActivityPermissionBinding.inflate(getLayoutInflater());
    }

    /**
     * No extras are read, because the screen depends only on the current permission state.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        applyTranslucentStatusBar();
        initGoBack();

        setBarTitle("应用权限管理");


        // Each row's click goes to its own request method, which does nothing when the group is
        // already granted, so clicking a granted row has no effect.
        binding.tvPermissionLocal.setOnClickListener(this::requestLocationPermission);

        binding.tvPermissionPhoto.setOnClickListener(this::requestMediaImagesPermission);

        binding.tvPermissionCamera.setOnClickListener(this::requestCameraPermission);

        binding.tvPermissionRecord.setOnClickListener(this::requestRecordAudioPermission);

        // The description row opens a page instead of requesting anything.
        binding.tvPermissionDescription.setOnClickListener(this::openPermissionDescription);


    }


    /**
     * Runs on first show and again whenever the user comes back, for example from the permission
     * page opened by openAppSettings, so rows reflect changes made outside this screen. A granted
     * group gets gray text with the allowed label, and any other group gets blue text with the
     * settings label.
     */
    @Override
    public void onResume() {
        super.onResume();

        // === 位置权限 ===
        if (XXPermissions.isGranted(activity,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            // Reached only when fine, coarse and background location are all granted, so a missing
            // background grant leaves the row in its blue, not-allowed state.
            binding.tvPermissionLocal.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionLocal.setText("已允许");
        } else {
            binding.tvPermissionLocal.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionLocal.setText("权限设置");
        }

        // === 相机 ===
        if (XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
            binding.tvPermissionCamera.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionCamera.setText("已允许");
        } else {
            binding.tvPermissionCamera.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionCamera.setText("权限设置");
        }

        // === 录音 ===
        if (XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO")) {
            binding.tvPermissionRecord.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionRecord.setText("已允许");
        } else {
            binding.tvPermissionRecord.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionRecord.setText("权限设置");
        }

        // === 媒体图片 ===
        if (XXPermissions.isGranted(activity, "android.permission.READ_MEDIA_IMAGES")) {
            binding.tvPermissionPhoto.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
            binding.tvPermissionPhoto.setText("已允许");
        } else {
            binding.tvPermissionPhoto.setTextColor(getResources().getColor(R.color.blue_3D7BFB));
            binding.tvPermissionPhoto.setText("权限设置");
        }
    }

    /**
     * Before the prompt, a long toast tells the user that background location needs the
     * always-allow choice. The prompt's confirm button leads to onLocationGrantClick.
     */
    private void requestLocationPermission(View view) {
        if (!XXPermissions.isGranted(activity,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION")) {
            ToastUtils.showLong("在后台获取位置需要选择 \"始终允许\"");
            showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_location_permission_explain),
                    "授权", "拒绝", this::onLocationGrantClick);
        }
    }

    private void requestMediaImagesPermission(View view) {
        if (!XXPermissions.isGranted(activity, "android.permission.READ_MEDIA_IMAGES")) {
            showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_read_write_permission_explain),
                    "授权", "拒绝", this::onMediaImagesGrantClick);
        }
    }

    private void requestCameraPermission(View view) {
        if (!XXPermissions.isGranted(activity, "android.permission.CAMERA")) {
            showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_camera_permission_explain),
                    "授权", "拒绝", this::onCameraGrantClick);
        }
    }

    private void requestRecordAudioPermission(View view) {
        if (!XXPermissions.isGranted(activity, "android.permission.RECORD_AUDIO")) {
            showMsgConfirmCancelPrompt(
                    StringUtils.getString(R.string.main_record_audio_permission_explain),
                    "授权", "拒绝", this::onRecordAudioGrantClick);
        }
    }

    /**
     * Opens AgreementWebActivity with a fixed title and page address passed in the title and url
     * extras.
     */
    private void openPermissionDescription(View view) {
        Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "应用权限说明");
        intent.putExtra("url", "http://agreement.app.example/devicePermissions.html");
        startActivity(intent);
    }


    /**
     * Shown only after a permanent denial, because asking again would no longer bring up the
     * system prompt. Confirm opens the app's permission page through openAppSettings, and cancel
     * calls onSettingsCancel, which does no work. The newlines around the title add vertical
     * padding.
     */
    public final void showGoSettingsDialog() {
        new CircleDialog.Builder()
                .setRadius(15)
                .setWidth(0.8f)
                .setTitle("\n" + "权限被永久拒绝，是否去手动授予权限?" + "\n")
                .configTitle(params -> styleDialogTitle(params))
                .setPositive("确定", view -> openAppSettings(view))
                .configPositive(params -> styleBlueButton(params))
                .setNegative("取消", v -> onSettingsCancel(v))
                .configNegative(params -> styleGrayButton(params))
                .show(getSupportFragmentManager());
    }

    /**
     * Static entry used from the anonymous listener in requestPermissionsAndUpdate, which forwards
     * to the instance method.
     */
    public static void openGoSettingsDialog(PermissionActivity activity) {
        activity.showGoSettingsDialog();
    }

    /**
     * Dialog text styles at size 14: blue for the action button, a light gray for the dismissive
     * one, and a dark color for the title.
     */
    private void styleBlueButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.blue_3D7BFB);
    }

    private void styleGrayButton(ButtonParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.gray_D6DAE7);
    }

    private void styleDialogTitle(TitleParams params) {
        params.textSize = 14;
        params.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Confirm handlers for the four prompts. Each passes its row and permissions to
     * requestPermissionsAndUpdate and returns false.
     */
    private boolean onLocationGrantClick(View view) {
        requestPermissionsAndUpdate(binding.tvPermissionLocal,
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION");
        return false;
    }

    private boolean onMediaImagesGrantClick(View view) {
        requestPermissionsAndUpdate(binding.tvPermissionPhoto, "android.permission.READ_MEDIA_IMAGES");
        return false;
    }

    private boolean onCameraGrantClick(View view) {
        requestPermissionsAndUpdate(binding.tvPermissionCamera, "android.permission.CAMERA");
        return false;
    }

    private boolean onRecordAudioGrantClick(View view) {
        requestPermissionsAndUpdate(binding.tvPermissionRecord, "android.permission.RECORD_AUDIO");
        return false;
    }

    /**
     * Opens the app's permission page through XXPermissions, and onResume repaints the rows when
     * the user returns.
     */
    private boolean openAppSettings(View view) {
        XXPermissions.startPermissionActivity(activity);
        return true;
    }

    public static boolean onSettingsCancel(View view) {
        return true;
    }

    /**
     * Requests the given permissions through PermissionsUtil and repaints target from the reply.
     * onSuc sets the granted look without reading isAllGranted. onResume recomputes the row from
     * every permission in its group the next time the screen resumes.
     */
    public final void requestPermissionsAndUpdate(TextView target, String... permissions) {
        PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> grantedList, boolean isAllGranted) {
                target.setTextColor(getResources().getColor(R.color.gray_AEB7C8));
                target.setText("已允许");
            }

            @Override
            public void onFail(List<String> deniedList, boolean isNeverAsk) {
                // An ordinary denial leaves the row unchanged, and only a never-ask-again denial
                // leads to the settings dialog.
                if (isNeverAsk) {
                    openGoSettingsDialog(PermissionActivity.this);
                }
            }
        }, permissions);
    }
}
