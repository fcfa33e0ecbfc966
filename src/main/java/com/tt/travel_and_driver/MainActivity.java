/*
 * Serves as the driver's home screen: it hosts a main fragment and a grab-order fragment behind a
 * locked side drawer, starts the MQTT and recording services, and at startup checks for app
 * updates, location permission and member state. EventBus events about trips, order state,
 * grabbing, MQTT state and re-login update shared flags, open TripActivity and refresh
 * MainFragment data. An order-detail request that such an event starts comes back to a network
 * callback, which turns orderRequestType into spoken text and then resets it to 0. Trip details
 * start two chained AMap drive searches, start to end and then start to the driver, whose
 * distances fill tripProgress before a popup shows it. Location fixes update static fields and are
 * uploaded at a throttled rate while uploadLocationEnabled is true.
 */
package com.tt.travel_and_driver;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.hjq.window.EasyWindow;
import com.iflytek.cloud.SpeechError;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.statusbar.StatusBarUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.ActivityMainBinding;
import com.tt.travel_and_driver.main.LklWebViewActivity;
import com.tt.travel_and_driver.main.bean.RechargeCheckBean;
import com.tt.travel_and_driver.main.bean.ToSendBean;
import com.tt.travel_and_driver.main.bean.UpdateBean;
import com.tt.travel_and_driver.main.event.CommonEvent;
import com.tt.travel_and_driver.main.event.GrabEvent;
import com.tt.travel_and_driver.main.event.OrderStateEvent;
import com.tt.travel_and_driver.main.event.ReLoginEvent;
import com.tt.travel_and_driver.main.event.TripEvent;
import com.tt.travel_and_driver.main.fragment.GrabOrderFragment;
import com.tt.travel_and_driver.main.fragment.MainFragment;
import com.tt.travel_and_driver.main.fragment.MenuFragment;
import com.tt.travel_and_driver.main.service.LocalService;
import com.tt.travel_and_driver.main.service.RechargeCheckService;
import com.tt.travel_and_driver.main.service.UpdateService;
import com.tt.travel_and_driver.member.login.LoginActivity;
import com.tt.travel_and_driver.member.login.LoginSetPwdActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.order.bean.OrderDetailBean;
import com.tt.travel_and_driver.member.order.service.OrderDetailService;
import com.tt.travel_and_driver.member.wallet.ChargeCenterActivity;
import com.tt.travel_and_driver.member.wallet.bean.StringOneUrlBean;
import com.tt.travel_and_driver.member.wallet.service.RegisterWithDrawAccountService;
import com.tt.travel_and_driver.mqtt.MqttManager;
import com.tt.travel_and_driver.mqtt.MqttService;
import com.tt.travel_and_driver.mqtt.event.MqttStateEvent;
import com.tt.travel_and_driver.notice.NoticeTypeActivity;
import com.tt.travel_and_driver.notice.bean.SMSUnreadBean;
import com.tt.travel_and_driver.notice.service.SMSUnreadService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.CanContionUtils;
import com.tt.travel_and_driver.own.util.NumberToCnUtil;
import com.tt.travel_and_driver.own.util.PermissionsUtil;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.own.variable.BaseVariable;
import com.tt.travel_and_driver.own.widget.FloatingWindow;
import com.tt.travel_and_driver.record.RecordService;
import com.tt.travel_and_driver.record.event.RecordEvent;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfig;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;
import com.tt.travel_and_driver.trip.event.BaseTripEvent;
import com.tt.travel_and_driver.trip.event.PlayHintSoundEvent;
import com.tt.travel_and_driver.trip.event.TripFoundEvent;
import com.tt.travel_and_driver.trip.service.TripDetailService;

import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 司机端首页
 */
public class MainActivity extends BaseNetPresenterActivity<ActivityMainBinding> implements GDLocationUtil.MyLocationListener, RouteSearch.OnRouteSearchListener {
    @NetService("SMSUnreadService")
    public SMSUnreadService mSMSUnreadService;
    @NetService("TripDetailService")
    public TripDetailService mTripDetailService;
    @NetService("OrderDetailService")
    public OrderDetailService mOrderDetailService;
    @NetService("UpdateService")
    public UpdateService mUpdateService;
    @NetService("LocalService")
    public LocalService mLocalService;
    @NetService("RegisterWithDrawAccountService")
    public RegisterWithDrawAccountService withDrawAccountService;
    @NetService("RechargeCheckService")
    public RechargeCheckService checkService;
    /**
     * Set by the trip-detail success callback; onDriveRouteSearched then writes both distances
     * into it and dereferences it, so a drive search must not complete before this is assigned.
     */
    public TripProgressBean tripProgress;

