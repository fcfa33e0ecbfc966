/*
 * A bottom popup that shows an order's type, time, start and end in four text views. While it is
 * shown, the host activity's window is dimmed to alpha 0.6. Every dismissal restores alpha 1,
 * whether it comes from the confirm button, an outside touch or code. The context passed in must
 * be an Activity, because dimming and anchoring cast it to one.
 */
package com.tt.travel_and_driver.main.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tt.travel_and_driver.R;

public class ToSendPopWin extends PopupWindow {

    public Context context;
    public LayoutInflater inflater;
    public View contentView;

    public TextView typeText, timeText, startText, endText, determineText;

    public ToSendPopWin(final Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        contentView = inflater.inflate(R.layout.pop_to_send, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        // The popup gets a background drawable, which lets the outside touches enabled above
        // dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();

        typeText =  contentView.findViewById(R.id.tv_to_send_type);
        timeText = contentView.findViewById(R.id.tv_to_send_time);
        startText = contentView.findViewById(R.id.tv_to_send_start);
        endText = contentView.findViewById(R.id.tv_to_send_end);
        determineText = contentView.findViewById(R.id.stv_to_send_determine);


        // The confirm button only closes the popup; it reports nothing back to the caller.
        determineText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                backgroundAlpha(1f);
            }
        });

    }


    public void backgroundAlpha(float bgAlpha) {
        // Casts the stored context to Activity, so a context of any other kind throws
        // ClassCastException here.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow()
                .getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha is restored after the window is closed, so outside-touch dismissals also remove
        // the dimming.
        backgroundAlpha(1f);
    }

    /**
     * The four texts are set as given; show can be called before or after this.
     */
    public void setShowMsg(String type, String time, String start, String end) {
        typeText.setText(type);
        timeText.setText(time);
        startText.setText(start);
        endText.setText(end);
    }

    public void show() {
        backgroundAlpha(0.6f);
        // Dims the window first, then anchors the popup to the activity's content root,
        // bottom-centred with no offset.
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
