/*
 * Builds one wallet account screen: an amount header, a month selector and a three-tab pager of
 * IncomeFragment pages (all, income, expense) that all share this fragment's monthLiveData.
 * initViews creates the tabs before the pager because initViewPager reads tabEntities and
 * pageFragments, then posts the current month so each page loads it once it observes. onResume
 * asks WalletService for the balance when accountType is 1 or for the red packet account when it
 * is 2, and both success callbacks feed showAmounts. Picking a month updates the label and posts
 * the new month, which makes every page refresh.
 */
package com.tt.travel_and_driver.member.wallet.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and_driver.base.common.adapter.FragmentAdapter;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentMyWalletAccountBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.order.bean.TabEntity;
import com.tt.travel_and_driver.member.wallet.bean.BalanceBean;
import com.tt.travel_and_driver.member.wallet.bean.RedPacketBalanceBean;
import com.tt.travel_and_driver.member.wallet.service.WalletService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.util.TimeUtil;
import com.tt.travel_and_driver.own.widget.pick.CommonDatePick;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MyWalletAccountFragment extends BaseNetPresenterFragment<FragmentMyWalletAccountBinding> {
    /**
     * Holds the month in "yyyy-MM" form; every page fragment observes it and sends it as the query
     * month.
     */
    public final MutableLiveData<String> monthLiveData = new MutableLiveData<>();

    public ArrayList<CustomTabEntity> tabEntities;
    public List<Fragment> pageFragments;

    public final int accountType;

    public MyWalletAccountFragment(final int accountType) {
        super();
        this.accountType = accountType;
    }

    public final void initTabs() {
        tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部"));
        tabEntities.add(new TabEntity("入账"));
        tabEntities.add(new TabEntity("支出"));

        pageFragments = new ArrayList<>();
        // The page order matches the tab titles, so each tab index equals the record type its page
        // requests.
        pageFragments.add(new IncomeFragment(0, monthLiveData, accountType));
        pageFragments.add(new IncomeFragment(1, monthLiveData, accountType));
        pageFragments.add(new IncomeFragment(2, monthLiveData, accountType));
    }

    public final void initViewPager() {
        binding.ctlMyWallet.setTabData(tabEntities);
        binding.vpMyWallet.setAdapter(new FragmentAdapter(getChildFragmentManager(), pageFragments));

        // This listener and the page listener below keep the tab strip and the pager in step both
        // ways, whether the user taps or swipes.
        binding.ctlMyWallet.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                binding.vpMyWallet.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(final int position) {

            }
        });
        binding.vpMyWallet.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                binding.ctlMyWallet.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
        // A limit of 5 exceeds the three pages, so the pager keeps every page alive and each stays
        // subscribed to month changes.
        binding.vpMyWallet.setOffscreenPageLimit(5);
        binding.vpMyWallet.setCurrentItem(0);
    }

    @NetService("WalletService")
    public WalletService mWalletService;

    @NetCallBack(value = "WalletService", tag = "getBalance", type = CallBackType.SUC)
    public void getWalletService_getBalanceSuc(final String funName, final BaseDataBean<BalanceBean> resObj) {
        // When NetUtil.converObj yields null, the labels keep their previous text.
        final BalanceBean bizObj = NetUtil.converObj(resObj);
        if (bizObj == null) {
            return;
        }
        showAmounts(bizObj.getBalance(), bizObj.getWithdrawableAmount(), bizObj.getToBeRecordedAmount()
        );
    }

    @NetCallBack(type = CallBackType.FAIL, value = "WalletService")
    public void getWalletServiceFail(final String funName, final String... errorInfo) {
        // Every branch is empty, so a failed balance request leaves the labels as they were.
        switch (funName) {
            case "getBalance":
                break;
            case "withdrawalTime":
                break;
            default:
                break;
        }
    }

    /**
     * Each value is skipped when null or empty, leaving that label's previous text; the two
     * secondary labels wrap their value in a caption and a yuan suffix.
     */
    public final void showAmounts(String balance, String withdrawable, String toBeRecorded) {
        if (!StringUtils.isEmpty(balance)) {
            binding.tvMyWalletOrderAccountMoney.setText(balance);
        }

        if (!StringUtils.isEmpty(withdrawable)) {
            binding.tvMyWalletOrderAccountCanWithdrawMoney.setText("可提现金额：" + withdrawable + "元");
        }

        if (!StringUtils.isEmpty(toBeRecorded)) {
            binding.tvMyWalletOrderAccountAwaitInAccountMoney.setText("待入账金额：" + toBeRecorded + "元");
        }
    }

    @Override
    public void initViews() {
        // 初始化选项卡
        initTabs();

        // The same Calendar first supplies the current month and is then moved back to serve as
        // the picker's early bound.
        final Calendar monthCalendar = Calendar.getInstance();
        binding.tvMyWalletSelectTime.setText(TimeUtils.date2String(monthCalendar.getTime(), "yyyy年MM月"));
        // The label uses the display format, while the LiveData gets the "yyyy-MM" form the record
        // requests use.
        monthLiveData.postValue(TimeUtils.date2String(monthCalendar.getTime(), "yyyy-MM"));

        // 初始化视图页面
        initViewPager();

        // 配置最小时间
        monthCalendar.set(Calendar.YEAR, TimeUtil.getYear() - 1);
        // MONTH is zero-based, so 1 is February, and a lenient DAY_OF_MONTH of 0 rolls back to the
        // day before the 1st, giving 31 January of the year before TimeUtil.getYear().
        monthCalendar.set(Calendar.MONTH, 1);
        monthCalendar.set(Calendar.DAY_OF_MONTH, 0);

        // 点击以选择月份
        final CommonDatePick datePick = new CommonDatePick();
        // The picker and the bound Calendar are created once and reused on every click.
        binding.llMyWalletSelectTimeClick.setOnClickListener(v -> showMonthPicker(datePick, monthCalendar, v));

        // 打开提现说明
        binding.tvMyWalletOrderAccountWithdrawalStatement.setOnClickListener(this::openWithdrawNotice);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Account type 1 loads the wallet balance and 2 loads the red packet account; any other
        // value only logs an error and sends no request.
        if (accountType == 1) {
            mWalletService.getBalance();
        } else if (accountType == 2) {
            mWalletService.getRedPacketAccount();
        } else {
            LogUtils.e("异常账户");
        }
    }

    @Override
    public FragmentMyWalletAccountBinding createBinding(final LayoutInflater inflater, @Nullable final ViewGroup container) {
        return FragmentMyWalletAccountBinding.inflate(inflater, container, false);
    }

    @NetCallBack(value = "WalletService", tag = "getRedPacketAccount", type = CallBackType.SUC)
    public void getWalletService_getRedPacketAccountSuc(final String funName, final BaseDataBean<RedPacketBalanceBean> resObj) {
        final RedPacketBalanceBean bean = NetUtil.converObj(resObj);
        if (bean == null) {
            return;
        }
        // For red packets, the account amount fills the main balance, the unfreezing amount fills
        // the withdrawable label and the frozen amount fills the to-be-recorded label.
        showAmounts(bean.getRedPacketAccountAmount(), bean.getRedPacketUnfreezingAmount(),bean.getRedPacketFrozenAmount()
               );
    }

    private void showMonthPicker(final CommonDatePick datePick, final Calendar lastSelectDate, final View clickView) {
        // The arrow stays selected while the picker is open and is reset by onPickerDismiss.
        binding.ivArrowSelectClick.setSelected(true);

        // The picker gets the early Calendar built in initViews and the current time, and reports
        // the chosen month to onMonthPicked.
        datePick.showYearMonth(activity, lastSelectDate, Calendar.getInstance(), this::onMonthPicked);
        // The dismiss listener is set again on each show, after showYearMonth has run.
        datePick.getPvTime().setOnDismissListener(this::onPickerDismiss);
    }

    private void onPickerDismiss(final Object o) {
        binding.ivArrowSelectClick.setSelected(false);
    }

    private void onMonthPicked(final Date date, final View view) {
        final String display = TimeUtils.date2String(date, "yyyy年MM月");
        binding.tvMyWalletSelectTime.setText(display);

        // Posting a new month makes all three pages reset to page one and reload.
        monthLiveData.postValue(TimeUtils.date2String(date, "yyyy-MM"));
    }

    // 打开提现说明
    private void openWithdrawNotice(final View view) {
        // The web page title and address are passed as extras named "title" and "url".
        final Intent intent = new Intent(activity, AgreementWebActivity.class);
        intent.putExtra("title", "提现说明");
        intent.putExtra("url", "http://agreement.example/dj-tixian.html");
        startActivity(intent);
    }
}
