// Stand-in for the EasyWindow library (not served): only the members this app calls.
package com.hjq.window.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.hjq.window.EasyWindow;

/**
 * Base of a drag rule. The window hands it every touch through onTouch; subclasses move the
 * window with updateLocation, in the coordinates of the screen area the window can use (the
 * screen less the parts it cannot cover, given by getWindowInvisibleWidth/Height).
 */
public abstract class BaseDraggable implements View.OnTouchListener {

    private EasyWindow<?> window;

    /** Called by the window this rule is set on. */
    public void start(EasyWindow<?> window) {
        this.window = window;
    }

    /** Width of the usable screen area. */
    protected int getWindowWidth() {
        return visibleFrame().width();
    }

    /** Height of the usable screen area. */
    protected int getWindowHeight() {
        return visibleFrame().height();
    }

    /** Screen x where the usable area starts. */
    protected int getWindowInvisibleWidth() {
        return visibleFrame().left;
    }

    /** Screen y where the usable area starts (below the status bar, say). */
    protected int getWindowInvisibleHeight() {
        return visibleFrame().top;
    }

    /** Puts the window's top-left corner at x, y of the usable area. */
    protected void updateLocation(float x, float y) {
        WindowManager.LayoutParams params = window.getWindowParams();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = (int) x;
        params.y = (int) y;
        window.update();
    }

    /** Whether the finger went further than the touch slop between the two points. */
    protected boolean isFingerMove(float downX, float upX, float downY, float upY) {
        int slop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
        return Math.abs(upX - downX) > slop || Math.abs(upY - downY) > slop;
    }

    private Rect visibleFrame() {
        Rect frame = new Rect();
        window.getRootLayout().getWindowVisibleDisplayFrame(frame);
        return frame;
    }
}
