/*
 * Renders one question's options and edits that question's shared OptionIndexBean in place when an
 * option row is tapped. convert chooses each row's icon and background from whether its position
 * is selected and from its resultStates entry. A tap runs onOptionClick, which applies
 * single-choice or multi-choice rules, then hands the same bean to the callback so the parent
 * adapter can store it and rebind the question. needReset makes only the first tap after a retry
 * start from an empty selection.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemRegisterAnswerBinding;
import com.tt.travel_and_driver.member.certify.RegisterAnswerActivity;
import com.tt.travel_and_driver.member.certify.bean.RegisterAnswerBean;

import java.util.Iterator;
import java.util.List;

public class AnswerAdapter extends CommonAdapter<RegisterAnswerBean.AnswerBean> {

    /**
     * "single" selects single-choice behaviour; any other value, "multi" included, gets
     * multi-choice toggling.
     */
    public final String questionType;
    public SingleResultObjCallBack<RegisterAnswerActivity.OptionIndexBean> callBack;
    public boolean submitted;
    public boolean needReset;
    /**
     * The same instance that sits in the activity's optionIndexList, so the activity's scoring
     * sees every edit made here.
     */
    public RegisterAnswerActivity.OptionIndexBean optionIndex;

    /**
     * 根据选择结果的不同，设置背景
     */
    @Override
    public void convert(ViewHolder holder, RegisterAnswerBean.AnswerBean answerBean, int position) {
        ItemRegisterAnswerBinding binding = ItemRegisterAnswerBinding.bind(holder.itemView);

        // 设置选择框
        if (optionIndex.selectedIndexes.contains(position)) {
            // Only the pass where i equals position does anything, so this reads the state of the
            // bound option.
            for (int i = 0; i < optionIndex.resultStates.size(); i++) {
                if (i == position) {
                    if (optionIndex.resultStates.get(i) == 0) {
                        // 选项未选
                        binding.ivQuestionSelect.setBackground(context.getDrawable(R.drawable.sv_icon_answer_unselected));
                        binding.root.setBackground(context.getDrawable(R.drawable.bg_gray_fc_ten));
                    } else if (optionIndex.resultStates.get(i) == 1) {
                        // 选项作答前，已选
                        binding.ivQuestionSelect.setBackground(context.getDrawable(R.drawable.sv_icon_answer_selected));
                        binding.root.setBackground(context.getDrawable(R.drawable.bg_blue_fc_ten_stroke));
                    } else if (optionIndex.resultStates.get(i) == 2) {
                        // 是正确答案
                        boolean isCorrect = optionIndex.correctIndexes.containsAll(optionIndex.selectedIndexes)
                                            && optionIndex.selectedIndexes.containsAll(optionIndex.correctIndexes);
                        if (isCorrect) {
                            // 选择正确
                            binding.ivQuestionSelect.setBackground(context.getDrawable(R.drawable.sv_icon_answer_correct));
                            binding.root.setBackground(context.getDrawable(R.drawable.bg_green_fc_ten));
                        } else {
                            // 选择错误
                            binding.ivQuestionSelect.setBackground(context.getDrawable(R.drawable.sv_icon_answer_error));
                            binding.root.setBackground(context.getDrawable(R.drawable.bg_red_fc_ten));
                        }
                    } else if (optionIndex.resultStates.get(i) == 3) {
                        // 错误答案，已选
                        binding.ivQuestionSelect.setBackground(context.getDrawable(R.drawable.sv_icon_answer_error));
                        binding.root.setBackground(context.getDrawable(R.drawable.bg_red_fc_ten));
                    } else {
                        // Reached for any state outside 0 to 3.
                        LogUtils.d("状态异常");
                    }
                }
            }
        } else {
            // 选择："未选"
            binding.ivQuestionSelect.setBackground(context.getDrawable(R.drawable.sv_icon_answer_unselected));
            binding.root.setBackground(context.getDrawable(R.drawable.bg_gray_fc_ten));
        }

        // 设置显示内容
        binding.tvQuestionSelectDescription.setText(answerBean.label + ":" + answerBean.text);

        // 绑定点击事件
        bindClickListener(position, binding);
    }

    public final void bindClickListener(int position, ItemRegisterAnswerBinding binding) {
        // The position is captured at bind time, and each bind replaces the previous listener.
        binding.llQuestionSelectClick.setOnClickListener(v -> {
            onOptionClick(position, v);
            if (callBack != null) {
                // The callback receives the same bean that onOptionClick just mutated.
                callBack.singleResult(optionIndex);
            }
        });
    }

    private void onOptionClick(int position, View view) {
        // 如果 needReset 为 true，则清除当前项的选择
        if (needReset) {
            // The flag is cleared first so only the first tap after a retry wipes the selection;
            // resultStates are not cleared here.
            needReset = false; // 重置标志
            optionIndex.selectedIndexes.clear();   // 清除当前项的选择
        }

        if (questionType.equals("single")) {
            // 单选题
            optionIndex.selectedIndexes.clear();
            optionIndex.selectedIndexes.add(position);
            for (int i = 0; i < optionIndex.resultStates.size(); i++) {
                optionIndex.resultStates.set(i, 0);
            }
            optionIndex.resultStates.set(position, 1);
        } else {
            // 多选题
            if (optionIndex.selectedIndexes.contains(position)) {
                // 取消选择
                for (Iterator<Integer> iterator = optionIndex.selectedIndexes.iterator(); iterator.hasNext(); ) {
                    int selectedPosition = iterator.next();
                    if (position == selectedPosition) {
                        iterator.remove();
                    }
                }
                optionIndex.resultStates.set(position, 0);
            } else {
                // 选择当前项
                optionIndex.selectedIndexes.add(position);
                // State 1 marks an option as chosen but not yet judged.
                optionIndex.resultStates.set(position, 1);
            }
        }
    }

    public void setSingleResultCallBack(SingleResultObjCallBack<RegisterAnswerActivity.OptionIndexBean> callBack) {
        this.callBack = callBack;
    }

    /**
     * The bean is stored by reference, and submitted and needReset are taken per bind from the
     * parent adapter.
     */
    public AnswerAdapter(Context context, int layoutId, List<RegisterAnswerBean.AnswerBean> datas, RegisterAnswerActivity.OptionIndexBean optionIndex, boolean submitted, boolean needReset, String type) {
        super(context, layoutId, datas);
        this.optionIndex = optionIndex;
        this.submitted = submitted;
        this.needReset = needReset;
        questionType = type;
    }
}
