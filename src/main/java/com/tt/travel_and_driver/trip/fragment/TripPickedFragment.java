/*
 * Drives the screen shown while the driver heads to the pickup point or waits there for the
 * passenger. initViews fills the widgets from orderDetail and starts one of two timers: a
 * countdown of the seconds left, or the per-second wait counter straight away. When the countdown
 * ends it hands over to the same counter, which also asks for the wait fee every ten ticks.
 * Sliding the confirm control sends gotTrip, and its success callback opens the navigation screen
 * and finishes the host activity. If the order has no destination, the slide stays disabled until
 * an address is picked and sent to the server.
 */
package com.tt.travel_and_driver.trip.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.databinding.FragmentTripPickedBinding;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.search.SearchOnlyActivity;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.WaitFeeBean;
import com.tt.travel_and_driver.trip.service.OrderMinPriceService;
import com.tt.travel_and_driver.trip.service.SubstituteConfirmEndAddressService;
import com.tt.travel_and_driver.trip.service.SubstituteWaitService;
import com.tt.travel_and_driver.trip.service.TripService;

import java.text.DecimalFormat;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import okhttp3.RequestBody;

/**
 * 行程
 * 拍档已出发 正在前往起点或者正在等待的页面
 */
public class TripPickedFragment extends BaseNetPresenterFragment<FragmentTripPickedBinding> {

    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    // 修改终点地址Launcher
    public ActivityResultLauncher<AddressBean> addressLauncher = launchForResult(SearchOnlyActivity.class, (AddressBean bean) -> onEndAddressSelected(bean));
    @NetService("SubstituteConfirmEndAddressService")
    public SubstituteConfirmEndAddressService confirmEndAddressService;
    @NetService("SubstituteWaitService")
    public SubstituteWaitService substituteWaitService;
    @NetService("TripService")
    public TripService mTripService;
    @NetService("OrderMinPriceService")
    public OrderMinPriceService orderMinPriceService;
    /**
     * Must be non-null before initViews, which reads the start, end, channel, rule, id and start
     * time from it.
     */
    public OrderDetailBean orderDetail;// 详情
    /**
     * Filled from the "minPrise" key by the OrderMinPriceService success callback and stays null
     * until that reply arrives.
     */
    public String minPrice;
    public CountDownTimer countDownTimer;
    /**
     * Starts at 9 so the first run of timerRunnable brings it to 10 and asks for the wait fee at
     * once; after that it cycles from 0 to 10, giving one request every ten seconds.
     */
    public int waitCounter = 9;//计时10秒请求接口
    /**
     * Set only when the search screen returns a non-null address; the end-address success callback
     * passes it on to TripActivity, so it must be set before the confirm request goes out.
     */
    public AddressBean endAddress;

