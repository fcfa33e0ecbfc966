/*
 * Binds one disposal record to a list row. It turns the disposal type code into a content line,
 * marks the row closed or pending from its status code, and fills in the related violation and the
 * two time lines. The CommonAdapter base calls convert once for each position, passing that
 * position's bean.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemDispositionAllRecordBinding;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;

import java.util.List;

public class DispositionAllRecordAdapter extends CommonAdapter<DispositionRecordBean> {
    public DispositionAllRecordAdapter(Context context, int layoutId, List<DispositionRecordBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, DispositionRecordBean bean, int position) {
        // A new binding is taken from the row's itemView on every bind, so no binding is cached on
        // the holder.
        ItemDispositionAllRecordBinding mBinding = ItemDispositionAllRecordBinding.bind(holder.itemView);
        switch (bean.getDisposalType()) {
            case "I":
                mBinding.tvDisposalContent.setText("处罚金额：" + bean.getDisposalAmount() + "元");
                break;
            case "II":
                mBinding.tvDisposalContent.setText("教育");
                break;
            case "III":
                mBinding.tvDisposalContent.setText("扣服务分：" + bean.getDisposalAmount() + "分");
                break;
            default:
                mBinding.tvDisposalContent.setText("");
                break;
        }
        mBinding.tvViolationId.setText("关联违规：" + bean.getViolationId());
        // Statuses 4, 5 and 6 mean the disposal is closed
        if (bean.getDisposalStatus().equals("6") || bean.getDisposalStatus().equals("5") || bean.getDisposalStatus().equals("4")) {
            mBinding.tvDisposalStatus.setText("已关闭");
            mBinding.tvDisposalStatus.setTextColor(context.getResources().getColor(R.color.black_323854));
            mBinding.tvDisposalStatus.setBackgroundResource(R.drawable.bg_gray_five_e8ebf3);
        } else {
            mBinding.tvDisposalStatus.setText("待处理");
            mBinding.tvDisposalStatus.setTextColor(context.getResources().getColor(R.color.blue_3D7BFB));
            mBinding.tvDisposalStatus.setBackgroundResource(R.drawable.bg_blue_five_ecf2fe);
        }
        // Both times are printed exactly as the bean returns them, after a fixed label, with no
        // formatting.
        mBinding.tvHandleTime.setText("执行时间：" + bean.getHandleTime());
        mBinding.tvLatestHandleTime.setText("最晚执行时间：" + bean.getLatestHandleTime());
    }
}
