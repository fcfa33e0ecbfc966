/*
 * Pages through the notices of one message category and opens a tapped notice in
 * NoticeDetailActivity. handleIntent reads the category and binds the adapter to the notices list.
 * initData then sends the opening request, and each tap on the more button requests the next page.
 * Results come back through the annotated success and failure callbacks, which append to that same
 * list and clear the isLoadingMore flag that loadMore sets, so only one page request is pending at
 * a time.
 */
package com.tt.travel_and_driver.notice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityNoticeListBinding;
import com.tt.travel_and_driver.notice.adapter.NoticeListAdapter;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;
import com.tt.travel_and_driver.notice.service.NoticeListService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class NoticeListActivity extends BasePageNetPresenterActivity<ActivityNoticeListBinding> {
    @NetService("NoticeListService")
    public NoticeListService mNoticeListService;

    public String messageCategory;
    /**
     * The adapter holds this same list, so appending here and notifying the adapter is how new
     * rows appear.
     */
    public List<NoticeListBean> notices = new ArrayList<>();
    public NoticeListAdapter adapter;

    @Override
    public ActivityNoticeListBinding createBinding() {
        return ActivityNoticeListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleIntent(Intent intent) {
        initGoBack();
        setBarTitle("消息");

        // This is the category chosen on NoticeTypeActivity, and it is sent with every page
        // request.
        messageCategory = intent.getStringExtra("messageCategory");

        binding.rvNoticeList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoticeListAdapter(activity, R.layout.item_notice_list, notices);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(activity, R.drawable.inset_recyclerview_divider));
        binding.rvNoticeList.addItemDecoration(divider);
        binding.rvNoticeList.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, NoticeDetailActivity.class);
                // The position indexes notices directly because the adapter shows that same list
                // in the same order.
                intent.putExtra("noticeBean", (Parcelable) notices.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvNoticeListMore.setOnClickListener(this::loadMore);

        // pageNum and pageSize come from the paging base class, and this first request uses the
        // current page number.
        mNoticeListService.getNoticeList(pageNum, pageSize, messageCategory);
    }

    private void loadMore(View v) {
        // Taps while a request is pending are ignored, so no page number is skipped. For example,
        // pageNum 1 becomes 2, and the flag stays set until a callback for page 2 arrives.
        if (!isLoadingMore) {
            pageNum++;
            isLoadingMore = true;
            mNoticeListService.getNoticeList(pageNum, pageSize, messageCategory);
        }
    }

    @NetCallBack(value = "NoticeListService", type = CallBackType.FAIL)
    public void getNoticeListServiceFail(String url, String... params) {
        // the failed page, the first one too, is asked for again at the next tap
        pageNum--;
        isLoadingMore = false;
        // The second callback parameter is shown to the user as the error text.
        ToastUtils.showLong(params[1]);
    }

    @NetCallBack(value = "NoticeListService", type = CallBackType.SUC)
    public void getNoticeListServiceSuc(String url, BaseDataBean<BasePageBean<NoticeListBean>> bean) {
        // The flag is cleared first, so a later tap can load again even when this page came back
        // empty.
        isLoadingMore = false;
        if (ObjectUtils.isNotEmpty(bean.getData())
                && ObjectUtils.isNotEmpty(bean.getData().getList())) {
            notices.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
        } else {
            // An empty or missing page is taken as the end of the data, and the more button is
            // hidden so no further pages are requested.
            ToastUtils.showLong("暂无更多数据");
            binding.tvNoticeListMore.setVisibility(View.GONE);
        }
    }
}
