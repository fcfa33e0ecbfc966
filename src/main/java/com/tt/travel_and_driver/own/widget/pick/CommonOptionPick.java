/*
 * Shows a wheel picker of string options with up to three linked levels in a custom layout. The
 * two shorter show overloads pass null for the levels they lack to the full overload. That
 * overload builds a new OptionsPickerView into pvOptions, loads the lists with setPicker, then
 * shows it. Submit dismisses the picker and calls returnData, which reports the selected positions
 * to the OnOptionsSelectListener.
 */
package com.tt.travel_and_driver.own.widget.pick;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.tt.travel_and_driver.R;

import java.util.List;

public class CommonOptionPick {

    public OptionsPickerView<String> pvOptions;

    public void show(Context context, List<String> options1, OnOptionsSelectListener listener) {
        // Null second and third lists leave a single column.
        show(context, options1, null, null, listener);
    }

    public void show(Context context, List<String> options1, List<List<String>> options2, OnOptionsSelectListener listener) {
        show(context, options1, options2, null, listener);
    }

    public void show(Context context, List<String> options1, List<List<String>> options2, List<List<List<String>>> options3, OnOptionsSelectListener listener) {
        // The cast fails unless the context is an Activity.
        Activity activity = (Activity) context;
        KeyboardUtils.hideSoftInput(activity);
        pvOptions = new OptionsPickerBuilder(context, listener)
                .setLayoutRes(R.layout.pickerview_common_option, this::setupOptionLayout)
                .setItemVisibleCount(5)
                .setContentTextSize(20)
                .setLineSpacingMultiplier(2.0f)
                .setDecorView(activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .build();
        // The levels are linked: options2.get(i) holds the choices shown when item i of options1
        // is selected, and options3.get(i).get(j) holds those shown under that pair. The data is
        // loaded after build because the builder takes none.
        pvOptions.setPicker(options1, options2, options3);
        pvOptions.show();
    }

    private void setupOptionLayout(View v) {
        TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
        TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        // The title is left empty for option lists.
        tvTitle.setText("");
        btnCancel.setOnClickListener(this::onOptionCancel);
        btnSubmit.setOnClickListener(this::onOptionSubmit);
    }


    /**
     * The listener receives indices into the lists, not the strings themselves.
     */
    private void onOptionSubmit(View view) {
        pvOptions.dismiss();
        pvOptions.returnData();
    }

    private void onOptionCancel(View view) {
        pvOptions.dismiss();
    }
}
