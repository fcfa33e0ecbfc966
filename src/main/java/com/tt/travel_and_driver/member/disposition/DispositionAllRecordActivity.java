/*
 * Paged list of disposal records. handleIntent sets up the title bar and requests page 1,
 * pull-to-refresh reloads page 1, and load-more asks for the next page, all through
 * allRecordService. Responses arrive in the two @NetCallBack methods, which check the inherited
 * isRefreshing flag to tell a reload from a load-more. A reload replaces the list and a load-more
 * appends to it. pageNum, pageSize, isRefreshing and throwUtil are inherited and shared by all
 * these methods.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityDispositionAllRecordBinding;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionAllRecordAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionAllRecordService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 所有处置记录
 */

public class DispositionAllRecordActivity extends BasePageNetPresenterActivity<ActivityDispositionAllRecordBinding>{

    @Override
    public void handleIntent(Intent intent) {
        setBarTitle("全部处置记录");
        initGoBack();
        initThrowUtil();
        // The response callbacks use recordAdapter from initData, so that adapter must exist
        // before this first page answers.
        loadFirstPage();
    }

    @NetService("DispositionAllRecordService")
    public DispositionAllRecordService allRecordService;
    public DispositionAllRecordAdapter recordAdapter;
    /**
     * This list is shared with recordAdapter. In this class it changes only in the success
     * callback, which notifies the adapter after each change.
     */
    public List<DispositionRecordBean> records = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.recordList.setLayoutManager(new LinearLayoutManager(activity));
        recordAdapter = new DispositionAllRecordAdapter(
                activity,R.layout.item_disposition_all_record,records);
        binding.recordList.setAdapter(recordAdapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @NetCallBack(value = "DispositionAllRecordService",type = CallBackType.FAIL)
    public void getDispositionAllRecordServiceFail(String tag, String... msg) {
        // On failure, a reload ends the refresh animation and, because loadFirstPage set pageNum
        // to 1, shows the empty placeholder. A load-more ends the load-more animation and returns
        // early.
        throwUtil.hideThrowLayout();
        if(isRefreshing){
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
            // This undoes the increment in loadNextPage so a retry asks for the same page.
            // Example: with pages 1 and 2 shown, pageNum is 2; load-more makes it 3, the failure
            // puts it back to 2, and the next load-more asks for 3 again.
            pageNum--;
            return;
        }

        if (pageNum == 1) {
            throwUtil.showCustomLayout("暂无数据");
        }
    }

    @NetCallBack(value = "DispositionAllRecordService",type = CallBackType.SUC)
    public void getDispositionAllRecordServiceSuc(String tag, BaseDataBean<BasePageBean<DispositionRecordBean>> baseDataBean) {
        throwUtil.hideThrowLayout();
        // On a reload the old rows are cleared first, so an empty page 1 leaves an empty list with
        // the placeholder rather than stale records.
        if(isRefreshing){
            records.clear();
            recordAdapter.notifyDataSetChanged();
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
            if(ObjectUtils.isEmpty(baseDataBean.getData().getList())){
                throwUtil.showCustomLayout("暂无数据");
                return;
            }
        }else{
            if(ObjectUtils.isEmpty(baseDataBean.getData().getList())){
                // An empty later page tells the refresh layout there is no more data. pageNum is
                // not rolled back here, unlike the failure path.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                binding.refreshLayout.finishLoadMore();
            }
        }
        // Both branches meet here. Appending also covers the reload case because the list was
        // cleared above.
        if(ObjectUtils.isNotEmpty(baseDataBean.getData().getList())){
            records.addAll(baseDataBean.getData().getList());
            recordAdapter.notifyDataSetChanged();
        }
    }

    public final void loadNextPage(){
        pageNum++;
        allRecordService.getDisposalRecordsList(pageNum,pageSize);
    }

    public final void loadFirstPage(){
        throwUtil.showCustomLayout("加载中...");
        // The flag is set before the request so that the callbacks handle its response as a
        // reload.
        isRefreshing = true;
        pageNum =1;
        allRecordService.getDisposalRecordsList(pageNum,pageSize);
    }

    private void onRefresh(RefreshLayout layout){
        loadFirstPage();
    }

    private void onLoadMore(RefreshLayout layout){
        loadNextPage();
    }

    @Override
    public ActivityDispositionAllRecordBinding createBinding() {
        return ActivityDispositionAllRecordBinding.inflate(getLayoutInflater());
    }
}
