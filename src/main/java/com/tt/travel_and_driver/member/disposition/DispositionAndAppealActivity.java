/*
 * Paged list of violation entries, shown with a partly highlighted hint text and a title-bar
 * shortcut to DispositionAllRecordActivity. Tapping a row opens DispositionRecordDetailsActivity
 * for that entry. handleIntent requests page 1 through appealListService, refresh reloads page 1
 * and load-more asks for the next page. The two @NetCallBack methods use the inherited
 * isRefreshing flag to either replace or extend appeals. pageNum, pageSize, isRefreshing and
 * throwUtil are inherited and shared by these methods.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BasePageNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.databinding.ActivityDispositionAndAppealBinding;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionAppealAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionAppealListService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 处置与申诉
 */

public class DispositionAndAppealActivity extends BasePageNetPresenterActivity<ActivityDispositionAndAppealBinding>{
    @Override
    public void handleIntent(Intent intent) {
        setBarTitle("处置与申诉");
        initGoBack();
        setRightBarText("全部处置",this::openAllRecords);
        // Three pieces are appended, and only the middle one turns blue, because SpanUtils applies
        // setForegroundColor to the piece appended just before it.
        SpanUtils.with(binding.titleText)
                .append("如您")
                .append("有疑问请及时申诉")
                .setForegroundColor(getResources().getColor(R.color.blue_3D7BFB))
                .append("，违规可能导致不同程度的处置，请及时关注")
                .create();
        initThrowUtil();
        // This needs throwUtil from the initThrowUtil call just above, because loadFirstAppealPage
        // shows its loading layout.
        loadFirstAppealPage();
    }

    @NetService("DispositionAppealListService")
    public DispositionAppealListService appealListService;

    public DispositionAppealAdapter appealAdapter;
    /**
     * Both the adapter and the row click handler read from this list, and the handler looks
     * entries up by adapter position. Every change is therefore followed by notifyDataSetChanged
     * to keep positions in step.
     */
    public List<DispositionAppealBean> appeals = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.appealList.setLayoutManager(new LinearLayoutManager(activity));
        appealAdapter = new DispositionAppealAdapter(activity,R.layout.item_disposition_and_appeal,appeals);
        appealAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Four fields of the tapped entry go out as extras under these keys, and the
                // details screen must read them by the same names.
                Intent intent = new Intent(activity,DispositionRecordDetailsActivity.class);
                intent.putExtra("violationId",appeals.get(position).getId());
                intent.putExtra("currentSupportAppeal",appeals.get(position).getCurrentSupportAppeal());
                intent.putExtra("violationCase",appeals.get(position).getViolationType());
                intent.putExtra("nonAppealReason",appeals.get(position).getNonAppealReason());
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        binding.appealList.setAdapter(appealAdapter);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    //NetCallback-----------------------------------------------------------------------------------
    @NetCallBack(value = "DispositionAppealListService",type = CallBackType.FAIL)
    public void getDispositionAppealListServiceFail(String tag, String... msg) {
        // On failure, a reload ends the refresh animation and shows the empty placeholder, since
        // loadFirstAppealPage set pageNum to 1. A load-more ends its animation and returns early.
        throwUtil.hideThrowLayout();
        if(isRefreshing){
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
        }else{
            binding.refreshLayout.finishLoadMore();
            // This rolls back the increment from loadNextAppealPage. Example: pageNum 3 becomes 4
            // on load-more, the failure returns it to 3, and the retry requests page 4 again.
            pageNum--;
            return;
        }

        if (pageNum == 1) {
            throwUtil.showCustomLayout("暂无数据");
        }
    }

    @NetCallBack(value = "DispositionAppealListService",type = CallBackType.SUC)
    public void getDispositionAppealListServiceSuc(String tag, BaseDataBean<BasePageBean<DispositionAppealBean>> baseDataBean) {
        throwUtil.hideThrowLayout();
        // A reload clears the old entries first, so an empty page 1 shows the placeholder instead
        // of stale rows.
        if(isRefreshing){
            appeals.clear();
            appealAdapter.notifyDataSetChanged();
            isRefreshing = false;
            binding.refreshLayout.finishRefresh();
            if(ObjectUtils.isEmpty(baseDataBean.getData().getList())){
                throwUtil.showCustomLayout("暂无数据");
                return;
            }
        }else{
            if(ObjectUtils.isEmpty(baseDataBean.getData().getList())){
                // An empty later page stops further load-more in the layout. pageNum keeps its
                // incremented value here.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                binding.refreshLayout.finishLoadMore();
            }
        }
        // Both branches meet here. In the reload case, appending fills the list that was just
        // cleared.
        if(ObjectUtils.isNotEmpty(baseDataBean.getData().getList())){
            appeals.addAll(baseDataBean.getData().getList());
            appealAdapter.notifyDataSetChanged();
        }
    }

    //Method----------------------------------------------------------------------------------------
    public final void loadNextAppealPage(){
        pageNum++;
        appealListService.getViolationPageList(pageNum,pageSize);
    }

    public final void loadFirstAppealPage(){
        throwUtil.showCustomLayout("加载中...");
        // The flag must be set before the request so that its response is handled as a reload.
        isRefreshing =  true;
        pageNum = 1;
        appealListService.getViolationPageList(pageNum,pageSize);
    }
    //Listener--------------------------------------------------------------------------------------
    private void openAllRecords(View v){
        // This screen only requests getViolationPageList; the full record list is a separate
        // screen with its own service.
        goActivity(DispositionAllRecordActivity.class);
    }

    private void onRefresh(RefreshLayout layout){
        loadFirstAppealPage();
    }

    private void onLoadMore(RefreshLayout layout){
        loadNextAppealPage();
    }

    @Override
    public ActivityDispositionAndAppealBinding createBinding() {
        return ActivityDispositionAndAppealBinding.inflate(getLayoutInflater());
    }
}
