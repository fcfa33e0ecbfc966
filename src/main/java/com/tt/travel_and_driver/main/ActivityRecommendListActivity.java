/*
 * Shows the driver's reward activities in a list, with today's summed reward above it. Opening the
 * screen requests the list. On success the items are appended to the rewards list the adapter was
 * built with, the total is recomputed from the same response and the adapter is refreshed. Tapping
 * an item opens InteroperableWebActivity with the item's id and a page chosen by its type.
 */
package com.tt.travel_and_driver.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityActivityRecommendListBinding;
import com.tt.travel_and_driver.main.adapter.ActivityRecommendAdapter;
import com.tt.travel_and_driver.main.bean.RewardBean;
import com.tt.travel_and_driver.main.service.RewardListService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class ActivityRecommendListActivity extends BaseNetPresenterActivity<ActivityActivityRecommendListBinding> {

    /**
     * Network callbacks are routed to methods annotated with this same service name.
     */
    @NetService("RewardListService")
    public RewardListService rewardListService;

    public ActivityRecommendAdapter adapter;
    /**
     * Shared between the adapter and the click handler, which looks items up by adapter position.
     */
    public List<RewardBean> rewards=new ArrayList();

    @Override
    public void handleIntent(Intent intent) {
        //活动列表
        rewardListService.getRewardList();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        applyTranslucentStatusBar();
        setBarTitle("活动奖励");
        initGoBack();

        // The adapter receives the same rewards list that the success callback fills later.
        adapter=new ActivityRecommendAdapter(activity,R.layout.item_activity_recommend_list,rewards,true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent(activity, InteroperableWebActivity.class);
                intent.putExtra("title","活动详情");
                intent.putExtra("activityId",rewards.get(position).getId());


                // Each reward type maps to its own detail page; Newcomer_award and
                // Free_commission_award share one page, and any other type leaves url as an empty
                // string.
                String type=rewards.get(position).getType();
                String url="";
                switch (type){
                    case "Pull_new_award":
                        url="http://docs.example/sls.html";
                        break;
                    case "Driver_Pull_Driver":
                        url="http://docs.example/driverPullDriver.html";
                        break;
                    case "Driver_Pull_Passenger":
                        url="http://docs.example/driverPullPassenger.html";
                        break;
                    case "Completion_award":
                        url="http://docs.example/wandan.html";
                        break;
                    case "Newcomer_award":
                    case "Free_commission_award":
                        url="http://docs.example/mianyxinr.html";
                        break;

                }

                intent.putExtra("url",url);
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @NetCallBack(value = "RewardListService", type = CallBackType.SUC)
    public void getRewardListServiceSuc(String method, BaseDataBean<List<RewardBean>> baseDataBean) {
        // With no data, a toast appears and the total label and list stay unchanged.
        if(CollectionUtils.isEmpty(baseDataBean.getData())){
            ToastUtils.showLong("暂无活动");
            return;
        }
        // The total counts only this response, while the list below keeps any items added earlier.
        showTotalReward(baseDataBean);
        // Appends rather than replaces, so a second successful call would show items twice.
        rewards.addAll(baseDataBean.getData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Sums obtainingAmount over all items as decimals, skipping empty ones, and shows it as a plain decimal.
     * Example: "1.5", "", "2" gives 3.5. A non-empty amount must be numeric or parseDouble throws.
     */
    public final void showTotalReward(BaseDataBean<List<RewardBean>> baseDataBean) {
        BigDecimal sum=BigDecimal.ZERO;
        for (RewardBean rewardBean : baseDataBean.getData()) {
            if(!StringUtils.isEmpty(rewardBean.getObtainingAmount())){
                sum = sum.add(BigDecimal.valueOf(Double.parseDouble(rewardBean.getObtainingAmount())));
            }
        }

        // Builds one label in three parts, with only the sum drawn in blue; e.g. a sum of 3.5
        // shows as the prefix, "3.5" in blue, then the unit.
        SpanUtils.with(binding.tvTotalReward)
                .append("今日总奖金")
                .append(sum.toPlainString()).setForegroundColor(ColorUtils.getColor(R.color.blue_3D7BFB))
                .append("元")
                .create();
    }

    @NetCallBack(value = "RewardListService", type = CallBackType.FAIL)
    public void getRewardListServiceFail(String method, String... msg) {
        // Shows the second error string as the message, so a failure must deliver at least two
        // strings.
        ToastUtils.showLong(msg[1]);

    }

    @Override
    public ActivityActivityRecommendListBinding createBinding() {
        return ActivityActivityRecommendListBinding.inflate(LayoutInflater.from(activity));
    }
}