    // 地图定位
    public static LatLng currentLatLng;
    /**
     * Created once in handleIntent and reused for every location upload in localRelsult, which
     * refills the same keys on each fix.
     */
    public TravelRequest locationRequest;
    /**
     * Static, so every instance shares one switch gating location uploads; trip dispatch and trip
     * opening set it false, and order cancellation sets it true again.
     */
    public static boolean uploadLocationEnabled;

    // 订单任务类型
    public int orderRequestType = 0;
    // 语音播放中
    public boolean hintSoundPlaying = false;

    /**
     * Text handed to TTS; while hintSoundPlaying is true, the listener installed by
     * startTtsListener speaks it again each time speech completes, so it repeats until playback is
     * turned off.
     */
    public String ttsText = "";

    // 页面组件
    public MainFragment mainFragment;
    /**
     * The two fragments swap inside the same container; the floating window is visible with the
     * main tab and cancelled with the grab tab.
     */
    public GrabOrderFragment grabOrderFragment;
    public FloatingWindow floatingWindow;

    /**
     * Mirrors the last GrabEvent; tryGrabOrder forwards a grab to the fragment only while this is
     * true.
     */
    public boolean checkingTakeOrder;

    /**
     * Time of the previous back press in milliseconds, compared against the 2000 ms window in
     * onBackPressed.
     */
    public long lastBackPressTime = 0;

    // service
    public Intent mqttIntent;
    /**
     * Non-null once RecordService has been started; onOrderStateEvent posts a RecordEvent only
     * when it is set.
     */
    public Intent recordIntent;

    // 是否需要弹窗充值管理
    public boolean canShowChargeCenter = true;

    /**
     * Confirm handler for the order-cancelled prompt; it performs no action and returns false.
     */
    public static boolean onCancelOrderClick(View view) {
        return false;
    }

    /**
     * Order matters: the fragments must exist before any event or callback touches mainFragment or
     * grabOrderFragment, and locationRequest must exist before localRelsult uploads a fix.
     */
    @Override
    public void handleIntent(Intent intent) {
        initFragments();
        checkLocationPermission();
        // 后台运行的service
        startBackgroundServices();

        locationRequest = new TravelRequest();
        // 查询用户状态
        checkMemberState();
    }

    @Override
    public ActivityMainBinding createBinding() {
        // Inflates the view binding that the base activity uses as this screen's layout.
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("首页");
        // The bar's back control opens the drawer instead of leaving the screen.
        initGoBack(this::openDrawer);
        // 抽屉监听
        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // 抽屉关闭
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.ivNotice.setOnClickListener(this::goNoticeList);
    }

    /**
     * 检查用户状态，是否需要设置登录密码，未关联分账账户等
     */
    public final void checkMemberState() {
        // Member data comes from stored login info; with no stored member nothing is checked.
        MemberBean member = TravelSpUtils.getMemberMsg();
        if (member == null) {
            return;
        }
        // A warnPassword of "1" shows the set-password prompt once: the flag is reset to "0" and
        // saved straight away, so later calls skip the prompt.
        if (member.getWarnPassword() != null && "1".equals(member.getWarnPassword())) {
            showPromptDialog("则提示您还未设置登录密码，请前往设置",
                    "设置",
                    "取消",
                    true, this::onSetPasswordClick, null);
            member.setWarnPassword("0");
            TravelSpUtils.putMemberMsg(member);
        }
        // 未绑定账户
        if (!"1".equals(member.getMemberState())) {
            TravelRequest body = new TravelRequest();
            body.add("driverId", member.getId());
            withDrawAccountService.registerDivideAccount(body.getFinalRequetBodyNoEncrypt());
        }

    }

    /**
     * Opens the password-setting screen from the prompt and returns false.
     */
    private boolean onSetPasswordClick(View view) {
        goActivity(LoginSetPwdActivity.class);
        return false;
    }

    /**
     * Starts both background services and asks for an update with the current version code as a
     * string (version code 12 is sent as "12"); the reply arrives in getUpdateServiceSuc.
     */
    public final void startBackgroundServices() {
        // 开启服务
        mqttIntent = new Intent(activity, MqttService.class);
        startService(mqttIntent);
        // 开启录音
        recordIntent = new Intent(activity, RecordService.class);
        startService(recordIntent);
        // 更新
        mUpdateService.update("1", "1", AppUtils.getAppVersionCode() + "");
    }

