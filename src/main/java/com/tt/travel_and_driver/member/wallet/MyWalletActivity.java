/*
 * Shows the driver's wallet: two account tabs, each backed by a MyWalletAccountFragment, a total
 * balance summed from the order, red-packet and deposit amounts, and buttons for the charge
 * center, package purchase, item-card purchase and withdrawal. Network services are injected into
 * the @NetService fields, and their results arrive in the @NetCallBack methods, matched by service
 * name and SUC or FAIL type. The balance is requested again on every resume. Withdrawal is a chain
 * of requests: a registered member's bank card list is fetched first, and both the bind-card and
 * the account-registration paths end by opening a returned URL in LklWebViewActivity.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.statusbar.StatusBarUtil;
import com.tt.travel_and_driver.databinding.ActivityMyWalletBinding;
import com.tt.travel_and_driver.main.LklWebViewActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.bean.BankCardInfoBean;
import com.tt.travel_and_driver.member.wallet.bean.StringOneUrlBean;
import com.tt.travel_and_driver.member.wallet.fragment.MyWalletAccountFragment;
import com.tt.travel_and_driver.member.wallet.service.BankCardBindService;
import com.tt.travel_and_driver.member.wallet.service.BankCardListService;
import com.tt.travel_and_driver.member.wallet.service.RegisterWithDrawAccountService;
import com.tt.travel_and_driver.member.wallet.service.WalletService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.DoubleUtils;

import java.util.Arrays;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseNetPresenterActivity<ActivityMyWalletBinding> {
    /**
     * Its getBalance results reach the two WalletService callbacks below; the SUC one is tagged
     * "getBalance".
     */
    @NetService("WalletService")
    public WalletService mWalletService;

    @NetService("RegisterWithDrawAccountService")
    public RegisterWithDrawAccountService withDrawAccountService;
    @NetService("BankCardListService")
    public BankCardListService bankCardListService;
    @NetService("BankCardBindService")
    public BankCardBindService bankCardBindService;


    /**
     * Both are created in initViews, one per AccountType; the tab handlers show one and hide the
     * other.
     */
    public MyWalletAccountFragment firstAccountFragment, secondAccountFragment;
    /**
     * Read from TravelSpUtils in handleIntent; withdraw and the bank-card callbacks use its id and
     * state.
     */
    public MemberBean member;
    /**
     * Null until a balance success arrives; it is passed as an extra to the charge center and to
     * WithDrawActivity.
     */
    public BalanceBean balance;

    /**
     * Values passed to MyWalletAccountFragment to tell the two account fragments apart.
     */
    public static class AccountType {
        public static final int first = 1;
        public static final int second = 2;
    }

    //订单帐户金额
    public Double orderAccountAmount;

    /**
     * 初始化视图
     */
    public final void initViews() {
        binding.vBottomLayout.setOnClickListener((view) -> onWithdrawClick(view));
        binding.tvChargeCenter.setOnClickListener((view) -> openChargeCenter(view));
        binding.tvBuyPackage.setOnClickListener((view) -> openBuyPackage(view));
        binding.tvBuyItemCard.setOnClickListener((view) -> openBuyItemCard(view));
        firstAccountFragment = new MyWalletAccountFragment(AccountType.first);
        secondAccountFragment = new MyWalletAccountFragment(AccountType.second);
        List<Fragment> fragments = Arrays.asList(firstAccountFragment, secondAccountFragment);
        // FragmentUtils.add puts both fragments in one container, and index 0 makes the first
        // account fragment the visible one.
        FragmentUtils.add(getSupportFragmentManager(), fragments, R.id.fl_account_fragment_container, 0);
        binding.tvFirstAccount.setOnClickListener((view) -> selectFirstTab(view));
        binding.tvSecondAccount.setOnClickListener((view) -> selectSecondTab(view));
    }



    private void selectFirstTab(View view) {

        binding.tvFirstAccount.setBackground(ResourceUtils.getDrawable(R.drawable.bg_wallet_title_white_twenty));
        binding.tvFirstAccount.setTextColor(ColorUtils.getColor(R.color.blue_3D7BFB));

        binding.tvSecondAccount.setBackground(ResourceUtils.getDrawable(R.drawable.bg_wallet_title_gray_twenty));
        binding.tvSecondAccount.setTextColor(ColorUtils.getColor(R.color.gray_AEB7C8));


        // showHide shows its first argument and hides the rest, so only one account fragment is
        // visible at a time.
        FragmentUtils.showHide(firstAccountFragment, secondAccountFragment);
    }

    private void selectSecondTab(View view) {

        // The unselected first tab uses the "_left" gray background, unlike the plain gray one the
        // second tab gets in selectFirstTab.
        binding.tvFirstAccount.setBackground(ResourceUtils.getDrawable(R.drawable.bg_wallet_title_gray_twenty_left));
        binding.tvFirstAccount.setTextColor(ColorUtils.getColor(R.color.gray_AEB7C8));

        binding.tvSecondAccount.setBackground(ResourceUtils.getDrawable(R.drawable.bg_wallet_title_white_twenty));
        binding.tvSecondAccount.setTextColor(ColorUtils.getColor(R.color.blue_3D7BFB));

        FragmentUtils.showHide(secondAccountFragment, firstAccountFragment);
    }

    private void openBuyPackage(View view) {

        // The boolean extra "is_buy_package_flag" is set to true for BuyPackageActivity.
        goActivity(BuyPackageActivity.class, "is_buy_package_flag", true);
    }

    private void openBuyItemCard(View view) {

        goActivity(BuyItemCardActivity.class);
    }

    private void openChargeCenter(View view) {

        Intent intent = new Intent(activity, ChargeCenterActivity.class);
        // balance is only assigned when getBalance succeeds; without it the charge center fetches
        // the balance itself.
        if (balance != null) {
            intent.putExtra("account_remain_amount", balance.getBalance());
        }
        ActivityUtils.startActivity(intent);
    }

    /**
     * 提现
     */
    private void onWithdrawClick(View view) {

        withdraw();
    }

    private void onWithdrawAccountClick(View view) {
        goActivity(WithDrawBindActivity.class);
    }

    public final void withdraw() {

        // The string comparison handles a null state, which takes the registration branch.
        if ("1".equals(member.getMemberState())) {//已注册提现账户
            bankCardListService.getUserBankList(member.getId());
        } else {//未注册提现账户
            TravelRequest request = new TravelRequest();
            request.add("driverId", member.getId());
            // The unencrypted body carries only driverId; the success callback opens the URL that
            // comes back.
            withDrawAccountService.registerDivideAccount(request.getFinalRequetBodyNoEncrypt());
        }
    }


    private void onBackClick(View view) {

        finish();
    }


    private boolean retryGetBalance(View view) {
        //加载余额
        mWalletService.getBalance();
        return false;
    }

    /**
     * 余额加载成功
     */
    @NetCallBack(tag = "getBalance", type = CallBackType.SUC, value = "WalletService")
    public void getWalletService_getBalanceSuc(String method, BaseDataBean<BalanceBean> baseDataBean) {

        // If the response yields no data, the method returns and leaves both text views as they
        // were.
        balance = NetUtil.converObj(baseDataBean);

        if (balance == null) {
            return;
        }
        // A null order balance keeps the previous orderAccountAmount instead of clearing it.
        if (balance.getBalance() != null) {
            orderAccountAmount = Double.valueOf(balance.getBalance());
        }

        double totalAmount = 0;
        try {
            // For example, order 10.5, red packet 2 and deposit 100 give 112.5; any exception
            // thrown here leaves totalAmount at 0.
            totalAmount = DoubleUtils.add(DoubleUtils.add(orderAccountAmount, balance.getRedPacketAccountAmount()), balance.getDepositAccountAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A double concatenated with "" shows 112.5 as "112.5" and 100 as "100.0".
        binding.tvAccountBalance.setText(totalAmount + "");
        // The sub-line lists the three parts that make up the total, in yuan.
        binding.tvAccountBalanceSub.setText("订单账户" + orderAccountAmount + "元   红包账户" + balance.getRedPacketAccountAmount() + "元   押金账户" + balance.getDepositAccountAmount() + "元");
    }


    @NetCallBack(type = CallBackType.FAIL, value = "WalletService")
    public void getWalletServiceFail(String method, String... params) {

        // Only getBalance failures show a prompt, using params[1] as its text; its retry button
        // sends the balance request again.
        if ("getBalance".equals(method)) {
            showNetErrorPrompt(params[1], (v) -> retryGetBalance(v));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // the fragments are built again in initData; restoring them would need constructors they lack
        super.onCreate(null);
        // The translucent status bar lets the wallet header draw behind it; the dark-theme flag is
        // turned off.
        applyTranslucentStatusBar();
        StatusBarUtil.setStatusBarDarkTheme(this.activity, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The title text is white, to match the white back arrow and right-hand button.
        setBarTitleWithColor("我的钱包", ColorUtils.getColor(R.color.white_FFFFFF));

        // The title-bar button opens the withdrawal account binding.
        setRightBarButton("提现账户", ColorUtils.getColor(R.color.white_FFFFFF), (v -> onWithdrawAccountClick(v)));

        // The back arrow just finishes the activity.
        initGoBack(R.drawable.sv_ic_arrow_left_white, (v -> onBackClick(v)));

        initViews();
    }

    @Override
    public void onResume() {
        // Because the balance is fetched on each resume, coming back from the charge or withdraw
        // screens refreshes the amounts.
        super.onResume();
        //加载余额
        mWalletService.getBalance();
    }

    @Override
    public void handleIntent(Intent intent) {

        // The member is taken from stored preferences, not from the intent extras.
        member = TravelSpUtils.getMemberMsg();
    }


    @NetCallBack(type = CallBackType.SUC, value = "RegisterWithDrawAccountService")
    public void getRegisterWithDrawAccountServiceSuc(String method, BaseDataBean<StringOneUrlBean> baseDataBean) {
        // An empty URL means the dialog ends here and no page opens.
        if (StringUtils.isEmpty(baseDataBean.getData().url)) {
            return;
        }
        Intent intent = new Intent(activity, LklWebViewActivity.class);
        intent.putExtra("title", "绑定账户");
        intent.putExtra("url", baseDataBean.getData().url);
        startActivity(intent);
    }


    @NetCallBack(type = CallBackType.FAIL, value = "RegisterWithDrawAccountService")
    public void getRegisterWithDrawAccountServiceFail(String method, String... params) {
        // params[1] holds the failure message shown in the toast.
        ToastUtils.showLong(params[1]);
    }

    @Override
    public ActivityMyWalletBinding createBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }


    /**
     * Bank card list failures are dropped with no prompt.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "BankCardListService")
    public void getBankCardListServiceFail(String method, String... params) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "BankCardListService")
    public void getBankCardListServiceSuc(String method, BaseDataBean<List<BankCardInfoBean>> bankCardInfoBeanBaseDataBean) {
        List<BankCardInfoBean> list = NetUtil.converObj(bankCardInfoBeanBaseDataBean);
        // A null or empty card list starts card binding; this request sends the member id under
        // "id", not "driverId".
        if (list == null || list.isEmpty()) {
            TravelRequest request = new TravelRequest();
            request.add("id", member.getId());
            bankCardBindService.bindBankCard(request.getFinalRequetBodyNoEncrypt());
        } else {
            // Members with at least one card go to the withdraw screen, which gets the current
            // balance under "msg".
            goActivity(WithDrawActivity.class, "msg", balance);
        }
    }

    @NetCallBack(type = CallBackType.FAIL, value = "BankCardBindService")
    public void getBankCardBindServiceFail(String method, String... params) {
    }

    @NetCallBack(type = CallBackType.SUC, value = "BankCardBindService")
    public void getBankCardBindServiceSuc(String method, BaseDataBean<StringOneUrlBean> stringOneUrlBeanBaseDataBean) {
        // The bind URL is passed to the web view as received, titled "绑卡".
        String url = NetUtil.converObj(stringOneUrlBeanBaseDataBean).url;
        Intent intent = new Intent(this.activity, LklWebViewActivity.class);
        intent.putExtra("title", "绑卡");
        intent.putExtra("url", url);
        startActivity(intent);
    }
}
