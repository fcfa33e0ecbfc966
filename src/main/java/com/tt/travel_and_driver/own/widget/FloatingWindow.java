/*
 * Shows a draggable floating window over the given Activity, built from the float_safe layout,
 * that opens SafeActivity when its rl_safe_all view is tapped. The constructor sets the layout, a
 * toast-style animation, start gravity, a 50dp upward offset and a horizontally snapping
 * FloatingDraggable, and show simply defers to EasyWindow.
 */
package com.tt.travel_and_driver.own.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.hjq.window.EasyWindow;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.member.cus.SafeActivity;
import com.tt.travel_and_driver.own.widget.floatwin.FloatingDraggable;

/**
 * 安全警报悬浮窗，点击打开安全中心
 */
public final class FloatingWindow
        extends EasyWindow<FloatingWindow>
        implements EasyWindow.OnClickListener<View>{
    public final View mContentView;

    public FloatingWindow(Activity activity) {
        super(activity);
        // Inflated with no parent and kept in a public field so callers can reach the window's
        // views.
        mContentView = LayoutInflater.from(activity).inflate(R.layout.float_safe,null);
        // Make Content View
        setContentView(mContentView);
        setAnimStyle(android.R.style.Animation_Toast);
        setGravity(Gravity.START);
        setYOffset(ConvertUtils.dp2px(-50));

        setOnClickListener(R.id.rl_safe_all,this);
        // 设置拖动规则
        setDraggable(new FloatingDraggable());
    }

    @Override
    public void show(){
        super.show();
    }

    @Override
    public void onClick(EasyWindow<?> easyWindow, View view) {
        Intent intent = new Intent(easyWindow.getContext(), SafeActivity.class);
        easyWindow.getContext().startActivity(intent);
    }


}