    public final void initFragments() {
        // The floating window is shown first because the main tab is the initial tab.
        floatingWindow = new FloatingWindow(activity);
        floatingWindow.show();

        grabOrderFragment = new GrabOrderFragment();
        mainFragment = new MainFragment();
        mainFragment.setGrabOrderCallBack(this::tryGrabOrder);
        // The menu fragment is declared in the layout and found by id, not created here; its click
        // listener closes the drawer after a menu choice.
        MenuFragment menuFragment = (MenuFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fm_home_menu);
        menuFragment.setClickListener(this::closeDrawer);

        // 初始化MainFragment
        replaceFragment(mainFragment, R.id.ll_main_fragment_container);

        // Tab clicks swap fragments; onGrabEvent also calls performClick on the main tab to run
        // showMainTab in code.
        binding.mainTab.setOnClickListener(this::showMainTab);
        binding.grabTab.setOnClickListener(this::showGrabTab);
    }

    private void openDrawer(View view) {
        binding.drawerLayout.openDrawer(Gravity.LEFT);
    }

    /**
     * Shows the floating window again, clears the grab tab's bold text and indicator, and puts the
     * main fragment back in the container.
     */
    private void showMainTab(View view) {
        floatingWindow.show();
        binding.tvGrabTab.setTypeface(Typeface.DEFAULT);
        binding.grabTabIndicator.setVisibility(View.GONE);
        replaceFragment(mainFragment, R.id.ll_main_fragment_container);
    }

    /**
     * Hides the floating window, moves bold text and the indicator to the grab tab, and swaps in
     * the grab-order fragment.
     */
    private void showGrabTab(View view) {
        floatingWindow.cancel();
        binding.tvMainTab.setTypeface(Typeface.DEFAULT);
        binding.mainTabIndicator.setVisibility(View.GONE);
        binding.tvGrabTab.setTypeface(Typeface.DEFAULT_BOLD);
        binding.grabTabIndicator.setVisibility(View.VISIBLE);
        replaceFragment(grabOrderFragment, R.id.ll_main_fragment_container);
    }

    private void goNoticeList(View view) {
        goActivity(NoticeTypeActivity.class);
    }

    private void closeDrawer() {
        binding.drawerLayout.closeDrawers();
    }

    /**
     * Grab callback handed to MainFragment; it is ignored unless the last GrabEvent turned
     * checking on.
     */
    private void tryGrabOrder() {
        if (checkingTakeOrder) {
            if (grabOrderFragment != null) {
                grabOrderFragment.grabOrder();
            }
        }
    }

