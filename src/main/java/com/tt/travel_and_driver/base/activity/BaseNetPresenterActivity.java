/*
 * Base activity that binds the NetPresenter before the superclass onCreate and unbinds it on
 * destroy. It also gives subclasses shared UI helpers: a full-screen loading dialog that is
 * created once, an order popup that is read aloud and closes itself, and a private-number call
 * flow. That flow keeps the driver's number in the phoneNumber LiveData. The call dialog shows and
 * observes it, the modify dialog checks new input and posts it, and agreeing to the call puts the
 * current value into a request sent through the given PrivatePhoneService.
 */
package com.tt.travel_and_driver.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.DialogCallPrivatePhoneBinding;
import com.tt.travel_and_driver.main.pop.ToSendPopWin;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.error.ThrowUtil;
import com.tt.travel_and_driver.own.util.NumberToCnUtil;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

public abstract class BaseNetPresenterActivity<V extends ViewBinding> extends RootActivity<V> {
    public NetBinder netBinder;
    public ThrowUtil throwUtil;
    public Dialog loadingDialog;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding happens before super.onCreate, so netBinder is already set when the superclass's
        // create logic runs.
        netBinder = NetPresenter.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any loading dialog is cancelled while the activity goes away, and only then is the
        // presenter unbound.
        dismissLoading();
        NetPresenter.unBind(netBinder);
    }

    public void initThrowUtil() {
        throwUtil = new ThrowUtil();
        throwUtil.init(this);
    }

    public void showLoading() {
        // The dialog is built on the first call and reused later; later calls only show it again.
        if (loadingDialog == null) {
            try {
                loadingDialog = new Dialog(activity);
                loadingDialog.setContentView(R.layout.dialog_loading);
                // A transparent background and full-screen size let the loading layout cover the
                // whole window.
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadingDialog.show();
    }

    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPopWin(TripProgressBean bean) {
        // 显示订单信息弹窗
        ToSendPopWin popWin = new ToSendPopWin(activity);
        // Business type 1 is labelled 实时; any other value is labelled 预约. The same rule is used
        // again in the spoken message.
        popWin.setShowMsg((1 == bean.getBusinessType() ? "实时" : "预约"), bean.getPlanTime(), bean.getAreaStart(), bean.getAreaEnd());
        popWin.show();
        // planTime is parsed with TimeUtils' default pattern and reformatted to month, day, hour
        // and minute for speech.
        String date = TimeUtils.date2String(TimeUtils.string2Date(bean.getPlanTime()), "MM月dd日 HH时mm分");
        String startLoc = NumberToCnUtil.toChineseNum(bean.getAreaStart());
        String endLoc = NumberToCnUtil.toChineseNum(bean.getAreaEnd());
        // Distances under 1000 are spoken as-is with 米; a value of 1000 or more is divided by 1000
        // and labelled 公里, so 800 becomes "800米".
        String dis = (bean.getDistance() >= 1000 ? bean.getDistance()/1000 + "公里" : bean.getDistance() + "米");
        String disP = (bean.getDistanceP() >= 1000 ? bean.getDistanceP()/1000 + "公里" : bean.getDistanceP() + "米");
        String msg = (1 == bean.getBusinessType() ? "实时" : "预约") + "， 乘客预约" + date + "，从" + startLoc + "到" + endLoc + "，距您" + dis + "，全程" + disP + "的订单。";
        TTSUtils.getInstance().speak(msg);
        // After 5000 ms on the UI thread the popup is closed, but only if it is still showing, so
        // a popup the user already closed is left alone.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (popWin.isShowing()) {
                    popWin.dismiss();
                }
            }
        },5000);
    }

    /**
     * Holds the number used for the private call; it is shared by the call dialog, the modify
     * dialog and the request built in callPrivatePhone.
     */
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();

    /**
     * 显示隐私号码提示弹窗，可以修改号码
     */
    public void showCanEditPhoneNumberDialog(String orderId, String mobile, PrivatePhoneService srv) {
        // 先设置默认号码
        phoneNumber.postValue(mobile);
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setWidth(0.8f);
        builder.setBodyView(R.layout.dialog_call_private_phone, // 内容
                holder -> {
                    initCallPhoneDialog(mobile,builder, orderId, srv, holder);// 布局中的组件交互
                });
        builder.show(getSupportFragmentManager());
    }

    private void initCallPhoneDialog(String mobile, CircleDialog.Builder builder, String orderId, PrivatePhoneService srv, CircleViewHolder holder) {
        View root = holder.getDialogView().findViewById(R.id.ll_call_private_root);
        DialogCallPrivatePhoneBinding dialogCallPrivatePhoneBinding = DialogCallPrivatePhoneBinding.bind(root);
        dialogCallPrivatePhoneBinding.tvOriginPhoneNumber.setText(mobile);
        // The observer follows this activity's lifecycle, so a number confirmed in the modify
        // dialog replaces the shown one while the call dialog is open.
        phoneNumber.observe(this, dialogCallPrivatePhoneBinding.tvOriginPhoneNumber::setText);

        dialogCallPrivatePhoneBinding.mainAgreeTv.setOnClickListener(view -> callPrivatePhone(builder, orderId, srv, view));
        dialogCallPrivatePhoneBinding.mainDisagreeTv.setOnClickListener(view -> dismissDialog(builder, view));

        dialogCallPrivatePhoneBinding.tvCallPrivatePhoneModifyClick.setOnClickListener(this::onModifyPhoneClick);
    }

    private void callPrivatePhone(CircleDialog.Builder builder, String orderId, PrivatePhoneService srv, View view) {
        // The dialog is closed first; the request then reads phoneNumber at click time, so an
        // edited number is used in place of the original mobile.
        builder.dismiss();
        // 进行绑定
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("orderId", orderId);
        travelRequest.add("mobile", phoneNumber.getValue());
        travelRequest.add("incomingCall", "DRIVER");
        srv.getObtainPrivatePhone(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    public static void dismissDialog(CircleDialog.Builder builder, View view) {
        builder.dismiss();
    }

    private void onModifyPhoneClick(View view) {
        showModifyPhoneNumberDialog();
    }

    /**
     * 显示修改号码弹窗
     */
    public final void showModifyPhoneNumberDialog() {
        // The dialog has a white background, a body for entering the number, a blue confirm button
        // that checks the input, and a cancel button with no handler.
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setTitle("输入本机号码")
                .configDialog(this::configDialogParams)
                .setBodyView(R.layout.dialog_modify_phone_number, // 内容
                        holder -> initModifyPhoneBody(holder))
                .setPositiveBody("确定", // 确定文本
                        holder -> onPhoneNumberConfirmed((CircleDialog.Builder) builder, holder)) // 处理确定点击事件
                .configPositive(this::configPositiveButton) // 单独设置确定按钮文本颜色
                .setNegative("取消", null).show(getSupportFragmentManager()); // 取消按钮
    }

    private void configDialogParams(DialogParams dialogParams) {
        dialogParams.backgroundColor = getResources().getColor(R.color.white_FFFFFF);
    }

    public static void initModifyPhoneBody(CircleViewHolder holder) {
    }

    private boolean onPhoneNumberConfirmed(CircleDialog.Builder builder, CircleViewHolder holder) {
        String inputNumber = ((EditText)holder.findViewById(R.id.et_modify_phone_number)).getText().toString();
        // RegexUtils.isMobileSimple accepts 11 digits beginning with 1, so "13800000000" passes,
        // while "12345" only shows a toast and the number is not changed.
        if (!RegexUtils.isMobileSimple(inputNumber)) {
            ToastUtils.showLong("请输入正确的手机号码");
            return false;
        }
        // Posting the number updates the observer set up in initCallPhoneDialog, so the call
        // dialog shows it before this dialog is closed.
        phoneNumber.postValue(inputNumber);
        builder.dismiss();
        return false;
    }

    private void configPositiveButton(ButtonParams buttonParams) {
        buttonParams.textColor = activity.getResources().getColor(R.color.blue_3D7BFB);
    }
}
