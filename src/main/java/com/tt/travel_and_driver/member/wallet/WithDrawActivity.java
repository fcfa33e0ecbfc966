/*
 * Lets the signed-in driver withdraw wallet money to a bound settlement bank card, or start
 * binding one. handleIntent reads the passed BalanceBean and the user id, then requests the
 * red-packet account; that callback can raise withdrawableAmount by the unfrozen red-packet sum.
 * onResume reloads the bank card list on every return to the screen, which sets settleCardId and
 * the card label used by the withdrawal request. A text watcher enables the submit button only for
 * well-formed amounts, and submitWithdraw re-checks the amount against the balance and a 5000 cap
 * before posting it. Binding a card fetches a URL and opens it in a web view.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityWithDrawBinding;
import com.tt.travel_and_driver.main.LklWebViewActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.bean.BankCardInfoBean;
import com.tt.travel_and_driver.member.wallet.bean.RedPacketBalanceBean;
import com.tt.travel_and_driver.member.wallet.bean.StringOneUrlBean;
import com.tt.travel_and_driver.member.wallet.service.BankCardBindService;
import com.tt.travel_and_driver.member.wallet.service.BankCardListService;
import com.tt.travel_and_driver.member.wallet.service.WalletService;
import com.tt.travel_and_driver.member.wallet.service.WalletWithDrawService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.DoubleUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class WithDrawActivity extends BaseNetPresenterActivity<ActivityWithDrawBinding> {
    // positive amount with at most two decimal places
    public static final String AMOUNT_REGEX="(^[1-9]\\d*$|^[1-9]\\d*\\.\\d{1,2}$|^0\\.\\d{1,2}$)";
    @NetService("WalletService")
    public WalletService mWalletService;
    @NetService("WalletWithDrawService")
    public WalletWithDrawService mWalletWithDrawService;
    @NetService("BankCardListService")
    public BankCardListService bankCardListService;
    @NetService("BankCardBindService")
    public BankCardBindService bankCardBindService;
    public BalanceBean balanceBean;
    public String userId;
    public String settleCardId;
    /**
     * initData sets this from the passed balance, and the red-packet callback replaces it with
     * balance plus unfrozen red-packet amount. It stays 0 if parsing fails.
     */
    public double withdrawableAmount=0;
    @Override
    public void handleIntent(Intent intent) {
        balanceBean = intent.getParcelableExtra("msg");
        MemberBean memberMsg=Objects.requireNonNull(TravelSpUtils.getMemberMsg());
        userId=memberMsg.getId();

        // The result arrives in getWalletService_getRedPacketAccountSuc, matched by the
        // "getRedPacketAccount" tag.
        mWalletService.getRedPacketAccount();

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("提现");
        initGoBack();
        // Without a balance, the submit and fill-all buttons get no listener. submitWithdraw reads
        // balanceBean, so it is reachable only when balanceBean is set.
        if (balanceBean != null) {
            binding.btnWalletAlipay.setOnClickListener(this::onSubmitClick);
            try {
                this.withdrawableAmount=Double.parseDouble(balanceBean.getWithdrawableAmount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            binding.tvWalletDrawPriceAllClick.setOnClickListener(this::onFillMaxAmountClick);
        }
        binding.etWalletDrawPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // "0.0" and "0.00" match the regex's 0.xx branch, so they are rejected here before
                // the regex check.
                if (s.toString().length() == 0 || "0.0".equals(s.toString()) || "0.00".equals(s.toString())) {
                    binding.btnWalletAlipay.setEnabled(false);
                } else {
                    boolean isMatch=RegexUtils.isMatch(AMOUNT_REGEX,s.toString());
                    binding.btnWalletAlipay.setEnabled(isMatch);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.llWalletDrawAddBankCard.setOnClickListener(this::onBindCardClick);
    }



    @Override
    public ActivityWithDrawBinding createBinding() {
        return ActivityWithDrawBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running this on every resume means a card bound in the web view appears as soon as the
        // user comes back.
        bankCardListService.getUserBankList(userId);
    }
    private void onBindCardClick(View view) {
        TravelRequest request=new TravelRequest();
        request.add("id",userId);
        // The success callback opens the returned URL. Nothing is bound until the web page flow
        // completes.
        bankCardBindService.bindBankCard(request.getFinalRequetBodyNoEncrypt());
    }

    /**
     * Passed to the error prompt. It resends with whatever amount is currently in the field.
     */
    private boolean onRetryWithdrawClick(View view) {
        submitWithdraw();
        return false;
    }

    public final void submitWithdraw() {
        if(StringUtils.isEmpty(binding.etWalletDrawPrice)){
            ToastUtils.showLong("请输入提现金额");
            return;
        }
        try{
            double amount=Double.parseDouble(binding.etWalletDrawPrice.getText().toString());
            // The limit is the full balance, not withdrawableAmount. An unparsable amount or
            // balance falls to the catch and shows the invalid-amount toast.
            if(amount> Double.parseDouble(balanceBean.getBalance())){
                ToastUtils.showLong("提现金额不能大于账号余额");
                return;
            }
            // 5000 is allowed and 5000.01 is refused.
            if(amount>5000){
                ToastUtils.showLong("提现金额不能大于5000元");
                return;
            }
        }catch (Exception e){
            ToastUtils.showLong("请输入正确的金额");
            return;
        }
        TravelRequest request=new TravelRequest();
        request.put("cardNo",settleCardId);
        // The amount is sent exactly as typed, not as the parsed double.
        request.put("amount",binding.etWalletDrawPrice.getText().toString());
        mWalletWithDrawService.cashOutLaKaLa(request.getFinalRequetBodyNoEncrypt());
    }

    private boolean onWithdrawConfirmClick(View view) {
        finish();
        return false;
    }

    private void onSubmitClick(View view) {
        submitWithdraw();
    }

    private void onFillMaxAmountClick(View view) {
        // String concatenation uses Double.toString, so 100 becomes "100.0". That still matches
        // the one-decimal branch of AMOUNT_REGEX.
        binding.etWalletDrawPrice.setText(""+withdrawableAmount);
    }

    @NetCallBack(value = "BankCardBindService",type = CallBackType.SUC)
    public void getBankCardBindServiceSuc(String method, BaseDataBean<StringOneUrlBean> resp){
        String url= NetUtil.converObj(resp).url;
        Intent intent=new Intent(this.activity, LklWebViewActivity.class);
        intent.putExtra("title","绑卡");
        intent.putExtra("url",url);
        startActivity(intent);
    }


    @NetCallBack(value = "BankCardListService",type = CallBackType.SUC)
    public void getBankCardListServiceSuc(String method, BaseDataBean<List<BankCardInfoBean>> resp){
        List<BankCardInfoBean> bankCardInfoBeans=NetUtil.converObj(resp);
        // An empty list leaves settleCardId and the card label unchanged.
        if(bankCardInfoBeans.isEmpty()){
            return;
        }
        for(BankCardInfoBean bankCardInfoBean:bankCardInfoBeans){
            // Boolean.parseBoolean is true only for "true", ignoring case. The first such card
            // wins because of the return below.
            if(!Boolean.parseBoolean(bankCardInfoBean.getIsSettleCard())){
                continue;
            }
            settleCardId =bankCardInfoBean.getCardId();
            String bankName=bankCardInfoBean.getBankName();
            String cardNo=bankCardInfoBean.getCardNo();
            // Only the last four digits are shown, e.g. a card ending 1234 shows as "<bank> 1234".
            String digit4 = cardNo.substring(cardNo.length() - 4);

            binding.tvWalletAlipayAccount.setText(String.format("%s %s",bankName,digit4));
            return;
        }
    }

    @NetCallBack(value = "WalletService",tag = "getRedPacketAccount",type = CallBackType.SUC)
    public void getWalletService_getRedPacketAccountSuc(String method, BaseDataBean<RedPacketBalanceBean> resp){
        RedPacketBalanceBean redPacketBalanceBean=NetUtil.converObj(resp);
        // The sum is computed only when the balance, the response and its unfrozen amount are all
        // present. Otherwise withdrawableAmount keeps its earlier value.
        if(balanceBean!=null&&redPacketBalanceBean!=null&&!StringUtils.isEmpty(redPacketBalanceBean.getRedPacketUnfreezingAmount())){

            try {
                withdrawableAmount= DoubleUtils.add(Double.parseDouble(balanceBean.getWithdrawableAmount()),Double.parseDouble(redPacketBalanceBean.getRedPacketUnfreezingAmount()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }
    @NetCallBack(value = "WalletService",type = CallBackType.FAIL)
    public void getWalletServiceFail(String method, String... msgs){
        // The second entry of msgs is taken as the user-facing error text. The same holds in the
        // other failure callbacks.
        ToastUtils.showLong(msgs[1]);
    }
    @NetCallBack(value = "BankCardListService",type = CallBackType.FAIL)
    public void getBankCardListServiceFail(String method, String... msgs){
        ToastUtils.showLong(msgs[1]);
    }
    @NetCallBack(value = "BankCardBindService",type = CallBackType.FAIL)
    public void getBankCardBindServiceFail(String method, String... msgs){
        ToastUtils.showLong(msgs[1]);
    }
    @NetCallBack(value = "WalletWithDrawService",type = CallBackType.FAIL)
    public void getWalletWithDrawServiceFail(String method, String... msgs){
        // The withdrawal failure gets a retry prompt instead of a plain toast.
        showNetErrorPrompt(msgs[1], this::onRetryWithdrawClick);
    }
    @NetCallBack(value = "WalletWithDrawService",type = CallBackType.SUC)
    public void getWalletWithDrawServiceSuc(String method, BaseDataBean<Object> resp){
        // Confirming closes this screen through onWithdrawConfirmClick.
        showMsgConfirmPrompt("操作成功，1-3个工作日会提到您的账户", "确定", this::onWithdrawConfirmClick);
    }
}
