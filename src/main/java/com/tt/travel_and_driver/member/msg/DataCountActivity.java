/*
 * Shows driver statistics in two halves: amount, online hours and success count come from one
 * request, and two rating percentages come from a second. handleIntent fires both requests at
 * once. Each result arrives on its own annotated success callback, so the two halves fill in
 * independently and in either order. Only a statistics failure shows a retry prompt, and that
 * prompt re-issues just the statistics request; an appraisal failure is ignored.
 */
package com.tt.travel_and_driver.member.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityDataCountBinding;
import com.tt.travel_and_driver.main.bean.StatisticsBean;
import com.tt.travel_and_driver.main.service.StatisticsService;
import com.tt.travel_and_driver.member.msg.bean.AppraisalDataBean;
import com.tt.travel_and_driver.member.msg.service.AppraisalDataService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class DataCountActivity extends BaseNetPresenterActivity<ActivityDataCountBinding> {

    @NetService("StatisticsService")
    public StatisticsService mStatisticsService;
    @NetService("AppraisalDataService")
    public AppraisalDataService mAppraisalDataService;
    /**
     * Holds the last statistics payload received. It stays null until a successful response
     * carries data.
     */
    public StatisticsBean statistics;

    @Override
    public void handleIntent(Intent intent) {
        mStatisticsService.getStatistics();
        mAppraisalDataService.getAppraisalData();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setBarTitle("数据统计");
    }

    @NetCallBack(type = CallBackType.SUC, value = "AppraisalDataService")
    public void getAppraisalDataServiceSuc(String name, BaseDataBean<AppraisalDataBean> result) {
        if (ObjectUtils.isNotEmpty(result.getData())){
            AppraisalDataBean data = result.getData();
            // Each rate string has its last character dropped before parsing and is shown with one
            // decimal. For example, "4.56%" becomes 4.56 and is shown as "4.6".
            binding.numPerText.setText(String.format("%.1f",Float.parseFloat(data.getPoorRatingRate().substring(0,data.getPoorRatingRate().length()-1))));
            binding.comPerText.setText(String.format("%.1f",Float.parseFloat(data.getCustomerComplaintRate().substring(0,data.getCustomerComplaintRate().length()-1))));
        }
    }

    @SuppressLint({"DefaultLocale", "SetTextI18n"})
    @NetCallBack(type = CallBackType.SUC, value = "StatisticsService")
    public void getStatisticsServiceSuc(String name, BaseDataBean<StatisticsBean> result) {
        statistics = NetUtil.converObj(result);
        if (statistics != null) {
            long time = statistics.getOnlineTime();
            // Online time is divided by 3600.0 to give hours as a fraction. For example, 5400
            // gives 1.5, which is shown as "1.5".
            double hours = time / 3600.0;
            binding.amountText.setText(statistics.getAmount() + "");
            binding.hourText.setText(String.format("%.1f",hours));
            binding.numText.setText(statistics.getSuccessNum() + "");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Retry handler for the error prompt. It re-requests only the statistics, and the result comes
     * back through the same callbacks.
     */
    private boolean retryStatistics(View view) {
        mStatisticsService.getStatistics();
        return false;
    }

    @NetCallBack(type = CallBackType.FAIL, value = "AppraisalDataService")
    public void getAppraisalDataServiceFail(String name, String... results) {

    }

    @NetCallBack(type = CallBackType.FAIL, value = "StatisticsService")
    public void getStatisticsServiceFail(String name, String... results) {
        // The second failure string is used as the prompt text.
        showNetErrorPrompt(results[1],this::retryStatistics);
    }

    @Override
    public ActivityDataCountBinding createBinding() {
        return ActivityDataCountBinding.inflate(LayoutInflater.from(this));
    }

}
