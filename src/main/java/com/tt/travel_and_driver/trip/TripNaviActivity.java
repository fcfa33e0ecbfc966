/*
 * Takes one order through the navigation stage of a trip. The first location fix loads the order
 * detail, and each later fix is uploaded. The order status then decides the route target, the
 * slide button text and what a finished slide does. With status 1400 it routes to the order's
 * start point, and a confirmed slide starts the trip in TripActivity. With 1600 or 1650 it routes
 * to the end point, records a WAV file, and a confirmed slide ends the trip in
 * TripConfirmOrderActivity. Status 1650 shows a wait dialog with a per-second timer, and
 * @NetCallBack methods matched by service name and tag move the shared state (orderStatus,
 * orderDetail, currentLocation) between requests and replies.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.location.AMapLocation;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.maple.recorder.recording.AudioRecordConfig;
import com.maple.recorder.recording.MsRecorder;
import com.maple.recorder.recording.PullTransport;
import com.maple.recorder.recording.Recorder;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseMapNaviActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.databinding.ActivityTripNaviBinding;
import com.tt.travel_and_driver.databinding.DialogAwaitGivePassengerBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.bean.TripCostBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.member.order.service.TripCostDetailService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.PermissionsUtil;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.search.SearchOnlyActivity;
import com.tt.travel_and_driver.trip.bean.TripStartBean;
import com.tt.travel_and_driver.trip.bean.WaitFeeBean;
import com.tt.travel_and_driver.trip.event.TripFoundEvent;
import com.tt.travel_and_driver.trip.service.SubstituteConfirmEndAddressService;
import com.tt.travel_and_driver.trip.service.SubstituteWaitService;
import com.tt.travel_and_driver.trip.service.TripService;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行程-导航部分
 */
public class TripNaviActivity extends BaseMapNaviActivity<ActivityTripNaviBinding> implements GDLocationUtil.MyLocationListener
{
    public final static String GEOFENCE_ACTION = "com.location.apis.geofencedemo.broadcast";
    private String orderId;
    private String orderStatus;
    /**
     * Each value posted here becomes the slide button text through updateStatusText;
     * refreshOrderView posts it.
     */
    private MutableLiveData<String> statusText = new MutableLiveData<>();
    /**
     * Both route ends are written by refreshOrderView and read by planRoute, so they must be set
     * before planRoute runs.
     */
    NaviLatLng currentLatLng;
    NaviLatLng targetLatLng;
    OrderDetailBean orderDetail;
    /**
     * Set on every location result. refreshOrderView dereferences it, which works because the
     * order detail is only requested from localRelsult after this has been assigned.
     */
    LatLonPoint currentLocation;
    /**
     * The last destination picked in search; once non-null, logRouteSuccess and startNavigation
     * also switch the navi view's show mode.
     */
    AddressBean selectedAddress;
    @NetService("SubstituteWaitService")
    SubstituteWaitService substituteWaitService;
    @NetService("OrderDetailService")
    OrderDetailService orderDetailService;
    @NetService("TripService")
    TripService mTripService;
    @NetService("PrivatePhoneService")
    PrivatePhoneService mPrivatePhoneService;
    @NetService("TripCostDetailService")
    TripCostDetailService mTripCostDetailService;
    @NetService("SubstituteConfirmEndAddressService")
    SubstituteConfirmEndAddressService confirmEndAddressService;

    /**
     * Filled from the waitFeeOrder reply with postValue and observed by showWaitFee on the main
     * thread.
     */
    private final MutableLiveData<WaitFeeBean> waitFeeLiveData = new MutableLiveData<>();

    // 每隔10s请求一次后台等待费接口
    private int refreshCount = 0;

    /**
     * Non-null only while a recording runs; trip end and onDestroy stop it and clear it.
     */
    private Recorder recorder;
    // 代驾等待的时间
    private Integer waitSeconds = 0;
    GeoFenceClient geoFenceClient = null;
    /**
     * Runs waitTimerTask once a second; the same instance removes it, so the callbacks stay on one
     * queue.
     */
    Handler handler = new Handler();

