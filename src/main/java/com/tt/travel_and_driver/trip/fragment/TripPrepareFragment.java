/*
 * Runs the assignment prompt shown before the driver sets out: it shows the pickup and, when the
 * order has a destination, also the distance, planned price and end, then gives the driver ten
 * seconds to accept. Tapping the grab button cancels that countdown, silences the hint sound and
 * sends the confirm request; if the countdown ends first, TripActivity is finished. A confirmed
 * order refreshes the host's order details and fetches passenger info, which appears in a dialog
 * that only its own button closes. The host's phone ring plays on each resume, and
 * releaseResources stops it along with the countdown.
 */
package com.tt.travel_and_driver.trip.fragment;

import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.databinding.DialogTakeOrderPassengerInfoBinding;
import com.tt.travel_and_driver.databinding.FragmentPrepareBinding;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.DoubleUtils;
import com.tt.travel_and_driver.own.util.gd.GDDistanceUtil;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.bean.CustomerInfoBean;
import com.tt.travel_and_driver.trip.event.PlayHintSoundEvent;
import com.tt.travel_and_driver.trip.event.TripFoundEvent;
import com.tt.travel_and_driver.trip.service.CustomerInfoService;
import com.tt.travel_and_driver.trip.service.SubstituteConfirmOrderService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 行程
 * 拍档出发前 接单弹窗页面
 */
public class TripPrepareFragment extends BaseNetPresenterFragment<FragmentPrepareBinding> {

    /**
     * Confirmation success triggers this service; its result goes to the "CustomerInfoService"
     * callbacks.
     */
    @NetService("CustomerInfoService")
    public CustomerInfoService customerInfoService;
    @NetService("SubstituteConfirmOrderService")
    public SubstituteConfirmOrderService confirmOrderService;
    /**
     * 通过上一页面传递过来的参数
     */
    public final OrderDetailBean orderDetail;//订单详情
    /**
     * May be null; the channel label is filled only when it is present.
     */
    public final TripFoundEvent tripFoundEvent;//指派单推送的消息

    //确认指派按钮的倒计时
    public CountDownTimer countDownTimer;

    /**
     * Created in showPassengerInfoDialog and dismissed by the dialog's confirm button; null until
     * passenger info first arrives.
     */
    public BaseCircleDialog circleDialog;//乘客信息弹窗

    public TripPrepareFragment(OrderDetailBean orderDetail, TripFoundEvent eventBean) {
        this.orderDetail = orderDetail;
        this.tripFoundEvent = eventBean;
    }

    @Override
    public void initViews() {
        //抢单页面如果结束地址不为空，显示公里数、费用和终点位置
        if (!ObjectUtils.isEmpty(orderDetail.getAreaEnd())) {
            // The distance arrives later through the showDistance callback, while the price and
            // end are set right away.
            GDDistanceUtil gdDistanceUtil = new GDDistanceUtil();
            LatLonPoint start = new LatLonPoint(orderDetail.getLatStart(), orderDetail.getLngStart());
            LatLonPoint end = new LatLonPoint(orderDetail.getLatEnd(), orderDetail.getLngEnd());
            binding.llPrepareTripInfo.setVisibility(View.VISIBLE);
            gdDistanceUtil.getDistance(start, end, this::showDistance);
            String planPrice = orderDetail.getAmountPlan();
            binding.tvPrepareTravelMoney.setText(planPrice);
            binding.tvPrpareEnd.setText(orderDetail.getAreaEnd());
        }
        if (tripFoundEvent != null) {
            String orderChannelCN = com.tt.travel_and_driver.own.util.StringUtils.formatOrderChannel(tripFoundEvent.getOrderChannel());
            binding.tvPrpareType.setText(orderChannelCN);
        }
        binding.tvPrpareStart.setText(orderDetail.getAreaStart());
        //倒计时接口
        startCountdown();
    }

    private void showDistance(DistanceResult result, int code) {
        // A missing or empty result leaves the mileage text unset; the status code is not
        // consulted.
        if (result == null || result.getDistanceResults() == null || result.getDistanceResults().isEmpty()) {
            return;
        }
        // The first entry's distance is turned into a double through its string form, divided by
        // 1000 and rounded by DoubleUtils.retain, e.g. 12345 m becomes 12.345 km before rounding.
        double distance = Double.parseDouble(result.getDistanceResults().get(0).getDistance() + "");
        double retainOne = DoubleUtils.retain(distance / 1000.0);
        binding.tvPrepareTravelMileage.setText(retainOne + "公里");
    }

    /**
     * 随后调用确认指派接口
     */
    private void onConfirmClick(View view) {
        // Cancelling first keeps onFinish from closing TripActivity while the confirm request is
        // in flight.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().post(new PlayHintSoundEvent(false));
        requestConfirmOrder();
    }


    /**
     * Finishes TripActivity only when the activity is alive, then stops the ring, countdown and
     * sound; the false result is handed back to the prompt.
     */
    private boolean onCancelClick(View view) {
        if (ActivityUtils.isActivityAlive(activity)) {
            ActivityUtils.finishActivity(TripActivity.class);
        }
        releaseResources();
        return false;
    }

