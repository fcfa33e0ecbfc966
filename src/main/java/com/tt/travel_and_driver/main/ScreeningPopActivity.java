/*
 * Shows an order filter screen where a driver sets distance and price ranges, a buyout-price flag,
 * a date range and order types, then returns those choices to the caller. handleIntent parses a
 * JSON ScreeningBean from the "screening" extra to prefill the inputs, and reveals only the
 * order-type buttons whose codes appear in the cached member's order types; initData then wires
 * the listeners. Selection state lives in the buyoutSelected flag and the orderTypes list, and
 * applyButtonStyle keeps each button's colours in step with that state. validateRange runs when a
 * range field loses focus, a date is picked or the soft keyboard closes, and it clears one side of
 * an inverted range. Submitting packs everything into a new ScreeningBean and finishes with result
 * code 10001.
 */
package com.tt.travel_and_driver.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.TravelKeyboardUtils;
import com.tt.travel_and_driver.databinding.ActivityScreeningPopBinding;
import com.tt.travel_and_driver.main.bean.ScreeningBean;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.widget.pick.CommonDatePick;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScreeningPopActivity extends BaseNetPresenterActivity<ActivityScreeningPopBinding> {

    /**
     * Which price field last gained focus: 0 before any, 1 for the minimum, 2 for the maximum;
     * validateRange reads it to choose which price to clear.
     */
    public int priceFocusState;
    /**
     * Which date picker last returned a date: 1 for the start date, 2 for the end date.
     */
    public int dateFocusState;
    /**
     * Buyout-price toggle state, seeded from the incoming bean, flipped by onBuyoutClick, cleared
     * by reset and copied into the submitted bean.
     */
    public boolean buyoutSelected;
    /**
     * Which distance field last gained focus: 0 before any, 1 for the minimum, 2 for the maximum;
     * validateRange reads it to choose which distance to clear.
     */
    public int distanceFocusState;

    /**
     * 订单类型
     */
    public List<String> orderTypes = new ArrayList<>();

    /**
     * 标识符，校验时清空了不合规的数值则为true，
     * 此时点击提交只重置该标识
     */
    public boolean rangeAdjusted;


    @Override
    public ActivityScreeningPopBinding createBinding() {
        return ActivityScreeningPopBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void handleIntent(Intent intent) {
        // Hides the keyboard when the user touches outside an input, which also triggers the
        // keyboard-hidden validation registered further down.
        TravelKeyboardUtils keyboardUtils = new TravelKeyboardUtils();
        keyboardUtils.OutsideKeyboardHide(activity);
        // 初次筛选条件带入
        ScreeningBean currentBean = GsonUtils.fromJson(intent.getStringExtra("screening"), ScreeningBean.class);
        //回显数据
        if (ObjectUtils.isNotEmpty(currentBean)) {
            // Each field is filled only when the incoming value is non-empty, so a missing bean or
            // a partial bean leaves the layout defaults in place.
            if (ObjectUtils.isNotEmpty(currentBean.getMinimumDistance())) {
                binding.minDistance.setText(currentBean.getMinimumDistance());
            }
            if (ObjectUtils.isNotEmpty(currentBean.getMaximumDistance())) {
                binding.maxDistance.setText(currentBean.getMaximumDistance());
            }
            if (ObjectUtils.isNotEmpty(currentBean.getMinimumPrice())) {
                binding.minPrice.setText(currentBean.getMinimumPrice());
            }
            if (ObjectUtils.isNotEmpty(currentBean.getMaximumPrice())) {
                binding.maxPrice.setText(currentBean.getMaximumPrice());
            }
            if (currentBean.isBuyoutPrice()) {
                buyoutSelected = true;
                applyButtonStyle(binding.buyoutPrice, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
            }

            if (ObjectUtils.isNotEmpty(currentBean.getStartDate())) {
                binding.startDate.setText(currentBean.getStartDate());
            }
            if (ObjectUtils.isNotEmpty(currentBean.getEndDate())) {
                binding.endDate.setText(currentBean.getEndDate());
            }
            if (ObjectUtils.isNotEmpty(currentBean.getOrderType())) {
                // The order types arrive as one comma-joined string, for example "1,32", which
                // becomes the mutable list ["1", "32"]; each code is then highlighted so the
                // buttons match the list.
                orderTypes = ArrayUtils.asArrayList(currentBean.getOrderType().split(","));
                for(String type:orderTypes){
                    highlightOrderType(type);
                }
            }
        }
        // 司机接单权限
        MemberBean memberMsg = TravelSpUtils.getMemberMsg();
        // The order-type section stays hidden unless the cached member has a non-empty order-type
        // string, and each button appears only if its code is in that list.
        if (memberMsg != null && !StringUtils.isEmpty(memberMsg.getOrderType())) {
            binding.orderTypeLayout.setVisibility(View.VISIBLE);
            List<String> allowedTypes = ArrayUtils.asArrayList(memberMsg.getOrderType().split(","));
            if (allowedTypes.contains("1")) {
                binding.orderType1.setVisibility(View.VISIBLE);
            }
            if (allowedTypes.contains("31")) {
                binding.orderType31.setVisibility(View.VISIBLE);
            }
            if (allowedTypes.contains("32")) {
                binding.orderType32.setVisibility(View.VISIBLE);
            }
            if (allowedTypes.contains("33")) {
                binding.orderType33.setVisibility(View.VISIBLE);
            }
            if (allowedTypes.contains("34")) {
                binding.orderType34.setVisibility(View.VISIBLE);
            }
        }

        // Registered here and removed in onDestroy; a reported height of 0 means the keyboard
        // closed, which triggers range validation.
        KeyboardUtils.registerSoftInputChangedListener(getWindow(), height -> onKeyboardVisibilityChanged(height));
        //点击空白区域隐藏软键盘
        KeyboardUtils.clickBlankArea2HideSoftInput();
    }


    @Override
    public void initData(Bundle savedInstanceState) {

        //返回
        binding.back.setOnClickListener(v -> onBackClick(v));
        // 最小距离
        binding.minDistance.setOnFocusChangeListener((v, hasFocus) -> onMinDistanceFocusChange(v, hasFocus));
        // 最大距离
        binding.maxDistance.setOnFocusChangeListener((v, hasFocus) -> onMaxDistanceFocusChange(v, hasFocus));
        // 最低价格
        binding.minPrice.setOnFocusChangeListener((v, hasFocus) -> onMinPriceFocusChange(v, hasFocus));
        // 最高价格
        binding.maxPrice.setOnFocusChangeListener((v, hasFocus) -> onMaxPriceFocusChange(v, hasFocus));
        //一口价
        binding.buyoutPrice.setOnClickListener(v -> onBuyoutClick(v));
        // 开始时间
        binding.startDate.setOnClickListener(v -> showStartDatePicker(v));
        // 结束时间
        binding.endDate.setOnClickListener(v -> showEndDatePicker(v));
        // 订单类型点击
        bindOrderTypeClicks();

        //重置
        binding.reset.setOnClickListener(v -> onResetClick(v));
        //提交
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When validation has just cleared an inverted value, this tap only resets the
                // flag and stays on screen so the emptied field can be seen; the next tap submits.
                if (rangeAdjusted) {
                    rangeAdjusted = false;
                    return;
                }
                submitResult();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Each of the four range fields follows the same pattern: gaining focus records which side is
     * being edited, and losing focus runs validateRange.
     */
    private void onMinDistanceFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            distanceFocusState = 1;
        } else {
            validateRange();
        }
    }

    private void onMaxDistanceFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            distanceFocusState = 2;
        } else {
            validateRange();
        }
    }

    private void onMinPriceFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            priceFocusState = 1;
        } else {
            validateRange();
        }
    }

    private void onMaxPriceFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            priceFocusState = 2;
        } else {
            validateRange();
        }
    }

    /**
     * Flips the buyout flag and swaps the button between the selected blue style and the
     * unselected black-on-gray style.
     */
    private void onBuyoutClick(View v) {
        if (buyoutSelected) {
            buyoutSelected = false;
            applyButtonStyle(binding.buyoutPrice, R.color.black_323854, R.color.gray_F7F8FC);
        } else {
            buyoutSelected = true;
            applyButtonStyle(binding.buyoutPrice, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
        }
    }

    private void showStartDatePicker(View v) {
        // The picked date is written as yyyy-MM-dd text, so the submitted start and end dates use
        // that format.
        new CommonDatePick().show(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                dateFocusState = 1;
                binding.startDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
                validateRange();
            }
        });

    }

    private void showEndDatePicker(View v) {
        new CommonDatePick().show(activity, (date, view) -> {
            dateFocusState = 2;
            binding.endDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            validateRange();
        });

    }

    /**
     * Clears every input and the order-type list and restyles all buttons as unselected, but keeps
     * the screen open; the user must still submit to return the empty filter.
     */
    private void onResetClick(View v) {
        binding.minDistance.setText("");
        binding.maxDistance.setText("");
        binding.minPrice.setText("");
        binding.maxPrice.setText("");

        buyoutSelected = false;
        applyButtonStyle(binding.buyoutPrice, R.color.black_323854, R.color.gray_F7F8FC);

        binding.startDate.setText("");
        binding.endDate.setText("");

        orderTypes.clear();

        applyButtonStyle(binding.orderType1, R.color.black_323854, R.color.gray_F7F8FC);
        applyButtonStyle(binding.orderType31, R.color.black_323854, R.color.gray_F7F8FC);
        applyButtonStyle(binding.orderType32, R.color.black_323854, R.color.gray_F7F8FC);
        applyButtonStyle(binding.orderType33, R.color.black_323854, R.color.gray_F7F8FC);
        applyButtonStyle(binding.orderType34, R.color.black_323854, R.color.gray_F7F8FC);

    }

    /**
     * 数值范围校验
     */
    public final void validateRange() {

        // Both fields must be non-empty before they are parsed as integers. The side not last
        // focused is cleared: minDistance "50", maxDistance "20" with distanceFocusState 2 empties
        // minDistance, while state 0 or 1 empties maxDistance.
        if (ObjectUtils.isNotEmpty(binding.minDistance.getText().toString()) && ObjectUtils.isNotEmpty(binding.maxDistance.getText().toString()) &&
                Integer.parseInt(binding.minDistance.getText().toString()) > Integer.parseInt(binding.maxDistance.getText().toString())) {
            if (2 == distanceFocusState) {
                binding.minDistance.setText("");
            } else {
                binding.maxDistance.setText("");
            }
            rangeAdjusted = true;
        }

        // Price uses the same rule: minPrice "30", maxPrice "10" after the maximum was focused
        // (state 2) empties minPrice and sets rangeAdjusted.
        if (ObjectUtils.isNotEmpty(binding.minPrice.getText().toString()) && ObjectUtils.isNotEmpty(binding.maxPrice.getText().toString()) &&
                Integer.parseInt(binding.minPrice.getText().toString()) > Integer.parseInt(binding.maxPrice.getText().toString())) {
            if (2 == priceFocusState) {
                binding.minPrice.setText("");
            } else {
                binding.maxPrice.setText("");
            }
            rangeAdjusted = true;
        }
    }

    /**
     * 改变订单类型状态
     */
    public final void toggleOrderType(String type, SuperTextView view) {
        // Membership in orderTypes is the selected state; removing or adding a code keeps the list
        // and the button style in agreement.
        if (orderTypes.contains(type)) {
            orderTypes.remove(type);
            applyButtonStyle(view, R.color.black_323854, R.color.gray_F7F8FC);
        } else {
            orderTypes.add(type);
            applyButtonStyle(view, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
        }
    }

    /**
     * 应用按钮样式
     */
    public final void applyButtonStyle(SuperTextView view, int textColor, int strokeColor) {
        // Takes colour resource ids, not colour values, and resolves them against the activity;
        // selected buttons pass blue for both, unselected ones black text with a gray stroke.
        view.setStrokeColor(ContextCompat.getColor(activity, strokeColor));
        view.setTextColor(ContextCompat.getColor(activity, textColor));
    }

    /**
     * 筛选提交
     */
    public final void submitResult() {
        // Empty inputs are stored as empty strings, not null, so the receiver sees "" for every
        // field that was left blank.
        ScreeningBean bean = new ScreeningBean();
        bean.setMinimumDistance(binding.minDistance.getText().toString());
        bean.setMaximumDistance(binding.maxDistance.getText().toString());
        bean.setMinimumPrice(binding.minPrice.getText().toString());
        bean.setMaximumPrice(binding.maxPrice.getText().toString());
        bean.setBuyoutPrice(buyoutSelected);
        bean.setStartDate(binding.startDate.getText().toString());
        bean.setEndDate(binding.endDate.getText().toString());
        StringBuilder orderTypeStr = new StringBuilder();
        // Joins the codes with commas in selection order: ["31", "1"] gives "31,1", and an empty
        // list gives "".
        for (int i = 0; i < orderTypes.size(); i++) {
            orderTypeStr.append(orderTypes.get(i));
            if (i != orderTypes.size() - 1) {
                orderTypeStr.append(",");
            }
        }
        bean.setOrderType(orderTypeStr.toString());
        Intent intent = new Intent();
        // The bean goes back as an object extra under "screening", unlike the JSON string read
        // from that key on entry, so the caller must read it as an object.
        intent.putExtra("screening", bean);
        setResult(10001, intent);
        finish();
    }

    public final void bindOrderTypeClicks() {
        // The five order-type buttons each toggle their own fixed code: "1", "31", "32", "33" or
        // "34".
        binding.orderType1.setOnClickListener(v -> onOrderType1Click(v));
        binding.orderType31.setOnClickListener(v -> onOrderType31Click(v));
        binding.orderType32.setOnClickListener(v -> onOrderType32Click(v));
        binding.orderType33.setOnClickListener(v -> onOrderType33Click(v));
        binding.orderType34.setOnClickListener(v -> onOrderType34Click(v));
    }

    public final void highlightOrderType(String type) {
        // Only styles the button for a known code; any other code is ignored here, though it stays
        // in orderTypes and is submitted.
        switch (type) {
            case "1":
                applyButtonStyle(binding.orderType1, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
                break;
            case "31":
                applyButtonStyle(binding.orderType31, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
                break;
            case "32":
                applyButtonStyle(binding.orderType32, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
                break;
            case "33":
                applyButtonStyle(binding.orderType33, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
                break;
            case "34":
                applyButtonStyle(binding.orderType34, R.color.blue_3D7BFB, R.color.blue_3D7BFB);
                break;
        }
    }

    /**
     * These five handlers differ only in the code and button they pass to toggleOrderType.
     */
    private void onOrderType1Click(View v) {
        toggleOrderType("1", binding.orderType1);
    }

    private void onOrderType31Click(View v) {
        toggleOrderType("31", binding.orderType31);
    }

    private void onOrderType32Click(View v) {
        toggleOrderType("32", binding.orderType32);
    }

    private void onOrderType33Click(View v) {
        toggleOrderType("33", binding.orderType33);
    }

    private void onOrderType34Click(View v) {
        toggleOrderType("34", binding.orderType34);
    }

    private void onKeyboardVisibilityChanged(int height) {
        // Closing the keyboard does not always move focus away from a field, so validation also
        // runs here when the height drops to 0.
        if (height == 0) {
            validateRange();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener registered on this window in handleIntent, so it no longer runs
        // once the activity is destroyed.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
    }
}