    /**
     * With checking on, an orderTakeStatus of 0 first asks the driver to confirm, and the confirm
     * button calls changePermission; any other status grabs straight away. With checking off, it
     * returns to the main tab and reloads trip progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrabEvent(GrabEvent event) {
        checkingTakeOrder = event.isCheckTakeOrderStatus;
        if (checkingTakeOrder) {
            if (mainFragment.orderTakeStatus.getValue().intValue() == 0) {
                showNoticeConfirmPrompt(com.blankj.utilcode.util.StringUtils.getString(R.string.main_take_order_title),
                        com.blankj.utilcode.util.StringUtils.getString(R.string.main_take_order_tip),
                        "确定",
                        "取消",
                        this::onConfirmGrabClick);
            } else {
                grabOrderFragment.grabOrder();
            }
        } else {
            binding.mainTab.performClick();
            mainFragment.mTripProgressService.getProgessTripDetail();
        }
    }

    private boolean onConfirmGrabClick(View view) {
        mainFragment.changePermission();
        return false;
    }

    /**
     * Stops MQTT and clears stored login before finishing every activity, so the login screen
     * opens on an empty stack with no stale session.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateEvent(ReLoginEvent loginStateEvent) {
        stopService(mqttIntent);
        TravelSpUtils.clearLoginMsg();
        ActivityUtils.finishAllActivities();
        goActivity(LoginActivity.class);
    }

    // 请求订单状态更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderStateEvent(OrderStateEvent orderStateEvent) {
        String type = orderStateEvent.getType();
        if ("1".equals(type)) {
            mainFragment.changePermission();
        } else if ("2".equals(type)) {
            mainFragment.changePickStatus(0);
        } else if ("3".equals(type)) {
            mainFragment.orderTakeStatus.postValue(1);
        } else {
            LogUtils.e("订单状态异常");
        }
        // 录音
        if (recordIntent != null) {
            EventBus.getDefault().post(new RecordEvent());
        }
    }

    /**
     * State 1 subscribes to the topic "driver/" plus the member id (member 42 gives "driver/42"),
     * or posts ReLoginEvent when no member is stored; state 4 stops MqttService, since stopService
     * matches a new Intent for the same service class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMqttStateEvent(MqttStateEvent mqttStateEvent) {
        if (mqttStateEvent.getState() == 1) {
            if (TravelSpUtils.getMemberMsg() != null) {
                MqttManager.subScribe("driver/" + TravelSpUtils.getMemberMsg().getId());
            } else {
                EventBus.getDefault().post(new ReLoginEvent());
            }
        } else if (mqttStateEvent.getState() == 4) {
            mqttIntent = new Intent(activity, MqttService.class);
            stopService(mqttIntent);
        }
    }

    /**
     * Dispatches trip messages by type code; several branches change uploadLocationEnabled and
     * orderRequestType, which localRelsult and the order-detail callback read later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTripEvent(TripEvent<Object> event) {
        switch (event.getType()) {
            // A dispatched trip stops uploads and sets type 1; if a hint is already playing, this
            // event is dropped, with no detail fetch and no TripActivity.
            case TripConfig.code9001:
                TripFoundEvent foundContent = (TripFoundEvent) event.getContent();
                LogUtils.d("TRIP_DISTRIBUTE_DRIVER", foundContent.getOrderId());
                uploadLocationEnabled = false;
                orderRequestType = 1;
                if (!hintSoundPlaying) {
                    mOrderDetailService.getOrderDetailDriver(foundContent.getOrderId());
                    Intent i = new Intent();
                    i.setClass(activity, TripActivity.class);
                    i.putExtra("type", 0);
                    i.putExtra("orderId", foundContent.getOrderId());
                    i.putExtra("tripFoundEvent", foundContent);
                    startActivity(i);

                }
                break;
            // Clears every activity above MainActivity, keeping MainActivity itself, then opens
            // TripActivity for the order.
            case TripConfig.code1301:
                BaseTripEvent content = (BaseTripEvent) event.getContent();
                ActivityUtils.finishToActivity(MainActivity.class, false);
                uploadLocationEnabled = false;
                Intent intent = new Intent();
                goTripActivity(intent, content.getOrderId());
                break;

            // 预约单
            case TripConfig.code1801:
                // For an appointment, TripActivity is opened with type 2 only when none is in the
                // stack; if anything in the try throws, the catch opens it without that check.
                Intent intent0 = new Intent();
                try {
                    OrderDetailBean data = (OrderDetailBean) event.getContent();
                    orderRequestType = 2;
                    mOrderDetailService.getOrderDetailDriver(data.getId());
                    if (!ActivityUtils.isActivityExistsInStack(TripActivity.class)) {
                        uploadLocationEnabled = false;
                        intent0.setClass(activity, TripActivity.class);
                        // 页面类型-预约
                        intent0.putExtra("type", 2);
                        intent0.putExtra("appoint", data);
                        startActivity(intent0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadLocationEnabled = false;
                    intent0.setClass(activity, TripActivity.class);
                    intent0.putExtra("type", 2);
                    intent0.putExtra("appoint", (OrderDetailBean) event.getContent());
                    startActivity(intent0);
                }

                break;
            // 订单取消
            case TripConfig.code2002:
            case TripConfig.code2004:
                TripFoundEvent cancelContent = (TripFoundEvent) event.getContent();
                LogUtils.d("cancel", cancelContent.getOrderId());
                uploadLocationEnabled = true;
                ActivityUtils.finishToActivity(MainActivity.class, false);
                orderRequestType = 3;
                mainFragment.mStatisticsService.getStatistics();
                mainFragment.mTripProgressService.getProgessTripDetail();
                mainFragment.mLoginService.loginMsg(TravelSpUtils.getToken());
                showMsgConfirmPrompt("订单已取消",
                        "确定",
                        MainActivity::onCancelOrderClick);
                break;
            case TripConfig.code3001:
                // The content's toString is parsed as JSON for the order id; the trip-detail reply
                // then starts the two route searches.
                ToSendBean toSendMsg = new Gson().fromJson(event.getContent().toString(), ToSendBean.class);
                mTripDetailService.getTripDetail(toSendMsg.getOrderId());
                mainFragment.mTripProgressService.getProgessTripDetail();
                break;
            case TripConfig.code3003:
                // Only reloads trip progress in MainFragment.
                mainFragment.mTripProgressService.getProgessTripDetail();
                break;
            default:
                LogUtils.e("～～～事件类型异常～～～");
                break;
        }
    }

    /**
     * A null intent is replaced, so callers may pass null; type 0 marks an ordinary trip page.
     */
    public final void goTripActivity(Intent intent, String orderId) {
        if (intent == null) intent = new Intent();
        intent.setClass(activity, TripActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    // 播放语音播放状态事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(PlayHintSoundEvent event) {
        hintSoundPlaying = event.isPlay;
        if (!hintSoundPlaying) {
            TTSUtils.getInstance().stop();
        }
    }


    /**
     * Installs the speaking listener whose onCompleted loops ttsText while hintSoundPlaying is
     * true, so a hint repeats until a PlayHintSoundEvent with isPlay false arrives; it is called
     * from the type-1 order-detail branch.
     */
    public final void startTtsListener() {
        TTSUtils.getInstance().setTTSSpeakingListener(new TTSUtils.TTSSpeakingListener() {
            @Override
            public void onSpeakBegin() {
            }

            @Override
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {

            }

            @Override
            public void onSpeakPaused() {

            }

            @Override
            public void onSpeakResumed() {

            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {

            }

            @Override
            public void onCompleted(SpeechError error) {
                // Speaks the same text again right after each completion while the flag holds;
                // once it is false, it clears the text and stops.
                if (hintSoundPlaying) {
                    if (StringUtils.isNotEmpty(ttsText)) {
                        TTSUtils.getInstance().speak(ttsText);
                    }
                } else {
                    ttsText = "";
                    TTSUtils.getInstance().stop();
                }
            }
        });
    }

    /**
     * Uses isFirstEnter together with a stored count: 0 means never asked, 1 means granted, 2
     * means denied. After the first launch, all three location permissions granted stores 1, so
     * nothing is shown; any missing one shows a toast and returns. On the first launch, 0 shows
     * the rationale dialog and 2 shows a toast.
     */
    public final void checkLocationPermission() {
        boolean isFirst = SPUtils.getInstance().getBoolean("isFirstEnter", true);
        int num = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
        if (!isFirst) {
            // Background location is part of this check, so a fine and coarse grant without
            // background access still counts as not granted.
            if (XXPermissions.isGranted(activity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                num = SPUtils.getInstance("PermissionFrequency").getInt("permission", 0);
            } else {
                ToastUtils.showLong(permissionTipText);
                return;
            }
        }
        if (num == 0) {
            showMsgConfirmCancelPrompt(
                    "需要开启您的定位权限，用来获取您的城市所开通的服务",
                    "授权",
                    "拒绝",
                    this::onAuthorizeClick);
        } else if (2 == num) {
            ToastUtils.showLong(permissionTipText);
        }
    }

    /**
     * Confirm handler of the rationale dialog; it starts the permission request and returns false.
     */
    private boolean onAuthorizeClick(View view) {
        requestLocationPermission();
        return false;
    }

    /**
     * A full grant stores 1 and a partial grant stores 2 with a toast; a failure shows the toast
     * without changing the count. Every outcome clears isFirstEnter, so later launches go through
     * the isGranted branch.
     */
    public final void requestLocationPermission() {
        PermissionsUtil.locationPermission(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> permissions, boolean isAllGranted) {
                if (isAllGranted) {
                    SPUtils.getInstance("PermissionFrequency").put("permission", 1);
                } else {
                    SPUtils.getInstance("PermissionFrequency").put("permission", 2);
                    ToastUtils.showLong(permissionTipText);
                }
                SPUtils.getInstance().put("isFirstEnter", false);
            }

            @Override
            public void onFail(List<String> permissions, boolean isNever) {
                ToastUtils.showLong(permissionTipText);
                SPUtils.getInstance().put("isFirstEnter", false);
            }
        });
    }

    /**
     * Toast text shared by every denied-permission path above.
     */
    public final String permissionTipText = "请去设置页面权限管理打开应用所需权限,否则应用将无法使用";


    /**
     * Unread notices and recharge state are re-fetched on every resume, so returning from any
     * screen refreshes the icon and may show the charge page.
     */
    @Override
    public void onResume() {
        super.onResume();
        mSMSUnreadService.getSMSUnread();
        checkService.rechargeCheck();
    }

    @NetCallBack(value = "SMSUnreadService", type = CallBackType.SUC)
    public void getSMSUnreadServiceSuc(String tag, BaseDataBean<SMSUnreadBean> data) {
        // Empty data leaves the icon unchanged; otherwise the unread flag picks between the
        // notification icon and the plain icon.
        if (ObjectUtils.isNotEmpty(data.getData())) {
            if (data.getData().isUnread()) {
                binding.ivNotice.setImageResource(R.drawable.sv_main_sms_profile_notification);
            } else {
                binding.ivNotice.setImageResource(R.drawable.sv_main_sms_profile);
            }
        }
    }


    @NetCallBack(value = "SMSUnreadService", type = CallBackType.FAIL)
    public void getSMSUnreadServiceFail(String tag, String... args) {
    }

    @NetCallBack(value = "TripDetailService", type = CallBackType.SUC)
    public void getTripDetailServiceSuc(String tag, BaseDataBean<TripProgressBean> data) {
        // firstRouteSearch is reset before searching, so the next drive result is read as the
        // start-to-end leg.
        tripProgress = data.getData();
        firstRouteSearch = true;
        searchDriveRoute(new LatLonPoint(tripProgress.getLatStart(), tripProgress.getLngStart()),
                new LatLonPoint(tripProgress.getLatEnd(), tripProgress.getLngEnd()));
    }

    @NetCallBack(value = "TripDetailService", type = CallBackType.FAIL)
    public void getTripDetailServiceFail(String tag, String... args) {
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.SUC)
    public void getOrderDetailServiceSuc(String tag, BaseDataBean<OrderDetailBean> data) {
        // Builds spoken text from orderRequestType and speaks it if non-empty. Type 1 also turns
        // on looping through startTtsListener; type 2 reads time, areas and distances; type 3
        // reads the cancelled route. The type is reset to 0 afterwards.
        OrderDetailBean result = NetUtil.converObj(data);
        if (ObjectUtils.isEmpty(result)) {
            return;
        }
        LogUtils.e("语音播放状态", orderRequestType);
        switch (orderRequestType) {
            case 1:
                // The hint flag and listener are set only for type 1, so only this message repeats
                // until playback is turned off.
                ttsText = "实时，已为您接到从‘" + NumberToCnUtil.toChineseNum(result.getAreaStart()) + "’出发的订单，请尽快确认";
                hintSoundPlaying = true;
                startTtsListener();
                break;
            case 2:
                String text = "预约，" +
                        " 乘客预约" +
                        TimeUtils.date2String(TimeUtils.string2Date(result.getPlanTime()), "MM月dd日 HH时mm分") + "，从" +
                        NumberToCnUtil.toChineseNum(result.getAreaStart()) + "到" +
                        NumberToCnUtil.toChineseNum(result.getAreaEnd()) + "，距您" +
                        (result.getDistance() >= 1000 ? (result.getDistance() / 1000) + "公里" : result.getDistance() + "米") +
                        "，全程" +
                        (result.getDistanceP() >= 1000 ? (result.getDistanceP() / 1000) + "公里" : result.getDistanceP() + "米")
                        + "的订单。请确定是否接单。";

                ttsText = text;
                break;
            case 3:
                ttsText = "乘客从"+ NumberToCnUtil.toChineseNum(result.getAreaStart());
                // With no end area, the text ends at the start area plus "出发".
                if (StringUtils.isNotEmpty(result.getAreaEnd())){
                    ttsText+="到"+NumberToCnUtil.toChineseNum(result.getAreaEnd());
                }else {
                    ttsText+="出发";
                }
                ttsText+="的订单已取消，请查看";
                break;
            default:
                LogUtils.e("订单错误");
                break;
        }
        // The default case leaves ttsText as it was, so its previous content is what is spoken.
        if (StringUtils.isNotEmpty(ttsText)) {
            TTSUtils.getInstance().speak(ttsText);
        }
        // 重置播放类型
        orderRequestType = 0;
    }

    @NetCallBack(value = "OrderDetailService", type = CallBackType.FAIL)
    public void getOrderDetailServiceFail(String tag, String... args) {
    }

    @NetCallBack(value = "UpdateService", type = CallBackType.SUC)
    public void getUpdateServiceSuc(String tag, BaseDataBean<UpdateBean> data) {
        // Acts only on a download URL ending in ".apk"; a mustUpgrade of "1" makes the upgrade
        // forced, and versionNum goes through Integer.parseInt, which throws on a non-numeric
        // value.
        UpdateBean result = NetUtil.converObj(data);
        if (result != null) {
            if (result.getDownloadUrl() != null && result.getDownloadUrl().endsWith(".apk")) {
                DownloadManager manager = DownloadManager.getInstance(this);
                UpdateConfiguration configuration = new UpdateConfiguration()
                        .setEnableLog(false)
                        .setShowBgdToast(true)
                        .setForcedUpgrade("1".equals(result.getMustUpgrade()))
                        .setShowNotification(true)
                        .setDialogButtonColor(ColorUtils.getColor(R.color.blue_3D7BFB))
                        .setDialogButtonTextColor(ColorUtils.getColor(R.color.white_FFFFFF));

                manager
                        .setApkName("travel_driver.apk")
                        .setApkUrl(result.getDownloadUrl())
                        .setSmallIcon(R.mipmap.app_logo)
                        .setConfiguration(configuration)
                        .setApkVersionCode(Integer.parseInt(result.getVersionNum()))
                        .setApkVersionName(result.getVersionName())
                        .setApkDescription(result.getUpdateContent())
                        .download();
            }
        }
    }

    @NetCallBack(value = "UpdateService", type = CallBackType.FAIL)
    public void getUpdateServiceFail(String tag, String... args) {
    }

    // 地图定位
    @Override
    public void localRelsult(AMapLocation awMapLocation) {
        // Null fixes are ignored; otherwise province, city, codes and AOI go into static
        // BaseVariable fields and currentLatLng, whether or not uploading is on.
        if (awMapLocation == null) {
            return;
        }
        BaseVariable.location = awMapLocation.getProvince();
        BaseVariable.cityCode = awMapLocation.getCityCode();
        BaseVariable.adCode = awMapLocation.getAdCode();
        BaseVariable.city = awMapLocation.getCity();
        BaseVariable.aoiName = awMapLocation.getAoiName();

        currentLatLng = new LatLng(awMapLocation.getLatitude(), awMapLocation.getLongitude());
        // 最多每四秒上传一次位置
        if (uploadLocationEnabled &&
                CanContionUtils.canClickGreater(4000)) {
            locationRequest.put("lat", awMapLocation.getLatitude());
            locationRequest.put("lng", awMapLocation.getLongitude());
            locationRequest.put("timestamp", awMapLocation.getTime());
            locationRequest.put("direction", awMapLocation.getBearing());
            mLocalService.upLoadCarGeo(locationRequest.getFinalRequetBodyNoEncrypt());
        }
    }

    // 首次规划起点到终点的路线，第二次规划起点到司机当前位置的路线
    public boolean firstRouteSearch = true;

    /**
     * Reuses one RouteSearch, created on first use, and sets this activity as its listener each
     * time; the result arrives asynchronously in onDriveRouteSearched. If AMapException is thrown,
     * no callback follows and firstRouteSearch keeps its value.
     */
    public final void searchDriveRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
        try {
            if (routeSearch == null) {
                routeSearch = new RouteSearch(activity);
            }
            RouteSearch.DriveRouteQuery query =
                    new RouteSearch.DriveRouteQuery(new RouteSearch.FromAndTo(startPoint, endPoint), 0, null, null, "");// 第一个参数表示路径规划的起点和终点
            routeSearch.setRouteSearchListener(this);// 设置数据回调监听器
            routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two presses within 2000 ms finish the screen: a second press 1500 ms after the first exits,
     * while one 2500 ms after it shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastBackPressTime > 2000) {
            ToastUtils.showLong("再按一次退出程序");
            lastBackPressTime = currentTimeMillis;  // 更新按下返回键的时间
        } else {
            finish();
        }
    }


