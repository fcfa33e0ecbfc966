/*
 * Finds a shared ThrowLayout by id in an activity, fragment or view and drives it. Each show call
 * stores texts, image, margin and listener on the layout and then sets its status to shown. hide
 * resets both the layout and the tracked status. init must run first, because every other method
 * does nothing while no layout has been found.
 */
package com.tt.travel_and_driver.own.error;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tt.travel_and_driver.R;

public class ThrowUtil {

    public ThrowLayout throwLayout;
    /**
     * 0 matches neither layout status, so a status of 0 here means the panel was hidden or never
     * shown through this helper.
     */
    public final int defaultStatus = 0;
    public int status = defaultStatus;


    public int getStatus() {
        return status;
    }

    /**
     * 设置图片可见性
     */
    public void changeImageVisable(int i) {
        if (throwLayout != null) {
            throwLayout.setImageVisable(i);
        }
    }

    /**
     * 隐藏异常布局
     */
    public void hideThrowLayout() {
        status = defaultStatus;
        if (throwLayout != null) {
            throwLayout.hide();
        }
    }

    /**
     * 初始化异常布局
     */
    public void init(Object object) {
        // A null object, or one of another type, leaves throwLayout unchanged. A fragment without
        // an activity, or an id bound to another view type, throws, and the exception is logged.
        if (object != null) {
            try {
                if (object instanceof Activity) {
                    throwLayout = ((Activity) object).findViewById(R.id.common_throw_layout);
                } else if (object instanceof Fragment) {
                    throwLayout = ((Fragment) object).getActivity().findViewById(R.id.common_throw_layout);
                } else if (object instanceof View) {
                    throwLayout = ((View) object).findViewById(R.id.common_throw_layout);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("ThrowUtil", "如需使用公共异常布局,请先在布局文件中添加异常布局");
            }
        }
    }

    /**
     * 设置布局背景色
     */
    public void setBackgroud(int color) {
        if (throwLayout != null) {
            throwLayout.setBgColor(color);
        }
    }

    /**
     * 设置距离顶部距离
     */
    public void setMarginTop(int dpValue) {
        if (throwLayout != null) {
            throwLayout.setMarginTop(dpValue);
        }
    }


    public void showCustomLayout(String text) {
        // With a null third argument this resolves to the (String, String, listener) overload. The
        // text becomes the title, the button text is empty and the default image is used.
        showCustomLayout(text, "", null);
    }


    /**
     * The order matters: setEmptyStatus ends in showStatusView, which reads the stored texts and
     * the listener, so both are set first.
     */
    public void showThrowLayout(String title, String message, int imageRes, String btnText, int status, int marginTop, ThrowLayout.OnRetryListener onRetryListener) {
        if (throwLayout != null) {
            this.status = status;
            throwLayout.setCustomMessage(title, message, imageRes, btnText, marginTop);
            throwLayout.setRetryListener(onRetryListener);
            throwLayout.setEmptyStatus(status);
        }
    }


    public void showCustomLayout(String text, int imageRes) {
        // Empty button text and no listener, so the retry button stays hidden.
        showCustomLayout(text, "", imageRes, "", 0, null);
    }


    public void showCustomLayout(String text, int imageRes, int marginTop) {
        showCustomLayout(text, "", imageRes, "", marginTop, null);
    }


    public void showCustomLayout(String text, String message, int imageRes) {
        showCustomLayout(text, message, imageRes, "", 0, null);
    }


    public void showCustomLayout(String text, int imageRes, String btnText, ThrowLayout.OnRetryListener onRetryListener) {
        showCustomLayout(text, "", imageRes, btnText, 0, onRetryListener);
    }


    public void showCustomLayout(String text, String btnText, int marginTop, ThrowLayout.OnRetryListener onRetryListener) {
        showCustomLayout(text, "", R.mipmap.no_data, btnText, marginTop, onRetryListener);
    }


    public void showCustomLayout(String text, String btnText, ThrowLayout.OnRetryListener onRetryListener) {
        showCustomLayout(text, "", R.mipmap.no_data, btnText, 0, onRetryListener);
    }


    public void showCustomLayout(String title, String message, int imageRes, String btnText, int marginTop, ThrowLayout.OnRetryListener onRetryListener) {
        // Every show overload ends here with the shown status.
        showThrowLayout(title, message, imageRes, btnText, ThrowLayout.STATUS_SHOWN, marginTop, onRetryListener);
    }


}
