/*
 * Lists message categories with their latest notice and an unread marker, and opens
 * NoticeListActivity for the tapped category. The list is fetched in onResume rather than
 * initData, so it reloads each time the screen comes back to the front, for instance after reading
 * notices. A success replaces the contents of types in place, which is the same list the adapter
 * holds, and failures are ignored.
 */
package com.tt.travel_and_driver.notice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityNoticeTypeBinding;
import com.tt.travel_and_driver.notice.adapter.NoticeTypeAdapter;
import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;
import com.tt.travel_and_driver.notice.service.NoticeTypeService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class NoticeTypeActivity extends BaseNetPresenterActivity<ActivityNoticeTypeBinding> {
    @NetService("NoticeTypeService")
    public NoticeTypeService mNoticeTypeService;

    /**
     * This list is owned here and passed to the adapter, which renders from it directly.
     */
    public List<NoticeTypeBean> types = new ArrayList<>();
    public NoticeTypeAdapter adapter;

    @Override
    public ActivityNoticeTypeBinding createBinding() {
        return ActivityNoticeTypeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        initGoBack();
        setBarTitle("消息");

        binding.rvNoticeType.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoticeTypeAdapter(activity, R.layout.item_notice_type, types);
        binding.rvNoticeType.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The category value is the extra that NoticeListActivity reads in handleIntent
                // under the same key.
                goActivity(NoticeListActivity.class, "messageCategory",
                        types.get(position).getMessageCategory());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on first display, since onResume follows creation.
        mNoticeTypeService.getNoticeType();
    }

    @NetCallBack(value = "NoticeTypeService", type = CallBackType.FAIL)
    public void getNoticeTypeServiceFail(String url, String... params) {}

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "NoticeTypeService", type = CallBackType.SUC)
    public void getNoticeTypeServiceSuc(String url, BaseDataBean<List<NoticeTypeBean>> bean) {
        // Empty or null data also leaves the current rows in place rather than clearing them.
        if (ObjectUtils.isNotEmpty(bean.getData())) {
            // Clearing before adding keeps repeated resumes from duplicating rows.
            types.clear();
            types.addAll(bean.getData());
            adapter.notifyDataSetChanged();
        }
    }
}
