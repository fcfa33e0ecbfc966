/*
 * Shows a 60 dp floating button over other apps while the service runs. Dragging the button moves
 * the window, and a short tap reopens this app. On release the button snaps to the left or right
 * screen edge. onCreate registers a broadcast receiver for the
 * "android.intent.action.FloatReceiver" action. onStartCommand adds the overlay at most once, and
 * only on API 23+ with overlay permission granted. onDestroy unregisters the receiver and removes
 * the overlay if it was added. Each broadcast's "content" extra is appended to messageBuffer, and
 * the whole buffer is posted to a main-thread handler created in initWindow.
 */
package com.tt.travel_and_driver.base.utils.window;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.utils.packutils.PackageUtils;

public class FloatingWindowService extends Service implements View.OnTouchListener {
    //结果显示
    public AppCompatTextView textView;
    //窗口管理类WindowManager，用于控制在屏幕上添加或移除悬浮窗
    public WindowManager windowManager;
    //记录最后触摸的屏幕位置
    public float lastRawX = 0;
    public float lastRawY = 0;
    /**
     * Time of the last ACTION_DOWN; isClick measures how long the press lasted from this value.
     */
    public long lastTouchTime;
    /**
     * Time of the last accepted tap; isRapidClick compares new taps against it and updates it only
     * when a tap is let through.
     */
    public long lastClickTime;
    /**
     * A press released within 150 ms of ACTION_DOWN counts as a tap rather than a drag.
     */
    public final int CLICK_TIMEOUT = 150;
    public View floatView;
    //默认的window参数
    public WindowManager.LayoutParams layoutParams;
    /**
     * Created only in initWindow, so it exists once onStartCommand has shown the window.
     */
    public Handler handler;
    /**
     * Guards against adding the same view twice on repeated onStartCommand calls, and tells
     * onDestroy whether there is a view to remove.
     */
    public boolean floatingShown = false;

    public final void initWindow() {
        // The start position is in raw pixels from the top-left (gravity START|TOP). For example,
        // on a 1080x2340 screen the window starts at (980, 1540).
        lastRawX = (float) ScreenUtils.getScreenWidth() - 100;
        lastRawY = (float) ScreenUtils.getScreenHeight() - 800;
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // API 26+ requires TYPE_APPLICATION_OVERLAY for windows drawn over other apps; older
        // releases use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        // NOT_FOCUSABLE keeps key input with the app underneath, and NOT_TOUCH_MODAL lets touches
        // outside the 60 dp window pass through to windows behind it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = SizeUtils.dp2px(60);
        layoutParams.height = SizeUtils.dp2px(60);
        layoutParams.x = (int) lastRawX;
        layoutParams.y = (int) lastRawY;
        handler = new Handler(getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

            }
        };
    }

    /**
     * Debounces taps to one per 500 ms. A rejected tap does not move lastClickTime, so the window
     * is measured from the last accepted tap.
     */
    public final boolean isRapidClick() {
        long currentClickTime = System.currentTimeMillis();
        if (currentClickTime - lastClickTime < 500) {
            return true;
        }
        lastClickTime = currentClickTime;
        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The receiver is registered once per service instance and must be unregistered in
        // onDestroy with the same object, so the field is kept.
        receiver = new FloatReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.FloatReceiver");
        registerReceiver(receiver, intentFilter);
    }

    public StringBuilder messageBuffer = new StringBuilder();

    @Override
    public void onDestroy() {
        // The receiver is unregistered before the view is removed. The floatingShown check matters
        // because the view is never created when overlay permission was missing.
        unregisterReceiver(receiver);
        receiver = null;
        if (floatingShown)
            windowManager.removeView(floatView);
        super.onDestroy();
    }

    public FloatReceiver receiver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Overlay permission is checked on every start command, so a later start after the user
        // grants permission still shows the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this) && !floatingShown) {
            initWindow();
            floatView = LayoutInflater.from(this).inflate(R.layout.layout_floating_window, null);
            floatView.findViewById(R.id.layout_drag).setOnTouchListener(this);
            windowManager.addView(floatView, layoutParams);
            floatingShown = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    //打开运行应用的主活动
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchTime = System.currentTimeMillis();
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float rawX = event.getRawX();
                float rawY = event.getRawY();

                float moveX = rawX - lastRawX;
                float moveY = rawY - lastRawY;

                lastRawX = rawX;
                lastRawY = rawY;

                layoutParams.x = (int) (layoutParams.x + moveX);
                layoutParams.y = (int) (layoutParams.y + moveY);
                windowManager.updateViewLayout(floatView, layoutParams);

                break;
            case MotionEvent.ACTION_UP:
                // Because && short-circuits, isRapidClick runs (and updates lastClickTime) only
                // for short presses, so drags never count toward the 500 ms debounce.
                if (isClick() && !isRapidClick())
                    PackageUtils.openPackage(this, getPackageName());

                // Subtracting half the button width (30 dp) compares the button's centre with the
                // screen centre. With a 1080 px width and density 3, the threshold is 540 − 90 =
                // 450: x=400 snaps to 0, and x=500 snaps to 1080.
                layoutParams.x = layoutParams.x < ScreenUtils.getScreenWidth() / 2 - SizeUtils.dp2px(30) ? 0 : ScreenUtils.getScreenWidth();
                windowManager.updateViewLayout(floatView, layoutParams);
                break;
        }
        return true;
    }

    /*message Receiver*/
    public class FloatReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Messages accumulate. Each broadcast appends one line, and the handler receives the
            // entire buffer so far as msg.obj with what = 0.
            String string = intent.getStringExtra("content");
            messageBuffer.append(string).append("\n");
            Message message = Message.obtain();
            message.what = 0;
            message.obj = messageBuffer.toString();
            handler.sendMessage(message);
        }
    }

    public final boolean isClick() {
        long currentTimeMillis = System.currentTimeMillis();
        long duration = currentTimeMillis - lastTouchTime;
        return duration < CLICK_TIMEOUT;
    }
}
