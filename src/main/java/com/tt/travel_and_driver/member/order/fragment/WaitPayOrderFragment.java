/*
 * Lists orders of type "9" page by page and opens an order's detail on tap. The first onResume
 * runs initList once, which builds the PayAdapter over the shared orders list and requests the
 * current page, and each tap on the more view asks for the next page. Results come back through
 * the two NetCallBack methods: success appends the page, an empty page hides the more view, and
 * failure rolls pageIndex back. The refreshing flag is set by a tap's request and cleared in both
 * callbacks, so taps send nothing while such a request is pending.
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
import com.tt.travel_and_driver.databinding.FragmentWaitPayBinding;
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

public class WaitPayOrderFragment extends BasePageNetPresenterFragment<FragmentWaitPayBinding> {

    /**
     * Annotated for the netpresenter library, which pairs this service with the NetCallBack
     * methods that carry the same "OrderService" value.
     */
    @NetService("OrderService")
    public OrderService mOrderService;
    public PayAdapter adapter;
    public List<OrderBean> orders = new ArrayList<>();
    /**
     * Set after the first initList, so returning to the fragment neither rebuilds the adapter nor
     * fetches the first page again.
     */
    public boolean loaded = false;
    @Override
    public FragmentWaitPayBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentWaitPayBinding.inflate(inflater,container,false);
    }

    @Override
    public void initViews() {

    }

    /**
     * Worked case: with pageIndex 2, a tap requests page 3; if that fails, pageIndex drops back to
     * 2 and the next tap asks for page 3 again.
     */
    private void onLoadMore(View view) {
        if(!refreshing){
            // The page counter advances before the request is sent and steps back if the request
            // fails.
            int page = ++pageIndex;
            refreshing = true;
            mOrderService.getOrders(page,pageSize,"9");
        }
    }

    public final void initList() {
        adapter = new PayAdapter(activity,R.layout.item_wait_pay,orders);
        binding.rvWaitPay.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvWaitPay.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, OrderDetailActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("id",orders.get(position).getOrderId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.tvWaitPayMore.setOnClickListener(this::onLoadMore);
        // The first page uses pageIndex as it stands, without advancing it.
        mOrderService.getOrders(pageIndex,pageSize,"9");
    }

    @NetCallBack(value = "OrderService", type = CallBackType.FAIL)
    public void getOrderServiceFail(String key, String... value) {
        refreshing = false;
        // the failed page, the first one too, is asked for again at the next tap
        pageIndex--;
        // value[1] is the message shown, so a failure must deliver at least two strings.
        ToastUtils.showLong(value[1]);
    }

    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "OrderService", type = CallBackType.SUC)
    public void getOrderServiceSuc(String key, BaseDataBean<BasePageBean<OrderBean>> responseObj) {
        refreshing = false;
        // converPageObj runs twice on the same response, once to test for rows and once to append
        // them.
        if(!CollectionUtils.isEmpty(NetUtil.converPageObj(responseObj))){
            orders.addAll(NetUtil.converPageObj(responseObj));
            adapter.notifyDataSetChanged();
        }else{
            ToastUtils.showLong("暂无更多数据");
            // An empty page ends paging: the more view is hidden, so onLoadMore can no longer be
            // tapped.
            binding.tvWaitPayMore.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!loaded) {
            initList();
            loaded = true;
        }
    }
}
