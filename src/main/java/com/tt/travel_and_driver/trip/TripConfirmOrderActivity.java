/*
 * Lets the driver confirm a finished order's fare, submit collection to the server, then move on
 * to the trip-finish screen. On launch it reads the order id and requests order details. The
 * success callback maps the order's paymentMethod ("1" online, "2" offline, anything else none)
 * into payMode and the slider label. Completing the slide either opens a pay-mode picker when
 * payMode is empty, or submits directly or after a confirm-receipt prompt. On collection success,
 * online mode shows a QR code dialog whose confirm button leads to TripFinishActivity; other modes
 * go there at once, passing the loaded order detail.
 */
package com.tt.travel_and_driver.trip;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.util.CodeUtils;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.tt.travel_and_driver.BaseConfig;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.base.widget.didislideview.DIDISlideView;
import com.tt.travel_and_driver.databinding.ActivityTripConfirmOrderBinding;
import com.tt.travel_and_driver.databinding.DialogTripConfirmMiniQrcodeBinding;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.fragment.TripCostDetailFragment;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;
import com.tt.travel_and_driver.trip.dialog.SelectPayModePop;
import com.tt.travel_and_driver.trip.service.TripService;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import okhttp3.RequestBody;

public class TripConfirmOrderActivity extends BaseNetPresenterActivity<ActivityTripConfirmOrderBinding> {

    @NetService("TripService")
    public TripService mTripService;
    @NetService("OrderDetailService")
    public OrderDetailService orderDetailService;
    /**
     * Taken from the "orderId" intent extra; it keys the detail request and the collection
     * request, and is encoded in the QR code.
     */
    public String orderId;
    /**
     * Stays null until the detail request succeeds; submitPayment will not submit while it is
     * null, and it is handed to the finish screen.
     */
    public OrderDetailBean orderDetail;
    /**
     * Holds "online", "offline" or empty. Empty means no mode is chosen: the slide then opens the
     * picker, and submitPayment shows a toast and stops.
     */
    public String payMode = "";
    public BaseCircleDialog qrcodeDialog;
    /**
     * Raw code from the server; it stays "0" until details arrive, so sliding before then takes
     * the picker path.
     */
    public String paymentMethod = "0";
    public final String confirmPrompt = "请您确认已收到当前订单费用，确认后用户将不再为当前订单付费。";

    @Override
    public void handleIntent(Intent intent) {
        orderId = getIntent().getStringExtra("orderId");
        // The result arrives in getOrderDetailServiceSuc or getOrderDetailServiceFail.
        orderDetailService.getOrderDetailDriver(orderId);
        showMsgPrompt("如果里程表有异常，请拨打客服电话调整里程，并按实际里程收费", "确定");

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("确认订单");
        setRightBarText("联系客服", this::callCustomerService);
        binding.slideView.setOnSlideCompleteListener(this::onSlideComplete);
        replaceFragment(new TripCostDetailFragment(orderId, false), R.id.fl_trip_fragment_container);

    }

    @NetCallBack(type = CallBackType.SUC, value = "OrderDetailService")
    public void getOrderDetailServiceSuc(String receiveName, BaseDataBean<OrderDetailBean> bean) {
        orderDetail = bean.getData();
        if (orderDetail != null) {
            paymentMethod = orderDetail.getPaymentMethod();
            // For example, "2" sets the offline slider text and payMode "offline"; "0" or an
            // unknown code clears payMode, so the next slide opens the picker.
            switch (paymentMethod) {
                default:
                    payMode = "";
                    break;
                case "1":
                    binding.slideView.setText("提交并发起在线支付");
                    payMode = "online";
                    break;
                case "2":
                    binding.slideView.setText("提交并发起线下支付");
                    payMode = "offline";
                    break;
            }
        }

    }

