/*
 * Tracks whether the app is in the foreground by counting started activities, and drives a
 * floating window from that. When the last activity stops, a spoken warning may play and the
 * window is shown; when the first activity starts again the window is hidden. Created activities
 * either start the floating-window service, if overlay permission is held, or, on MainActivity
 * after the first launch, ask for that permission in a dialog. A tap on the window is turned into
 * a sticky order-state event.
 */
package com.tt.travel_and_driver.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.utils.window.FloatingWindowService;
import com.tt.travel_and_driver.main.event.OrderStateEvent;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.PermissionsUtil;
import com.tt.travel_and_driver.own.widget.RemoteFloatingWindow;
import com.tt.travel_and_driver.trip.TripNaviActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AppStatusCallbacks implements Application.ActivityLifecycleCallbacks {


    public RemoteFloatingWindow floatingWindow = new RemoteFloatingWindow(MyApplication.getInstance());
    /**
     * Number of activities between onStart and onStop; 0 means the app is in the background.
     */
    public int startedCount = 0;
    public SingleResultObjCallBack<Integer> floatingWindowCallback = AppStatusCallbacks::postOrderState;

    /**
     * Adds the tap callback again on each call, and this runs every time startFloatingWindow does.
     */
    public final void registerFloatingWindowCallback() {
        if (floatingWindow == null) {
            floatingWindow = new RemoteFloatingWindow(MyApplication.getInstance());
        }
        floatingWindow.addClickCallBack(floatingWindowCallback);

    }

    //悬浮窗点击事件回调
    public static void postOrderState(Integer status) {
        // A tap with status 1 posts state "2" and status 0 posts "1"; any other value is only
        // logged. Sticky events also reach subscribers that register later.
        if (1 == status) {
            EventBus.getDefault().postSticky(new OrderStateEvent("2"));
        } else if (status == 0) {
            EventBus.getDefault().postSticky(new OrderStateEvent("1"));
        } else {
            LogUtils.d("未知状态");
        }
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // With overlay permission already granted, the floating window is started; no dialog is
        // shown.
        if (XXPermissions.isGranted(activity, "android.permission.SYSTEM_ALERT_WINDOW")) {
            startFloatingWindow(this);
        } else if (!SPUtils.getInstance().getBoolean("isFirstEnter", true)) {
            if (activity instanceof MainActivity) {
                showPermissionDialog(activity, "需申请悬浮窗权限，保证听单实时性。", "去授权", "拒绝", true, view -> {
                    return requestOverlayPermission(activity, view);
                }, null);
            }
        }

    }

    /**
     * Fixes the dialog body at height 300 and sets its text color.
     */
    public static void styleDialogText(Activity activity, TextParams params) {
        params.height = 300;
        params.textColor = activity.getResources().getColor(R.color.black_323854);
    }

    public final void showPermissionDialog(Activity activity, String text, String positionBtn, String negativeBtn, boolean cancelDismiss, OnButtonClickListener btnClickListener, OnButtonClickListener noClickListener) {
        CircleDialog.Builder dialogBuilder = new CircleDialog.Builder()
                .setRadius(15)
                .configText(params -> styleDialogText(activity, params))
                .setText(text)
                .setCanceledOnTouchOutside(false)
                .setWidth(0.8f);
        // Without a confirm listener, the positive button only closes the dialog.
        if (btnClickListener == null) {
            dialogBuilder.setPositive(positionBtn, view -> AppStatusCallbacks.dismissDialog(dialogBuilder, view));
        } else {
            dialogBuilder.setPositive(positionBtn, view -> AppStatusCallbacks.onConfirmClick(dialogBuilder, btnClickListener, view));
        }
        // When cancelDismiss is false the dialog gets no negative button and, since outside taps
        // are off, can only be closed with the positive one.
        if (cancelDismiss) {
            dialogBuilder.setNegative(negativeBtn, view -> AppStatusCallbacks.onCancelClick(dialogBuilder, noClickListener, view));
        }
        // The dialog needs a fragment manager, so for any other activity type nothing is shown.
        if (activity instanceof FragmentActivity) {
            dialogBuilder.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    private boolean requestOverlayPermission(Activity activity, View view) {
        PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean allGranted) {
                // The window service starts only when every requested permission was granted;
                // refusal or failure does nothing.
                if (!allGranted) {
                    return;
                }
                startFloatingWindow(AppStatusCallbacks.this);
            }

            @Override
            public void onFail(List<String> permissions, boolean sysFail) {

            }
        }, "android.permission.SYSTEM_ALERT_WINDOW");
        // Returns false to the dialog button handler after starting the permission request.
        return false;
    }

    public static void startFloatingWindow(AppStatusCallbacks appStatusCallbacks) {
        appStatusCallbacks.registerFloatingWindowCallback();
        MyApplication.getInstance().startService(new Intent(MyApplication.getInstance(), FloatingWindowService.class));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Going from 0 to 1 means the app has come back to the foreground, so the floating window
        // is hidden.
        startedCount += 1;
        if (startedCount == 1) {
            //从后台恢复到前台
            LogUtils.d("app 进入前台");
            floatingWindow.cancel();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }


    @Override
    public void onActivityStopped(Activity activity) {
        startedCount -= 1;
        // Reaching 0 means no activity is visible. During navigation the mileage warning is
        // spoken; otherwise the listening warning is spoken only when orderTake is 1.
        if (startedCount == 0) {
            if (activity instanceof TripNaviActivity) {
                TTSUtils.getInstance().speak("云程助手置于后台，可能导致丢失里程，影响价格");
            } else {
                MemberBean memberMsg = TravelSpUtils.getMemberMsg();
                if (null == memberMsg) {
                    // Without stored member data this returns early, so the floating window is not
                    // shown for this background switch.
                    return;
                }
                if (memberMsg.getOrderTake() == 1) {
                    TTSUtils.getInstance().speak("云程助手置于后台，可能导致听单异常");
                }
            }
            floatingWindow.show();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public static boolean dismissDialog(CircleDialog.Builder builder, View v) {
        builder.dismiss();
        return false;
    }

    /**
     * Closes the dialog first, then calls the optional cancel listener, which may be null.
     */
    public static boolean onCancelClick(CircleDialog.Builder builder, OnButtonClickListener listener, View v) {
        builder.dismiss();
        if (listener != null) {
            listener.onClick(v);
        }
        return false;
    }

    /**
     * Only used when a confirm listener was given, so the listener is non-null here.
     */
    public static boolean onConfirmClick(CircleDialog.Builder builder, OnButtonClickListener listener, View view) {
        builder.dismiss();
        listener.onClick(view);
        return false;
    }
}
