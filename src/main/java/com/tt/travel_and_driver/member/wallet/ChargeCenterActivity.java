/*
 * Recharge screen. It reads a minimum (or, for a deposit, a fixed price), an optional balance and
 * a deposit flag from the intent. If no amount was passed, it asks the server for a threshold,
 * which may raise the minimum once it arrives. In normal mode the balance comes from the intent or
 * from WalletService. On confirm, the entered amount is checked against chargeAmount and a
 * recharge request is sent with account type "2" for a deposit or "1" otherwise. A successful
 * recharge opens a PayLoadingDialog, and its payment result opens LklWebViewActivity at the
 * returned counter URL.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityChargeCenterBinding;
import com.tt.travel_and_driver.main.LklWebViewActivity;
import com.tt.travel_and_driver.main.bean.RechargeCheckBean;
import com.tt.travel_and_driver.main.service.RechargeCheckService;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.bean.BuyPackageResultBean;
import com.tt.travel_and_driver.member.wallet.dialog.bean.PayResponseBean;
import com.tt.travel_and_driver.member.wallet.service.RechargeService;
import com.tt.travel_and_driver.member.wallet.service.WalletService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 充值中心界面
 */

public class ChargeCenterActivity extends BaseNetPresenterActivity<ActivityChargeCenterBinding> {
    public static final String EXTRA_IS_DEPOSIT_CHARGE_FLAG = "is_deposit_charge_flag";
    public static final String EXTRA_CHARGE_AMOUNT = "charge_amount";
    public static final String EXTRA_ACCOUNT_REMAIN_AMOUNT = "account_remain_amount";
    public boolean  isDepositCharge = false;
    /**
     * Holds the minimum recharge amount in normal mode and the fixed price in deposit mode. Submit
     * compares against it, and deposit requests send it as the amount.
     */
    public String chargeAmount = "0.00";
    public String accountRemainAmount;
    @NetService("RechargeCheckService")
    public RechargeCheckService checkService;
    @NetService("RechargeService")
    public RechargeService rechargeService;
    @NetService("WalletService")
    public WalletService mWalletService;

    //初始化实例
    @Override
    public ActivityChargeCenterBinding createBinding() {
        return ActivityChargeCenterBinding.inflate(getLayoutInflater());
    }

    //获取intent
    @Override
    public void handleIntent(Intent intent) {
       //接受intent 是否是押金充值
        chargeAmount=intent.getStringExtra(EXTRA_CHARGE_AMOUNT);
        accountRemainAmount=intent.getStringExtra(EXTRA_ACCOUNT_REMAIN_AMOUNT);
       isDepositCharge=intent.getBooleanExtra(EXTRA_IS_DEPOSIT_CHARGE_FLAG,false);
       // A missing or empty amount falls back to "0.00" until the threshold check replies. The
       // request is started before the fallback is set, and the reply replaces chargeAmount only
       // if the server asks for it.
       if (StringUtils.isEmpty(chargeAmount)){
           checkService.rechargeCheck();
           chargeAmount="0.00";
       }

    }

    //初始化数据或监听数据
    @Override
    public void initData(Bundle savedInstanceState) {
        //初始化左上角的返回按钮
        initGoBack();
        //设置标题
        setBarTitle("充值中心");
        //设置界面的初始数据。
        //从上一个界面获取是否是抵押金充值，接受值分加以设置

        if (isDepositCharge){
            binding.nameText.setText("押金账户余额（元）");
            binding.minMoneyText.setText(String.format("售价%s元",chargeAmount));
            // The field shows the price with a unit suffix, e.g. "100.00元", and is disabled.
            // Because of the suffix, parsing it in submitRecharge fails, so deposit mode skips the
            // minimum check and sends chargeAmount instead.
            binding.inputMoneyEdit.setText(String.format("%s元",chargeAmount));
            binding.inputMoneyEdit.setEnabled(false);
        }else {
            binding.minMoneyText.setText(String.format("最低充值金额%s元",chargeAmount));
            //设置可用余额
            //若传递了余额则显示，未传递则获取
            if (!StringUtils.isEmpty(accountRemainAmount)){
                binding.amountBalanceText.setText(accountRemainAmount);
            }else {
                mWalletService.getBalance();
            }

        }
        //设置账号
        MemberBean memberMsg = TravelSpUtils.getMemberMsg();
        // If no member is stored, this throws NullPointerException and the screen never gets its
        // click listener.
        Objects.requireNonNull(memberMsg);
        String mobile = memberMsg.getMobile();
        binding.accountNumberText.setText(mobile);
        //设置充值按钮
        binding.chargeButton.setOnClickListener(v -> onConfirmClick(v));
    }
    private void onConfirmClick(View v) {
        //隐藏虚拟键盘
        KeyboardUtils.hideSoftInput(activity);
        //充值界面
        submitRecharge();
    }

