// Stand-in for the EasyWindow library (not served): only the members this app calls.
package com.hjq.window;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.hjq.window.draggable.BaseDraggable;

import java.util.ArrayList;
import java.util.List;

/**
 * A floating window: a content view shown through WindowManager.addView, in the Activity's window
 * when built from an Activity, or as an application overlay when built from the Application.
 * The content sits in a root layout that lets the draggable see every touch first.
 */
@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {

    /** Windows being shown, for cancelByTag. */
    private static final List<EasyWindow<?>> SHOWING = new ArrayList<>();

    private final Context context;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams();
    private final boolean overlay;
    private final RootLayout rootLayout;
    private BaseDraggable draggable;
    private String tag;
    private boolean showing;

    public EasyWindow(Activity activity) {
        // The window stays shown until cancel is called; the library also removes an Activity's
        // window when that Activity is destroyed.
        this(activity, activity.getWindowManager(), false);
    }

    public EasyWindow(Application application) {
        this(application, (WindowManager) application.getSystemService(Context.WINDOW_SERVICE), true);
    }

    private EasyWindow(Context context, WindowManager windowManager, boolean overlay) {
        this.context = context;
        this.windowManager = windowManager;
        this.overlay = overlay;
        rootLayout = new RootLayout(context);
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowParams.format = PixelFormat.TRANSLUCENT;
        windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        if (overlay) {
            windowParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        }
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(context).inflate(layoutId, rootLayout, false));
    }

    public X setContentView(View view) {
        rootLayout.removeAllViews();
        rootLayout.addView(view);
        return (X) this;
    }

    public View getContentView() {
        return rootLayout.getChildCount() > 0 ? rootLayout.getChildAt(0) : null;
    }

    public Context getContext() {
        return context;
    }

    public X setAnimStyle(int id) {
        windowParams.windowAnimations = id;
        return update();
    }

    public X setGravity(int gravity) {
        windowParams.gravity = gravity;
        return update();
    }

    public X setYOffset(int px) {
        windowParams.y = px;
        return update();
    }

    public X setTag(String tag) {
        this.tag = tag;
        return (X) this;
    }

    public X setDraggable(BaseDraggable draggable) {
        this.draggable = draggable;
        draggable.start(this);
        return (X) this;
    }

    /** Calls the listener when the content's view with this id is clicked. */
    public <V extends View> X setOnClickListener(int id, OnClickListener<V> listener) {
        V view = rootLayout.findViewById(id);
        view.setOnClickListener(v -> listener.onClick(this, (V) v));
        return (X) this;
    }

    /** Adds the window, or re-applies its layout when it is already shown. */
    public void show() {
        if (showing) {
            update();
            return;
        }
        // An overlay can only be added while the app may draw over other apps.
        if (overlay && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
            return;
        }
        windowManager.addView(rootLayout, windowParams);
        showing = true;
        SHOWING.add(this);
    }

    /** Removes the window if it is shown. */
    public void cancel() {
        if (!showing) {
            return;
        }
        windowManager.removeViewImmediate(rootLayout);
        showing = false;
        SHOWING.remove(this);
    }

    public static void cancelByTag(String tag) {
        for (EasyWindow<?> window : new ArrayList<>(SHOWING)) {
            if (tag.equals(window.tag)) {
                window.cancel();
            }
        }
    }

    public View getRootLayout() {
        return rootLayout;
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    /** Applies changed window params to a shown window. */
    public X update() {
        if (showing) {
            windowManager.updateViewLayout(rootLayout, windowParams);
        }
        return (X) this;
    }

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }

    /**
     * Hands every touch to the draggable first. When it consumes one (the end of a drag), the
     * children get a cancel instead, so no click fires.
     */
    private final class RootLayout extends FrameLayout {

        RootLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (draggable != null && draggable.onTouch(this, event)) {
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
                return true;
            }
            return super.dispatchTouchEvent(event) || draggable != null;
        }
    }
}