    // 充值
    @NetCallBack(value = "RechargeCheckService", type = CallBackType.FAIL)
    public void getRechargeCheckServiceFail(String tag, String... args) {
    }

    @NetCallBack(value = "RegisterWithDrawAccountService", type = CallBackType.SUC)
    public void getRegisterWithDrawAccountServiceSuc(String tag, BaseDataBean<StringOneUrlBean> data) {
        // A null result is ignored; otherwise the returned URL opens in the web view titled for
        // binding an account.
        StringOneUrlBean result = NetUtil.converObj(data);
        if (result == null) {
            return;
        }
        Intent intent = new Intent(activity, LklWebViewActivity.class);
        intent.putExtra("title", "绑定账户");
        intent.putExtra("url", data.getData().url);
        startActivity(intent);
    }

    @NetCallBack(value = "RegisterWithDrawAccountService", type = CallBackType.FAIL)
    public void getRegisterWithDrawAccountServiceFail(String tag, String... args) {
        // Shows the second callback argument as the toast message.
        ToastUtils.showLong(args[1]);
    }

    /**
     * 检查充值状态，如有需要打开充值页面
     */
    @NetCallBack(value = "RechargeCheckService", type = CallBackType.SUC)
    public void getRechargeCheckServiceSuc(String tag, BaseDataBean<RechargeCheckBean> data) {
        RechargeCheckBean result = NetUtil.converObj(data);
        if (result == null) {
            return;
        }
        RechargeCheckBean check = NetUtil.converObj(data);
        if (!check.isPopUp())
            return;

        Intent intent = new Intent(activity, ChargeCenterActivity.class);
        // Clears the need-charge flag first, so only the forced-deposit branch leaves it set.
        mainFragment.setNeedChargeCenter(false, check.getDepositAmount());
        if (check.getDepositForce().equals("1")) {
            mainFragment.setNeedChargeCenter(true, check.getDepositAmount());
            intent.putExtra("is_deposit_charge_flag", true);
            intent.putExtra("charge_amount", check.getDepositAmount());
        } else if (check.getAccountThresholdForce().equals("1")) {
            intent.putExtra("is_deposit_charge_flag", false);
            intent.putExtra("charge_amount", check.getAccountThreshold());
        } else {
            LogUtils.e("error", "charge not type");
        }
        if (canShowChargeCenter) ActivityUtils.startActivity(intent);
        canShowChargeCenter = false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers for EventBus so the @Subscribe methods receive events; onDestroy unregisters.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(activity);
        applyTranslucentStatusBar();
        StatusBarUtil.setStatusBarDarkTheme(activity, false);
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus, stops location and cancels the floating window by its tag, so
        // none of these outlive the screen.
        super.onDestroy();
        EventBus.getDefault().unregister(activity);
        GDLocationUtil.stopLocal();
        EasyWindow.cancelByTag("RemoteFloatingWindow");
    }

