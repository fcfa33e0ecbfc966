/*
 * Shows one notice passed in as a Parcelable extra by the list screen: its title, its push time,
 * and either its text or, for non-text content, a vertical list of images. All set-up happens in
 * handleIntent, and initData has nothing to do because this screen makes no network call.
 */
package com.tt.travel_and_driver.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityNoticeDetailBinding;
import com.tt.travel_and_driver.notice.adapter.NoticeDetailAdapter;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;

import java.util.Arrays;
import java.util.List;

public class NoticeDetailActivity extends BaseNetPresenterActivity<ActivityNoticeDetailBinding> {
    public NoticeListBean noticeBean;

    @Override
    public ActivityNoticeDetailBinding createBinding() {
        return ActivityNoticeDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        binding.rvNoticeDetailList.setLayoutManager(new LinearLayoutManager(activity));
        // This must be read before the lines below, which dereference it; the key matches the one
        // NoticeListActivity puts.
        noticeBean = intent.getParcelableExtra("noticeBean");

        binding.ivNoticeDetailBackBar.setOnClickListener(this::onBackClick);
        binding.tvNoticeDetailTitleBar.setText(noticeBean.getMessageName());
        binding.tvNoticeDetailTitle.setText(noticeBean.getMessageName());
        // The push time string is parsed to a Date and reformatted to minute precision.
        binding.tvNoticeDetailTime.setText(TimeUtils.date2String(TimeUtils.string2Date(noticeBean.getPushTime()),
                "yyyy-MM-dd HH:mm"));
        // 1文字，其他为图片
        if ("1".equals(noticeBean.getContentType())) {
            binding.tvNoticeDetailSubtitle.setText(noticeBean.getPushContent());
            binding.tvNoticeDetailSubtitle.setVisibility(View.VISIBLE);
            binding.rvNoticeDetailList.setVisibility(View.GONE);
        } else {
            // Non-text content holds comma-separated image URLs, so "a.jpg,b.jpg" gives two rows,
            // each rendered by NoticeDetailAdapter.
            List<String> pushContent = Arrays.asList(noticeBean.getPushContent().split(","));
            binding.tvNoticeDetailSubtitle.setVisibility(View.GONE);
            binding.rvNoticeDetailList.setVisibility(View.VISIBLE);
            binding.rvNoticeDetailList.setAdapter(new NoticeDetailAdapter(activity,R.layout.item_notice_detail_list,pushContent));
        }
    }

    private void onBackClick(View v){
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
