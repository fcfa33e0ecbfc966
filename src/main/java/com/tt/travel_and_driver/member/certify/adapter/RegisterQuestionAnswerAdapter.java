/*
 * Renders each question with a numbered title and a nested option list whose AnswerAdapter is
 * rebuilt on every bind over that question's shared OptionIndexBean. Option taps come back through
 * the callback and rebind only that question's row. Submitting or retrying goes through
 * notifyDataForSubmitAnswer, which either marks selected options as correct or wrong or arms a
 * one-time reset, then rebinds all rows. resetPositions records which questions have been tapped
 * since the last retry, so a later rebind does not arm the reset for them again.
 */
package com.tt.travel_and_driver.member.certify.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemRegisterQuestionAnswerBinding;
import com.tt.travel_and_driver.member.certify.RegisterAnswerActivity;
import com.tt.travel_and_driver.member.certify.bean.RegisterAnswerBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RegisterQuestionAnswerAdapter extends CommonAdapter<RegisterAnswerBean> {

    /**
     * Holds only the most recently built nested adapter.
     */
    public AnswerAdapter answerAdapter;
    public boolean submitted = false;
    public boolean needReset = false;
    /**
     * Questions tapped since the last retry; cleared when a retry is armed.
     */
    private final Set<Integer> resetPositions = new HashSet<>();
    public List<RegisterAnswerActivity.OptionIndexBean> optionIndexList;

    public RegisterQuestionAnswerAdapter(Context context, int layoutId, List<RegisterAnswerBean> datas, List<RegisterAnswerActivity.OptionIndexBean> list) {
        super(context, layoutId, datas);
        optionIndexList = list;
    }

    private void updateOptionIndex(int position, RegisterAnswerActivity.OptionIndexBean optionIndex) {
        // 更新当前项的答案状态，并刷新界面
        optionIndexList.set(position, optionIndex);
        resetPositions.add(position); // 记录该题已重置
        notifyItemChanged(position);
    }

    @Override
    public void convert(ViewHolder holder, RegisterAnswerBean registerAnswerBean, int position) {
        // 注意：这里的 bind 的是 RegisterQuestionAnswerAdapter 持有的布局
        ItemRegisterQuestionAnswerBinding binding = ItemRegisterQuestionAnswerBinding.bind(holder.itemView);
        StringBuilder sb = new StringBuilder();
        // Numbering starts at 1, so row 0 is titled "1.".
        sb.append((position + 1) + ".");
        sb.append(registerAnswerBean.getQuestion());
        // 题目类型
        if (registerAnswerBean.getType().equals("single")) {
            sb.append("(单选)");
        } else if (registerAnswerBean.getType().equals("multi")) {
            sb.append("(多选)");
        } else {
            LogUtils.d("异常题类型～～");
        }
        // 题干内容
        binding.tvRegisterQuestionTitle.setText(sb.toString());
        // 每次绑定都创建一个新的 AnswerAdapter
        answerAdapter = new AnswerAdapter(context, R.layout.item_register_answer, registerAnswerBean.options, optionIndexList.get(position), submitted, needReset && !resetPositions.contains(position), registerAnswerBean.getType());
        binding.rvRegisterAnswerList.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRegisterAnswerList.setAdapter(answerAdapter);
        LogUtils.d("数据---渲染", position, registerAnswerBean.toString());
        // 设置回调以更新对应的 OptionIndexBean
        answerAdapter.setSingleResultCallBack(optionIndex -> {
            // The position is captured at bind time, so the callback updates this question's row.
            updateOptionIndex(position, optionIndex);
        });
    }

    public void notifyDataForSubmitAnswer(boolean submitted) {
        this.submitted = submitted;
        if (submitted) {
            for (RegisterAnswerActivity.OptionIndexBean optionIndex : optionIndexList) {
                // For example, correct [1] with selected [1,3] sets state 1 to 2 and state 3 to 3;
                // unselected options keep their state.
                for (int i = 0; i < optionIndex.selectedIndexes.size(); i++) {
                    int selectedPosition = optionIndex.selectedIndexes.get(i);
                    if (optionIndex.correctIndexes.contains(selectedPosition)) {
                        // 将所选项中的正确项的状态设置为 2
                        optionIndex.resultStates.set(selectedPosition, 2);
                    } else {
                        // 将所选项中的错误项的状态设置为 3
                        optionIndex.resultStates.set(selectedPosition, 3);
                    }
                }
            }
            // 提交后不清除选择
            needReset = false;
        } else {
            // 重新答题时，下次点击先清除选择
            needReset = true;
            // Clearing lets every question's first tap after this retry wipe its old selection
            // once more.
            resetPositions.clear();
        }
        // 在循环结束后通知数据集已经改变
        this.notifyDataSetChanged();
    }
}