    // 路线规划
    public RouteSearch routeSearch;

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Other codes and empty results are ignored, and only the first path is used.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && CollectionUtils.isNotEmpty(driveRouteResult.getPaths())) {
                DrivePath path = driveRouteResult.getPaths().get(0);
                // The first leg stores the full trip distance, then searches from the trip start
                // to the driver; with no location yet, the second leg is skipped and no popup
                // appears.
                if (firstRouteSearch) {
                    // 全程距离
                    tripProgress.setDistanceP((int) path.getDistance());

                    // Cleared before the second search so its result takes the else branch.
                    firstRouteSearch = false;
                    // 再规划起点到司机当前位置的路线
                    if (currentLatLng != null) {
                        searchDriveRoute(new LatLonPoint(tripProgress.getLatStart(), tripProgress.getLngStart()),
                                new LatLonPoint(currentLatLng.latitude, currentLatLng.longitude));
                    }
                } else {
                    // 司机与起点的距离
                    tripProgress.setDistance((int) path.getDistance());
                    ((BaseNetPresenterActivity) ActivityUtils.getTopActivity())
                            .showPopWin(tripProgress);
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
    }

    @NetCallBack(value = "LocalService", type = CallBackType.SUC)
    public void getLocalServiceSuc(String tag, BaseDataBean<Object> data) {
    }

    @NetCallBack(value = "LocalService", type = CallBackType.FAIL)
    public void getLocalServiceFail(String tag, String... args) {
    }

    /**
     * Type "6010" sets the approval message; other types leave ttsText untouched, so whatever it
     * holds, if non-empty, is spoken again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommonEvent(CommonEvent<Object> event) {
        switch (event.getType()) {
            case "6010":
                ttsText = "司机师傅您好，您提交的信息已经审核通过，可以开始接单了！";
                break;
        }
        if (StringUtils.isNotEmpty(ttsText)) {
            TTSUtils.getInstance().speak(ttsText);
        }

    }
}
