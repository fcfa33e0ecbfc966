/*
 * A quantity stepper: an inflated layout with add and subtract buttons around an edit text, and a
 * LiveData count that starts at 1 and that observers can watch through getData. Button taps go
 * through setCount, which writes the LiveData and the text together; subtracting stops at 1 with a
 * toast. The class adds no listener on the edit text, so typing there doesn't change data.
 */
package com.tt.travel_and_driver.base.widget.buy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;

@SuppressLint("AppCompatCustomView")
public class AddSubtractionView extends LinearLayout {
    public final MutableLiveData<Integer> data = new MutableLiveData<>(1);
    public Context context;
    public TextView addButton;
    public EditText valueEdit;
    public TextView subtractButton;
    public AddSubtractionView(Context context) {
        this(context, null);
    }

    public AddSubtractionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddSubtractionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflating with this as root attaches the layout. bindViews must run before
        // bindListeners, which uses the buttons it finds.
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_add_subtraction_view, this);
        bindViews(inflate);
        bindListeners();
    }

    public final void bindListeners() {
        addButton.setOnClickListener(this::increase);
        subtractButton.setOnClickListener(this::decrease);
    }

    private void decrease(View view) {
        Integer value = data.getValue();
        // A null value or 1 shows the toast and leaves the count unchanged; 3 becomes 2.
        if (value != null && value >= 2) {
            setCount(value - 1);
        } else {
            ToastUtils.showLong("数量不可小于1");
        }
    }

    private void increase(View view) {
        setCount(data.getValue() + 1);
    }

    public final void bindViews(View inflate) {
        addButton = inflate.findViewById(R.id.tv_bug_package_add);
        valueEdit = inflate.findViewById(R.id.et_bug_package_value);
        subtractButton = inflate.findViewById(R.id.tv_bug_package_subtraction);
    }

    public final void setCount(int currCount){
        data.setValue(currCount);
        valueEdit.setText(currCount+"");
    }

    public MutableLiveData<Integer> getData() {
        return data;
    }

    public void init(int count){
        // Only the LiveData changes here; valueEdit keeps its old text until setCount runs.
        data.setValue(count);
    }
}
