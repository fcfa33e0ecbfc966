/*
 * Binds one violation to a row of the appeal list. The row shows the violation type, issue time
 * and id, plus a tag whose text and colours depend on whether an appeal is allowed now. When an
 * appeal is allowed, the tag shows the remaining appeal count in blue. Otherwise it shows the
 * reason the bean gives in red.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.content.Context;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemDispositionAndAppealBinding;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealBean;

import java.util.List;

public class DispositionAppealAdapter extends CommonAdapter<DispositionAppealBean> {

    public DispositionAppealAdapter(Context context, int layoutId, List<DispositionAppealBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, DispositionAppealBean bean, int position) {
        ItemDispositionAndAppealBinding mBinding = ItemDispositionAndAppealBinding.bind(holder.itemView);
        mBinding.tvViolationType.setText("违规：" + bean.getViolationType());
        // "1" means the violation can currently be appealed
        if (bean.getCurrentSupportAppeal().equals("1")) {
            mBinding.tvAppealTag.setText("可申诉次数：" + bean.getRemainingAppeals());
            mBinding.tvAppealTag.setTextColor(context.getResources().getColor(R.color.blue_3D7BFB));
            mBinding.tvAppealTag.setBackgroundResource(R.drawable.bg_blue_five_dfe6fc);
        } else {
            mBinding.tvAppealTag.setText(bean.getNonAppealReason());
            mBinding.tvAppealTag.setTextColor(context.getResources().getColor(R.color.red_FC4C5A));
            mBinding.tvAppealTag.setBackgroundResource(R.drawable.bg_red_five_ffebed);
        }
        mBinding.tvViolationTime.setText("下发时间：" + bean.getViolationTime());
        // The bean's id is the value shown as the violation number.
        mBinding.tvViolationId.setText("违规编号：" + bean.getId());
    }
}
