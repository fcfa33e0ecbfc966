/*
 * Bottom-anchored popup whose content comes from a subclass-supplied view binding, dimming the
 * host activity's window while shown. The constructor sets full width, wrap-content height, focus
 * and outside-touch dismissal, then calls createBinding and installs its root as the content. show
 * dims the window to 0.6 alpha and anchors the popup at the bottom of the activity's content view,
 * and dismiss restores alpha 1.0. The context must be an Activity, because both paths cast it.
 */
package com.tt.travel_and_driver.base.common.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.viewbinding.ViewBinding;

import com.tt.travel_and_driver.R;

public abstract class BaseBottomAlphaPop<V extends ViewBinding> extends PopupWindow {

    public Context context;
    public V binding;

    public BaseBottomAlphaPop(Context context){
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();

        this.context = context;
        // createBinding is called from this base constructor, so it runs before the subclass's own
        // field initializers and constructor body; anything it needs from the subclass is still
        // unset.
        binding = createBinding();
        View rootView = binding.getRoot();
        setContentView(rootView);

    }


    /**
     * Sets the alpha of the whole activity window, not just the area behind the popup; 1.0 is
     * fully opaque.
     */
    public void backgroundAlpha(float alpha){
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        attributes.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(attributes);
    }

    public abstract V createBinding();



    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1.0f);
    }

    public void show() {
        backgroundAlpha(0.6f);
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }


}
