/*
 * Runs the driver's trip screen. The first location fix in localRelsult either loads the order
 * detail from OrderDetailService (tripType 0 or 1) or takes the appointment order from the intent
 * (tripType 2). It then plots routes, and handleOrderState swaps the bottom fragment by status
 * code. Once orderDetail is set, each later fix only uploads the driver's position through
 * TripService. Route results come back in onDriveRouteResult and distance results in
 * onDistanceSearched, which fills the prompt bar. orderDetail, orderState, startPoint, endPoint
 * and currentPoint are shared state that these callbacks read, so they must be set before the
 * searches that use them.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and_driver.databinding.ActivityTripBinding;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and_driver.own.util.DoubleUtils;
import com.tt.travel_and_driver.own.util.gd.GDDistanceUtil;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.own.widget.FloatingWindow;
import com.tt.travel_and_driver.trip.event.TripFoundEvent;
import com.tt.travel_and_driver.trip.fragment.TripAppoinmentPrepareFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickUpFragment;
import com.tt.travel_and_driver.trip.fragment.TripPickedFragment;
import com.tt.travel_and_driver.trip.fragment.TripPrepareFragment;
import com.tt.travel_and_driver.trip.service.TripService;

import java.util.HashMap;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the location listener and the distance-search listener, so the activity itself is
 * passed as the callback to GDLocationUtil and GDDistanceUtil.
 */