    public final void submitRecharge() {
        //获取用户填写的金额
        String editTextValue =binding.inputMoneyEdit.getText().toString();
        if (StringUtils.isEmpty(editTextValue)){
            ToastUtils.showLong("请填写充值金额");
            return;
        }
        //检查是否低于了最低金额
        try {
            // Example: with chargeAmount "50.00", input "30" gives 30 < 50, a toast, and no
            // request. Input that will not parse is only logged, and the request is still sent.
            double amount = Double.parseDouble(editTextValue);
            if (amount<Double.parseDouble(chargeAmount)){
                ToastUtils.showLong("充值金额小于最低金额");
                return;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        //执行充值操作 参数 金额 账户类型
        TravelRequest request = new TravelRequest();
        // Deposit mode sends the stored price as the amount, while normal mode sends the user's
        // text as typed.
        if (isDepositCharge){
            request.add("accountType", "2");
            request.add("amount", chargeAmount);
        }else {
            request.add("accountType", "1");
            request.add("amount", editTextValue);
        }
        // The body is built without encryption through the unencrypted request-body method.
        rechargeService.rechargeMoney(request.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(type = CallBackType.SUC,value = "RechargeCheckService")
    public void getRechargeCheckServiceSuc(String methodName, BaseDataBean<RechargeCheckBean> data){
       // Nothing changes unless the unwrapped bean exists and isPopUp is true. Example: a
       // threshold of "200" sets the label to "最低充值金额200元", and submitRecharge then rejects 150.
       if (NetUtil.converObj(data)==null)return;
       RechargeCheckBean rechargeCheckBean =NetUtil.converObj(data);
        if (!rechargeCheckBean.isPopUp())return;
       chargeAmount=rechargeCheckBean.getAccountThreshold();
       binding.minMoneyText.setText("最低充值金额" +chargeAmount +"元");
    }

    @NetCallBack(type = CallBackType.FAIL,value = "RechargeCheckService")
    public void getRechargeCheckServiceFail(String methodName, String... errMsg){
        ToastUtils.showLong(errMsg[1]);
    }

    @NetCallBack(type = CallBackType.SUC,value = "RechargeService")
    public void getRechargeServiceSuc(String methodName, BaseDataBean<BuyPackageResultBean> data){
        //调支付的界面
        if (data.getData()==null)return;
        PayLoadingDialog dialog = new PayLoadingDialog(activity);
        // The order id and amount from the recharge reply go to the payment dialog with the
        // "ACCOUNT_RECHARGE" type. The dialog's result goes on to the web payment page.
        dialog.addParam(data.getData().getOrderId(),data.getData().getAmount(), "ACCOUNT_RECHARGE")
                .addPayResultCallBack(s -> openPayWebView(s));
        dialog.show();
    }
    //支付界面跳转
    private void openPayWebView(PayResponseBean bean) {
      // The counter URL inside the payment info becomes the page opened in LklWebViewActivity,
      // titled "支付".
      String url = bean.getPay_info().getCounter_url();
      Intent intent = new Intent(activity, LklWebViewActivity.class);
        intent.putExtra("title","支付");
        intent.putExtra("url",url);
        startActivity(intent);
    }

    @NetCallBack(type = CallBackType.FAIL,value = "RechargeService")
    public void getRechargeServiceFail(String methodName, String... errMsg){
    }

    //充值界面获取到余额 从网络
    @NetCallBack(type = CallBackType.SUC,value = "WalletService", tag = "getBalance")
    public void getWalletService_getBalanceSuc(String methodName, BaseDataBean<BalanceBean> data){
        BalanceBean balanceBeans = NetUtil.converObj(data);
        if (balanceBeans==null)return;
        binding.amountBalanceText.setText(balanceBeans.getBalance());

    }

    /**
     * With no tag, this catches failures from any WalletService call, and they change nothing on
     * screen.
     */
    @NetCallBack(type = CallBackType.FAIL,value = "WalletService")
    public void getWalletServiceFail(String methodName, String... errMsg){
    }

}
