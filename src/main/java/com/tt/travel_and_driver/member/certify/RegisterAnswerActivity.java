/*
 * Runs a scored quiz over two parallel lists, answerList and optionIndexList, which must stay
 * index-aligned because the adapter reads both by the same position. handleIntent requests the
 * question bank and wires the adapter, and the success callback fills both lists. As the user
 * taps, the adapter edits each question's OptionIndexBean in place. Submitting marks every
 * selected option through the adapter, then scores 10 points per exactly matched question. A score
 * of 60 or more posts a pass result; a lower score offers a retry that re-arms the adapter. Each
 * failure callback shows a prompt whose retry re-issues the same request.
 */
package com.tt.travel_and_driver.member.certify;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityRegisterAnswerBinding;
import com.tt.travel_and_driver.member.certify.adapter.RegisterQuestionAnswerAdapter;
import com.tt.travel_and_driver.member.certify.bean.RegisterAnswerBean;
import com.tt.travel_and_driver.member.certify.service.CertifyExamineService;
import com.tt.travel_and_driver.member.certify.service.ExaminationQuestionsService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class RegisterAnswerActivity extends BaseNetPresenterActivity<ActivityRegisterAnswerBinding> {

    @NetService("CertifyExamineService")
    public CertifyExamineService examineService;

    @NetService("ExaminationQuestionsService")
    public ExaminationQuestionsService questionsService;

    public RegisterQuestionAnswerAdapter adapter;

    /**
     * Element i belongs to answerList element i; both are appended together in the success
     * callback.
     */
    public final List<OptionIndexBean> optionIndexList = new ArrayList<>();
    public final List<RegisterAnswerBean> answerList = new ArrayList<>();
    /**
     * Recomputed from zero on every submit.
     */
    public int score = 0;

    /**
     * 答题信息的封装类
     */
    public static class OptionIndexBean {
        public List<Integer> selectedIndexes;  // 已选择选项的下标
        public List<Integer> correctIndexes;   // 正确选项的下标
        /**
         * Built with Arrays.asList, so the list has a fixed length of four: set works but add or
         * remove would throw, and only option positions 0 to 3 can be recorded.
         */
        public List<Integer> resultStates;     // 答题状态，未选0，作答前已选1，正确2，错误3
    }

    @Override
    public ActivityRegisterAnswerBinding createBinding() {
        return ActivityRegisterAnswerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        // 请求题库
        questionsService.getExaminationQuestions();
        // The adapter receives the activity's own list instances, so rows appended later by the
        // success callback appear once it calls notifyDataSetChanged.
        adapter = new RegisterQuestionAnswerAdapter(activity, R.layout.item_register_question_answer, answerList, optionIndexList);
        binding.rvRegisterAnswerList.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvRegisterAnswerList.setAdapter(adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 标题栏
        initGoBack(R.drawable.sv_ic_arrow_left_white);
        // 提交答案
        binding.btnChargeCenterChargeClick.setOnClickListener(this::submitAnswers);
    }

    private void submitAnswers(View view) {
        // 刷新数据，展示正确答案
        adapter.notifyDataForSubmitAnswer(true);
        score = 0;
        // 遍历 optionIndexList，计算得分
        for (int i = 0; i < optionIndexList.size(); i++) {
            OptionIndexBean bean = optionIndexList.get(i);
            // Exact set match. For example, correct [0,2] with selected [0,2] scores, but selected
            // [0] fails the second containsAll. An empty selection never scores, even when
            // correctIndexes is empty.
            boolean isCorrect = !bean.selectedIndexes.isEmpty() && bean.correctIndexes.containsAll(bean.selectedIndexes)
                                && bean.selectedIndexes.containsAll(bean.correctIndexes);
            if (isCorrect) {
                score += 10;
            }
        }
        // For example, with ten questions at least six must match exactly.
        if (score >= 60) {
            submitExamineResult();
        } else {
            showMsgConfirmPrompt("您考试未通过，请重新答题", "重新答题", this::retryAnswer);
        }
    }

    /**
     * 从 correctAnswer 字符串中解析出正确答案的索引列表
     */
    public final List<Integer> parseAnswerIndexes(String correctAnswer) {
        List<Integer> indexes = new ArrayList<>();
        // Each letter found anywhere in the string adds its index, always in A to D order. For
        // example, "CA" gives [0,2]. Repeated letters add once, lowercase and other letters are
        // ignored, and a null answer would throw here.
        if (correctAnswer.contains("A")) indexes.add(0);
        if (correctAnswer.contains("B")) indexes.add(1);
        if (correctAnswer.contains("C")) indexes.add(2);
        if (correctAnswer.contains("D")) indexes.add(3);
        return indexes;
    }

    /**
     * 获取题库
     */
    @NetCallBack(type = CallBackType.SUC, value = "ExaminationQuestionsService")
    public void getExaminationQuestionsServiceSuc(String url, BaseDataBean<List<RegisterAnswerBean>> baseDataBean) {
        for (int i = 0; i < baseDataBean.getData().size(); i++) {
            RegisterAnswerBean registerAnswerBean = baseDataBean.getData().get(i);
            try {
                // json 转成对象要使用 TypeToken 完整的类型信息，而不是 List<RegisterAnswerBean.AnswerBean>().getClass()。得到的是 ArrayList 类型
                registerAnswerBean.options = GsonUtils.fromJson(registerAnswerBean.getOption(), new TypeToken<List<RegisterAnswerBean.AnswerBean>>() {}.getType());
            } catch (Exception e) {
                e.printStackTrace();
                // A question whose options fail to parse is skipped before either list is
                // appended, which keeps the two lists aligned.
                continue;
            }
            answerList.add(registerAnswerBean);
            // 初始化答题情况
            OptionIndexBean optionIndexBean = new OptionIndexBean();
            optionIndexBean.selectedIndexes = new ArrayList<>();
            // 解析正确答案的索引列表
            optionIndexBean.correctIndexes = parseAnswerIndexes(registerAnswerBean.getAnswer());
            // One zero per option position, for four options at most.
            optionIndexBean.resultStates = Arrays.asList(0, 0, 0, 0);
            optionIndexList.add(optionIndexBean);
        }

        // 通知更新
        adapter.notifyDataSetChanged();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "ExaminationQuestionsService")
    public void getExaminationQuestionsServiceFail(String url, String... params) {
        // Uses the second parameter as the message, so at least two parameters must arrive.
        showNetErrorPrompt(params[1], this::retryLoadQuestions);
    }

    private boolean retryLoadQuestions(View view) {
        questionsService.getExaminationQuestions();
        return false;
    }

    private boolean retryAnswer(View view) {
        // Passing false makes the next tap on each question clear its old selection first; states
        // marked on submit stay visible until that question is tapped again.
        adapter.notifyDataForSubmitAnswer(false);
        return false;
    }

    public final void submitExamineResult() {
        TravelRequest travelRequest = new TravelRequest();
        // Only the pass flag "true" is sent; the score itself is not part of the request.
        travelRequest.add("result", "true");
        examineService.postExamineResult(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    private boolean retrySubmitResult(View view) {
        submitExamineResult();
        return false;
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifyExamineService")
    public void getCertifyExamineServiceSuc(String params, BaseDataBean<Object> baseDataBean) {
        // 成功后的事件
        ToastUtils.showShort("考试通过");
        goActivity(CertifyingActivity.class);
        // Closes every other activity, including this one, so back navigation does not return to
        // the quiz.
        ActivityUtils.finishOtherActivities(CertifyingActivity.class);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyExamineService")
    public void getCertifyExamineServiceFail(String params, String... descript) {
        // As with the question-bank failure, the second description entry is the message and the
        // retry resubmits the result.
        showNetErrorPrompt(descript[1], this::retrySubmitResult);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