    @NetCallBack(value = "SubstituteConfirmOrderService", type = CallBackType.FAIL)
    public void getSubstituteConfirmOrderServiceFail(String tag, String... errors) {
        // The server message is errors[1]; acknowledging the prompt closes the trip screen through
        // onCancelClick.
        showMsgConfirmPrompt(errors[1], "确认", this::onCancelClick);
    }

    @NetCallBack(value = "SubstituteConfirmOrderService", type = CallBackType.SUC)
    public void getSubstituteConfirmOrderServiceSuc(String tag, BaseDataBean<Object> data) {
        ToastUtils.showLong("确认订单成功");
        //链式调用去获取concumer用户信息
        if (activity instanceof TripActivity) {
            // Both follow-ups run only when the host is TripActivity; passenger info lands in
            // getCustomerInfoServiceSuc.
            customerInfoService.getCustomerInfo(orderDetail.getId());
            //更新上层页面订单详情,确认订单后重新拉取接口，查看订单状态
            ((TripActivity) activity).refreshOrderDetails();
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CustomerInfoService")
    public void getCustomerInfoServiceFail(String tag, String... errors) {

    }

    @NetCallBack(value = "CustomerInfoService", type = CallBackType.SUC)
    public void getCustomerInfoServiceSuc(String tag, BaseDataBean<CustomerInfoBean> data) {
        CustomerInfoBean customerInfoBean = data.getData();
        // An empty payload shows no dialog.
        if (ObjectUtils.isEmpty(customerInfoBean)) return;
        showPassengerInfoDialog(customerInfoBean);
    }

    /**
     * 确认订单之后展示用户信息框
     */
    public final void showPassengerInfoDialog(CustomerInfoBean data) {
        // The dialog is 80% wide and centred, and neither an outside touch nor back closes it, so
        // only bind.confirm dismisses it.
        circleDialog = new CircleDialog.Builder()
                .setWidth(0.8f)
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setBodyView(R.layout.dialog_take_order_passenger_info, viewHolder -> bindPassengerInfo(data, viewHolder))
                .show(getParentFragmentManager());
    }

    private void bindPassengerInfo(CustomerInfoBean customerInfoBean, CircleViewHolder viewHolder) {
        // The generated binding is attached to the root found by id inside the dialog view.
        DialogTakeOrderPassengerInfoBinding bind = DialogTakeOrderPassengerInfoBinding.bind(viewHolder.getDialogView().findViewById(R.id.ll_take_order_passenger_info_root));
        bind.type.setText(customerInfoBean.getType());
        bind.substituteCount.setText(customerInfoBean.getCountTotal());
        // An empty name keeps whatever the layout already shows.
        if (!StringUtils.isEmpty(customerInfoBean.getPassengerName())) {
            bind.nikeLevel.setText(customerInfoBean.getPassengerName());
        }
        bind.confirm.setOnClickListener(this::onDialogCloseClick);
    }

    public final void requestConfirmOrder() {
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("orderId", orderDetail.getId());
        RequestBody finalRequetBodyNoEncrypt = travelRequest.getFinalRequetBodyNoEncrypt();
        // The outcome goes to the SubstituteConfirmOrderService callbacks.
        confirmOrderService.confirmOrder(finalRequetBodyNoEncrypt);
    }

    public final void releaseResources() {
        // Can run more than once, e.g. after a failed-confirm acknowledgement and again in
        // onDestroyView; the timer is nulled so the second call skips it.
        if (activity instanceof TripActivity) {
            ((TripActivity) activity).stopPhoneRing();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //发布释放声音的信号 取消推送音频
        EventBus.getDefault().post(new PlayHintSoundEvent(false));
    }

    public final void startCountdown() {
        binding.stvGrab.setOnClickListener(this::onConfirmClick);
        // Ten seconds in all, with one-second ticks that only log; the accept window is enforced
        // by onFinish.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.d("count down 倒计时");
            }

            @Override
            public void onFinish() {
                // Clearing the field lets releaseResources and onConfirmClick skip the timer that
                // has already finished.
                countDownTimer.cancel();
                countDownTimer = null;
                EventBus.getDefault().post(new PlayHintSoundEvent(false));
                if (ActivityUtils.isActivityAlive(activity)) {
                    ActivityUtils.finishActivity(TripActivity.class);
                }
            }

        };
        countDownTimer.start();
    }

    @Override
    public FragmentPrepareBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return FragmentPrepareBinding.inflate(layoutInflater, viewGroup, false);
    }

    private void onDialogCloseClick(View v) {
        circleDialog.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ring and countdown stop when the view goes away.
        releaseResources();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rings again on each resume, so returning to the screen restarts the alert until
        // releaseResources stops it.
        if (activity != null && activity instanceof TripActivity) {
            ((TripActivity) activity).playPhoneRing();
        }
    }
}
