/*
 * A slide control built from an inflated layout: a SlideRightViewDragHelper child, a sliding
 * container with the button image, and left and right text views. The helper reports progress,
 * which fades the main text when fadeText is set. It also reports release, which lays the
 * container out at the given bounds, restores the text and tells the listener. initView reads the
 * styled attributes once. The background and container drawables it captures are then recolored by
 * the color setters and by setEnabled, which grays them and blocks touch when disabled.
 */
package com.tt.travel_and_driver.base.widget.didislideview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.slideview.Util;

import java.util.Objects;

public class DIDISlideView extends RelativeLayout {
    public SlideRightViewDragHelper dragHelper;
    public TextView textView, rightTextView;
    public Drawable slideBackgroundDrawable, foregroundDrawable;
    public ColorStateList slideBackgroundColor, foregroundColor;
    public RelativeLayout slideContainer;
    public Drawable buttonDrawable;
    public ImageView buttonImage;
    public boolean touchable;
    public OnSlideCompleteListener slideCompleteListener;
    public boolean fadeText;

    public DIDISlideView(Context context) {
        super(context);

        initView(null, 0);
    }

    public DIDISlideView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(attrs, 0);
    }

    public DIDISlideView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(attrs, defStyle);
    }

    public DIDISlideView(Context context, AttributeSet attrs, int defStyle, int res) {
        super(context, attrs, defStyle, res);

        initView(attrs, defStyle);
    }

    public void initView(AttributeSet attrs, int defStyle) {
        RelativeLayout.inflate(getContext(), R.layout.sv_didi_slide_view, this);
        // The background must be set before it is captured below into slideBackgroundDrawable.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.sv_view_bg_blue));
        // The layout must hold these ids with these view types, or the casts and the listener
        // setup fail.
        dragHelper = (SlideRightViewDragHelper) findViewById(R.id.slide_view_drag_helper);
        textView = (TextView) findViewById(R.id.sv_text);
        rightTextView = (TextView) findViewById(R.id.sv_text_right);
        slideContainer = (RelativeLayout) findViewById(R.id.slide_view_rl);
        buttonImage = (ImageView) findViewById(R.id.slide_view_ic_button);
        dragHelper.setOnReleasedListener(new SlideRightViewDragHelper.OnReleasedListener() {
            @Override
            public void onReleased(int left, int top, int right, int bottom) {
                // Runs whenever the helper calls onReleased: the container is placed at the
                // reported bounds, and the listener is told each time.
                slideContainer.layout(left, top, right, bottom);
                if (fadeText) {
                    textView.setAlpha(1);
                }
                // A null listener is skipped, and the container is still laid out.
                if (slideCompleteListener != null) {
                    slideCompleteListener.onSlideComplete(DIDISlideView.this);
                }
            }

            @Override
            public void onProgress(int progress) {
                LogUtils.d(progress,"-----");
                if (fadeText) {
                    // Alpha falls linearly with progress across the view's width: on a view 800 px
                    // wide, progress 200 gives 0.75 and progress 800 gives 0.
                    textView.setAlpha(1 - ((float) progress / DIDISlideView.this.getWidth()));
                }
            }
        });

        // Both drawables are kept as captured, so the color setters and setEnabled keep tinting
        // these objects even if a background is replaced later.
        slideBackgroundDrawable = DIDISlideView.this.getBackground();
        foregroundDrawable = slideContainer.getBackground();

        // defStyle is passed as both the style attribute and the style resource.
        TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.didiSlideViewAttrs, defStyle, defStyle);
        // The default text size of 16sp is converted to pixels to match getDimension, which also
        // returns pixels, hence COMPLEX_UNIT_PX below.
        float defTextSize = SizeUtils.sp2px(16);

        try {
            // Text fading is on unless the attribute sets it to false.
            fadeText = attributes.getBoolean(R.styleable.didiSlideViewAttrs_animateSlideText, true);
            // The disableSlide value, default true, is passed unchanged to the helper as
            // touchable.
            touchable = attributes.getBoolean(R.styleable.didiSlideViewAttrs_disableSlide, true);
            dragHelper.setTouchable(touchable);

            // Slide View text, text color and text size
            String text = attributes.getString(R.styleable.didiSlideViewAttrs_slideText);
            ColorStateList textColors = attributes.getColorStateList(R.styleable.didiSlideViewAttrs_slideTextColor);
            float textSize = attributes.getDimension(R.styleable.didiSlideViewAttrs_slideTextSize, defTextSize);

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            setText(text);
            // With no color attribute, the main text view's current colors are kept and copied
            // onto the right text view.
            setTextColor(textColors == null ? textView.getTextColors() : textColors);

            // Slide View button image
            int buttonImage = attributes.getResourceId(R.styleable.didiSlideViewAttrs_buttonImage, R.drawable.sv_ic_chevron_double_right);
            // Falls back to the double chevron drawable when no buttonImage attribute is given.
            setButtonImage(ContextCompat.getDrawable(getContext(), buttonImage));

            // Slide View foreground color
            ColorStateList foregroundBackgroundColor = attributes.getColorStateList(R.styleable.didiSlideViewAttrs_buttonBackgroundColor);
            // Both color attributes are required: a missing one makes requireNonNull throw from
            // the constructor, while finally still recycles the array.
            setForegroundBackgroundColor(Objects.requireNonNull(foregroundBackgroundColor));

            // Slide View background color
            ColorStateList slideBackgroundColor = attributes.getColorStateList(R.styleable.didiSlideViewAttrs_slideBackgroundColor);
            setSlideBackgroundColor(Objects.requireNonNull(slideBackgroundColor));
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Set the foreground button image.
     *
     * @param buttonImage the image to be displayed in the button.
     */
    public void setButtonImage(Drawable buttonImage) {
        this.buttonDrawable = buttonImage;
        // The drawable becomes the image view's background, not its source.
        this.buttonImage.setBackground(this.buttonDrawable);
    }

    /**
     * Override if enabled is false according to the need to gray the slide view.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }

        // Disabled application according to the gray of the corresponding controls.
        int color = foregroundColor.getColorForState(new int[]{android.R.attr.state_enabled}, ContextCompat.getColor(getContext(), R.color.sv_button_color_default));
        Util.setDrawableColor(foregroundDrawable, enabled ? color : Util.convertToGray(color));

        color = slideBackgroundColor.getColorForState(new int[]{android.R.attr.state_enabled}, ContextCompat.getColor(getContext(), R.color.sv_button_color_default));
        Util.setDrawableColor(slideBackgroundDrawable, enabled ? color : Util.convertToGray(color));

        // Set disabled direct interruption of the SlideView event.
        dragHelper.setTouchable(enabled);
    }

    /**
     * Slide View to slide out of color (foreground)
     *
     * @param buttonColor color, you can use: ColorStateList buttonColor = new ColorStateList(new int [] [] {
     *                    new int [] {android.R.attr.state_checked},
     *                    new int [] {android.R.attr.state_checked},
     *                    new int [] {}
     *                    },
     *                    new int [] {
     *                    Color.WHITE, Color.RED, Color.BLACK
     *                    };
     */
    public void setForegroundBackgroundColor(ColorStateList buttonColor) {
        this.foregroundColor = buttonColor;
        // Only the list's default color is applied here; the state color is used once setEnabled
        // runs.
        Util.setDrawableColor(foregroundDrawable, buttonColor.getDefaultColor());
    }

    /**
     * Slide View background color
     */
    public void setSlideBackgroundColor(ColorStateList slideBackgroundColor) {
        this.slideBackgroundColor = slideBackgroundColor;
        Util.setDrawableColor(slideBackgroundDrawable, slideBackgroundColor.getDefaultColor());
    }

    /**
     * slide text
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * slide right text
     */
    public void setRightText(CharSequence text) {
        rightTextView.setText(text);
    }

    /**
     * Set text size in sp for Slide View
     */
    public void setTextSize(int size) {
        textView.setTextSize(size);
    }

    /**
     * Slide View text color
     */
    public void setTextColor(@ColorInt int color) {
        // Both text views always get the same color.
        textView.setTextColor(color);
        rightTextView.setTextColor(color);
    }

    /**
     * Slide View text color
     */
    public void setTextColor(ColorStateList color) {
        textView.setTextColor(color);
        rightTextView.setTextColor(color);
    }

    /**
     * Slide View's text view
     */
    public TextView getTextView() {
        return textView;
    }

    /**
     * Slide View button text (right)
     */
    public TextView getTextViewRight() {
        return rightTextView;
    }

    /**
     * The slide of the Slide View finished listener
     */
    public interface OnSlideCompleteListener {
        /**
         * Called from the helper's release callback, with this view.
         */
        void onSlideComplete(DIDISlideView view);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener slideCompleteListener) {
        // Holds a single listener; null stops notifications, since onReleased checks for it.
        this.slideCompleteListener = slideCompleteListener;
    }

}
