/*
 * Shows a paged list of wallet records for one record type and one account, reloading from page
 * one when the shared month LiveData emits or the user pulls to refresh, and asking for the next
 * page on load-more. Requests go through the injected WalletRecordService, and the results come
 * back in the SUC and FAIL callbacks, which replace or extend the records list that the adapter
 * renders. The hasMore flag set by refresh() tells the success callback that the next response is
 * a first page, so it clears the list and ends the refresh rather than the load-more.
 */
package com.tt.travel_and_driver.member.wallet.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tt.travel_and_driver.base.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentIncomeBinding;
import com.tt.travel_and_driver.member.wallet.adapter.IncomeAdapter;
import com.tt.travel_and_driver.member.wallet.bean.WithDrawBean;
import com.tt.travel_and_driver.member.wallet.service.WalletRecordService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 账户收益
 */
public class IncomeFragment extends BasePageNetPresenterFragment<FragmentIncomeBinding> {
    public MutableLiveData<String> monthLiveData;
    public List<WithDrawBean> records = new ArrayList<>();
    public IncomeAdapter adapter;
    public int incomeType; // 记录类型：0 全部，1 入账，2 支出
    public String month;
    public final int accountType;

    public IncomeFragment(final int incomeType, final MutableLiveData<String> monthLiveData, final int accountType) {
        super();
        this.incomeType = incomeType;
        this.monthLiveData = monthLiveData;
        this.accountType = accountType;
    }

    @Override
    public void initViews() {
        adapter = new IncomeAdapter(activity, records);
        adapter.showEmptyView(true);
        binding.incomeList.setLayoutManager(new LinearLayoutManager(activity));
        binding.incomeList.setAdapter(adapter);

        binding.incomeRefresh.setOnLoadMoreListener(this::onLoadMore);
        binding.incomeRefresh.setOnRefreshListener(this::onRefresh);

        // The activity is the lifecycle owner, not the fragment view, and LiveData hands its
        // current value to a new active observer, so a month already posted triggers the first
        // load here.
        monthLiveData.observe(requireActivity(), this::onMonthChanged);
    }

    private void onMonthChanged(final String s) {
        month = s;
        refresh();
    }

    private void onRefresh(final RefreshLayout refreshLayout) {
        refresh();
    }

    private void onLoadMore(final RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the failure callback steps it back so a
        // retry asks for the same page.
        pageIndex++;
        // Type 0 is sent as an empty string for all records, while 1 and 2 are sent as "1" and
        // "2".
        mWalletRecordService.getRecord(pageIndex, pageSize, incomeType == 0 ? "" : incomeType + "", month,accountType);
    }

    public final void refresh() {
        // hasMore marks the coming response as a fresh first page, which the success callback uses
        // to clear old rows.
        hasMore = true;
        pageIndex = 1;
        mWalletRecordService.getRecord(1, pageSize, incomeType == 0 ? "" : incomeType + "", month,accountType);
    }

    @Override
    public FragmentIncomeBinding createBinding(final LayoutInflater inflater, @Nullable final ViewGroup container) {
        return FragmentIncomeBinding.inflate(inflater, container, false);
    }

    @NetService("WalletRecordService")
    public WalletRecordService mWalletRecordService;

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "WalletRecordService", type = CallBackType.SUC)
    public void getWalletRecordServiceSuc(final String funName, final BaseDataBean<BasePageBean<WithDrawBean>> resObj) {
        // An empty page or a zero total clears the list only on page one, so stale rows from
        // another month vanish while rows already loaded by paging stay, and load-more is switched
        // off.
        if (CollectionUtils.isEmpty(NetUtil.converPageObj(resObj)) || resObj.getData().getTotalCount() == 0) {
            if (pageIndex == 1) {
                records.clear();
            }
            binding.incomeRefresh.setNoMoreData(true);
        } else {
            // The first non-empty answer after refresh() resets the flag, drops old rows and ends
            // the refresh; later pages end the load-more and are appended.
            if (hasMore) {
                hasMore = false;
                records.clear();
                binding.incomeRefresh.finishRefresh();
            } else {
                binding.incomeRefresh.finishLoadMore();
            }
            records.addAll(NetUtil.converPageObj(resObj));
        }

        adapter.notifyDataSetChanged();
    }

    @NetCallBack(value = "WalletRecordService", type = CallBackType.FAIL)
    public void getWalletRecordServiceFail(final String funName, final String... errorInfo) {
        // Only a failed later page is rolled back and its load-more marked failed; a failed page
        // one leaves the list as it was.
        if (pageIndex > 1) {
            pageIndex--;
            binding.incomeRefresh.finishLoadMore(false);
        }
        ToastUtils.showLong(errorInfo[1]);
    }
}
