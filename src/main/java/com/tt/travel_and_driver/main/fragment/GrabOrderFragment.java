/*
 * Shows a pull-to-refresh list of orders a driver can grab, filtered by start and end keywords and
 * by options returned from ScreeningPopActivity. Every reload goes through refreshOrders, which
 * needs MainActivity.currentLatLng and sends the query through mGrabService. Results come back to
 * the @NetCallBack methods, which refill the orders list the adapter draws from. Tapping grab on a
 * row stores selectedOrder and posts a GrabEvent. grabOrder then sends that order's id, and its
 * success callback reloads, posts another GrabEvent and speaks a confirmation.
 */
package com.tt.travel_and_driver.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.FragmentGrabBinding;
import com.tt.travel_and_driver.main.ScreeningPopActivity;
import com.tt.travel_and_driver.main.adapter.GrabAdapter;
import com.tt.travel_and_driver.main.bean.GrabOrderBean;
import com.tt.travel_and_driver.main.bean.ScreeningBean;
import com.tt.travel_and_driver.main.event.GrabEvent;
import com.tt.travel_and_driver.main.service.GrabService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.NumberToCnUtil;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class GrabOrderFragment extends BaseNetPresenterFragment<FragmentGrabBinding> {
    /**
     * Not assigned in this class; the GrabService name links it to the callbacks below, which
     * receive its results by tag.
     */
    @NetService("GrabService")
    public GrabService mGrabService;

    //订单列表
    public List<GrabOrderBean> orders = new ArrayList<>();

    //筛选条件
    public ScreeningBean screening = new ScreeningBean();

    //选中的订单对象
    public GrabOrderBean selectedOrder;

    //Adapter
    public GrabAdapter adapter;

    /**
     * Created in initViews and launched from the screening text click, so initViews must run
     * before that click.
     */
    public ActivityResultLauncher<Intent> screeningLauncher;


    /**********************************  网络回调  **********************************/
    @SuppressLint("NotifyDataSetChanged")
    @NetCallBack(value = "GrabService", type = CallBackType.SUC, tag = "getGrabOrders")
    public void getGrabService_getGrabOrdersSuc(String url, BaseDataBean<List<GrabOrderBean>> bean) {
        // Hides the loading layout that refreshOrders showed and stops the pull-to-refresh
        // spinner.
        throwUtil.hideThrowLayout();
        binding.grabRefresh.finishRefresh();

        //清除列表中数据
        orders.clear();
        // Notified right after clearing, so the list is empty on screen even if parsing below
        // throws.
        adapter.notifyDataSetChanged();
        try {
            // A null conversion is replaced by an empty list, so addAll never receives null.
            orders.addAll(NetUtil.converObj(bean) == null ? new ArrayList() : NetUtil.converObj(bean));
            if (CollectionUtils.isNotEmpty(orders)) {
                adapter.notifyDataSetChanged();
            } else {
                // An empty result shows a message with a refresh button that calls refreshOrders
                // again.
                throwUtil.showCustomLayout("暂无订单，努力寻找中...", "刷新", () -> {
                    refreshOrders();
                });
            }
        } catch (Exception e) {
            // On a parse error the list stays cleared and no empty-state layout is shown.
            e.printStackTrace();
        }
    }

    @NetCallBack(value = "GrabService", type = CallBackType.FAIL)
    public void getGrabServiceFail(String url, String... obs) {
        // Only the getGrabOrders and grabOrder tags are handled; failures of any other call are
        // ignored.
        switch (url) {
            case "getGrabOrders":
                throwUtil.hideThrowLayout();
                binding.grabRefresh.finishRefresh();
                break;
            case "grabOrder":
                // Expects at least two strings in obs and shows the second as the error text.
                ToastUtils.showLong(obs[1]);
                // 刷新订单列表
                refreshOrders();
                break;
        }
    }

    /**
     * 抢单成功
     */
    @NetCallBack(value = "GrabService", type = CallBackType.SUC, tag = "grabOrder")
    public void getGrabService_grabOrderSuc(String url, BaseDataBean<Object> bean) {
        // 刷新订单列表
        refreshOrders();

        ToastUtils.showLong("抢单成功");
        // This GrabEvent keeps isCheckTakeOrderStatus false, unlike the one posted from the row
        // listener, so the two posts differ only in that flag.
        EventBus.getDefault().post(new GrabEvent());
        // 播报抢单成功
        String speakContent = "您已抢到从" + NumberToCnUtil.toChineseNum(selectedOrder.getAreaStart()) + "到" + NumberToCnUtil.toChineseNum(selectedOrder.getAreaEnd()) + "的预约订单，请按照时间规定到达乘客起点，出车请佩戴好口罩，安全出行。";
        // Speech is skipped when no order was selected.
        if (selectedOrder != null) {
            TTSUtils.getInstance().speak(speakContent);
        }


    }


    /**
     * Does nothing until MainActivity.currentLatLng is set. Otherwise it sends the location, both
     * keyword boxes and every screening field in one request.
     */
    public final void refreshOrders() {
        if (null != MainActivity.currentLatLng) {
            // The getGrabOrders success or failure callback hides this loading layout.
            throwUtil.showCustomLayout("刷新订单中...");

            mGrabService.getGrabOrders(MainActivity.currentLatLng.latitude, MainActivity.currentLatLng.longitude, binding.orderStartKeyWord.getText().toString(), binding.orderEndKeyWord.getText().toString(), screening.getMinimumDistance(), screening.getMaximumDistance(),
                    screening.getMinimumPrice(), screening.getMaximumPrice(), screening.isBuyoutPrice(), screening.getStartDate(), screening.getEndDate(), screening.getOrderType());
        }
    }

    @Override
    public void initViews() {
        initThrowUtil();
        // The adapter holds the same orders list, so clear and addAll in the callback change what
        // it shows after each notify.
        adapter = new GrabAdapter(activity, R.layout.item_grab, orders);
        binding.grabRecycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.grabRecycler.setAdapter(adapter);
        // Stores the tapped order for grabOrder and posts a GrabEvent with the flag set; the grab
        // request itself is not sent here.
        adapter.setGrabListener(grabOrderBean -> {
            selectedOrder = grabOrderBean;
            GrabEvent grabEvent = new GrabEvent();
            grabEvent.isCheckTakeOrderStatus = true;
            EventBus.getDefault().post(grabEvent);
        });

        binding.grabRefresh.setOnRefreshListener(refreshLayout -> {
            refreshOrders();

        });


        binding.orderStartSearch.setOnClickListener(view -> {
            refreshOrders();
        });

        binding.orderEndSearch.setOnClickListener(view -> {
            refreshOrders();
        });

        // Registered once in initViews; the handler replaces the filters and reloads.
        screeningLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 10001 is used; any other code, such as a cancel, keeps the current
            // filters.
            if (10001 == result.getResultCode()) {
                // 获取筛选参数
                screening = result.getData().getParcelableExtra("screening");
                refreshOrders();
            }
        });

        // throttleFirst drops taps within one second of an accepted one: taps at 0.0 s and 0.4 s
        // open one screen, and a third tap at 1.2 s opens another.
        RxView.clicks(binding.screeningText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@androidx.annotation.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@androidx.annotation.NonNull Object o) {
                        Intent intent = new Intent(activity, ScreeningPopActivity.class);
                        intent.putExtra("screening", GsonUtils.toJson(screening));
                        screeningLauncher.launch(intent);
                    }

                    @Override
                    public void onError(@androidx.annotation.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

        binding.orderStartKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the Done action reloads. Returning false leaves the event unconsumed, so
                // default handling still runs.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    refreshOrders();
                }
                return false;
            }
        });
        binding.orderEndKeyWord.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                refreshOrders();
            }
            return false;
        });


    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when the fragment is shown again through show/hide, which does not call onStart.
        if (!hidden) {
            refreshOrders();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloads on each start, so coming back to the screen also refreshes the list.
        refreshOrders();
    }

    public void grabOrder() {
        TravelRequest request = new TravelRequest();
        // selectedOrder must have been set by the row grab listener, or this line throws.
        request.add("orderId", selectedOrder.getId());
        AMapLocation aMapLocation = GDLocationUtil.getLastLocation();
        // Coordinates are added only when a last location exists; otherwise the request carries
        // only orderId.
        if (ObjectUtils.isNotEmpty(aMapLocation)) {
            request.add("lng", String.valueOf(aMapLocation.getLongitude()));
            request.add("lat", String.valueOf(aMapLocation.getLatitude()));
        }


        // The reply arrives in getGrabService_grabOrderSuc, or in the failure callback under the
        // grabOrder tag.
        mGrabService.grabOrder(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public FragmentGrabBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return FragmentGrabBinding.inflate(inflater, container, false);
    }
}