public class TripActivity extends BaseDrivingRouteActivity<ActivityTripBinding> implements GDLocationUtil.MyLocationListener
    , DistanceSearch.OnDistanceSearchListener {
    @NetService("TripService")
    public TripService mTripService;
    /**
     * Created in handleIntent so it exists before any calculateDistance call.
     */
    public GDDistanceUtil distanceUtil;
    /**
     * Status code string that the switches in handleOrderState, calculateDistance,
     * onDriveRouteResult and onDistanceSearched all branch on. It stays null until an order is
     * known, and onDriveRouteResult ignores routes while it is null.
     */
    public String orderState;
    //维护的订单详情
    public OrderDetailBean orderDetail;
    /**
     * Read from the intent and handed only to TripPrepareFragment for status 1200; it is null when
     * the extra is absent.
     */
    public TripFoundEvent tripFoundEvent;

    //表示第一次路径规划
    public boolean firstRoute = true;

    @NetService("OrderDetailService")
    public OrderDetailService orderDetailService;
    //行程准备界面
    public TripPrepareFragment prepareFragment;
    //去接乘客界面
    public TripPickUpFragment pickUpFragment;
    //乘客已上车界面
    public TripPickedFragment pickedFragment;
    //预约订单准备阶段
    public TripAppoinmentPrepareFragment appointmentPrepareFragment;

    //起点
    public LatLonPoint startPoint;
    //终点
    public LatLonPoint endPoint;
    //司机的位置
    public LatLonPoint currentPoint;

    //////////////////跳转传递的参数////////////

    //跳转类型：0:系统订单派送  1：行程中途加入  2：预约的行程
    public int tripType;
    public String orderId;
    /**
     * Set by playPhoneRing and read by stopPhoneRing, so stopPhoneRing needs a prior playPhoneRing
     * call.
     */
    public Ringtone ringtone;


    /**
     * Reads the launch extras. "type" defaults to 0 when absent, which sends the first location
     * fix down the detail-request path.
     */
    @Override
    public void handleIntent(Intent intent) {
        orderId = getIntent().getStringExtra("orderId");
        tripType = getIntent().getIntExtra("type", 0);
        tripFoundEvent = (TripFoundEvent) getIntent().getSerializableExtra("tripFoundEvent");
        distanceUtil = new GDDistanceUtil();
    }

    /**
     * Wires the three map buttons and asks for a location. Nothing order-related starts until that
     * location arrives in localRelsult.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        enableMyLocation();
        binding.ivTripPolice.setOnClickListener(this::onPoliceClick);
        binding.ivTripCus.setOnClickListener(this::onServiceClick);
        binding.ivTripZoom.setOnClickListener(this::onZoomClick);
        new FloatingWindow(activity).show();
        GDLocationUtil.getCurrentLocation(activity, this);
    }

    /**
     * tripType 跳转类型：0:系统订单派送  1：行程中途加入  2：预约的行程
     */
    @Override
    public void localRelsult(AMapLocation aMapLocation) {
        // currentPoint is refreshed on every fix. It is the origin for calculateDistance and the
        // second point of the first appointment route.
        currentPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // Once orderDetail is set, fixes only upload the position, and the loading branch below no
        // longer runs.
        if (null != orderDetail) {
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("lat", aMapLocation.getLatitude());
            travelRequest.put("lng", aMapLocation.getLongitude());
            // Sent as an unencrypted body keyed by the order id. A failure is only logged in
            // getTripServiceFail.
            mTripService.upLoadDriverGeo(orderDetail.getId(), travelRequest.getFinalRequetBodyNoEncrypt());
        } else {
            // Any fix that arrives while orderDetail is still null issues this request again.
            if (tripType == 0 || 1 == tripType) {//只有0,1请求获取订单详情
                refreshOrderDetails();
            } else if (2 == tripType) {//预约订单
                // The appointment order comes whole from the intent, with no network fetch. If the
                // extra is missing, orderDetail stays null and the next fix retries this branch.
                orderDetail = (OrderDetailBean) getIntent().getSerializableExtra("appoint");
                if (null != orderDetail) {
                    orderState = orderDetail.getStatus();
                    startPoint = new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart());
                    endPoint = new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd());
                    // Routes from the pickup point to the driver first. When the status is 1250,
                    // onDriveRouteResult then chains the start-to-end route and shows the
                    // fragment.
                    searchDriveRoute(startPoint, currentPoint);
                }
            }
        }
    }

    //处理订单不同阶段的内容
    public final void handleOrderState(String status) {
        // Stored before the switch so that calculateDistance, called inside it, reads the new
        // status.
        orderState = status;
        switch (status) {
            case "1200"://等待执行_去接乘客
                setNavigationBarColor2(R.color.white_FFFFFF);
                prepareFragment = new TripPrepareFragment(orderDetail, tripFoundEvent);
                replaceFragment(prepareFragment, R.id.ll_trip_fragment_container);
                //底部地址为开始地址
                calculateDistance();
                break;
            case "1250"://等待执行
                setNavigationBarColor2(R.color.white_FFFFFF);
                appointmentPrepareFragment = new TripAppoinmentPrepareFragment(orderDetail);
                replaceFragment(appointmentPrepareFragment, R.id.ll_trip_fragment_container);
                break;
            case "1300"://已到达_去人（等待乘客）
                //底部地址为开始地址
                pickUpFragment = new TripPickUpFragment(orderDetail);
                replaceFragment(pickUpFragment, R.id.ll_trip_fragment_container);
                calculateDistance();
                break;
            case "1500"://执行任务_送乘客
                //底部地址为终点
                pickedFragment = new TripPickedFragment(orderDetail);
                replaceFragment(pickedFragment, R.id.ll_trip_fragment_container);
                calculateDistance();
                break;
            default:
                LogUtils.e("handleOrderState～～～～订单状态异常～～～");
                // An unknown status closes the screen.
                finish();
                break;
        }
    }

    /**
     * 改变终点地址，重新规划路线并计算距离
     *
     * @param addressBean 新的终点地址
     */
    public void refreshEndAddressCalculateRoute(AddressBean addressBean) {
        // Needs orderDetail and startPoint to be set already. The route is redrawn from pickup to
        // the new end, but calculateDistance only measures to endPoint in status 1500; in 1200 or
        // 1300 it still measures to the pickup.
        endPoint = new LatLonPoint(addressBean.getLatitude(), addressBean.getLongitude());
        orderDetail.setAreaEnd(addressBean.getAddress());
        searchDriveRoute(startPoint, endPoint);
        calculateDistance();
    }

    //正常情况下的距离计算
    public final void calculateDistance() {
        // With no location fix yet, it shows a toast and computes nothing.
        if (null == currentPoint) {
            ToastUtils.showLong("计算路程失败，请重试。");
            return;
        }
        switch (orderState) {
            case "1200"://等待执行
            case "1300"://已到达
                // For example, in 1300 the distance runs from currentPoint to the pickup
                // startPoint, and onDistanceSearched labels it as distance to the pickup.
                distanceUtil.getDistance(currentPoint, startPoint, this);
                break;
            case "1500"://执行任务_送乘客
                distanceUtil.getDistance(currentPoint, endPoint, this);
                break;
            default:
                // Status 1250 lands here and leaves the prompt bar as it is.
                LogUtils.e("--算路异常--");
                break;
        }
    }

    //获取详情成功以后，在地图上展示订单内容
    public final void showOrderOnMap() {
        // Status and pickup point are always taken from the freshly loaded detail; endPoint is set
        // only when an end address exists.
        orderState = orderDetail.getStatus();
        startPoint = new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart());

        // With no destination, only a pickup marker is placed and the camera moved there. No route
        // is requested, so drivingRouteOverlay stays unset by this path.
        if (ObjectUtils.isEmpty(orderDetail.getAreaEnd())) {//没有终点时只标记起点
            DrivingRouteNewOverlay startOverlay = new DrivingRouteNewOverlay(activity, aMap);
            LatLng start = new LatLng(orderDetail.getLatStart(), orderDetail.getLngStart());
            startOverlay.addMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), start);
            moveCameraTo(start);
        } else {
            endPoint = new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd());
            switch (orderState) {
                case "1200"://等待执行
                case "1300"://已到达
                case "1500"://执行任务_送乘客
                    searchDriveRoute(startPoint, endPoint);
                    break;
                case "1250"://等待执行
                    // Pickup to driver first; onDriveRouteResult chains the second route and shows
                    // the fragment.
                    searchDriveRoute(startPoint, currentPoint);
                    return;
                // Unknown status draws nothing, and handleOrderState below then finishes the
                // activity.
                default:
                    break;
            }
        }
        // Runs in both branches (except 1250 with a destination), so the fragment appears even
        // when no route is drawn.
        handleOrderState(orderDetail.getStatus());
    }

    /**
     * 重新请求去接乘客
     *
     * @param v 点击的视图
     */
    private boolean onGoingCusClick(View v) {
        // Retry handler for a failed goingCus request. It repeats the request without showLoading,
        // and returns false from the click handler.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderDetail.getId());
        mTripService.goingCus(params);
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // the fragments are built again in initData; restoring them would need constructors they lack
        super.onCreate(null);
        applyTranslucentStatusBar();
        setNavigationBarColor2(R.color.blue_3D7BFB);
        // The same activity object is unregistered in onDestroy. Without that, events would keep
        // arriving after the screen is gone.
        EventBus.getDefault().register(activity);
    }


    @Override
    public ActivityTripBinding createBinding() {
        // Supplies the view binding the base activity uses as binding.
        return ActivityTripBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    public void onDestroy() {
        // super.onDestroy runs before the unregister, which uses the same activity reference that
        // onCreate registered.
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
    }

    ///////////////网络请求部分////////////
    //获取订单详情
    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String errorStatus, String... errorItems) {
        // Uses errorItems[1] as the prompt text, so a failure must carry at least two items. The
        // retry action requests the detail again.
        dismissLoading();
        showNetErrorPrompt(errorItems[1], this::onRetryOrderDetailClick);
    }

    /**
     * 订单详情获取成功，将详情保存在orderDetail中，其他接口需要用到orderDetail中的订单号
     *
     * @param orderDetail
     */
    @NetCallBack(tag = "getOrderDetailDriver", type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailService_getOrderDetailDriverSuc(String successStatus, BaseDataBean<OrderDetailBean> orderDetail) {
        dismissLoading();
        // An empty payload leaves orderDetail null, so for tripType 0 or 1 the next location fix
        // requests the detail again.
        if (null == orderDetail.getData()) return;
        // The parameter shadows the field, hence the explicit this.
        this.orderDetail = orderDetail.getData();
        LogUtils.d("订单详情状态-->" + orderDetail.getData().getStatus() + "::订单类型--》" + orderDetail.getData().getType());
        showOrderOnMap();
    }

    /**
     * 行程请求失败：上传点失败或去接乘客失败
     */
    @NetCallBack(type = CallBackType.FAIL, value = "TripService")
    public void getTripServiceFail(String errorStatus, String... errorItems) {
        // Here errorStatus holds the request name. Names other than the two below do nothing.
        switch (errorStatus) {
            case "upLoadDriverGeo":
                LogUtils.e("行程中 上传点失败");
                break;
            case "goingCus":
                dismissLoading();
                showNetErrorPrompt(errorItems[1], this::onGoingCusClick);
                break;
        }
    }

    /**
     * 行程中 上传点成功
     */
    @NetCallBack(tag = "upLoadDriverGeo", type = CallBackType.SUC, value = "TripService")
    public void getTripService_upLoadDriverGeoSuc(String successStatus, BaseDataBean<Object> orderDetail) {
        // Only logged; a successful upload changes no state.
        LogUtils.e("行程中 上传点成功");
    }
    @NetCallBack(tag = "goingCus", type = CallBackType.SUC, value = "TripService")
    public void getTripService_goingCusSuc(String type, BaseDataBean<Object> orderDetail) {
        // Moves to TripNaviActivity with type 0, the order id and its current status. Finishing
        // here keeps Back from returning to this screen. The extra keys must match what the
        // receiving screen reads.
        dismissLoading();
        //跳转去接乘客界面
        Intent intent = new Intent();
        intent.setClass(activity, TripNaviActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("orderId", this.orderDetail.getId());
        intent.putExtra("oderStatus", this.orderDetail.getStatus());
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 请求进入去接乘客阶段
     */
    public void goingCusRequest() {
        // The loading shown here is dismissed in goingCus's success handler and in its failure
        // branch.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderDetail.getId());
        mTripService.goingCus(params);
    }

    ////////////////////////获取数据  及回调函数///////////////////
    @Override
    public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
        // The base class handles the result first. Results are then dropped while no order status
        // is known.
        super.onDriveRouteResult(result, errorCode);
        LogUtils.e("路线规划收到" + errorCode + " 订单状态" + orderState);
        if (null == orderState) {
            return;
        }
        // Any other code, or a result with no paths, leaves the map unchanged.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && CollectionUtils.isNotEmpty(result.getPaths())) {
                // Only the first proposed path is drawn and measured.
                DrivePath drivePath = result.getPaths().get(0);
                drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap, drivePath,
                        result.getStartPos(),
                        result.getTargetPos());
                drivingRouteOverlay.setRouteWidth(20f);
                drivingRouteOverlay.setCustomTexture(true);
                drivingRouteOverlay.removeFromMap();
                switch (orderState) {
                    case "1200"://等待执行
                    case "1300"://已到达_去人（等待乘客）
                    case "1500"://执行任务_送乘客
                        drivingRouteOverlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                        drivingRouteOverlay.zoomToSpan(true);
                        break;
                    case "1250"://等待执行
                        drivingRouteOverlay.addToMap(BitmapDescriptorFactory.fromView(createStartMarkerView()), BitmapDescriptorFactory.fromView(createEndMarkerView()));
                        drivingRouteOverlay.zoomToSpan(true);
                        // Trace for 1250: the first result (pickup to driver, say 3200 m) is
                        // stored with setDistance(3200), firstRoute flips, and pickup to end is
                        // requested. The second result goes to setDistanceP and finally shows the
                        // appointment fragment. firstRoute is never reset, so any later 1250 route
                        // takes the else branch.
                        if (firstRoute) {
                            // getDistance is cast to int, dropping any fractional metres.
                            orderDetail.setDistance((int) drivePath.getDistance());
                            firstRoute = false;
                            searchDriveRoute(startPoint, endPoint);
                        } else {
                            orderDetail.setDistanceP((int) drivePath.getDistance());
                            handleOrderState(orderDetail.getStatus());
                        }
                        break;
                    default:
                        LogUtils.e("getDriveRouteSearched->订单状态异常", orderState);
                        break;
                }
            }
        }
    }

    @Override
    public void onDistanceSearched(DistanceResult result, int errorCode) {
        // Any other code leaves the prompt bar unchanged. Only the first distance item is read.
        if (AMapException.CODE_AMAP_SUCCESS == errorCode) {
            DistanceItem distanceItem = result.getDistanceResults().get(0);
            // The distance is turned into a double through a string, divided by 1000 for
            // kilometres and passed to DoubleUtils.retain. The duration is cast to int before the
            // integer division by 60, so 359 becomes 5.
            double xds = Double.parseDouble("" + distanceItem.getDistance());
            double xd = DoubleUtils.retain(xds / 1000);
            int djs = (int) distanceItem.getDuration() / 60;
            switch (orderState) {
                case "1200"://等待执行_去接乘客
                case "1300"://去接乘客
                    // 1200 and 1300 show the pickup address; 1500 shows the drop-off address with
                    // the same distance and time layout.
                    binding.rlTripPrompt.setVisibility(View.VISIBLE);
                    binding.tvTripPrompt.setText(orderDetail.getAreaStart());
                    SpanUtils.with(binding.tvTripPromptTag).append("距乘客上车点距离").append("" + xd).setBold()
                            .setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("公里").append("  预计").append("" + djs).setBold()
                            .setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("分钟").create();
                    break;
                case "1500"://执行任务_送乘客
                    binding.rlTripPrompt.setVisibility(View.VISIBLE);
                    binding.tvTripPrompt.setText(orderDetail.getAreaEnd());
                    SpanUtils.with(binding.tvTripPromptTag).append("距乘客下车点距离").append("" + xd).setBold()
                            .setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("公里").append("  预计").append("" + djs).setBold()
                            .setForegroundColor(ColorUtils.getColor(R.color.black_1D2231))
                            .append("分钟").create();
                    break;
                default:
                    // Any other status, such as 1250, hides the bar.
                    binding.rlTripPrompt.setVisibility(View.GONE);
                    break;
            }
        }
    }

    //////////////////////刷新回调////////
    //刷新订单详情，重新获取
    public void refreshOrderDetails() {
        // Loading is dismissed in both OrderDetailService callbacks.
        showLoading();
        orderDetailService.getOrderDetailDriver(orderId);
    }


    ////////////////////消息监听 处理////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent<Object> event) {
        // Delivered on the main thread. Codes 2002 and 2004 both end this screen by finishing
        // activities down to MainActivity, keeping MainActivity itself. The content is cast to
        // TripFoundEvent only for logging.
        switch (event.getType()) {
            case TripConfig.code2002://订单被抢单
            case TripConfig.code2004://客服指派
                TripFoundEvent tripFoundEvent = (TripFoundEvent) event.getContent();
                LogUtils.d("cancel", tripFoundEvent.getOrderId());
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            default:
                LogUtils.e("异常事件");
                break;
        }
    }


    //覆盖默认的开始图标view
    @Override
    public View createStartMarkerView() {
        // Reads orderDetail, so it is only valid once an order is loaded. Its callers in
        // showOrderOnMap and onDriveRouteResult run after that.
        View markerStart = super.createStartMarkerView();
        startMarkerBinding.tvAmapStart.setText(orderDetail.getAreaStart());
        return markerStart;
    }

    //覆盖默认的结束图标view
    @Override
    public View createEndMarkerView() {
        // Labels the end marker with orderDetail's end address, so it also needs orderDetail to be
        // set.
        View markerEnd = super.createEndMarkerView();
        endMarkerBinding.tvAmapEnd.setText(orderDetail.getAreaEnd());
        return markerEnd;
    }

    /**
     * Replaces the ringtone field on each call. The vibration repeats until stopPhoneRing cancels
     * it.
     */
    public void playPhoneRing() {
        //获取当前手机的默认铃声路径
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
        //获取当前手机的默认铃声对象
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), uri);
        //播放
        ringtone.play();
        //震动
        VibrateUtils.vibrate(new long[]{0, 1000, 1000}, 0); //数组参数意义：第一个参数为等待指定时间后开始震动，震动时间为第二个参数。后边的参数依次为等待震动和震动的时间     //第二个参数为重复的起始下标，-1为不重复，0为一直震动
    }

    /**
     * Stops the ringtone only if it is still playing and always cancels vibration. It dereferences
     * the ringtone from the last playPhoneRing.
     */
    public void stopPhoneRing() {
        if (ringtone.isPlaying()) {
            ringtone.stop();
        }
        VibrateUtils.cancel();
    }

    ////////////点击事件监听////////////
    private void onPoliceClick(View v) {
        callPhone("110");
    }

    private void onServiceClick(View v) {
        // Dials the support number from BaseConfig through the base class's callPhone.
        callPhone(BaseConfig.serviceTel);
    }

    private void onZoomClick(View v) {
        // The overlay exists only after a successful route result, so before that the button does
        // nothing.
        if (null != drivingRouteOverlay) {
            drivingRouteOverlay.zoomToSpan(true);
        }
    }

    /**
     * 点击“重新获取详情”
     */
    private boolean onRetryOrderDetailClick(View v) {
        // Retry action given to the detail-failure prompt; it shows loading and requests the same
        // orderId again.
        refreshOrderDetails();
        return false;
    }

}