    /**
     * Kept so showWaitDialog can skip a second copy and the continueOrder reply can dismiss it.
     */
    BaseCircleDialog waitDialog;
    /**
     * Assigned only when the wait dialog body is inflated; the timer task and showWaitFee write
     * into it, so both rely on the dialog having been shown.
     */
    DialogAwaitGivePassengerBinding awaitBinding;

    /**
     * Remaining route distance at the last cost request; 0 means no baseline has been taken yet.
     */
    private int lastRetainDistance;

    public TripNaviActivity()
    {
        // The launcher is made at construction, before onCreate; the chosen AddressBean is handed
        // to changeDestination.
        searchLauncher = registerLauncher(SearchOnlyActivity.class, (AddressBean addressBean) -> changeDestination(addressBean));
    }

    @Override
    public void handleIntent(Intent intent)
    {
        orderId = intent.getStringExtra("orderId");
        // This status only holds until the order detail reply replaces it.
        orderStatus = intent.getStringExtra("oderStatus");
        LogUtils.d("orderId", orderId);
    }

    @Override
    public void initData(Bundle savedInstanceState)
    {
        super.initData(savedInstanceState);
        // 控件初始化
        binding.svTripNavi.setOnSlideCompleteListener(this::onSlideComplete);
        // The controls are wired before any order data exists; their handlers read orderId and
        // orderDetail only when tapped.
        binding.tvTripNaviCallPass.setOnClickListener(this::onPhoneButtonClick);
        binding.tvTripNaviAwait.setOnClickListener(this::onWaitOrderClick);
        binding.tvTripModifyEndAddressClick.setOnClickListener(this::onSearchClick);

        // 初始化悬浮窗
        floatingWindow.show();

        // 监听数据变化
        observeLiveData();
        // 获取当前位置
        GDLocationUtil.getCurrentLocation(activity, this);
    }

    /**
     * 重新请求详情
     */
    private boolean retryOrderDetail(View view)
    {
        // Used as the retry action of the network error prompt; it reissues the same detail
        // request.
        loadOrderDetail();
        return false;
    }

    /**
     * 请求订单详情
     */
    private void loadOrderDetail()
    {
        // Every path out of the request, success or failure, calls dismissLoading.
        showLoading();
        orderDetailService.getOrderDetailDriver(orderId);
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.FAIL)
    public void getOrderDetailServiceFail(String requestTag, String... errorMsg)
    {
        dismissLoading();
        // The prompt shows the second error string and retries through retryOrderDetail.
        showNetErrorPrompt(errorMsg[1], this::retryOrderDetail);
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.SUC, tag = "getOrderDetailDriver")
    public void getOrderDetailService_getOrderDetailDriverSuc(String tag, BaseDataBean<OrderDetailBean> baseDataBean)
    {
        dismissLoading();
        // 数据非空校验
        if (baseDataBean.getData() == null)
        {
            // The view stays unchanged; because orderDetail is still null, the next location
            // result requests the detail again.
            return;
        }
        orderDetail = baseDataBean.getData();
        // The server's status and id replace those taken from the intent, and refreshOrderView
        // switches on this status.
        orderStatus = orderDetail.getStatus();
        orderId = orderDetail.getId();
        LogUtils.d("订单详情状态-->" + orderStatus + "::订单类型--》" + orderDetail.getType());
        refreshOrderView();
    }

    /**
     * 观察数据变化
     */
    private void observeLiveData()
    {
        // Both observers are tied to this activity's lifecycle, so no updates arrive after it is
        // destroyed.
        statusText.observe(this, this::updateStatusText);
        waitFeeLiveData.observe(this, this::showWaitFee);
    }

    /**
     * 更新状态文本
     */
    private void updateStatusText(String text)
    {
        LogUtils.d("更新文字==》" + text);
        binding.svTripNavi.setText(text);
    }

