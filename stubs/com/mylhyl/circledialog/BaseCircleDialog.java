// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.mylhyl.circledialog.callback.CircleItemLabel;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;

/**
 * The shown dialog: title, text, custom body or items, then the negative and positive buttons,
 * built in code from its Builder.
 */
public class BaseCircleDialog extends DialogFragment {

    /**
     * Builds the whole dialog in code from the builder that CircleDialog.Builder.show sets before
     * the fragment is added, so onCreate dismisses at once when that builder is missing.
     * onCreateDialog stacks, in a rounded vertical layout, whichever of title, text, inflated
     * body, scrollable items and button row the builder holds, converting dp sizes through dp().
     * Each row or button click asks the builder's listener whether to close, and a missing
     * negative or positive listener means close. The positive button prefers the body listener,
     * which reads the views through the shared holder. The items list is capped at maxHeight by
     * the overridden onMeasure.
     */
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;

    CircleDialog.Builder builder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder == null) {
            // Recreated by the system without its builder and listeners: there is nothing to show.
            setShowsDialog(false);
            dismissAllowingStateLoss();
            return;
        }
        setCancelable(builder.cancelable);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        CircleDialog.Builder b = builder;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(b.dialogParams.backgroundColor);
        background.setCornerRadius(dp(b.radius));
        root.setBackground(background);
        CircleViewHolder holder = new CircleViewHolder(root);

        if (b.title != null) {
            TextView title = new TextView(context);
            title.setText(b.title);
            title.setTextSize(b.titleParams.textSize);
            title.setTextColor(b.titleParams.textColor);
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(16), dp(16), dp(16), 0);
            root.addView(title);
        }
        if (b.text != null) {
            TextParams p = b.textParams;
            TextView text = new TextView(context);
            text.setText(b.text);
            text.setTextSize(p.textSize);
            text.setTextColor(p.textColor);
            text.setGravity(p.gravity);
            text.setPadding(dp(p.padding[0]), dp(p.padding[1]), dp(p.padding[2]), dp(p.padding[3]));
            root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    p.height > 0 ? dp(p.height) : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (b.bodyLayout != 0) {
            root.addView(LayoutInflater.from(context).inflate(b.bodyLayout, root, false));
        }
        if (b.items != null) {
            root.addView(createItems(context, b));
        }
        if (b.negativeText != null || b.positiveText != null) {
            root.addView(divider(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            LinearLayout buttons = new LinearLayout(context);
            if (b.negativeText != null) {
                TextView negative = createButton(context, b.negativeText, b.negativeParams);
                negative.setOnClickListener(v -> {
                    if (b.negativeListener == null || b.negativeListener.onClick(v)) {
                        dismiss();
                    }
                });
                buttons.addView(negative);
            }
            if (b.negativeText != null && b.positiveText != null) {
                buttons.addView(divider(context), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (b.positiveText != null) {
                TextView positive = createButton(context, b.positiveText, b.positiveParams);
                positive.setOnClickListener(v -> {
                    boolean close = b.positiveBodyListener != null
                            ? b.positiveBodyListener.onClick(holder)
                            : b.positiveListener == null || b.positiveListener.onClick(v);
                    if (close) {
                        dismiss();
                    }
                });
                buttons.addView(positive);
            }
            root.addView(buttons);
        }

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * b.width),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(b.gravity);
        if (b.dialogParams.animStyle != 0) {
            window.setWindowAnimations(b.dialogParams.animStyle);
        }
        if (b.bodyListener != null) {
            b.bodyListener.onCreateBodyView(holder);
        }
        return dialog;
    }

    private View createItems(Context context, CircleDialog.Builder b) {
        ItemsParams p = b.itemsParams;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < b.items.size(); i++) {
            if (i > 0) {
                list.addView(divider(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, p.dividerHeight));
            }
            Object item = b.items.get(i);
            TextView row = new TextView(context);
            row.setText(item instanceof CircleItemLabel ? ((CircleItemLabel) item).getItemLabel() : String.valueOf(item));
            row.setTextSize(p.textSize);
            row.setTextColor(p.textColor);
            row.setGravity(Gravity.CENTER);
            int position = i;
            row.setOnClickListener(v -> {
                if (b.itemListener.onItemClick(v, position)) {
                    dismiss();
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(p.itemHeight)));
        }
        DialogParams dialogParams = b.dialogParams;
        ScrollView scroll = new ScrollView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                if (dialogParams.maxHeight > 0) {
                    int max = dp(dialogParams.maxHeight);
                    if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                        max = Math.min(max, MeasureSpec.getSize(heightMeasureSpec));
                    }
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        };
        scroll.addView(list);
        return scroll;
    }

    private TextView createButton(Context context, String text, ButtonParams p) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(p.textSize);
        button.setTextColor(p.textColor);
        button.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(p.height), 1);
        params.topMargin = dp(p.topMargin);
        button.setLayoutParams(params);
        return button;
    }

    private View divider(Context context) {
        View divider = new View(context);
        divider.setBackgroundColor(DIVIDER_COLOR);
        return divider;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
