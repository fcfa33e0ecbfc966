/*
 * Shows a paged list of orders requested with "12" as the third argument to
 * OrderService.getOrders. On first resume, initList binds a RecyclerView to the orders list and
 * sends the starting page; each tap on the more button asks for the next page through loadMore.
 * Replies come back in the callbacks tagged "OrderService", which clear the inherited refreshing
 * flag and, on failure, step pageIndex back. A tapped row opens OrderDetailActivity with type 2
 * and that order's id.
 */
package com.tt.travel_and_driver.member.order.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.fragment.BasePageNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentPaidBinding;
import com.tt.travel_and_driver.member.order.OrderDetailActivity;
import com.tt.travel_and_driver.member.order.adapter.PayAdapter;
import com.tt.travel_and_driver.member.order.bean.OrderBean;
import com.tt.travel_and_driver.member.order.service.OrderService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class PaidOrderFragment extends BasePageNetPresenterFragment<FragmentPaidBinding> {

    /**
     * Replies to getOrders arrive in the methods below tagged with the same "OrderService" name:
     * SUC on success, FAIL on failure.
     */
    @NetService("OrderService")
    public OrderService mOrderService;

    /**
     * The same list instance backs the adapter, so adapter positions index it directly. Pages are
     * only appended to it.
     */
    public List<OrderBean> orders=new ArrayList<>();
    public PayAdapter payAdapter;
    /**
     * Guards onResume, so initList runs once per instance and the first page is not requested and
     * appended twice.
     */
    public boolean started=false;

    /**
     * Does nothing while refreshing is set. Incrementing pageIndex first lets the fail callback
     * undo it. For example, with pageIndex 3 a tap asks for page 4, and a failure puts pageIndex
     * back to 3.
     */
    private void loadMore(View view){
        if (!refreshing){
            int nextPage = ++pageIndex;
            refreshing = true;
            // Uses the same "12" as the first request, so every page comes from the same filtered
            // query.
            mOrderService.getOrders(nextPage,pageSize,"12");
        }
    }

    @Override
    public void initViews() {

    }

    public final void initList() {
        payAdapter = new PayAdapter(activity, R.layout.item_wait_pay, orders);
        binding.rvPaid.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvPaid.setAdapter(payAdapter);
        payAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("type",2);
                // position maps straight into orders, because the adapter was built over this
                // list.
                intent.putExtra("id",orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.tvPaidMore.setOnClickListener(this::loadMore);
        // The first page is sent at the current pageIndex, and refreshing is not set for it.
        mOrderService.getOrders(pageIndex,pageSize,"12");
    }

    @NetCallBack(value = "OrderService",type = CallBackType.FAIL)
    public void getOrderServiceFail(String callBackTag,String... error) {
        refreshing=false;
        // the failed page, the first one too, is asked for again at the next tap
        pageIndex--;
        // Displays the second string of error, so at least two strings must be passed.
        ToastUtils.showLong(error[1]);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "OrderService",type = CallBackType.SUC)
    public void getOrderServiceSuc(String callBackTag,BaseDataBean<BasePageBean<OrderBean>> data) {
        refreshing=false;
        // A non-empty page is appended. An empty one shows a toast that there is no more data and
        // hides the more button, which stops further paging.
        if (!CollectionUtils.isEmpty(NetUtil.converPageObj(data))){
            orders.addAll(NetUtil.converPageObj(data));
            // Redraws every row, not just the newly added ones.
            payAdapter.notifyDataSetChanged();
        }else {
            ToastUtils.showLong("暂无更多数据");
            binding.tvPaidMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started){
            // Built on first resume rather than in initViews, which is empty.
            initList();
            started=true;
        }
    }

    @Override
    public FragmentPaidBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentPaidBinding.inflate(inflater,container,false);
    }
}