    @NetCallBack(type = CallBackType.FAIL, value = "OrderDetailService")
    public void getOrderDetailServiceFail(String receiveName, String... objects) {
        // The second string of the failure payload is shown, and retrying repeats the same detail
        // request.
        showNetErrorPrompt(objects[1], this::retryOrderDetail);
    }

    private boolean retryOrderDetail(View view) {
        orderDetailService.getOrderDetailDriver(orderId);
        return false;
    }

    /**
     * The tag matches the mTripService.collectionTrip call in submitPayment; the branch uses the
     * payMode that was submitted.
     */
    @NetCallBack(tag = "collectionTrip", type = CallBackType.SUC, value = "TripService")
    public void getTripService_collectionTripSuc(String receiveName, BaseDataBean<Object> bean) {
        if (payMode.equals("online")) {
            showQrcodeDialog();
        } else {
            navigateToFinish();
        }
    }

    public final void showQrcodeDialog() {
        // The dialog is 0.9 of the width and cannot be cancelled, so only its confirm button,
        // which also navigates onward, closes it.
        qrcodeDialog = new CircleDialog.Builder().setWidth((float) 0.9).setCanceledOnTouchOutside(false).setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setBodyView(R.layout.dialog_trip_confirm_mini_qrcode, this::bindQrcodeDialog)
                .show(getSupportFragmentManager());
    }

    @NetCallBack(type = CallBackType.FAIL, value = "TripService")
    public void getTripServiceFail(String receiveName, String... objects) {
        // Hides the loading shown by submitPayment before offering a retry, which resubmits with
        // the current payMode.
        dismissLoading();
        showNetErrorPrompt(objects[1], this::retrySubmitFromError);
    }

    private boolean retrySubmitFromError(View view) {
        submitPayment();
        return false;
    }

    /**
     * 拨打客服电话
     */
    private void callCustomerService(View v) {
        callPhone(BaseConfig.serviceTel);
    }

    /**
     * 选择支付方式后的处理：线上直接提交，其他方式先确认已收款
     *
     * @param mode
     */
    private void applyPayMode(String mode) {
        // Picker callback; payMode is set before the confirm prompt, so choosing "点错了" runs
        // cancelPayModeSelection, clears it again and lets the next slide reopen the picker.
        payMode = mode;
        if (payMode.equals("online")) {
            submitPayment();
        } else {
            showPromptDialog(confirmPrompt, "确定", "点错了", true,
                    this::submitOnlinePayConfirm, this::cancelPayModeSelection);
        }
    }

    private boolean submitOnlinePayConfirm(View view) {
        submitPayment();
        return false;
    }

    private boolean cancelPayModeSelection(View view) {
        payMode = "";
        return false;
    }

    private boolean submitOfflinePayConfirm(View view) {
        submitPayment();
        return false;
    }

    private boolean resetPayMode(View view) {
        // Only a mode never given by the server is cleared; otherwise payMode is kept and the next
        // slide goes straight back to this prompt.
        if (paymentMethod.equals("0")) {
            payMode = "";
        }
        return false;
    }

    private void onSlideComplete(DIDISlideView v) {
        // Spoken on every slide completion, before any branch is chosen.
        TTSUtils.getInstance().speak("下车前关闭好车辆门窗及用电设施，回正车轮并礼貌送别客户（提醒客户切勿酒后驾驶）");
        if (StringUtils.isEmpty(payMode)) {
            new SelectPayModePop(this, this::applyPayMode).show();
        } else {
            // Branches on the server code, not on payMode. If the picker set payMode while
            // paymentMethod is still "0" (for example after a failed submit), this falls to the
            // last branch, which clears payMode so the next slide shows the picker again.
            if (paymentMethod.equals("1")) {
                submitPayment();
            } else if (paymentMethod.equals("2")) {
                showPromptDialog(confirmPrompt, "确定", "点错了", true,
                        this::submitOfflinePayConfirm, this::resetPayMode);

            } else {
                payMode = "";
                LogUtils.e("～～错误的支付类型～～");
            }

        }
    }

