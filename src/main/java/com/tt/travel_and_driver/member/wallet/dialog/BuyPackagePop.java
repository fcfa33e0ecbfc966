/*
 * Shows one package in a bottom popup and, when actions are enabled, lets the user buy a chosen
 * quantity of it. The quantity view feeds updateTotalPrice, which stores the count in quantity and
 * refreshes the pay button text. The pay button calls submitPurchase, which builds a body from the
 * package id and that count and hands it to postBuyRequest. A successful purchase opens a
 * PayLoadingDialog for the returned order, and its result either opens the external cashier page
 * or reports success. postBuyRequest relies on the netManager that submitPurchase creates just
 * before calling it.
 */
package com.tt.travel_and_driver.member.wallet.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.databinding.PopBuyPackageBinding;
import com.tt.travel_and_driver.main.LklWebViewActivity;
import com.tt.travel_and_driver.member.wallet.PayLoadingDialog;
import com.tt.travel_and_driver.member.wallet.bean.BuyPackageResultBean;
import com.tt.travel_and_driver.member.wallet.bean.PackageBean;
import com.tt.travel_and_driver.member.wallet.dialog.bean.PayResponseBean;
import com.tt.travel_and_driver.member.wallet.service.PackageService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.BigDecimalUtils;

import java.math.BigDecimal;

import okhttp3.RequestBody;

public class BuyPackagePop extends BaseBottomAlphaPop<PopBuyPackageBinding> {
    public NetManager netManager;
    /**
     * Last count emitted by the quantity view, and the value submitPurchase sends; it stays 0
     * until the first emission.
     */
    public int quantity;
    public final boolean showActions;

    public BuyPackagePop(Context context, boolean showActions, PackageBean packageBean) {
        super(context);
        // Assigned before bindData runs, because bindData reads it to decide whether to wire up or
        // hide the actions.
        this.showActions = showActions;
        bindData(packageBean);
    }

    @Override
    public PopBuyPackageBinding createBinding() {
        return PopBuyPackageBinding.inflate(LayoutInflater.from(context));
    }

    private void submitPurchase(PackageBean packageBean, View view) {
        // A new NetManager is made for each purchase and kept in the field that postBuyRequest
        // reads.
        netManager = new NetManager();
        TravelRequest travelRequest = new TravelRequest();
        travelRequest.add("feeId", packageBean.getId());
        travelRequest.add("quantity", quantity);
        postBuyRequest(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    private void updateTotalPrice(PackageBean packageBean, Integer integer) {
        // new BigDecimal(String) throws NumberFormatException if the price is not a plain decimal
        // string, and the Integer is unboxed, so a null count throws before any multiplication.
        BigDecimal decimal = BigDecimalUtils.safeMultiply(new BigDecimal(packageBean.getPrice()), new BigDecimal(integer));
        binding.btnConfirmPay.setText("确认支付" + decimal + "元");
        // Stored after the label update, so the next confirm click sends the same count the button
        // text was built from.
        quantity = integer;
    }

    /**
     * 发起购买请求
     */
    public final void postBuyRequest(RequestBody body) {
        new RxJavaNetUnit().setObservable(netManager.create(PackageService.class).buyPackage(body)).request(new BaseObserver<BaseDataBean<BuyPackageResultBean>>() {
            @Override
            public void onSuc(BaseDataBean<BuyPackageResultBean> buyPackageResultBeanBaseDataBean) {
                // With no data there is no order to pay, so no dialog opens and the popup stays
                // up.
                if (buyPackageResultBeanBaseDataBean.getData() == null) {
                    return;
                }
                PayLoadingDialog dialog = new PayLoadingDialog(context);
                dialog.addParam(buyPackageResultBeanBaseDataBean.getData().getOrderId(), buyPackageResultBeanBaseDataBean.getData().getAmount(), "PURCHASE_PACKAGE")
                        .addPayResultCallBack(payResultBean -> {
                            // Dismissed before branching, so the popup closes on either outcome.
                            BuyPackagePop.this.dismiss();
                            // Only the code "1001" leads to the cashier web page, and any other
                            // code is reported as success; equals is called on the code itself, so
                            // the result must carry one.
                            if ((payResultBean.getAccountDeductionCode().equals("1001"))) {
                                //跳转第三方收银台
                                String counter_url = payResultBean.getPay_info().getCounter_url();
                                Intent intent = new Intent(context, LklWebViewActivity.class);
                                intent.putExtra("title", "支付");
                                intent.putExtra("url", counter_url);
                                context.startActivity(intent);
                            } else {
                                ToastUtils.showLong("支付成功");
                            }
                        });
                dialog.show();
            }

            @Override
            public void onFail(String... msgs) {
                // Shows the second string passed to onFail, not the first.
                ToastUtils.showLong(msgs[1]);
            }
        });
    }

    public final void bindData(PackageBean packageBean) {
        binding.tvPrice.setText(packageBean.getPrice());
        // Type "1" counts validity in orders. Any other type counts it in days.
        if ("1".equals(packageBean.getType())) {
            binding.tvValidity.setText(String.format("/%s单", packageBean.getValidOrder()));
        } else {
            binding.tvValidity.setText(String.format("/%s天", packageBean.getValidOrder()));
        }
        // Category "1" is labelled as a base package, and every other value, including null, is
        // labelled as a recharge package.
        binding.tvCategory.setText("1".equals(packageBean.getCategory()) ? "(基础包)" : "(充值包)");
        binding.tvName.setText(packageBean.getName());
        binding.tvDesc.setText(packageBean.getDesc());
        if (showActions) {
            binding.btnConfirmPay.setOnClickListener(view -> this.submitPurchase(packageBean, view));
            // The context must be a LifecycleOwner such as an activity, or this cast throws
            // ClassCastException; updates are then tied to that owner's lifecycle.
            binding.quantityView.getData().observe((LifecycleOwner) context, integer -> this.updateTotalPrice(packageBean, integer));
        } else {
            // Without actions no listeners are set, so quantity stays 0 and no purchase can start
            // from this popup.
            binding.layoutActions.setVisibility(View.GONE);
            binding.btnConfirmPay.setVisibility(View.GONE);
        }
    }
}
