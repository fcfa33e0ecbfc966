// Stand-in for the CircleDialog library (not served): only the members this app calls.
package com.mylhyl.circledialog;

import android.view.Gravity;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.callback.ConfigParams;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnBodyButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.circledialog.view.listener.OnItemClickListener;

import java.util.List;

/**
 * Entry point: a Builder collects the dialog's parts and shows them as a BaseCircleDialog.
 */
public class CircleDialog {

    /**
     * configX callbacks change the matching params at once. A builder can be shown again; each
     * show builds a new dialog from the current state, and dismiss closes the last one shown.
     */
    public static class Builder {

        final DialogParams dialogParams = new DialogParams();
        final TitleParams titleParams = new TitleParams();
        final TextParams textParams = new TextParams();
        final ItemsParams itemsParams = new ItemsParams();
        final ButtonParams positiveParams = new ButtonParams();
        final ButtonParams negativeParams = new ButtonParams();
        float width = 0.8f;
        int radius;
        int gravity = Gravity.CENTER;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        String title;
        String text;
        int bodyLayout;
        OnCreateBodyViewListener bodyListener;
        List<?> items;
        OnItemClickListener itemListener;
        String positiveText;
        OnButtonClickListener positiveListener;
        OnBodyButtonClickListener positiveBodyListener;
        String negativeText;
        OnButtonClickListener negativeListener;
        private BaseCircleDialog dialog;

        /** Fraction of the screen width. */
        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        /** Corner radius in dp. */
        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        /** The layout is inflated below the title and text; the listener then binds its views. */
        public Builder setBodyView(int layoutRes, OnCreateBodyViewListener listener) {
            this.bodyLayout = layoutRes;
            this.bodyListener = listener;
            return this;
        }

        /** Rows are labelled by CircleItemLabel.getItemLabel, or toString for other items. */
        public Builder setItems(List<?> items, OnItemClickListener listener) {
            this.items = items;
            this.itemListener = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            this.positiveBodyListener = null;
            return this;
        }

        public Builder setPositiveBody(String text, OnBodyButtonClickListener listener) {
            this.positiveText = text;
            this.positiveBodyListener = listener;
            this.positiveListener = null;
            return this;
        }

        /** A null listener makes the button just close the dialog. */
        public Builder setNegative(String text, OnButtonClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder configDialog(ConfigParams<DialogParams> config) {
            config.onConfig(dialogParams);
            return this;
        }

        public Builder configTitle(ConfigParams<TitleParams> config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder configText(ConfigParams<TextParams> config) {
            config.onConfig(textParams);
            return this;
        }

        public Builder configItems(ConfigParams<ItemsParams> config) {
            config.onConfig(itemsParams);
            return this;
        }

        public Builder configPositive(ConfigParams<ButtonParams> config) {
            config.onConfig(positiveParams);
            return this;
        }

        public Builder configNegative(ConfigParams<ButtonParams> config) {
            config.onConfig(negativeParams);
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            dialog = new BaseCircleDialog();
            dialog.builder = this;
            // allowed while the activity is stopped too (a prompt for a trip screen on top)
            manager.beginTransaction().add(dialog, "CircleDialog").commitAllowingStateLoss();
            return dialog;
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
