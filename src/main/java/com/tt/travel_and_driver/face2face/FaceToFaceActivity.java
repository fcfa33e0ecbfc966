/*
 * Lets a driver create a face-to-face order. The start point is filled from the device location
 * until the driver picks one, and the end point and pricing mode come from a search screen and a
 * picker. Each change made while both points are set asks the server for an estimated price.
 * Confirming sends the order, and the returned order id becomes a QR code; tapping it opens
 * QrCodeShowActivity. A two-minute countdown closes the screen, and when opened with orderTake 1
 * the driver's order-taking status is switched off on entry and back on in onDestroy, whose
 * success then posts an order-state event.
 */
package com.tt.travel_and_driver.face2face;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.zxing.util.CodeUtils;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityFaceToFaceBinding;
import com.tt.travel_and_driver.face2face.service.Face2FaceService;
import com.tt.travel_and_driver.main.event.OrderStateEvent;
import com.tt.travel_and_driver.main.service.MainService;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;
import com.tt.travel_and_driver.own.widget.pick.CommonOptionPick;
import com.tt.travel_and_driver.search.SearchOnlyActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class FaceToFaceActivity extends BaseNetPresenterActivity<ActivityFaceToFaceBinding> implements GDLocationUtil.MyLocationListener {
    @NetService("Face2FaceService")
    public Face2FaceService face2FaceService;

    public AddressBean startAddress;
    public AddressBean endAddress;

    /**
     * Index 0 maps to pricingMode "1" and any other entry to "2" in both the order and the
     * estimate requests, so reordering this list changes what is sent.
     */
    public final List<String> list = Arrays.asList("公里计价", "围栏计价");
    /**
     * Starts as the first entry, so a request made without opening the picker sends pricingMode
     * "1".
     */
    public String ruleName = "公里计价";

    public CountDownTimer countDownTimer = null;

    @NetService("MainService")
    public MainService mMainService;
    /**
     * Read from the "orderTake" extra, defaulting to 0 when absent; only the value 1 triggers the
     * status switch on entry and the restore in onDestroy.
     */
    public int orderTake;

    /**
     * Each launcher opens SearchOnlyActivity and hands the picked AddressBean to its callback,
     * which ignores a null result.
     */
    public ActivityResultLauncher<Bundle> startSearchLauncher =
            registerLauncher(SearchOnlyActivity.class, this::onStartAddressPicked);

    public ActivityResultLauncher<Bundle> endSearchLauncher =
            registerLauncher(SearchOnlyActivity.class, this::onEndAddressPicked);
    /**
     * Set only in onDestroy, so the status call made on entry never posts an OrderStateEvent,
     * while the success of the restoring call does.
     */
    public boolean orderStateNotify = false;//标记 需要发送orderState
    @Override
    public void handleIntent(Intent intent) {

        orderTake = intent.getIntExtra("orderTake", 0);
        LogUtils.d("接单状态", orderTake);

        // A cached fix fills the start point at once; the live request below may overwrite it
        // through localRelsult until the driver picks a start by hand.
        AMapLocation lastLocation = GDLocationUtil.getLastLocation();
        if (lastLocation != null) {
            setStartFromLocation(lastLocation);
        }
        GDLocationUtil.getCurrentLocation(activity, this);

        try {
            // Counts 120000 ms in 1000 ms ticks; each tick shows whole seconds left by integer
            // division, e.g. 119500 ms displays 119, and finishing closes the screen.
            countDownTimer = new CountDownTimer(120000, 1000) {
                @Override
                @SuppressLint("SimpleDateFormat")
                public void onTick(long millisUntilFinished) {
                    long time = millisUntilFinished / 1000;
                    LogUtils.d("倒计时", time);
                    binding.tvFace2FaceCountDown.setText(String.format("%d秒后自动返回听单页", time));
                }

                @Override
                public void onFinish() {
                    finish();
                    this.cancel();
                }
            }.start();
        } catch (Exception e) {
            e.printStackTrace();
            countDownTimer.cancel();
        }

        // Takes the driver off order-taking while this screen is open; onDestroy sets the status
        // back to 1.
        if (orderTake == 1){
            changeDriverStatus(0);
        }
    }

    @Override
    public ActivityFaceToFaceBinding createBinding() {
        return ActivityFaceToFaceBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initGoBack();
        setBarTitle(StringUtils.getString(R.string.open_order));
        binding.tvFace2FaceRuleName.setText(ruleName);
        binding.tvFace2FaceTips.setSelected(true);

        // Covers a start point already set from a cached location; later fixes update the label
        // themselves in setStartFromLocation.
        if (startAddress != null) {
            binding.tvStartPointFace2Face.setText(startAddress.getAddress());
        }

        binding.llStartPointFace2Face.setOnClickListener(this::openStartAddressSearch);
        binding.tvEndPointFace2Face.setOnClickListener(this::openEndAddressSearch);
        binding.tvFace2FaceConfirm.setOnClickListener(this::submitOrder);
        binding.llFace2FaceSelectRuleClick.setOnClickListener(this::showPricingModePicker);
    }

    private void submitOrder(View view) {
        // Returns silently when either point is missing; the start can still be null if no
        // location has arrived, even though the confirm button is enabled once an end is picked.
        if (endAddress == null || startAddress == null) {
            return;
        }
        TravelRequest param = new TravelRequest();
        param.put("areaStart", startAddress.getAddress());
        param.put("lngStart", startAddress.getLongitude());
        param.put("latStart", startAddress.getLatitude());
        param.put("areaEnd", endAddress.getAddress());
        param.put("lngEnd", endAddress.getLongitude());
        param.put("latEnd", endAddress.getLatitude());
        param.put("pricingMode", this.ruleName.equals(list.get(0)) ? "1" : "2");
        LogUtils.d("param==>" + param);
        // The reply is routed by the generateOrder tag to getFace2FaceService_generateOrderSuc, or
        // to getFace2FaceServiceFail on failure.
        face2FaceService.generateOrder(param.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(tag = "generateOrder", value = "Face2FaceService", type = CallBackType.SUC)
    public void getFace2FaceService_generateOrderSuc(String tag, BaseDataBean<Object> data) {
        // The payload is turned back into a string and parsed again to read orderId as text.
        String orderId = JsonUtils.getString(data.getData().toString(), "orderId");

        // 生成二维码
        Bitmap qrCodeScan = buildQrCodeBitmap(orderId);
        GlideUtils.loadBitmap(this, qrCodeScan, binding.ivQrCodeScan);
        // Tapping the code shows it on its own screen for the passenger to scan.
        binding.ivQrCodeScan.setOnClickListener(v -> goActivity(QrCodeShowActivity.class, "orderId", orderId));
    }

    @NetCallBack(tag = "getEstimatedPrice", value = "Face2FaceService", type = CallBackType.SUC)
    public void getFace2FaceService_getEstimatedPriceSuc(String tag, BaseDataBean<Object> data) {
        String planAmount = JsonUtils.getString(data.getData().toString(), "planAmount");

        binding.tvFace2FaceEstimatePrice.setText(planAmount);
        binding.tvFace2FaceEstimatePrice.setTextColor(getResources().getColor(R.color.black_4A5272));
    }

    @NetCallBack(value = "Face2FaceService", type = CallBackType.FAIL)
    public void getFace2FaceServiceFail(String tag, String... res) {
        // Shows the second response string as a toast for every failing Face2FaceService call; the
        // tag cases add nothing more.
        ToastUtils.showLong(res[1]);
        switch (tag) {
            case "generateOrder":
                break;
            case "getEstimatedPrice":
                break;
        }
    }

    @NetCallBack(value = "MainService", type = CallBackType.SUC)
    public void getMainServiceSuc(String tag, BaseDataBean<Object> data) {
        // Runs for every MainService success, so the flag limits the "3" event to the call made
        // from onDestroy.
        if (orderStateNotify) {
            EventBus.getDefault().post(new OrderStateEvent("3"));
        }
    }

    @NetCallBack(value = "MainService", type = CallBackType.FAIL)
    public void getMainServiceFail(String tag, String... res) {
    }

    @Override
    public void localRelsult(AMapLocation location) {
        LogUtils.d("-------");
        // Once the driver has picked a start, updates are stopped and this fix is ignored so it
        // cannot overwrite the choice.
        if (startAddressChosen) {
            GDLocationUtil.stopLocal();
            return;
        }

        setStartFromLocation(location);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        countDownTimer.cancel();
        GDLocationUtil.stopLocal();
        if (orderTake == 1){
            orderStateNotify = true;
            changeDriverStatus(1);//设置为接单状态
        }
    }
    /**
     * 更改司机当前位置
     */
    public final void changeDriverStatus(int orderTake) {
        // Sends MainActivity's last known coordinates, or empty strings for both when none is
        // known, together with the requested order-taking value.
        TravelRequest requestParam = new TravelRequest();
        LatLng currentLatLon = MainActivity.currentLatLng;
        requestParam.put("lat", currentLatLon != null ? currentLatLon.latitude:"");
        requestParam.put("lng", currentLatLon != null ? currentLatLon.longitude:"");
        requestParam.put("orderTake", orderTake);
        mMainService.changeDriverStatus(requestParam.getFinalRequetBodyNoEncrypt());
    }

    public final Bitmap buildQrCodeBitmap(String orderId) {
        StringBuilder strBuilder = new StringBuilder();
        // The QR text is this base, then "?qr=", then the JSON string of an object with type 1 and
        // info holding the order id.
        String ss = "http://" + "test-driver-service-agreement-qr.example";
        strBuilder.append(ss).append("?");
        strBuilder.append("qr=");

        com.alibaba.fastjson.JSONObject jsonObject = new TravelRequest();

        com.alibaba.fastjson.JSONObject jsonOrder = new TravelRequest();
        jsonObject.put("type", 1);
        jsonOrder.put("id", orderId);
        jsonObject.put("info", jsonOrder);

        strBuilder.append(jsonObject);

        LogUtils.d("face-to-face", strBuilder.toString());
        return CodeUtils.createQRCode(strBuilder.toString(), 600);
    }

    public final void setStartFromLocation(AMapLocation lastLocation) {
        // Replaces the start point with a fresh AddressBean built from the fix, filling both the
        // plain coordinates and a LatLonPoint (latitude first); it does not request a price.
        startAddress = new AddressBean();
        startAddress.setCity(lastLocation.getCity());
        startAddress.setAddress(lastLocation.getAddress());
        startAddress.setLongitude(lastLocation.getLongitude());
        startAddress.setLatitude(lastLocation.getLatitude());
        startAddress.setLatLonPoint(new LatLonPoint(lastLocation.getLatitude(), lastLocation.getLongitude()));
        binding.tvStartPointFace2Face.setText(startAddress.getAddress());
    }

    private void showPricingModePicker(View ignoredView) {
        CommonOptionPick commonOptionPick = new CommonOptionPick();
        // options1 is the selected index into list; picking re-requests the price, which is only
        // sent once both points are set.
        commonOptionPick.show(activity, list, (options1, options2, options3, v) -> {
            ruleName = list.get(options1);
            binding.tvFace2FaceRuleName.setText(ruleName);
            LogUtils.d(list.get(options1));
            requestEstimatedPrice();
        });
    }

    public final void requestEstimatedPrice() {
        // Skipped until both points exist, so the first estimate is sent by whichever pick
        // completes the pair.
        if (endAddress == null || startAddress == null) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("lngStart", startAddress.getLongitude());
        param.put("latStart", startAddress.getLatitude());
        param.put("lngEnd", endAddress.getLongitude());
        param.put("latEnd", endAddress.getLatitude());
        param.put("pricingMode", this.ruleName.equals(list.get(0)) ? "1" : "2");
        // Unlike submitOrder this sends a plain map without the address texts; the result lands in
        // getFace2FaceService_getEstimatedPriceSuc.
        face2FaceService.getEstimatedPrice(param);
    }

    private void onStartAddressPicked(AddressBean address) {
        if (address != null) {
            // Marks a manual choice so later location fixes stop replacing it.
            startAddressChosen = true;
            startAddress = address;
            binding.tvStartPointFace2Face.setText(startAddress.getAddress());
            requestEstimatedPrice();
        }
    }

    private void onEndAddressPicked(AddressBean address) {
        if (address != null) {
            endAddress = address;
            binding.tvEndPointFace2Face.setText(endAddress.getAddress());
            // The confirm button is enabled only from this path, after an end point exists.
            binding.tvFace2FaceConfirm.setEnabled(true);
            requestEstimatedPrice();
        }
    }

    /**
     * Set only by onStartAddressPicked and never cleared.
     */
    public boolean startAddressChosen = false;

    private void openStartAddressSearch(View ignoredView) {
        Bundle bundle = new Bundle();
        // This "start" entry is the only difference from the end search, which is launched with no
        // bundle.
        bundle.putString("start", "start");
        startSearchLauncher.launch(bundle);
    }

    private void openEndAddressSearch(View ignoredView) {
        endSearchLauncher.launch(null);
    }
}
