/*
 * A non-closable loading dialog that runs a two-step payment. addParam stores the order id, amount
 * and consume type and at once asks for a pay token; the token's success then sends the pay
 * request with those three fields and the token's requestToken. Either failure shows result[1] in
 * a toast and dismisses the dialog. A pay success dismisses the dialog and then passes the
 * response data to resultCallBack if one is set. That callback is read only when the pay response
 * arrives, so it can be attached by chaining after addParam as long as that happens first.
 */
package com.tt.travel_and_driver.member.wallet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.member.wallet.dialog.bean.PayResponseBean;
import com.tt.travel_and_driver.member.wallet.dialog.bean.PayService;
import com.tt.travel_and_driver.member.wallet.dialog.bean.PayTokenBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;

public class PayLoadingDialog extends Dialog {
    /**
     * Allowed consumeType values, the cashier's reconciliation tags for account recharge and
     * package purchase.
     */
    public static final String ACCOUNT_RECHARGE_TYPE = "ACCOUNT_RECHARGE";
    public static final String PURCHASE_PACKAGE_TYPE = "PURCHASE_PACKAGE";

    public PayService payService;
    public String orderId;
    public String amount;
    public String consumeType;
    /**
     * Set on token success and read by requestPay for the request token header argument.
     */
    public PayTokenBean payToken;

    public SingleResultObjCallBack<PayResponseBean> resultCallBack;


    public PayLoadingDialog(@NonNull Context context) {
        super(context);
        initView();

    }

    public PayLoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView();
    }

    public PayLoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initView();
    }

    /**
     * Returns this for chaining, but the network calls have already begun when it returns.
     */
    public PayLoadingDialog addParam(String orderId, String amount, String consumeType) {

        this.orderId = orderId;
        this.amount = amount;
        this.consumeType = consumeType;

        requestPayToken();

        return this;
    }

    public final void initView() {

        // Each constructor runs this, so every dialog instance has its layout, its own PayService
        // and outside-touch dismissal turned off.
        setContentView(R.layout.dialog_loading);
        payService = new NetManager().create(PayService.class);
        // Only outside touches are blocked; the cancelable flag, which the third constructor can
        // set, still controls the back key.
        setCanceledOnTouchOutside(false);
    }

    public final void requestPayToken() {
        new RxJavaNetUnit()
                .setObservable(payService.getPayToke())
                .request(new BaseObserver<BaseDataBean<PayTokenBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<PayTokenBean> payTokenBeanBaseDataBean) {
                        payToken = NetUtil.converObj(payTokenBeanBaseDataBean);
                        // The pay request is sent only after a token has arrived, so it always has
                        // payToken to read.
                        requestPay();
                    }

                    @Override
                    public void onFail(String... result) {
                        ToastUtils.showLong(result[1]);
                        PayLoadingDialog.this.dismiss();
                    }
                });
    }

    public final void requestPay() {
        // orderId：商家订单号，amount：支付金额，consumeType：收银台对账标识（ACCOUNT_RECHARGE 账户充值，PURCHASE_PACKAGE 购买套餐）
        TravelRequest request = new TravelRequest();
        request.put("orderId", orderId);
        request.put("amount", amount);
        request.put("consumeType", consumeType);

        new RxJavaNetUnit()
                .setObservable(payService.payForLKL(payToken.getRequestToken(), request.getFinalRequetBodyNoEncrypt()))
                .request(new BaseObserver<BaseDataBean<PayResponseBean>>() {
                    @Override
                    public void onSuc(BaseDataBean<PayResponseBean> payResponseBeanBaseDataBean) {

                        // The dialog closes before the callback runs, so the caller works with the
                        // screen behind it.
                        PayLoadingDialog.this.dismiss();
                        if (resultCallBack != null) {
                            // The raw getData() value is handed over without NetUtil.converObj, so
                            // the callback may receive null.
                            resultCallBack.singleResult(payResponseBeanBaseDataBean.getData());
                        }
                    }

                    @Override
                    public void onFail(String... result) {
                        ToastUtils.showLong(result[1]);
                        PayLoadingDialog.this.dismiss();
                    }
                });
    }

    public PayLoadingDialog addPayResultCallBack(SingleResultObjCallBack<PayResponseBean> callBack) {

        this.resultCallBack = callBack;
        return this;
    }
}
