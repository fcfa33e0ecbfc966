/*
 * Fragment offering a pre-booked order to the driver for 15 seconds, with the order's price,
 * booked time, start and end, and a distance computed between the order's own start and end
 * points. The driver can grab the order or refuse it, and when the countdown runs out it refuses
 * on its own. Both actions post the order id and, when known, the driver's last location through
 * services injected by @NetService. Replies come back in the @NetCallBack methods whose value
 * names the same service. A grab that succeeds stops the timer, posts a GrabEvent and closes the
 * activity. A refusal that succeeds closes TripActivity.
 */
package com.tt.travel_and_driver.trip.fragment;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.databinding.FragmentAppoinmentPrepareBinding;
import com.tt.travel_and_driver.main.event.GrabEvent;
import com.tt.travel_and_driver.main.service.GrabService;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.DoubleUtils;
import com.tt.travel_and_driver.own.util.gd.GDDistanceUtil;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.service.DriverRefuseOrderService;

import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class TripAppoinmentPrepareFragment extends BaseNetPresenterFragment<FragmentAppoinmentPrepareBinding> {

    /**
     * Set only by the constructor and read by initViews and both requests, so it must not be null.
     */
    public OrderDetailBean orderDetail;

    /**
     * Null once the timer has finished or a grab has succeeded, which lets the grab success
     * handler skip cancelling a timer that is already gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Paired by name with the callbacks whose value is "GrabService".
     */
    @NetService("GrabService")
    public GrabService mGrabService;
    @NetService("DriverRefuseOrderService")
    public DriverRefuseOrderService refuseOrderService;

    public TripAppoinmentPrepareFragment(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    @Override
    public void initViews() {
        GDDistanceUtil distanceUtil = new GDDistanceUtil();
        // The distance is looked up asynchronously, and the result arrives later in showDistance.
        distanceUtil.getDistance(new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart()),
                new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd()),
                this::showDistance);
        // Shows the planned amount with the yuan sign appended.
        binding.travelMoney.setText(orderDetail.getAmountPlan() + "元");
        // 预约时间
        String planTime = orderDetail.getPlanTime();
        // If planTime cannot be parsed or formatted, the error is only printed and the time view
        // keeps its layout text.
        try {
            Date date = TimeUtils.string2Date(planTime);
            String newTime = TimeUtils.date2String(date, "MM月dd日 HH:mm");
            binding.time.setText(newTime);
        } catch (Exception e){
            e.printStackTrace();
        }

        binding.start.setText(orderDetail.getAreaStart());
        binding.end.setText(orderDetail.getAreaEnd());

        binding.cancel.setOnClickListener(this::onRefuseClicked);
        binding.grab.setOnClickListener(this::onGrabClicked);

        // Counts down 15000 ms with a tick every 1000 ms, and the label shows whole seconds left,
        // for example 9400 ms shows as "(9)".
        countDownTimer = new CountDownTimer(15000, 1000){

            @Override
            public void onTick(long millisUntilFinished) {
                binding.grab.setText("抢单(" + millisUntilFinished / 1000 + ")");
            }

            @Override
            public void onFinish() {
                binding.grab.setText("抢单");
                // Clearing the field here keeps the grab success handler from cancelling the timer
                // again, and then the order is refused automatically.
                countDownTimer.cancel();
                countDownTimer = null;
                refuseAppointment();
            }
        }.start();
    }

    /**
     * Reads only the first distance item; a result without one shows nothing.
     */
    private void showDistance(DistanceResult distanceResult, int i) {
        // Returns without changing the mileage text when the result or its item list is null or
        // empty.
        if (distanceResult == null || distanceResult.getDistanceResults() == null || distanceResult.getDistanceResults().isEmpty()) {
            return;
        }
        List<DistanceItem> distanceResults = distanceResult.getDistanceResults();
        float finalDistance = distanceResults.get(0).getDistance();
        // Divides the distance by 1000 to turn meters into kilometers, for example 12345 becomes
        // 12.345, before DoubleUtils.retain is applied.
        double distanceRetain = DoubleUtils.retain(Double.parseDouble("" + finalDistance) / 1000);
        binding.travelMileage.setText(distanceRetain + "公里");
    }

    private void onRefuseClicked(View view) {
        refuseAppointment();
    }

    private void onGrabClicked(View view) {
        grabOrder();
    }

    /**
     * Sends only the order id when there is no last location, and the reply comes back through the
     * callbacks tagged grabOrder.
     */
    public final void grabOrder(){
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderDetail.getId());
        AMapLocation lastLocation = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(lastLocation)){
            request.add("lng", String.valueOf(lastLocation.getLongitude()));
            request.add("lat", String.valueOf(lastLocation.getLatitude()));
        }
        mGrabService.grabOrder(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * Uses the same request shape as grabOrder, and the auto-refusal in onFinish also comes
     * through here.
     */
    public final void refuseAppointment(){
        TravelRequest request = new TravelRequest();
        request.add("orderId", orderDetail.getId());
        AMapLocation lastLocation = GDLocationUtil.getLastLocation();
        if (ObjectUtils.isNotEmpty(lastLocation)){
            request.add("lng", String.valueOf(lastLocation.getLongitude()));
            request.add("lat", String.valueOf(lastLocation.getLatitude()));
        }
        refuseOrderService.refuseAppointmentOrder(request.getFinalRequetBodyNoEncrypt());
    }

    @Override
    public FragmentAppoinmentPrepareBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAppoinmentPrepareBinding.inflate(inflater, container, false);
    }

    /**
     * Handles only replies tagged grabOrder from GrabService.
     */
    @NetCallBack(value = "GrabService",
            type = CallBackType.SUC,
            tag = "grabOrder")
    public void getGrabService_grabOrderSuc(String tagRequest, BaseDataBean<Object> response) {
        // Stops the countdown so that a grabbed order is not refused automatically when the timer
        // would have finished.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        ToastUtils.showLong("抢单成功");
        GrabEvent grabEvent = new GrabEvent();
        EventBus.getDefault().post(grabEvent);
        activity.finish();
    }

    @NetCallBack(value = "GrabService",
            type = CallBackType.FAIL)
    public void getGrabServiceFail(String tagRequest, String... msgs) {
        // Shows the second message string that the failure callback receives.
        ToastUtils.showLong(msgs[1]);
    }


    @NetCallBack(value = "DriverRefuseOrderService",
            type = CallBackType.FAIL)
    public void getDriverRefuseOrderServiceFail(String tagRequest, String ... msgs){
        LogUtils.d(msgs[1]);
    }

    @NetCallBack(value = "DriverRefuseOrderService",
            type = CallBackType.SUC)
    public void getDriverRefuseOrderServiceSuc(String tagRequest, BaseDataBean<Object> response){
        // Closes TripActivity only while this fragment's activity is still alive.
        if (ActivityUtils.isActivityAlive(activity)){
            ActivityUtils.finishActivity(TripActivity.class);
        }
    }
}