    private void bindQrcodeDialog(CircleViewHolder holder) {
        DialogTripConfirmMiniQrcodeBinding binding = DialogTripConfirmMiniQrcodeBinding.bind(holder.getDialogView().findViewById(R.id.ll_trip_confirm_mini_qrcode_root));
        Bitmap qrcodeUrl = createOrderQrCode(orderId);
        // Square side is 80% of the app screen width; for example, 1080 px wide gives 864 × 864.
        int qrcodeWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        ViewGroup.LayoutParams params = binding.qrcode.getLayoutParams();
        params.width = qrcodeWidth;
        params.height = qrcodeWidth;
        binding.qrcode.setLayoutParams(params);
        GlideUtils.loadBitmap(this, qrcodeUrl, binding.qrcode);
        binding.confirm.setOnClickListener(this::dismissQrcodeAndFinish);
    }

    private void dismissQrcodeAndFinish(View view) {
        // The dialog is closed before leaving, because navigateToFinish finishes this activity.
        qrcodeDialog.dismiss();
        navigateToFinish();
    }

    public final void navigateToFinish() {
        TTSUtils.getInstance().speak("确认费用，已发送给乘客");
        // Needed because the collection success path reaches here while the loading from
        // submitPayment is still shown.
        dismissLoading();
        // TripFinishActivity reads the "msg" extra back as a Serializable OrderDetailBean.
        goActivity(TripFinishActivity.class, "msg", orderDetail);
        finish();
    }

    public final void submitPayment() {
        if (StringUtils.isEmpty(payMode)) {
            ToastUtils.showLong("支付方式不能为空");
            return;
        }
        // Details still loading: they are requested again and this attempt is dropped, so the
        // driver must slide again.
        if (orderDetail == null) {
            ToastUtils.showLong("订单信息加载中，请稍后重试");
            orderDetailService.getOrderDetailDriver(orderId);
            return;
        }
        TravelRequest travelRequest = new TravelRequest();
        AMapLocation location = GDLocationUtil.getLastLocation();
        // Coordinates are optional; lng and lat are left out when there is no last fix.
        if (ObjectUtils.isNotEmpty(location)) {
            travelRequest.add("lng", String.valueOf(location.getLongitude()));
            travelRequest.add("lat", String.valueOf(location.getLatitude()));
        }
        // Sends the payMode word ("online" or "offline"), not the numeric server code.
        travelRequest.add("paymentMethod", payMode);
        RequestBody finalRequetBodyNoEncrypt = travelRequest.getFinalRequetBodyNoEncrypt();
        showLoading();
        // Completion arrives in getTripService_collectionTripSuc or getTripServiceFail.
        mTripService.collectionTrip(orderId, finalRequetBodyNoEncrypt);
    }

    /**
     * Builds the payload as the base address, then "?mn=", then the text form of a nested
     * TravelRequest, {type: 2, info: {id: orderId}}. It logs it under "pay_order" and encodes it
     * as a 600-pixel QR bitmap.
     */
    public final Bitmap createOrderQrCode(String orderId) {
        StringBuilder qrUrl = new StringBuilder();
        qrUrl.append("http://test-agreement.example");
        qrUrl.append("?");
        qrUrl.append("mn=");
        TravelRequest info = new TravelRequest();
        TravelRequest validate = new TravelRequest();
        info.put("type", 2);
        validate.put("id", orderId);
        info.put("info", validate);
        qrUrl.append(info);
        LogUtils.d("pay_order", qrUrl.toString());
        return CodeUtils.createQRCode(qrUrl.toString(), 600);

    }

    @Override
    public ActivityTripConfirmOrderBinding createBinding() {
        return ActivityTripConfirmOrderBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // the fragments are built again in initData; restoring them would need constructors they lack
        super.onCreate(null);
        applyTranslucentStatusBar();
        setNavigationBarColor2(R.color.blue_3D7BFB);
    }

}
