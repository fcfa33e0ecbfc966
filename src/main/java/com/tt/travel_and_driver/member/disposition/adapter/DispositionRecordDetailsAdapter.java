/*
 * Renders an appeal's history as a vertical timeline, with one row per AppealDetails. Each row
 * gets a title, up to three text lines and a time label, chosen from the appeal status code. For a
 * submitted appeal with evidence, showEvidence fills a nested four-column grid through
 * DispositionDisplayPictureAdapter. Tapping a picture opens a preview, starting at that picture,
 * through GPreviewBuilder. convert reads the base adapter's items list to tell whether the current
 * row is the last one.
 */
package com.tt.travel_and_driver.member.disposition.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.previewlibrary.GPreviewBuilder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.databinding.ItemDispositionRecordDetailsBinding;
import com.tt.travel_and_driver.member.disposition.ImageViewInfo;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DispositionRecordDetailsAdapter extends CommonAdapter<DispositionRecordDetailsBean.AppealDetails> {

    public DispositionRecordDetailsAdapter(Context context, int layoutId, List<DispositionRecordDetailsBean.AppealDetails> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, DispositionRecordDetailsBean.AppealDetails bean, int position) {
        ItemDispositionRecordDetailsBinding mBinding = ItemDispositionRecordDetailsBinding.bind(holder.itemView);
        // The last item has no connecting line below it
        if (position == items.size() - 1) {
            mBinding.vDispositionTagLineVertical.setVisibility(View.GONE);
        }
        // The text lines start empty, so a branch that doesn't set text2 or text3 leaves those
        // views untouched below. text4 starts as the review-time label, which the pass and reject
        // branches keep.
        String title = "";
        String text1 = "";
        String text2 = "";
        String text3 = "";
        String text4 = "申诉审核时间：";
        String status = bean.getAppealStatus();
        LogUtils.d("申诉状态", status);
        // The literal comes first in each comparison, so a null status falls through to the else
        // branch. Status "0" (submitted) shows the problem, reason and description. The evidence
        // grid is built only when the evidence list is non-empty.
        if ("0".equals(status)) {
            title = "提交申诉";
            text1 = "问题分类：" + bean.getProblem();
            text2 = "申诉原因：" + bean.getReason();
            text3 = "申诉说明：" + bean.getDescription();
            if (ObjectUtils.isNotEmpty(bean.getEvidence())) {
                showEvidence(mBinding.rvDispositionDetailsUpdatePictureList, bean);
            }
            text4 = "申诉提交时间：";
        } else if ("01".equals(status)) {
            title = "等待审核";
            text1 = "平台预计在48小时内完成审核，请耐心等待";
            text4 = "申诉提交时间：";
        } else if ("1".equals(status)) {
            title = "申诉通过";
            text1 = "申诉结果：申诉审核成功";
            text2 = "结果说明：" + bean.getResultDesc();
            mBinding.tvDispositionDetailsTitle.setTextColor(context.getResources().getColor(R.color.blue_3D7BFB));
        } else if ("-1".equals(status)) {
            title = "申诉驳回";
            text1 = "申诉结果：申诉审核失败";
            text2 = "结果说明：" + bean.getResultDesc();
            mBinding.tvDispositionDetailsTitle.setTextColor(context.getResources().getColor(R.color.red_FC4C5A));
        } else {
            LogUtils.d("状态异常");
            text4 = "";
        }
        mBinding.tvDispositionDetailsTitle.setText(title);
        // The label chosen above is joined with bean.getTime(). For example, status "01" gives the
        // submit-time label followed by the time.
        mBinding.tvDispositionDetailsTime.setText(text4 + bean.getTime());
        mBinding.tvDispositionDetailsText1.setText(text1);
        // convert only switches these views to VISIBLE, and only when the matching text was set
        // above.
        if (StringUtils.isNotEmpty(text2)) {
            mBinding.tvDispositionDetailsText2.setVisibility(View.VISIBLE);
            mBinding.tvDispositionDetailsText2.setText(text2);
        }
        if (StringUtils.isNotEmpty(text3)) {
            mBinding.tvDispositionDetailsText3.setVisibility(View.VISIBLE);
            mBinding.tvDispositionDetailsText3.setText(text3);
        }
    }

    /**
     * Shows the evidence pictures in a grid and opens a preview when one is clicked.
     */
    public final void showEvidence(RecyclerView mRvDisplay, DispositionRecordDetailsBean.AppealDetails appealDetails) {
        // Four pictures per grid row.
        mRvDisplay.setLayoutManager(new GridLayoutManager(context, 4));
        // The preview list is built in the same order as the evidence URLs. This keeps a tapped
        // grid position equal to the preview index.
        List<ImageViewInfo> imageInfos = new ArrayList<>();
        for (String url : appealDetails.getEvidence()) {
            imageInfos.add(new ImageViewInfo(url));
        }
        // The evidence list itself is handed to the grid adapter as its data.
        MultiItemTypeAdapter<String> dispositionDisplayPictureAdapter = new DispositionDisplayPictureAdapter(
                context,
                R.layout.item_gv_filter_image,
                appealDetails.getEvidence());
        mRvDisplay.setAdapter(dispositionDisplayPictureAdapter);
        dispositionDisplayPictureAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The cast requires this adapter to be built with an Activity as its context. Any
                // other Context type makes the tap throw a ClassCastException.
                GPreviewBuilder.from((Activity) context)
                        .setData(imageInfos)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
}
