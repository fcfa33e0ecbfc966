/*
 * Shows the signed-in member's phone number and avatar in a side menu and opens a different screen
 * for each menu row. Member data is read from local storage when present; otherwise it is
 * requested through LoginService, and the success callback stores it and fills the header. Every
 * row tap starts its screen and then, 500 ms later, calls the listener the host set with
 * setClickListener. A non-empty result from the message screen makes the header reload.
 */
package com.tt.travel_and_driver.main.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.base.callback.VoidClickListener;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentMenuBinding;
import com.tt.travel_and_driver.member.cus.CusServiceActivity;
import com.tt.travel_and_driver.member.cus.PickTestActivity;
import com.tt.travel_and_driver.member.cus.SettingActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.member.msg.MemberMsgActivity;
import com.tt.travel_and_driver.member.order.MyOrderActivity;
import com.tt.travel_and_driver.member.wallet.BuyPackageActivity;
import com.tt.travel_and_driver.member.wallet.MyWalletActivity;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class MenuFragment extends BaseNetPresenterFragment<FragmentMenuBinding> {
    public ActivityResultLauncher memberMsgLauncher;
    public VoidClickListener clickListener;

    public MenuFragment() {
        // The launcher is created when the fragment is constructed, and the string the message
        // screen returns is handed to onMsgResult.
        memberMsgLauncher = launchForResult(MemberMsgActivity.class, (String result) -> onMsgResult(result));
    }

    /*******************************
     * 点击事件
     *******************************/
    private void fireClickListener() {
        // A host that never called setClickListener, or that has gone meanwhile (the fragment is
        // no longer added), gets no callback.
        if (clickListener == null || !isAdded()) {
            return;
        }
        clickListener.click();
    }

    private   void onMemberMsgClicked (View view) {
        // The message screen takes no input, so null is passed as the launch argument.
        memberMsgLauncher.launch(null);
        // Each row handler schedules the host callback after starting its screen, so the host
        // hears about the tap only after navigation has begun.
        scheduleClickCallback();
    }

    private   void onWalletClicked (View view) {
        goActivity(MyWalletActivity.class);
        scheduleClickCallback();
    }

    private   void onOrderClicked (View view) {
        goActivity(MyOrderActivity.class);
        scheduleClickCallback();
    }

    private   void onServiceClicked (View view) {
        goActivity(CusServiceActivity.class);
        scheduleClickCallback();
    }

    private   void onSettingClicked (View view) {
        goActivity(SettingActivity.class);
        scheduleClickCallback();
    }

    private   void onPickTestClicked (View view) {
        goActivity(PickTestActivity.class);
        scheduleClickCallback();
    }

    private   void  onDuplicatePickTestClicked (View view) {
        goActivity(PickTestActivity.class);
        scheduleClickCallback();
    }

    private void onBuyPackageClicked(View view) {
        //套餐
        goActivity(BuyPackageActivity.class,"is_buy_package_flag",false);
        scheduleClickCallback();
    }

    private void onMsgResult(String result) {
        // A null or empty result leaves the header unchanged; any other text reloads the member
        // data.
        if (StringUtils.isNotEmpty(result)) {
            LogUtils.d("返回。。。编辑数据");
            loadMemberMsg();
        }
    }

    /*******************************
     * 请求接口返回
     *******************************/
    @NetCallBack(value = "LoginService", type = CallBackType.SUC, tag = "loginMsg")
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> responce) {
        // If the response converts to no member, the method returns early: nothing is stored and
        // the header keeps its current values.
        MemberBean memberBean = NetUtil.converObj(responce);
        if (memberBean == null) {
            return;
        }
        // The member is stored before the header is filled, so a later loadMemberMsg finds it
        // locally and sends no new request.
        TravelSpUtils.putMemberMsg(memberBean);
        binding.tvHomeMenuPhone.setText(StringUtils.phoneMark(memberBean.getMobile()));
        GlideUtils.loadProfileAvatar(activity, binding.civHomeMenuProfile);
    }

    /**
     * Failures of any LoginService request are ignored, so the header keeps whatever it showed
     * before.
     */
    @NetCallBack(value = "LoginService", type = CallBackType.FAIL)
    public void getLoginServiceFail(String tag, String... msg) {
    }

    /*******************************
     * 获取数据
     *******************************/
    public final void loadMemberMsg() {
        try {
            // A stored member fills the header directly; only when none is stored does the
            // fragment ask the server, using the saved token.
            if (TravelSpUtils.getMemberMsg() != null) {
                binding.tvHomeMenuPhone.setText(StringUtils.phoneMark(TravelSpUtils.getMemberMsg().getMobile()));
                GlideUtils.loadProfileAvatar(activity, binding.civHomeMenuProfile);
            } else {
                // The reply arrives later in getLoginService_loginMsgSuc, which matches this
                // call's "loginMsg" tag.
                mLoginService.loginMsg(TravelSpUtils.getToken());
            }
        } catch (Exception e){
            // Any exception from reading storage, binding or the request is printed and swallowed,
            // leaving the header as it was.
            e.printStackTrace();
        }
    }

    /*******************************
     * 创建Class
     *******************************/
    @Override
    public FragmentMenuBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentMenuBinding.inflate(inflater, container, false);
    }

    @Override
    public void initViews() {
        // The header is filled before the row listeners are attached.
        loadMemberMsg();
        binding.llHomeMenuMsg.setOnClickListener(this::onMemberMsgClicked);
        binding.llHomeMenuWallet.setOnClickListener(this::onWalletClicked);
        binding.llHomeMenuOrder.setOnClickListener(this::onOrderClicked);
        binding.llHomeMenuCustomerService.setOnClickListener(this::onServiceClicked);
        binding.llHomeMenuSetting.setOnClickListener(this::onSettingClicked);
        binding.llHomeMenuListener.setOnClickListener(this::onPickTestClicked);
        binding.llHomeMenuListener.setOnClickListener(this::onDuplicatePickTestClicked);
        binding.llHomeMenuActivity.setOnClickListener(this::onBuyPackageClicked);
    }

    /**
     * Each call makes a new Handler and posts one delayed task, so two quick taps produce two
     * callbacks about 500 ms apart. When the task runs, fireClickListener skips the call if the
     * fragment is no longer added.
     */
    public final void scheduleClickCallback() {
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            fireClickListener();
        }, 500);
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off.
     */
    public void setClickListener(VoidClickListener listener) {
        this.clickListener = listener;
    }

    /*******************************
     * 属性声明
     *******************************/
    @NetService("LoginService")
    public LoginService mLoginService;
}
