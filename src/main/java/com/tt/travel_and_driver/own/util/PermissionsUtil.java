/*
 * Wraps XXPermissions runtime requests for phone calls, camera, storage, microphone, location and
 * images, showing a toast for the outcome and passing it on to a caller-supplied
 * PermissionListener. Each request method binds the request to the given activity, and on a denial
 * with never set it first opens the app's permission settings page and then calls onFail. The
 * storage, location and image methods return early on a partial grant, so onSuc is not reached in
 * that branch. setPermissions forwards results with no toasts, and showPermissionPopup uses the
 * style helpers to build a CircleDialog that leads to the settings page.
 */
package com.tt.travel_and_driver.own.util;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.tt.travel_and_driver.R;

import java.util.Collections;
import java.util.List;

/**
 * All members are static and no state is kept between requests, so every call builds a fresh
 * XXPermissions request.
 */
public class PermissionsUtil {


    //----------------------------------------------拨打电话---------------------------------------
    public static void CallPhonePermission(Activity activity, PermissionListener listener) {
        // The request runs asynchronously, and exactly one of the two callbacks below reports its
        // result to the listener.
        XXPermissions.with(activity)
                .permission("android.permission.CALL_PHONE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ToastUtils.showLong("获取拨打电话权限成功");
                        listener.onSuc( permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never is true when the denial is permanent, so the user is sent to the
                        // app's permission settings page, where the permission can still be
                        // granted by hand.
                        if (never) {
                            XXPermissions.startPermissionActivity(activity);
                            ToastUtils.showLong("被永久拒绝授权，请手动授予拨打电话权限");
                        } else {
                            ToastUtils.showLong("获取拨打电话权限失败");
                        }
                        // onFail runs in both branches, after the toast, so the caller always
                        // learns of a denial whether or not the settings page was opened.
                        listener.onFail( permissions, never);
                    }
                });
    }

    //----------------------------------------------照相---------------------------------------
    public static void CameraPermission(Activity activity, PermissionListener listener) {
        XXPermissions.with(activity)
                .permission("android.permission.CAMERA")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        ToastUtils.showLong("获取相机权限成功");
                        listener.onSuc( permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(activity);
                            ToastUtils.showLong("被永久拒绝授权，请手动授予相机权限");
                        } else {
                            ToastUtils.showLong("获取相机权限失败");
                        }
                        listener.onFail( permissions, never);
                    }
                });
    }

    //----------------------------------------------存储---------------------------------------
    public static void FileReadWritePermission(Activity activity, PermissionListener listener) {
        // The single permission is wrapped in a list to use the list overload of permission().
        List<String> list = Collections.singletonList("android.permission.MANAGE_EXTERNAL_STORAGE");
        XXPermissions.with(activity)
                .permission(list)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only part of the requested set was granted; the toast
                        // is shown and onSuc is skipped.
                        if (!all) {
                            ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }

                        listener.onSuc( permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(activity);
                            ToastUtils.showLong("被永久拒绝授权，请手动授予文件读写权限");
                        } else {
                            ToastUtils.showLong("获取文件读写权限失败");
                        }
                        listener.onFail( permissions, never);
                    }
                });
    }

    //----------------------------------------------录音---------------------------------------
    public static void RecordAudioPermission(Activity activity, PermissionListener listener) {
        XXPermissions.with(activity)
                .permission("android.permission.RECORD_AUDIO")
                .request(new OnPermissionCallback() {

                    // Unlike the other request methods, no success toast is shown here; the
                    // listener is the only feedback.
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        listener.onSuc( permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(activity);
                            ToastUtils.showLong("被永久拒绝授权，请手动授予麦克风权限");
                        } else {
                            ToastUtils.showLong("获取麦克风权限失败");
                        }
                        listener.onFail( permissions, never);
                    }
                });
    }

    public static void styleTitle(AppCompatActivity activity, TitleParams params) {
        params.textSize = 14;
        params.textColor = activity.getResources().getColor(R.color.black_323854);
    }

    public static void stylePositiveButton(AppCompatActivity activity, ButtonParams params) {
        params.textSize = 14;
        params.textColor = activity.getResources().getColor(R.color.blue_3D7BFB);
    }

    public static void styleNegativeButton(AppCompatActivity activity, ButtonParams params) {
        params.textSize = 14;
        params.textColor = activity.getResources().getColor(R.color.gray_D6DAE7);
    }

    public static void locationPermission(Activity activity, PermissionListener listener) {
        // The toast appears before the request, telling the user that background location needs
        // the "always allow" choice.
        ToastUtils.showLong("在后台获取位置需要选择 \"始终允许\"");
        XXPermissions.with(activity)
                .permission("android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_BACKGROUND_LOCATION"
                )
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // If, for example, fine and coarse location are granted but background
                        // location is not, all is false and onSuc is never called.
                        if (!all) {
                            ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        ToastUtils.showLong("获取定位权限成功");
                        listener.onSuc( permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(activity);
                            ToastUtils.showLong("被永久拒绝授权，请手动授予定位权限");
                        } else {
                            ToastUtils.showLong("获取定位权限失败");
                        }
                        listener.onFail(permissions, never);
                    }
                });
    }

    public static void photoPermission(Activity activity, PermissionListener listener) {
        List<String> list = Collections.singletonList("android.permission.READ_MEDIA_IMAGES");
        XXPermissions.with(activity)
                .permission(list)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (!all) {
                            ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予");
                            return;
                        }

                        listener.onSuc( permissions, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            XXPermissions.startPermissionActivity(activity);
                            ToastUtils.showLong("被永久拒绝授权，请手动授予文件读写权限");
                        } else {
                            ToastUtils.showLong("获取相册访问权限失败");
                        }
                        listener.onFail( permissions, never);
                    }
                });
    }


    /**
     * Generic variant: the names pass through unchanged and both callbacks go straight to the
     * listener, with no toast and no settings page even when never is true, so the caller handles
     * every case.
     */
    public static void setPermissions(Activity activity, PermissionListener listener, String... permissionNames) {
        XXPermissions.with(activity)
                .permission(permissionNames)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        listener.onFail(permissions, never);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        listener.onSuc(permissions, all);
                    }
                });
    }

    /**
     * The dialog has a corner radius of 15 and takes 80% of the width. It needs an
     * AppCompatActivity because it is shown through the support fragment manager.
     */
    public static void showPermissionPopup(AppCompatActivity activity, List<String> permissions) {
        new CircleDialog.Builder()
            .setRadius(15)
            .setWidth(0.8f)
            .setTitle("\n权限被永久拒绝，是否去手动授予权限?\n")
            .configTitle(params -> styleTitle(activity, params))
            .setPositive("确定", view -> openPermissionSettings(activity, permissions, view))
            .configPositive(params -> stylePositiveButton(activity, params))
            .setNegative("取消", PermissionsUtil::onNegativeClick)
            .configNegative(params -> styleNegativeButton(activity, params))
            .show(activity.getSupportFragmentManager());

    }

    /**
     * Its signature matches the dialog's positive-button listener, so it can be used as a lambda.
     * It opens the settings page for the given permissions and returns true.
     */
    public static boolean openPermissionSettings(AppCompatActivity activity, List permissions, View v) {
        // 跳转到当前应用的权限设置页
        XXPermissions.startPermissionActivity(activity, permissions);
        return true;
    }

    /**
     * Negative-button handler: it does nothing beyond returning true.
     */
    public static boolean onNegativeClick(View v) {
        return true;
    }

    /**
     * Callback pair used by every request method: all tells whether the whole set was granted, and
     * never tells whether the denial is permanent.
     */
    public interface PermissionListener{

        void onSuc(List<String> permissions, boolean all);
        void onFail(List<String> permissions, boolean never);
    }
}