    /**
     * 显示等待费
     *
     * @param waitFee waitFee
     */
    private void showWaitFee(WaitFeeBean waitFee)
    {
        // A null or empty reply leaves the dialog as it is.
        if (ObjectUtils.isEmpty(waitFee))
        {
            return;
        }
        // 显示费用
        if (StringUtils.isNotEmpty(waitFee.getAmount()))
        {
            // Writes "等候费" (wait fee), then the amount in blue at 24 sp, then "元".
            SpanUtils.with(awaitBinding.tvAwaitPassengerAwaitMoney)
                    .append("等候费")
                    .append(waitFee.getAmount())
                    .setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB))
                    .setFontSize(24, true)
                    .append("元")
                    .create();
        }
        // 计算时长
        if (StringUtils.isNotEmpty(waitFee.getTime()))
        {
            try
            {
                // The local count is kept as a floor: with local 30 and server "25" it stays 30;
                // with server "40" it jumps to 40 and the timer counts on from there. Text that is
                // not a number leaves it unchanged.
                int currentWaitSeconds = Integer.parseInt(waitFee.getTime());
                // 显示大的时间
                if (currentWaitSeconds > waitSeconds)
                {
                    waitSeconds = currentWaitSeconds;
                }
            } catch (NumberFormatException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * 点击了电话按钮
     */
    private void onPhoneButtonClick(View view)
    {
        // 弹出提示
        showPhoneNumberDialog();
    }

    /**
     * 等候开始
     */
    private void onWaitOrderClick(View view)
    {
        // On success the status becomes 1650 and the wait dialog opens.
        substituteWaitService.waitOrder(orderId);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "SubstituteWaitService")
    public void getSubstituteWaitServiceFail(String requestTag, String... errorMsg)
    {
        // Each failure toasts the second error string; the switch takes no further action for any
        // tag.
        ToastUtils.showLong(errorMsg[1]);
        switch (requestTag)
        {
            case "continueOrder":
                break;
            case "waitOrder":
                break;
            case "waitFeeOrder":
                break;
        }
    }

    @NetCallBack(value = "SubstituteWaitService", type = CallBackType.SUC, tag = "waitOrder")
    public void getSubstituteWaitService_waitOrderSuc(String tag, BaseDataBean<Object> baseDataBean)
    {
        // Set locally before the dialog opens, so onLocationChange and onSlideComplete act on the
        // waiting state at once.
        orderStatus = "1650";
        showWaitDialog();
    }

    /**
     * 等候结束
     */
    @NetCallBack(value = "SubstituteWaitService", type = CallBackType.SUC, tag = "continueOrder")
    public void getSubstituteWaitService_continueOrderSuc(String tag, BaseDataBean<Object> baseDataBean)
    {
        // Stops the per-second timer and resets the poll counter, so a later wait starts polling
        // from zero again.
        if (waitDialog != null)
        {waitDialog.dismiss();}
        handler.removeCallbacks(waitTimerTask);
        refreshCount = 0;
        // Only a waiting order goes back to 1600. Writing it into orderDetail keeps the detail
        // consistent with the local status.
        if (orderStatus.equals("1650"))
        {
            orderStatus = "1600";
            orderDetail.setStatus(orderStatus);
        }
    }

    @NetCallBack(value = "SubstituteWaitService", type = CallBackType.SUC, tag = "waitFeeOrder")
    public void getSubstituteWaitService_waitFeeOrderSuc(String tag, BaseDataBean<WaitFeeBean> baseDataBean)
    {
        // An empty converted reply is dropped, so the dialog keeps its last fee.
        WaitFeeBean bean = NetUtil.converObj(baseDataBean);
        if (ObjectUtils.isEmpty(bean))
        {
            return;
        }
        waitFeeLiveData.postValue(bean);
    }

    /**
     * 点击了搜索图标
     */
    private void onSearchClick(View view)
    {
        // The launcher takes no input; the chosen address comes back through the callback set in
        // the constructor.
        searchLauncher.launch(null);
    }

    /**
     * 滑动按钮完成后调用该方法
     *
     * @param slideView slideView
     */
    private void onSlideComplete(DIDISlideView slideView)
    {
        // 说话
        if (binding.svTripNavi.getTextView().getText().toString().endsWith(com.blankj.utilcode.util.StringUtils.getString(R.string.i_arrived)))
        {
            // The spoken prompt is chosen by the suffix of the slide text, not by orderStatus; the
            // action after it is chosen by status.
            TTSUtils.getInstance().speak("您已就位，请及时礼貌联系客户，客户到达时，请确认客户身份，主动为客户开车门并绕车检查");
        }
        if (binding.svTripNavi.getTextView().getText().toString().endsWith("目的地"))
        {
            TTSUtils.getInstance().speak("代驾服务结束，请与客人确认费用明细");
        }
        // Only 1400 and 1600 lead to a confirmation; with any other status, 1650 included, the
        // slide does nothing more.
        if ("1400".equals(orderStatus))
        {
            showMsgConfirmCancelPrompt("已经到达用户确定位置，开始等候。", "确定", "取消", this::startTripWithLoading);
        } else if ("1600".equals(orderStatus))
        {
            showMsgConfirmCancelPrompt("本次行程已结束，请提醒乘客切勿酒后驾驶", "确定", "取消", this::targetTripWithLoading);
        }
    }

    /**
     * 点击开始行程
     */
    private boolean startTripWithLoading(View view)
    {
        // The loading indicator is cleared by either the startTrip success or the failure
        // callback.
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // 行程开始
        mTripService.startTrip(params);
        return false;
    }

    /**
     * 开始行程
     *
     * @param view 点击的控件
     * @return false
     */
    private boolean startTripRequest(View view)
    {
        // Retry variant used from the error prompt; it sends the same request without showing
        // loading.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // 行程开始
        mTripService.startTrip(params);
        return false;
    }

    @NetCallBack(value = "TripService", type = CallBackType.SUC, tag = "startTrip")
    public void getTripService_startTripSuc(String tag, BaseDataBean<TripStartBean> baseDataBean)
    {
        dismissLoading();
        // The next screen gets the orderId, and this activity finishes so it is not left behind
        // it.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        ActivityUtils.startActivity(bundle, TripActivity.class);
        finish();
    }

    /**
     * 结束行程
     */
    private boolean targetTripWithLoading(View view)
    {
        // Same request as targetTripRequest, but with loading shown; the callbacks dismiss it.
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("orderId", orderId);
        mTripService.targetTrip(param);
        return false;
    }

    /**
     * 结束行程
     */
    private boolean targetTripRequest(View view)
    {
        // Retry variant for targetTrip, started from the error prompt.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        mTripService.targetTrip(params);
        return false;
    }

    @NetCallBack(value = "TripService", type = CallBackType.SUC, tag = "targetTrip")
    public void getTripService_targetTripSuc(String tag, BaseDataBean<Object> baseDataBean)
    {
        dismissLoading();
        // Location updates stop first so no more points are uploaded for this trip. The recorder
        // is stopped and cleared so the WAV file is closed before the next screen starts.
        GDLocationUtil.stopLocal();
        if (recorder != null)
        {
            LogUtils.e("结束录音");
            recorder.stopRecording();
            recorder = null;
        }
        Intent intent = new Intent();
        intent.setClass(activity, TripConfirmOrderActivity.class);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
        finish();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripService")
    public void getTripServiceFail(String requestTag, String... errorMsg)
    {
        // Failures of startTrip and targetTrip offer a retry through the no-loading variants; a
        // failed point upload is only logged, and the next location result uploads again.
        switch (requestTag)
        {
            case "startTrip":
                dismissLoading();
                showNetErrorPrompt(errorMsg[1], this::startTripRequest);
                break;
            case "targetTrip":
                dismissLoading();
                showNetErrorPrompt(errorMsg[1], this::targetTripRequest);
                break;
            case "upLoadDriverGeo":
                LogUtils.e("行程中 上传点失败");
                break;
        }
    }

    /**
     * 获取私密号-联系乘客
     */
    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String requestTag, String... errorMsg)
    {
        ToastUtils.showLong(errorMsg[1]);
        switch (requestTag)
        {
            case "getPrivatePhone":
                break;
            case "getObtainPrivatePhone":
                break;
        }
    }

    @NetCallBack(value = "PrivatePhoneService", tag = "getPrivatePhone", type = CallBackType.SUC)
    public void getPrivatePhoneService_getPrivatePhoneSuc(String requestTag, BaseDataBean<PrivatePhoneBean> baseDataBean)
    {
        // Both phone tags dial the private number from the reply in the same way.
        callPrivateNumber(baseDataBean.getData().getPrivatePhone());
    }

    @NetCallBack(value = "PrivatePhoneService", tag = "getObtainPrivatePhone", type = CallBackType.SUC)
    public void getPrivatePhoneService_getObtainPrivatePhoneSuc(String requestTag, BaseDataBean<PrivatePhoneBean> baseDataBean)
    {
        callPrivateNumber(baseDataBean.getData().getPrivatePhone());
    }

    /**
     * 修改终点地址
     */
    ActivityResultLauncher<Void> searchLauncher;

    @NetCallBack(value = "TripService", type = CallBackType.SUC, tag = "upLoadDriverGeo")
    public void getTripService_upLoadDriverGeoSuc(String tag, BaseDataBean<Object> baseDataBean)
    {
        LogUtils.d("导航-行程 上传点成功");
    }

    @NetCallBack(type = CallBackType.FAIL, value = "SubstituteConfirmEndAddressService")
    public void getSubstituteConfirmEndAddressServiceFail(String requestTag, String... errorMsg)
    {
    }

    /**
     * 修改终点地址
     *
     * @param baseDataBean baseDataBean
     */
    @NetCallBack(value = "SubstituteConfirmEndAddressService", type = CallBackType.SUC)
    public void getSubstituteConfirmEndAddressServiceSuc(String tag, BaseDataBean<Object> baseDataBean)
    {
        // Writes the new end point into orderDetail, then refreshOrderView plans a route to it.
        // For 1600 or 1650 that also requests audio permission again, which starts a new recording
        // file.
        ToastUtils.showLong("修改地址成功");
        binding.tvTripNaviEndAddress.setText(selectedAddress.getAddress());
        // 数据更新刷新
        orderDetail.setLatEnd(selectedAddress.getLatitude());
        orderDetail.setLngEnd(selectedAddress.getLongitude());
        orderDetail.setAreaEnd(selectedAddress.getAddress());
        refreshOrderView();
    }

    /**
     * 修改展示新的终点地址
     *
     * @param address 终点
     */
    private void changeDestination(AddressBean address)
    {
        // A null address comes from a search that returned nothing, and no request is sent.
        if (address != null)
        {
            selectedAddress = address;
            // 访问接口
            TravelRequest travelRequest = new TravelRequest();
            // The order id comes from orderDetail, so this needs the detail to have loaded.
            travelRequest.add("orderId", orderDetail.getId());
            travelRequest.add("areaEnd", selectedAddress.getAddress());
            travelRequest.add("latEnd", selectedAddress.getLatitude());
            travelRequest.add("lngEnd", selectedAddress.getLongitude());
            // Sent as a plain body; the reply handler reads selectedAddress, which is why it is
            // stored first.
            RequestBody finalRequetBodyNoEncrypt = travelRequest.getFinalRequetBodyNoEncrypt();
            confirmEndAddressService.confirmDestinationEndAddress(finalRequetBodyNoEncrypt);
        }
    }

    public void showWaitDialog()
    {
        // The fee is requested on every call, even when the debounce below stops the dialog from
        // opening.
        substituteWaitService.waitFeeOrder(orderId);
        CircleDialog.Builder dialogBuilder = new CircleDialog.Builder()
                .setWidth(1.0f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setGravity(Gravity.BOTTOM)
                .setBodyView(R.layout.dialog_await_give_passenger, this::initWaitDialogView);
        // isValid returns false for a repeat with key "1650" within 2000 ms: two calls 1.5 s apart
        // open the dialog once.
        if (!DebouncingUtils.isValid("1650", 2000L))
        {return;}
        // A dialog that is already shown and attached is not stacked a second time.
        if (waitDialog != null && waitDialog.isVisible() && waitDialog.isAdded())
        {
            return;
        }
        // The first timer tick comes one second after the dialog opens.
        waitDialog = dialogBuilder.show(getSupportFragmentManager());
        // 开始等候计时
        handler.postDelayed(waitTimerTask, 1000);
    }

    /**
     * 初始等候中弹窗
     *
     * @param view View
     */
    private void initWaitDialogView(CircleViewHolder view)
    {
        View rootView = view.getDialogView();
        // The binding is taken from the inflated body, so the timer and fee display can write into
        // its views.
        awaitBinding = DialogAwaitGivePassengerBinding.bind(rootView.findViewById(R.id.ll_await_passenger_root));
        // Only the second sentence, about waits shorter than 5 seconds not counting, is colored
        // red.
        SpanUtils.with(awaitBinding.tvAwaitPassengerHint)
                .append("为保证计时准确，请保持当前状态屏幕常亮，")
                .append("等候时长不足5秒不累计，请不要频繁操作按钮")
                .setForegroundColor(ContextCompat.getColor(activity, R.color.red_FC4C5A))
                .create();
        // 联系乘客
        awaitBinding.tvAwaitPassengerCall.setOnClickListener(this::onPhoneDialogClick);
        // 结束等候
        awaitBinding.tvAwaitPassengerFinishAwait.setOnClickListener(this::onContinueOrderClick);
    }

    /**
     * 联系乘客
     *
     * @param view View
     */
    private void onPhoneDialogClick(View view)
    {
        showPhoneNumberDialog();
    }

    /**
     * 结束等候
     *
     * @param view View
     */
    private void onContinueOrderClick(View view)
    {
        // The reply handler closes the dialog and stops the timer; a failure only shows a toast.
        substituteWaitService.continueOrder(orderId);
    }

    /**
     * 等候计时器
     */
    Runnable waitTimerTask = new Runnable()
    {
        @Override
        public void run()
        {
            // 大的计时 秒数
            waitSeconds++;
            // The count also grows while the dialog is hidden, and fee replies can raise it, as in
            // showWaitFee.
            LogUtils.d("runnable--waitTime", waitSeconds);
            // 展示时间
            int min = waitSeconds / 60;
            int sec = waitSeconds % 60;
            // Pads seconds to two digits: 125 s gives 2 and 5, shown as "等候时长2:05"; 130 s shows
            // "2:10".
            if (sec < 10)
            {
                String second = String.format("0%d", sec);
                awaitBinding.tvAwaitPassengerAwaitTime.setText(String.format("等候时长%d:%s", min, second));
            } else
            {
                awaitBinding.tvAwaitPassengerAwaitTime.setText(String.format("等候时长%d:%d", min, sec));
            }
            // Every tenth tick, about every 10 s, the server fee and time are fetched again.
            refreshCount++;
            if (refreshCount == 10)
            {
                substituteWaitService.waitFeeOrder(orderId);
                refreshCount = 0;
            }
            // The task reschedules itself; only removeCallbacks, in the continueOrder reply or in
            // onDestroy, stops it.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * 刷新整个视图
     */
    private void refreshOrderView()
    {
        // 规划路线 更新ui
        switch (orderStatus)
        {
            // With 1400 the target is the order's start point and the cancel/call row is shown.
            case "1400":
                statusText.postValue(com.blankj.utilcode.util.StringUtils.getString(R.string.i_arrived));
                targetLatLng = new NaviLatLng(orderDetail.getLatStart(), orderDetail.getLngStart());
                binding.llTripNaviCancelOrderCallPass.setVisibility(View.VISIBLE);
                // Reads currentLocation, which localRelsult assigns before it asks for the order
                // detail.
                currentLatLng = new NaviLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());

                break;
            // 1600 and 1650 share this setup, so a waiting order also records and targets the end
            // point.
            case "1600":
            case "1650":
                // 录音
                requestAudioPermission();
                statusText.postValue("到达目的地");
                binding.tvTripNaviAwait.setVisibility(View.VISIBLE);
                targetLatLng = new NaviLatLng(orderDetail.getLatEnd(), orderDetail.getLngEnd());
                currentLatLng = new NaviLatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                binding.llTripNaviEndAddressRoot.setVisibility(View.VISIBLE);
                binding.tvTripNaviEndAddress.setText(orderDetail.getAreaEnd());
                break;
            // Other statuses leave the route ends unset; planRoute logs and returns for them as
            // well.
            default:
                LogUtils.d("未处理的订单状态", orderStatus);
                break;
        }
        // Planning runs after the route ends have been set above.
        planRoute();
    }

    @Override
    public void localRelsult(AMapLocation location)
    {
        // The stored point feeds the route start in refreshOrderView.
        currentLocation = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // 上传点 行程中
        if (orderDetail != null)
        {
            // Once the detail exists, every fix is uploaded for the order; before that, every fix
            // asks for the detail again.
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.put("lat", currentLocation.getLatitude());
            travelRequest.put("lng", currentLocation.getLongitude());
            mTripService.upLoadDriverGeo(orderId, travelRequest.getFinalRequetBodyNoEncrypt());
        } else
        {
            loadOrderDetail();
        }
    }

    @Override
    public void logRouteSuccess(AMapCalcRouteResult naviPath)
    {
        // The base handling runs first, then navigation starts 3 s later on the UI thread.
        super.logRouteSuccess(naviPath);
        LogUtils.d("开始导航");
        // After a destination change the view first uses show mode 2, and startNavigation sets
        // mode 1.
        if (naviView != null && selectedAddress != null)
        {
            // 如果是修改新地点，那就不显示面板，只显示路线
            naviView.setShowMode(2);
        }
        // 开启一个延时任务执行一件事
        ThreadUtils.runOnUiThreadDelayed(this::startNavigation, 3000);

    }

    /**
     * 开启导航
     */
    private void startNavigation()
    {
        // Any ongoing spoken prompt is stopped so navigation speech is not mixed with it.
        if (TTSUtils.getInstance().isSpeaking())
        {
            TTSUtils.getInstance().stop();
        }
        if (naviView != null && selectedAddress != null)
        {
            naviView.setShowMode(1);
        }
        // aMapNavi can be null, in which case nothing starts.
        if (aMapNavi != null)
        {
            aMapNavi.startNavi(1);
        }
    }

    private void planRoute()
    {
        // Without the navi instance no route is planned and no status handling below runs.
        if (null == aMapNavi)
        {
            return;
        }
        switch (orderStatus)
        {
            // Status 1400 plans a ride route; 1600 and 1650 plan a drive route with strategy value
            // 10.
            case "1400":
                aMapNavi.calculateRideRoute(currentLatLng, targetLatLng);
                break;
            case "1600":
                aMapNavi.calculateDriveRoute(Collections.singletonList(currentLatLng), Collections.singletonList(targetLatLng), null, 10);
                break;
            case "1650":
                aMapNavi.calculateDriveRoute(Collections.singletonList(currentLatLng), Collections.singletonList(targetLatLng), null, 10);
                // A waiting order reopens the wait dialog, for example when the activity is opened
                // with status 1650; the debounce inside limits repeats.
                showWaitDialog();
                break;
            default:
                LogUtils.d("未处理的订单状态", orderStatus);
                return;
        }
        // Only reached for the handled statuses, where both route ends were set.
        LogUtils.d("数据是" + currentLatLng.toString() + "-" + targetLatLng.toString(), "路径规划结果");
    }

    /**
     * ui绑定
     */
    @Override
    public ActivityTripNaviBinding createBinding()
    {
        return ActivityTripNaviBinding.inflate(getLayoutInflater());
    }

    /**
     * 显示联系乘客弹窗
     */
    private void showPhoneNumberDialog()
    {
        // The dialog gets the order id, the driver mobile from orderDetail and the phone service
        // it calls on confirm.
        showCanEditPhoneNumberDialog(orderId, orderDetail.getDriverMobile(), mPrivatePhoneService);
    }

    /**
     * 请录音权限
     */
    private void requestAudioPermission()
    {
        PermissionsUtil.RecordAudioPermission(activity, new PermissionsUtil.PermissionListener()
        {
            @Override
            public void onSuc(List<String> data, boolean all)
            {
                // The recording format is fixed before the file step, and startRecordingToFile
                // uses it.
                recordConfig = new AudioRecordConfig(1, 16000, 16, 2);
                startRecordingToFile();
            }

            @Override
            public void onFail(List<String> data, boolean never)
            {
                // A denial asks for the permission again straight away, unless it was denied permanently.
                if (!never)
                {
                    requestAudioPermission();
                }
            }
        });
    }

    private AudioRecordConfig recordConfig;

    private void startRecordingToFile()
    {
        // Recording needs the file permission as well; without it only a toast is shown and
        // nothing is recorded.
        PermissionsUtil.FileReadWritePermission(this, new PermissionsUtil.PermissionListener()
        {
            @Override
            public void onSuc(List<String> data, boolean all)
            {
                // 开始执行录音功能
                String recordFileName = "wav-" + orderId + "-" + TimeUtils.date2String(new Date(), "yyyy-MM-dd-HH-mm-ss");
                String recordPath = MyApplication.getRecordFile() + "/" + recordFileName + ".wav";
                LogUtils.e("录音地址:" + recordPath);
                // Each refresh of the view (a new destination too) starts a new file: the one
                // before is closed first, so no recorder is left holding the microphone.
                if (recorder != null) {
                    recorder.stopRecording();
                }
                // The chunk listener does nothing; the audio goes only to the file.
                recorder = MsRecorder.wav(new File(recordPath), recordConfig, new PullTransport.Default().setOnAudioChunkPulledListener(audioChunk -> {
                }));
                recorder.startRecording();
            }

            @Override
            public void onFail(List<String> data, boolean never)
            {
                ToastUtils.showLong("请授予应用存储权限");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent<Object> cancelEvent)
    {
        // Types code2002 and code2004 are read as TripFoundEvent content; any other type is only
        // logged.
        String type = cancelEvent.getType();
        switch (type)
        {
            case TripConfig.code2002:
            case TripConfig.code2004:
                TripFoundEvent tripFoundEvent = (TripFoundEvent) cancelEvent.getContent();
                LogUtils.d("cancel", tripFoundEvent.getOrderId());
                // 关闭所有页面，只剩下第一个页面，也就是首页
                ActivityUtils.finishToActivity(MainActivity.class, false);
                break;
            default:
                LogUtils.e("异常事件");
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        // EventBus registration here is matched by the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        applyTranslucentStatusBar();
        // 主题色适配
        setNavigationBarColor2(R.color.blue_3D7BFB);
        // 注册eventBus
        EventBus.getDefault().register(activity);
    }

    @Override
    public void onDestroy()
    {
        // Stops the wait timer so it no longer posts into the gone dialog, closes any recording
        // and drops the EventBus subscription.
        super.onDestroy();
        // 停止等候计时
        handler.removeCallbacks(waitTimerTask);
        if (recorder != null)
        {
            recorder.stopRecording();
            recorder = null;
        }
        EventBus.getDefault().unregister(activity);
    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation)
    {
        super.onLocationChange(aMapNaviLocation);
        // 判断行驶速度 并且为等候中
        if ("1650".equals(orderStatus) && aMapNaviLocation.getSpeed() > 10.0F)
        {
            // Sent on every location update above the speed limit while waiting. It repeats until
            // the reply sets the status back to 1600.
            substituteWaitService.continueOrder(orderId);
        }
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo)
    {
        // 刷新当前 以及锁定费用
        if ("1600".equals(orderStatus))
        {
            // Cost is refreshed on the first update and each time the remaining distance falls by
            // more than 500. From 12000 the baseline is 12000; 11400 (drop 600) requests and
            // becomes the baseline; 11000 (drop 400) does not.
            LogUtils.d("retain distance", naviInfo.getPathRetainDistance());
            if (lastRetainDistance - naviInfo.getPathRetainDistance() > 500)
            {
                mTripCostDetailService.getCostDetail(orderId);
                lastRetainDistance = naviInfo.getPathRetainDistance();
            }
            // A zero baseline means no distance has been stored yet, so this update sets it and
            // requests the cost.
            if (lastRetainDistance == 0)
            {
                lastRetainDistance = naviInfo.getPathRetainDistance();
                mTripCostDetailService.getCostDetail(orderId);
            }
        }
    }

    @NetCallBack(value = "TripCostDetailService", type = CallBackType.SUC)
    public void getTripCostDetailServiceSuc(String requestTag, BaseDataBean<TripCostBean> baseDataBean)
    {
        // A reply that does not convert leaves the right-hand text as it was.
        TripCostBean costResultBean = NetUtil.converObj(baseDataBean);
        if (costResultBean == null)
        {
            return;
        }
        // An amount of "0.00" is not shown; any other amount is shown followed by "元".
        if (!"0.00".equals(costResultBean.getAmount()))
        {
            SpanUtils.with(binding.svTripNavi.getTextViewRight())
                    .append(costResultBean.getAmount())
                    .setFontSize(20, true)
                    .append("元")
                    .create();
        }
    }

    @NetCallBack(value = "TripCostDetailService", type = CallBackType.FAIL)
    public void getTripCostDetailServiceFail(String requestTag, String... errorMsg)
    {
    }
}