    public TripPickedFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initViews() {
        // With no destination the slide control is disabled and the clickable input replaces the
        // end text; onEndAddressSelected enables the slide again once an address comes back.
        if (StringUtils.isEmpty(orderDetail.getAreaEnd())) {
            binding.svTripPicked.setEnabled(false);
            //如果没有终点可以修改终点
            binding.tvTripEndInputClick.setVisibility(View.VISIBLE);
            binding.tvTripEnd.setVisibility(View.GONE);
            binding.tvTripEndInputClick.setOnClickListener(this::onEndAddressClick);
        }
        binding.svTripPicked.setOnSlideCompleteListener(this::onSlideConfirmed);
        binding.tvTripStart.setText(orderDetail.getAreaStart());
        binding.tvTripEnd.setText(orderDetail.getAreaEnd());
        String orderCHanelCN = StringUtils.formatOrderChannel(orderDetail.getOrderChannel());
        String type = orderCHanelCN + " | " + orderDetail.getRuleName();
        binding.tvTripOrderTypeOrderRule.setText(type);
        binding.tvTripPhone.setOnClickListener(this::onPhoneButtonClick);
        //倒计时结束后变成等待计时
        if (orderDetail.getStartTime() < 0) {
            // A negative start time is read as seconds still to count down before waiting begins,
            // e.g. -90 gives a 90,000 ms timer ticking every second; zero or more is read as
            // seconds already waited.
            try {
                countDownTimer = new CountDownTimer(1000L * Math.abs(orderDetail.getStartTime()), 1000L) {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Shows the time left as mm:ss, or as hh:mm:ss from one hour up.
                        String dateTime = formatDateTime(millisUntilFinished);
                        binding.tvTripStatusTime.setText(dateTime);
                    }

                    @Override
                    public void onFinish() {
                        // Switches the label to the wait time and starts the counter from
                        // waitTime, which is still 0 on this path.
                        binding.tvTripStatusTag.setText("等候时长");
                        handler.post(timerRunnable);
                        this.cancel();
                    }
                };
                countDownTimer.start();
            } catch (Exception exception) {
                exception.printStackTrace();
                countDownTimer.cancel();
            }
        } else {
            // Seeds the counter with the seconds already waited so the display carries on from
            // there; 125 first shows 2:06, because the runnable adds one before drawing.
            waitTime = orderDetail.getStartTime();
            binding.tvTripStatusTag.setText("等候时长");
            handler.post(timerRunnable);
        }
    }

    private void onPhoneButtonClick(View view) {
        // The dialog is handed mPrivatePhoneService, so its number lookup reports to the
        // PrivatePhoneService callbacks below.
        showCanEditPhoneNumberDialog(orderDetail.getId(), orderDetail.getDriverMobile(), mPrivatePhoneService);
    }

    /**
     * Built with no looper argument, so it posts to the looper of the thread that creates the
     * fragment; timerRunnable reschedules itself on it.
     */
    public Handler handler = new Handler();
    /**
     * Elapsed wait in whole seconds; each run of timerRunnable adds one.
     */
    public Integer waitTime = 0;

    public Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            waitTime = waitTime + 1;
            LogUtils.d("runnable--waitTime", waitTime);
            // The second is added before drawing, so 65 becomes 66 and shows as 1:06; minutes are
            // never padded, so 600 shows as 10:00 and 75 as 1:15.
            int minutes = waitTime / 60;
            int seconds = waitTime % 60;
            if (seconds < 10) {
                String secondsStr = String.format("0%d", seconds);
                binding.tvTripStatusTime.setText(String.format("%d:%s", minutes, secondsStr));
            } else {
                binding.tvTripStatusTime.setText(String.format("%d:%d", minutes, seconds));
            }
            waitCounter++;
            //每结束一次重新赋值运行
            if (waitCounter == 10) {
                // The reply lands in getSubstituteWaitService_waitFeeOrderSuc, which writes the
                // amount under the timer.
                substituteWaitService.waitFeeOrder(orderDetail.getId());
                waitCounter = 0;
            }
            // Reschedules itself one second later; the loop ends only through removeCallbacks in
            // onDestroy.
            handler.postDelayed(this, 1000); // 每秒更新一次
        }
    };

    /**
     * Completing the slide confirms the pickup; the result arrives in the TripService callbacks.
     */
    private void onSlideConfirmed(DIDISlideView didiSlideView) {
        LogUtils.e("接到乘客");
        requestTrip();
    }

    private void onEndAddressClick(View view) {
        // The picked address is delivered to onEndAddressSelected through addressLauncher's result
        // callback.
        addressLauncher.launch(null);
    }

    private void onEndAddressSelected(AddressBean address) {
        // A null result leaves the input text and the disabled slide as they were.
        if (address != null) {
            endAddress = address;
            binding.tvTripEndInputClick.setText(address.getAddress());
            binding.svTripPicked.setEnabled(true);
            TravelRequest travelRequest = new TravelRequest();
            travelRequest.add("orderId", orderDetail.getId());
            travelRequest.add("areaEnd", endAddress.getAddress());
            travelRequest.add("latEnd", endAddress.getLatitude());
            travelRequest.add("lngEnd", endAddress.getLongitude());
            // Sends the order id, the address text and its coordinates; the outcome lands in the
            // SubstituteConfirmEndAddressService callbacks.
            RequestBody finalRequetBodyNoEncrypt = travelRequest.getFinalRequetBodyNoEncrypt();
            confirmEndAddressService.confirmDestinationEndAddress(finalRequetBodyNoEncrypt);
        }
    }

    /**
     * 打开导航页面
     */
    public final void openNaviActivity() {
        // Passes type 0, the order id and the status under the key "oderStatus" as spelled, plus
        // passengerOrderId only when it is non-empty.
        Intent intent = new Intent();
        intent.setClass(activity, TripNaviActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("orderId", orderDetail.getId());
        intent.putExtra("oderStatus", orderDetail.getStatus());
        if (StringUtils.isNotEmpty(orderDetail.passengerOrderId)) {
            intent.putExtra("passengerOrderId", orderDetail.passengerOrderId);
        }
        activity.startActivity(intent);
        // Finishing the host means back from navigation does not return to this pickup screen.
        activity.finish();
    }

    /**
     * 接到乘客后
     * 接口确认接到乘客
     */
    public final void requestTrip() {
        // The loading indicator is dismissed in both TripService callbacks below.
        showLoading();
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("orderId", orderDetail.getId());
        if (!StringUtils.isEmpty(orderDetail.passengerOrderId)) {
            travelRequest.add("passengerOrderId", orderDetail.passengerOrderId);
        }
        // lng and lat are sent as strings only when a last known location exists; otherwise the
        // request carries just the order ids.
        AMapLocation location = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(location)) {
            travelRequest.add("lng", String.valueOf(location.getLongitude()));
            travelRequest.add("lat", String.valueOf(location.getLatitude()));
        }
        RequestBody finalRequestBodyNoEncrypt = travelRequest.getFinalRequetBodyNoEncrypt();
        mTripService.gotTrip(finalRequestBodyNoEncrypt);
    }

    @Override
    public FragmentTripPickedBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return FragmentTripPickedBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * 将毫秒数转换为 时:分:秒 或 分:秒
     *
     * @param millis 毫秒值
     */
    public String formatDateTime(long millis) {
        // Whole seconds are split into days, hours, minutes and seconds, e.g. 3,725,000 ms gives
        // 3725 s and "01:02:05", and 125,000 ms gives "02:05"; days only pick the long form and
        // are not printed, so 90,000 s shows "01:00:00".
        StringBuilder date = new StringBuilder();
        long seconds = millis / 1000;
        long dd = seconds / 60 / 60 / 24;
        long hh = (seconds / 60 / 60 % 24);
        long mm = (seconds / 60 % 60);
        long ss = (seconds % 60);
        DecimalFormat df = new DecimalFormat("00");
        if (dd > 0 || hh > 0) {
            date.append(df.format(hh)).append(":");
            date.append(df.format(mm)).append(":");
            date.append(df.format(ss));
        } else {
            date.append(df.format(mm)).append(":");
            date.append(df.format(ss));
        }
        return date.toString();
    }

    /**
     * 重试网络
     */
    private boolean onRetryTrip(View v) {
        // Used as the retry action of the error prompt; it sends the same pickup confirmation
        // again.
        requestTrip();
        return false;
    }

    @NetCallBack(value = "TripService", type = CallBackType.FAIL)
    public void getTripServiceFail(String tag, String... errors) {
        dismissLoading();
        showNetErrorPrompt(errors[1], this::onRetryTrip);
    }

    @NetCallBack(value = "TripService", tag = "gotTrip", type = CallBackType.SUC)
    public void getTripService_gotTripSuc(String tag, BaseDataBean<Object> baseDataBean) {
        // The response body is not read; reaching success is enough to move on to navigation.
        dismissLoading();
        openNaviActivity();
    }

    /**
     * 订单最低价格接口回调
     */
    @NetCallBack(value = "OrderMinPriceService", type = CallBackType.SUC)
    public void getOrderMinPriceServiceSuc(String tag, BaseDataBean data) {
        // An empty payload leaves minPrice unchanged; otherwise the payload's string form is
        // parsed as JSON and "minPrise" is read from it.
        if (ObjectUtils.isEmpty(data.getData())) return;
        minPrice = JsonUtils.getString(data.getData().toString(), "minPrise");
    }

    /**
     * Failures of the min-price request are ignored and minPrice keeps its previous value.
     */
    @NetCallBack(value = "OrderMinPriceService", type = CallBackType.FAIL)
    public void getOrderMinPriceServiceFail(String tag, String... errors) {
    }

    /**
     * A failed confirm leaves the chosen address on screen and the slide enabled.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "SubstituteConfirmEndAddressService")
    public void getSubstituteConfirmEndAddressServiceFail(String tag, String... errors) {
    }

    //修改终点地址网络请求回调
    @NetCallBack(type = CallBackType.SUC, value = "SubstituteConfirmEndAddressService")
    public void getSubstituteConfirmEndAddressServiceSuc(String tag, BaseDataBean<Object> data) {
        // The route refresh uses endAddress, which onEndAddressSelected set before sending the
        // request, and happens only when the host is TripActivity.
        ToastUtils.showLong("修改地址成功");
        //修改成功后需要刷新数据
        if (activity instanceof TripActivity) {
            ((TripActivity) activity).refreshEndAddressCalculateRoute(endAddress);
        }
    }

    @NetCallBack(type = CallBackType.SUC, tag = "waitFeeOrder", value = "SubstituteWaitService")
    public void getSubstituteWaitService_waitFeeOrderSuc(String tag, BaseDataBean<WaitFeeBean> data) {
        // A null or empty converted result skips the update, and an empty amount keeps the
        // previous text; otherwise the amount is drawn in blue at size 20.
        WaitFeeBean obj = NetUtil.converObj(data);
        if (ObjectUtils.isEmpty(obj)) return;
        if (StringUtils.isNotEmpty(obj.getAmount()))
            SpanUtils.with(binding.tvTripStatusWaitMoney).append(obj.getAmount()).setForegroundColor(ContextCompat.getColor(activity, R.color.blue_3D7BFB)).setFontSize(20, true).create();
    }

    /**
     * 查询当前订单的费用价格失败处理
     */
    @NetCallBack(type = CallBackType.FAIL, value = "SubstituteWaitService")
    public void getSubstituteWaitServiceFail(String tag, String... errors) {
        // The timer keeps running after a failure, so the next fee request still goes out ten
        // ticks later.
        ToastUtils.showLong(errors[1]);
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.FAIL)
    public void getPrivatePhoneServiceFail(String tag, String... errors) {
        ToastUtils.showLong(errors[1]);
    }

    @NetCallBack(value = "PrivatePhoneService", type = CallBackType.SUC)
    public void getPrivatePhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> data) {
        // Dials the private number returned by the server for this order.
        callPrivateNumber(data.getData().getPrivatePhone());
    }

    /**
     * 销毁所有资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the countdown and the repeating runnable write to binding, so they are stopped here
        // to end screen updates and fee polling once the fragment is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
        }
    }
}
