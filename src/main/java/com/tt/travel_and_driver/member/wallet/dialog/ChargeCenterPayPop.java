/*
 * Shows an amount to pay in a bottom popup, with WeChat and Alipay rows whose check boxes act as a
 * single choice. Tapping confirm first fetches a pay token through PayService. Only once the token
 * arrives and is stored in payToken does submitPayment run, building a request for the checked
 * channel from the order's id and payable amount. The amount passed to the constructor is only
 * displayed, while the request takes its amount from order.
 */
package com.tt.travel_and_driver.member.wallet.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.base.net.NetManager;
import com.tt.travel_and_driver.base.net.rxjava.BaseObserver;
import com.tt.travel_and_driver.base.net.rxjava.RxJavaNetUnit;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.PopChargeCenterPayBinding;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.wallet.dialog.bean.PayService;
import com.tt.travel_and_driver.member.wallet.dialog.bean.PayTokenBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;

public class ChargeCenterPayPop extends BaseBottomAlphaPop<PopChargeCenterPayBinding> {
    /**
     * The order being paid; submitPayment reads its id and payable amount, so it must be set
     * before confirm is tapped.
     */
    public OrderDetailBean order;
    public PayService payService;
    public String amount;
    public PayTokenBean payToken;
    public NetManager netManager;

    public ChargeCenterPayPop(Context context, String amount) {
        super(context);
        this.amount = amount;
        // Runs after amount is assigned, because initView writes amount into the labels and the
        // button text.
        initView();
    }

    public final void initView() {
        netManager = new NetManager();
        // The service is created once per popup and reused for every token request.
        payService = netManager.create(PayService.class);
        bindListeners();
        binding.btnConfirmPay.setOnClickListener(this::onFetchTokenClick);
        binding.tvAmount.setText(amount);
        binding.tvTotalAmount.setText(amount);
        binding.btnConfirmPay.setText("确认支付" + amount + "元");
    }

    public final void requestPayToken() {
        new RxJavaNetUnit().setObservable(payService.getPayToke()).request(new BaseObserver<BaseDataBean<PayTokenBean>>() {
            @Override
            public void onSuc(BaseDataBean<PayTokenBean> tBaseDataBean) {
                // The token is stored before submitPayment runs, since submitPayment checks it
                // first.
                ChargeCenterPayPop.this.payToken = NetUtil.converObj(tBaseDataBean);
                ChargeCenterPayPop.this.submitPayment();
            }

            @Override
            public void onFail(String... msgs) {
                ToastUtils.showLong(msgs[1]);
            }
        });
    }

    public final void submitPayment() {
        if (payToken != null) {
            // Any state other than WeChat checked, including neither box checked, takes the Alipay
            // branch.
            if (binding.cbWechat.isChecked()) {
                //微信
                TravelRequest travelRequest = new TravelRequest();
                travelRequest.put("orderNo", order.getId());
                travelRequest.put("channel", "WECHAT");
                travelRequest.put("amount", order.getAmountPayable());
                travelRequest.put("clientType", "APP");
                travelRequest.put("description", "");

            } else {
                //支付宝
                TravelRequest travelRequest = new TravelRequest();
                travelRequest.put("orderNo", order.getId());
                travelRequest.put("channel", "ALIPAY");
                travelRequest.put("amount", order.getAmountPayable());
                travelRequest.put("clientType", "APP");
                travelRequest.put("description", "");

            }
        } else {
            // Reached when no token is held, so the user is told to re-enter the page and try
            // again.
            ToastUtils.showLong("支付令牌获取失败,请重新进入页面重试");
        }

    }

    public final void bindListeners() {
        binding.layoutWechat.setOnClickListener(this::onWechatRowClick);
        binding.layoutAlipay.setOnClickListener(this::onAlipayRowClick);
        // Together these keep exactly one box checked after any change. Checking WeChat unchecks
        // Alipay, whose listener then sets WeChat to true; WeChat is already true, so
        // CompoundButton fires no further event and the loop ends. Unchecking WeChat checks Alipay
        // in the same way.
        binding.cbWechat.setOnCheckedChangeListener(this::onWechatCheckedChanged);
        binding.cbAlipay.setOnCheckedChangeListener(this::onAlipayCheckedChanged);
    }

    private void onFetchTokenClick(View view) {
        requestPayToken();
    }

    private void onWechatRowClick(View view) {
        // Row taps only ever check their own box; the other box is cleared through its
        // checked-change listener.
        binding.cbWechat.setChecked(true);
    }

    private void onAlipayRowClick(View view) {
        binding.cbAlipay.setChecked(true);
    }

    private void onWechatCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.cbAlipay.setChecked(!isChecked);
    }

    private void onAlipayCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.cbWechat.setChecked(!isChecked);
    }

    @Override
    public PopChargeCenterPayBinding createBinding() {
        return PopChargeCenterPayBinding.inflate(LayoutInflater.from(context));
    }


}
