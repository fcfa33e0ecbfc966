/*
 * Shows a bottom pop-up where the user picks online or offline payment through two check boxes
 * that are kept mutually exclusive, then reports the choice once. The constructor wires the
 * listeners. The confirm button turns the check state into one of the two SelectPayModeConfig
 * strings and passes it to the optional callback. Confirm and close both dismiss the pop-up, but
 * close reports nothing.
 */
package com.tt.travel_and_driver.trip.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.databinding.PopSelectPayModeBinding;

public class SelectPayModePop extends BaseBottomAlphaPop<PopSelectPayModeBinding> {
    public static class SelectPayModeConfig {
        public static final String ONLINE = "online";
        public static final String OFFLINE = "offline";
    }

    /**
     * May be null, in which case confirm only dismisses.
     */
    public final SingleResultCallBack callback;

    public SelectPayModePop(Context context, @Nullable SingleResultCallBack callback) {
        super(context);
        this.callback = callback;
        // bindViews and bindListeners are final, so a subclass cannot override them while they run
        // from this constructor.
        bindViews();
    }

    private void onConfirmClick(View view) {
        String mode;
        // The online box decides alone: when it is unchecked the result is offline, even in a
        // state where neither box is checked.
        if (binding.cbOnlinePay.isChecked()) {
            mode = SelectPayModeConfig.ONLINE;
        } else {
            mode = SelectPayModeConfig.OFFLINE;
        }
        if (callback != null) {
            callback.singleResult(mode);
        }
        dismiss();
    }

    public final void bindViews() {
        bindListeners();
        binding.btnSelectPayModeChargeClick.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public PopSelectPayModeBinding createBinding() {
        return PopSelectPayModeBinding.inflate(LayoutInflater.from(context));
    }

    public final void bindListeners() {
        binding.tvOnlinePay.setOnClickListener(this::selectOnline);
        binding.tvOfflinePay.setOnClickListener(view -> selectOffline(view));
        // The two check boxes are kept mutually exclusive
        binding.cbOnlinePay.setOnCheckedChangeListener(this::onOnlineCheckedChanged);
        binding.cbOfflinePay.setOnCheckedChangeListener(this::onOfflineCheckedChanged);
        binding.ivSelectPayModeCloseClick.setOnClickListener(this::onCloseClick);
    }

    /**
     * Tapping a label only checks its box and never unchecks it, so repeated taps on the same
     * label leave the choice unchanged.
     */
    private void selectOnline(View view) {
        binding.cbOnlinePay.setChecked(true);
    }

    private void selectOffline(View view) {
        binding.cbOfflinePay.setChecked(true);
    }

    /**
     * setChecked on the other box fires that box's listener, which sets this box to the value it
     * already holds, and CompoundButton skips the event when the state does not change, so the
     * chain stops after one step. For example, checking online sets offline to false; the offline
     * listener then sets online to true, which it already is, and nothing more fires.
     */
    private void onOnlineCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.cbOfflinePay.setChecked(!isChecked);
    }

    private void onOfflineCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.cbOnlinePay.setChecked(!isChecked);
    }

    /**
     * Closes without calling the callback, so the caller receives no result.
     */
    private void onCloseClick(View view) {
        dismiss();
    }
}
