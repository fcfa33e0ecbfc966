/*
 * Fragment base that binds itself to NetPresenter for its lifetime, offers a reusable loading
 * dialog, and runs a private-phone binding flow for an order. The number to bind lives in
 * mobileLiveData: the bind dialog shows it and follows its changes, the modify dialog writes a
 * validated number into it, and the agree button sends orderId, that number and the DRIVER caller
 * role through PrivatePhoneService. netBinder is created in onCreate and released in onDestroy.
 */
package com.tt.travel_and_driver.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.CircleViewHolder;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.databinding.DialogCallPrivatePhoneBinding;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.error.ThrowUtil;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;

public abstract class BaseNetPresenterFragment<V extends ViewBinding> extends RootFragment<V> {
    public ThrowUtil throwUtil;
    public NetBinder netBinder;
    public Dialog loadingDialog;
    public MutableLiveData<String> mobileLiveData = new MutableLiveData<>();

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Needs rootView already set, since ThrowUtil is initialised on it.
     */
    public void initThrowUtil() {
        throwUtil = new ThrowUtil();
        throwUtil.init(rootView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here and unbinding in onDestroy ties the NetPresenter registration to this
        // fragment's lifecycle; the null check there covers a destroy with no binding.
        netBinder = NetPresenter.bind(this);
    }

    @Override
    public void onDestroy() {
        if (netBinder != null) {
            NetPresenter.unBind(netBinder);
        }
        super.onDestroy();
    }

    public void showCanEditPhoneNumberDialog(String orderId, String phoneNumber, PrivatePhoneService service) {
        // postValue delivers later on the main thread, so the dialog body also sets the text
        // directly to show the number at once.
        mobileLiveData.postValue(phoneNumber);
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setWidth(0.8f);
        builder.setBodyView(R.layout.dialog_call_private_phone, holder -> {
            DialogCallPrivatePhoneBinding viewBinding = DialogCallPrivatePhoneBinding.bind(holder.getDialogView().findViewById(R.id.ll_call_private_root));
            viewBinding.tvOriginPhoneNumber.setText(phoneNumber);
            // Observed with the fragment as lifecycle owner, so the shown number follows edits
            // made in the modify dialog while the fragment is active.
            mobileLiveData.observe(BaseNetPresenterFragment.this, viewBinding.tvOriginPhoneNumber::setText);
            //同意绑定
            viewBinding.mainAgreeTv.setOnClickListener(v -> requestPrivatePhone(builder, orderId, service, v));
            //取消绑定
            viewBinding.mainDisagreeTv.setOnClickListener(v -> dismissBuilder(builder, v));
            //点击修改电话号码
            viewBinding.tvCallPrivatePhoneModifyClick.setOnClickListener(this::onModifyPhoneClick);
        });
        // getActivity() must be non-null, so the fragment has to be attached when this is called.
        builder.show(getActivity().getSupportFragmentManager());
    }

    /**
     * Closes the dialog, then builds an unencrypted request with orderId, the number from
     * mobileLiveData and incomingCall DRIVER; getValue returns the latest delivered value, not one
     * still pending from postValue.
     */
    private void requestPrivatePhone(CircleDialog.Builder builder, String orderId, PrivatePhoneService service, View v) {
        builder.dismiss();
        TravelRequest request = new TravelRequest();
        //我的订单号
        request.add("orderId", orderId);
        //我的电话号码
        request.add("mobile", mobileLiveData.getValue());
        request.add("incomingCall", "DRIVER");
        service.getObtainPrivatePhone(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * Only closes the dialog; the view argument is unused.
     */
    public static void dismissBuilder(CircleDialog.Builder builder, View v) {
        builder.dismiss();
    }

    private void onModifyPhoneClick(View view) {
        showModifyPhoneDialog();
    }

    /**
     * Opens a second dialog for typing this phone's number; a confirmed number flows back through
     * mobileLiveData into the bind dialog's text.
     */
    public final void showModifyPhoneDialog() {
        CircleDialog.Builder dialogBuilder = new CircleDialog.Builder();
        dialogBuilder.setTitle("输入本机号码")
                .configDialog(this::configDialog2)
                .setBodyView(R.layout.dialog_modify_phone_number, BaseNetPresenterFragment::initBodyView)
                .setPositiveBody("确定", holder -> onModifyPhoneConfirm(dialogBuilder, holder))
                .configPositive(this::configPositiveButton)
                .setNegative("取消", null)
                .show(getActivity().getSupportFragmentManager());
    }

    /**
     * Leaves the inflated body as laid out in XML.
     */
    public static void initBodyView(CircleViewHolder holder) {
    }

    private void configPositiveButton(ButtonParams params) {
        params.textColor = activity.getResources().getColor(R.color.blue_3D7BFB);
    }

    private void configDialog2(DialogParams params) {
        params.backgroundColor = getResources().getColor(R.color.white_FFFFFF);
    }

    /**
     * A number failing RegexUtils.isMobileSimple only shows a toast and does not call dismiss; a
     * valid one is posted to mobileLiveData and the dialog is closed by builder.dismiss rather
     * than by the return value, which is false on both paths.
     */
    private boolean onModifyPhoneConfirm(CircleDialog.Builder builder, CircleViewHolder holder) {
        EditText editText = holder.findViewById(R.id.et_modify_phone_number);
        String s2 = editText.getText().toString();
        boolean mobileSimple = RegexUtils.isMobileSimple(s2);
        if (!mobileSimple) {
            ToastUtils.showLong("请输入正确的手机号码");
            return false;
        }
        mobileLiveData.postValue(s2);
        builder.dismiss();
        return false;
    }

    /**
     * The dialog is built once and kept, with a transparent full-screen window so only the
     * layout's content shows; later calls just show it again.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            try {
                loadingDialog = new Dialog(activity);
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadingDialog.show();
    }

    /**
     * Uses cancel, which also fires any cancel listener; exceptions are printed and swallowed.
     */
    public void dismissLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
