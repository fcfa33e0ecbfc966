/*
 * Shows one finished or pending order: its detail panel, and a map with the start point, the end
 * point and the recorded route. handleIntent reads the order id and the type. initData requests
 * the order detail. Its success callback picks a detail fragment by type, builds both addresses,
 * draws the map, and then requests trip progress. That second callback pushes the driver-payable
 * amount into whichever fragment exists. The order matters because the marker views read the
 * addresses and the amount update needs a fragment built first.
 */
package com.tt.travel_and_driver.member.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityOrderDetailBinding;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailsListBean;
import com.tt.travel_and_driver.member.order.bean.OrderGeoBean;
import com.tt.travel_and_driver.member.order.fragment.CancelDetailFragment;
import com.tt.travel_and_driver.member.order.fragment.PaidDetailFragment;
import com.tt.travel_and_driver.member.order.fragment.WaitPayDetailFragment;
import com.tt.travel_and_driver.member.order.service.OrderDetailListService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.gd.AMapUtil;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;
import com.tt.travel_and_driver.trip.service.TripDetailService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class OrderDetailActivity extends BaseDrivingRouteActivity<ActivityOrderDetailBinding> {


    @NetService("OrderDetailListService")
    public OrderDetailListService mOrderDetailService;

    @NetService("TripDetailService")
    public TripDetailService mTripDetailService;


    /**
     * Each fragment is created lazily in the matching branch; within one screen only the one
     * chosen by sourceType ever becomes non-null.
     */
    public WaitPayDetailFragment waitPayFragment;
    public PaidDetailFragment paidFragment;
    public CancelDetailFragment cancelFragment;

    public AddressBean startAddress;
    public AddressBean endAddress;
    public OrderDetailsListBean orderDetail;

    /**
     * Chooses the panel: 1 shows waiting-payment, 2 shows paid, and any other value shows the
     * cancel panel. Value 4 also blocks the amount update.
     */
    public int sourceType;
    public String orderId;

    @Override
    public ActivityOrderDetailBinding createBinding() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // the fragments are built again in initData; restoring them would need constructors they lack
        super.onCreate(null);
    }

    @Override
    public void handleIntent(Intent intent) {
        // Defaults to 1 when the extra is absent, so a bare intent shows the waiting-payment
        // panel; orderId is null without an "id" extra.
        sourceType = getIntent().getIntExtra("type", 1);
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        initGoBack();
        // The right toolbar action dials the service number.
        setRightBarImage(0, this::dialServicePhone);
        // Starts the request chain; everything else on the screen waits for this callback.
        mOrderDetailService.getOrderDetail(orderId);
    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailListService")
    public void getOrderDetailListServiceSuc(String methodName, BaseDataBean<OrderDetailsListBean> orderDetailBean) {
        orderDetail = NetUtil.converObj(orderDetailBean);
        // A fragment is built only when its field is still null, so a retried request keeps the
        // fragment made from the first orderDetail and only swaps it back in.
        if (1 == sourceType) {
            if (waitPayFragment == null) {
                waitPayFragment = new WaitPayDetailFragment(orderDetail, orderId);
            }
            replaceFragment(waitPayFragment, R.id.ll_trip_fragment_container);
        } else if (2 == sourceType) {
            if (paidFragment == null) {
                paidFragment = new PaidDetailFragment(orderDetail, orderId);
            }
            replaceFragment(paidFragment, R.id.ll_trip_fragment_container);
        } else {
            if (cancelFragment == null) {
                cancelFragment = new CancelDetailFragment(orderDetail, orderId,sourceType);
            }
            replaceFragment(cancelFragment, R.id.ll_trip_fragment_container);
        }
        // Both addresses must be set before the marker views are created, since those overrides
        // read them.
        startAddress = new AddressBean();
        startAddress.setAddress(orderDetail.getStartPointName());
        startAddress.setLongitude(orderDetail.getLngStart());
        startAddress.setLatitude(orderDetail.getLatStart());

        endAddress = new AddressBean();
        endAddress.setAddress(orderDetail.getEndPointName());
        endAddress.setLongitude(orderDetail.getLngEnd());
        endAddress.setLatitude(orderDetail.getLatEnd());

        // Any exception while drawing is printed and swallowed, so the trip-detail request below
        // still goes out.
        try {
            drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap);
            LatLng startLatLng = new LatLng(startAddress.getLatitude(), startAddress.getLongitude());
            LatLng endLatLng = new LatLng(endAddress.getLatitude(), endAddress.getLongitude());
            drivingRouteOverlay.addMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), startLatLng);
            drivingRouteOverlay.addMarker(BitmapDescriptorFactory.fromView(createEndMarkerView()), endLatLng);

            // A LinkedHashSet keeps the route order while dropping points equal to earlier ones.
            // For example, points A, A, B become the polyline A, B.
            Set<LatLonPoint> driverLatLngSet = new LinkedHashSet<>();
            List<LatLonPoint> latLonPointList = new ArrayList<>();
            // With a null or empty route no polyline is drawn, and the list stays empty apart from
            // the endpoints added next.
            if (orderDetail != null && CollectionUtils.isNotEmpty(orderDetail.getRoute())) {
                for (OrderGeoBean orderGeoBean : orderDetail.getRoute()) {
                    driverLatLngSet.add(new LatLonPoint(orderGeoBean.getLat(), orderGeoBean.getLng()));
                }
                latLonPointList = new ArrayList<>(driverLatLngSet);
                drivingRouteOverlay.addPolyLine(latLonPointList);
            }

            // Start and end are added so the zoom bounds cover them. Without a route, the bounds
            // span just these two points.
            latLonPointList.add(AMapUtil.convertToLatLngPoint(startLatLng));
            latLonPointList.add(AMapUtil.convertToLatLngPoint(endLatLng));
            //移动到起终点
            drivingRouteOverlay.zoomToSpan(AMapUtil.getLatLngBounds(latLonPointList));
        } catch (Exception e) {
           e.printStackTrace();
        }

        // Requested only after a fragment is in place, so the amount has somewhere to go.
        mTripDetailService.getTripDetail(orderId);

    }

    @NetCallBack(type = CallBackType.SUC, value = "TripDetailService")
    public void getTripDetailServiceSuc(String method, BaseDataBean<TripProgressBean> result) {
        // A missing body or an empty payable amount leaves every fragment unchanged.
        if (result.getData() == null) {
            return;
        }
        TripProgressBean bean = result.getData();

        String amountDriverPayable = bean.getAmountDriverPayable();
        if (StringUtils.isEmpty(amountDriverPayable)) {
            return;
        }
        if (waitPayFragment != null) {
            waitPayFragment.notifyAmountDriverPayable(amountDriverPayable);
        }

        if (paidFragment != null) {
            paidFragment.notifyAmountDriverPayable(amountDriverPayable);
        }

        if (cancelFragment != null) {
            // The cancel panel is not updated for type 4.
            if (sourceType == 4) return;
            cancelFragment.notifyAmountDriverPayable(amountDriverPayable);
        }

    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailListService")
    public void getOrderDetailListServiceFail(String methodName, String... args) {
        // Assumes at least two failure arguments and shows the second as the message. The retry
        // action reruns the detail request.
        showNetErrorPrompt(args[1], this::refreshOrderDetail);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripDetailService")
    public void getTripDetailServiceFail(String methodName, String... args) {
        // A trip-detail failure is only logged; the panel keeps whatever amount it already had.
        LogUtils.d("TripDetailService", args[1]);
    }

    /**
     * Repeats the order-detail request. Its success path redraws the map and fetches the trip
     * detail again.
     */
    private boolean refreshOrderDetail(View view) {
        mOrderDetailService.getOrderDetail(orderId);
        return false;
    }

    //绘制end信息窗口
    @Override
    public View createEndMarkerView() {
        // The superclass builds the view and its binding first; only then can the end address text
        // be set.
        View endView = super.createEndMarkerView();
        endMarkerBinding.tvAmapEnd.setText(endAddress.getAddress());
        return endView;
    }

    //绘制start信息窗口
    @Override
    public View createStartMarkerView() {
        View startView = super.createStartMarkerView();
        // startAddress must already exist, which the detail callback guarantees by building it
        // before drawing.
        startMarkerBinding.tvAmapStart.setText(startAddress.getAddress());
        return startView;
    }

    private void dialServicePhone(View view) {
        callPhone(BaseConfig.serviceTel);
    }

}
