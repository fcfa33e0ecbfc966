/*
 * Binds reward-activity records into recommendation rows. For each RewardBean, convert builds a
 * date and time caption, picks label texts and counter fields by the record's type string, and
 * writes them into the row through styled spans. The showTimeRange flag decides how the caption is
 * split. When it is set, the dates and the clock times go into two separate views. When it is
 * clear, both go into the date view. The three format helpers slice fixed character positions out
 * of startDate and endDate, so both strings must be laid out like "yyyy-MM-dd HH:mm" and hold at
 * least 16 characters.
 */
package com.tt.travel_and_driver.main.adapter;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemActivityRecommendBinding;
import com.tt.travel_and_driver.main.bean.RewardBean;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.List;

public class ActivityRecommendAdapter extends CommonAdapter<RewardBean> {

    /**
     * Read on every convert call, so changing it affects only rows bound after the change.
     */
    public boolean showTimeRange;

    public ActivityRecommendAdapter(Context context, int layoutId, List<RewardBean> datas,boolean showTimeRange) {
        super(context, layoutId, datas);
        this.showTimeRange = showTimeRange;
    }

    @Override
    public void convert(ViewHolder holder, RewardBean rewardBean, int posision) {
        ItemActivityRecommendBinding binding = ItemActivityRecommendBinding.bind(holder.itemView);
        if (rewardBean == null)
            return;
        String time = "";
        String timeRange = "";
        // With the flag set, the time view gets "HH:mm-HH:mm" and the date view gets
        // "MM.dd-MM.dd". Without it, the time view stays empty and the date view gets "MM.dd
        // HH:mm-MM.dd HH:mm".
        if (showTimeRange){
            time = formatTimeRange(rewardBean);
            timeRange = formatDateRange(rewardBean);
        }else {
            timeRange = formatDateTimeRange(rewardBean);
        }
        // Every field starts empty, so a type that matches no case below leaves the progress,
        // description and amount texts blank.
        String tag = "";//今日标签
        String totalType = "";//上部进度类型
        String totalNum = "";// 分子
        String totalRoof = "";//分母
        String bottom = "";//下部描述
        String bottomAmount = "";//下部最高可领金额
        String bottomAmountUnit = "";//下部单位
        String amount = "";//今日数值
        binding.tvActivityRecommendDate.setText(timeRange);
        binding.tvActivityRecommendDate.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvActivityRecommendTime.setText(time);
        binding.tvActivityRecommendTime.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvActivityRecommendName.setText(rewardBean.getTitle());
        binding.tvActivityRecommendName.setTypeface(Typeface.DEFAULT_BOLD);
        // Only activityType "1" gets the daily label; any other value, null included, gets the
        // cycle label.
        if ("1".equals(rewardBean.getActivityType())) {
            binding.tvActivityRecommendType.setText("每日");
        } else {
            binding.tvActivityRecommendType.setText("周期");
        }
        // getType() must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (rewardBean.getType()) {
            case "Completion_award": //完成单量奖励
                totalNum = rewardBean.getCompletionOrder();
                bottomAmount = rewardBean.getHighestAvailable();
                totalRoof = rewardBean.getCompletionTargetNumber();
                totalType = "进度";
                bottom = "达到一定单量，最高可得";
                amount = rewardBean.getObtainingAmount();
                bottomAmountUnit = "元";
                tag = "今日获得";
                break;
            // This case sets no totalRoof and no bottomAmount, so the progress line shows a bare
            // count and the description carries no amount.
            case "Free_commission_award": //活动免佣
                totalNum = rewardBean.getFreeCommissionOrder();
                bottom = "免佣单数无上限";
                amount = rewardBean.getCompletedOrder();
                tag = "今日免佣";
                bottomAmountUnit = "单";
                totalType = "总计";
                break;
            case "Newcomer_award":
                totalNum = rewardBean.getNewcomerCurrentNumber();
                bottomAmount = rewardBean.getHighestAvailable();
                totalRoof = rewardBean.getNewcomerTargetNumber();
                totalType = "进度";
                bottom = "达到一定单量，最高可得";
                amount = rewardBean.getObtainingAmount();
                bottomAmountUnit = "元";
                tag = "今日获得";
                break;
            case "Pull_new_award"://拉新奖励
            case "Driver_Pull_Driver":
            case "Driver_Pull_Passenger":
                totalType = "总计";
                totalNum = rewardBean.getPullNewInvitationNumber();
                bottom = "邀好友赚大钱";
                amount = rewardBean.getObtainingAmount();
                tag = "今日获得";
                bottomAmountUnit = "元";
                break;
        }
        binding.tvActivityRecommendOrderCompleteTitle.setText(totalType);
        // For example, completionOrder "3" and target "10" render "完成3/共10", with only the "/共10"
        // span in gray.
        SpanUtils with = SpanUtils.with(binding.tvActivityRecommendOrderCompleteNum).append("完成" + totalNum);
        if (StringUtils.isNotEmpty(totalRoof)) {
            with.append("/共"+totalRoof).setForegroundColor(ColorUtils.getColor(R.color.gray_AEB7C8));
        }
        with.create();
        // The blue amount with "元" is appended only when bottomAmount is non-empty, which only the
        // completion and newcomer cases set.
        SpanUtils description = SpanUtils.with(binding.tvActivityRecommendDescription).append(bottom);
        if (StringUtils.isNotEmpty(bottomAmount)) {
            description.append(bottomAmount+"元").setForegroundColor(ColorUtils.getColor(R.color.blue_3D7BFB));
        }
        description.create();
        // Each setter styles the span appended just before it, so only the amount is 27dp, bold
        // and blue; the tag and the unit keep the view's default style.
        SpanUtils.with(binding.tvActivityRecommendOrderCount).append(tag).append(amount).setFontSize(27,true).setForegroundColor(ColorUtils.getColor(R.color.blue_3D7BFB)).setBold().append(bottomAmountUnit).create();
    }

    /**
     * substring(5,10) takes "MM-dd" out of "yyyy-MM-dd...", and the dashes become dots, giving
     * "MM.dd-MM.dd".
     */
    public final String formatDateRange (RewardBean bean){
        return bean.getStartDate().substring(5,10).replace("-",".")+"-"+bean.getEndDate().substring(5,10).replace("-",".");
    }

    /**
     * substring(5,16) keeps "MM-dd HH:mm", so the result reads "MM.dd HH:mm-MM.dd HH:mm".
     */
    public final String formatDateTimeRange (RewardBean bean){
        return bean.getStartDate().substring(5,16).replace("-",".")+"-"+bean.getEndDate().substring(5,16).replace("-",".");
    }

    /**
     * substring(11,16) keeps only "HH:mm" from each end, giving "HH:mm-HH:mm".
     */
    public final String formatTimeRange (RewardBean bean){
        return bean.getStartDate().substring(11,16)+"-"+bean.getEndDate().substring(11,16);
    }
}
