/*
 * Frame layout that overlays an error or empty-state panel (image, title, message and retry
 * button) on a screen. The XML constructor inflates a stub layout and then hides itself.
 * setEmptyStatus stores the status, and refreshVisibility shows or hides the view, inflating the
 * panel's ViewStub on the first show. The setCustomMessage overloads only store texts, image and
 * margin in fields, and showStatusView copies them into the views, so they must be set before the
 * status changes to shown.
 */
package com.tt.travel_and_driver.own.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.tt.travel_and_driver.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ThrowLayout extends FrameLayout {

    /**
     * These are the values of emptyStatus; any other value makes refreshVisibility change nothing.
     */
    public static final int STATUS_HIDDEN = 1001;
    public static final int STATUS_SHOWN = 1002;

    @IntDef({
            STATUS_HIDDEN,
            STATUS_SHOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmptyStatus {

    }

    public ViewGroup errorLayout;
    public ImageView errorImage;
    public TextView errorTitle;
    public TextView errorMessage;
    public Button retryButton;
    public View errorView;
    public Context context;
    public int marginTop;
    public int imageRes;
    public int emptyStatus = STATUS_HIDDEN;
    public String title, message, buttonText;

    public interface OnRetryListener {

        void onRetry();

    }

    public OnRetryListener retryListener;

    /**
     * Only this constructor records context and inflates the stub, and inflateStub needs that
     * context.
     */
    public ThrowLayout(@NonNull Context context, AttributeSet attr) {
        super(context, attr);
        this.context = context;
        inflateStub();

    }

    public ThrowLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * The ViewStub id can only be found before the stub inflates, so errorView guards against
     * inflating twice. The child views are looked up again on every call.
     */
    public final void showStatusView(@EmptyStatus int status) {
        if (null == errorView) {
            errorView = ((ViewStub) findViewById(R.id.common_error_vs)).inflate();
        }
        errorLayout = findViewById(R.id.common_error_view_ll);
        errorImage = findViewById(R.id.common_error_view_iv);
        errorTitle = findViewById(R.id.common_error_view_tv);
        errorMessage = findViewById(R.id.common_error_view_msg_tv);
        retryButton = findViewById(R.id.common_error_view_btn);
        errorLayout.setVisibility(VISIBLE);
        // Any other status keeps whatever texts and image the views already show.
        if (status == STATUS_SHOWN) {
            setMargin(errorLayout, 0, marginTop, 0, 0);
            errorImage.setImageResource(imageRes);
            errorTitle.setText(title);
            retryButton.setText(buttonText);
            errorMessage.setText(message);
        }
        errorView.setVisibility(VISIBLE);
        // Without a listener the retry button is hidden, so the listener must be set before this
        // runs.
        if (retryListener == null) {
            retryButton.setVisibility(View.GONE);
        } else {
            retryButton.setVisibility(View.VISIBLE);
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is checked again at click time because setRetryListener(null)
                    // can clear the field after the click listener is attached.
                    if (retryListener != null) {
                        retryListener.onRetry();
                    }
                }
            });
        }
    }

    public final void inflateStub() {
        // Attaches the stub layout as a child of this view.
        inflate(context, R.layout.layout_common_error_stub, this);
        refreshVisibility();
    }

    public final void refreshVisibility() {
        switch (emptyStatus) {
            case STATUS_HIDDEN:
                setVisibility(GONE);
                break;
            case STATUS_SHOWN:
                setVisibility(VISIBLE);
                showStatusView(emptyStatus);
                break;
        }
    }

    public void hide() {
        emptyStatus = STATUS_HIDDEN;
        refreshVisibility();
    }


    /**
     * errorLayout is only set once the panel has been shown, so before that this does nothing.
     */
    public void setBgColor(int bgColor) {
        if (errorLayout != null) {
            errorLayout.setBackgroundColor(bgColor);
        }
    }


    public void setCustomMessage(String text) {
        setCustomMessage(text, R.mipmap.no_data);
    }


    public void setEmptyStatus(@EmptyStatus int emptyStatus) {
        this.emptyStatus = emptyStatus;
        refreshVisibility();
    }


    public void setImageVisable(int i) {
        if (errorImage != null) {
            errorImage.setVisibility(i);
        }
    }

    /**
     * Only the top value is converted from dp to pixels; left, right and bottom are used as
     * pixels. A top of 10 at density 2 gives 20 px. A failed cast of the layout params is printed.
     */
    public void setMargin(View view, int left, int top, int right, int bottom) {
        try {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            marginLayoutParams.setMargins(left, ConvertUtils.dp2px(top), right, bottom);
            view.requestLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The value is stored for later shows only when the panel already exists.
     */
    public void setMarginTop(int marginTop) {
        if (errorLayout != null) {
            this.marginTop = marginTop;
            setMargin(errorLayout, 0, marginTop, 0, 0);
        }
    }


    public void setCustomMessage(String text, int imageRes) {
        setCustomMessage(text, imageRes, "重试");
    }


    public void setCustomMessage(String text, int imageRes, String btnText) {
        setCustomMessage(text, "", imageRes, btnText, 0);
    }


    /**
     * A negative image id becomes 0, which leaves the image empty when the panel is shown.
     */
    public void setCustomMessage(String title, String text, int imageRes, String btnText, int marginTop) {
        this.imageRes = Math.max(imageRes, 0);
        this.title = title;
        this.message = text;
        this.buttonText = btnText;
        this.marginTop = marginTop;
    }

    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5, which is 5
        // px.
        return (int) (dpValue * scale + 0.5f);

    }


    public void setRetryListener(OnRetryListener retryListener) {
        this.retryListener = retryListener;
    }
}
