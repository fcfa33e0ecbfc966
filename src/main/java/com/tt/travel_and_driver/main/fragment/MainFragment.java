/*
 * Runs the driver home screen: an on-duty/off-duty toggle, summary statistics, up to two reward
 * entries and the current trip panel. The shared state is the orderTakeStatus LiveData.
 * changePickStatus posts a new value right away and sends it to MainService, and the observer
 * onOrderTakeChanged swaps the buttons, sets MainActivity.uploadLocationEnabled and posts an
 * UpdateOrderTakeEvent. Each NetService field's replies arrive at the NetCallBack methods carrying
 * the same service name, split into SUC and FAIL. onResume starts the reward, trip, statistics and
 * member requests. A MainService success asks for member info again, whose orderTake then
 * overwrites the local status.
 */
package com.tt.travel_and_driver.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.VoidClickListener;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.databinding.FragmentMainBinding;
import com.tt.travel_and_driver.distinguish.FaceDistinguishActivity;
import com.tt.travel_and_driver.distinguish.FaceDistinguishExplainActivity;
import com.tt.travel_and_driver.face2face.FaceToFaceActivity;
import com.tt.travel_and_driver.main.ActivityRecommendListActivity;
import com.tt.travel_and_driver.main.InteroperableWebActivity;
import com.tt.travel_and_driver.main.adapter.ActivityRecommendAdapter;
import com.tt.travel_and_driver.main.bean.PrivatePhoneBean;
import com.tt.travel_and_driver.main.bean.RewardBean;
import com.tt.travel_and_driver.main.bean.StatisticsBean;
import com.tt.travel_and_driver.main.event.UpdateOrderTakeEvent;
import com.tt.travel_and_driver.main.pop.TripMorePop;
import com.tt.travel_and_driver.main.service.MainService;
import com.tt.travel_and_driver.main.service.PrivatePhoneService;
import com.tt.travel_and_driver.main.service.RewardListService;
import com.tt.travel_and_driver.main.service.StatisticsService;
import com.tt.travel_and_driver.member.certify.CertifyWelActivity;
import com.tt.travel_and_driver.member.cus.PermissionActivity;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.login.service.LoginService;
import com.tt.travel_and_driver.member.msg.DataCountActivity;
import com.tt.travel_and_driver.member.wallet.ChargeCenterActivity;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;
import com.tt.travel_and_driver.trip.TripActivity;
import com.tt.travel_and_driver.trip.TripConfirmOrderActivity;
import com.tt.travel_and_driver.trip.TripNaviActivity;
import com.tt.travel_and_driver.trip.bean.TripProgressBean;
import com.tt.travel_and_driver.trip.service.TripProgressService;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;

public class MainFragment extends BaseNetPresenterFragment<FragmentMainBinding> {
    /**
     * Set through setGrabOrderCallBack and invoked only from getMainServiceSuc while the status
     * reads 1; when it is null, nothing is called.
     */
    public VoidClickListener grabOrderListener;

    private void goFaceToFaceActivity(View v) {
        Intent intent = new Intent(activity, FaceToFaceActivity.class);
        // The extra is the status as currently held, which is null until some value has been
        // posted.
        intent.putExtra("orderTake", orderTakeStatus.getValue());
        ActivityUtils.startActivity(intent);
    }

    /**
     * 刷新订单状态
     *
     * @param orderTake 0:休息 1:接单 2:在单
     */
    private void onOrderTakeChanged(Integer orderTake) {
        // This event is also posted directly by getLoginService_loginMsgSuc right after it posts
        // the same value here, so subscribers can see one change twice.
        LogUtils.d("更新观察者", orderTake);
        EventBus.getDefault().post(new UpdateOrderTakeEvent(orderTake));
        // Both buttons are hidden first, so exactly one is visible after the switch. Status 2
        // shows the end button but leaves MainActivity.uploadLocationEnabled false. Any value
        // other than 0, 1 or 2 falls back to the resting layout.
        binding.btnMainEndCar.setVisibility(View.GONE);
        binding.btnMainStartCar.setVisibility(View.GONE);
        switch (orderTake) {
            case 0:
                MainActivity.uploadLocationEnabled = false;
                binding.btnMainStartCar.setVisibility(View.VISIBLE);
                break;
            case 1:
                MainActivity.uploadLocationEnabled = true;
                binding.btnMainEndCar.setVisibility(View.VISIBLE);
                break;
            case 2:
                MainActivity.uploadLocationEnabled = false;
                binding.btnMainEndCar.setVisibility(View.VISIBLE);
                break;
            default:
                MainActivity.uploadLocationEnabled = false;
                binding.btnMainStartCar.setVisibility(View.VISIBLE);
                LogUtils.e("状态异常---");
                break;
        }
    }

    /**
     * 去充值中心
     */
    private boolean goChargeCenter(View v) {
        // Marks the charge center as a deposit top-up and passes chargeAmount as last given to
        // setNeedChargeCenter, which is null if that setter never ran.
        Intent intent = new Intent(activity, ChargeCenterActivity.class);
        intent.putExtra("is_deposit_charge_flag", true);
        //携带金额
        intent.putExtra("charge_amount", chargeAmount);
        ActivityUtils.startActivity(intent);
        return false;
    }

    /**
     * Created on first use and then reused; its data and both listeners are set again on every
     * showTripMoreDialog call.
     */
    public TripMorePop tripMorePop;
    /**
     * 显示所有行程
     */
    public final void showTripMoreDialog() {
        if (null == tripMorePop) {
            tripMorePop = new TripMorePop(activity);
        }

        // The pop gets the same list instance that getTripProgressServiceSuc clears and refills,
        // so a tap's position indexes whatever the list holds at click time.
        tripMorePop.setData(tripProgressList);
        tripMorePop.setItemLisenter(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                tripMorePop.dismiss();
                // Replaces currentTrip with the tapped trip, so the later panel actions and phone
                // dialog use it.
                currentTrip = tripProgressList.get(position);
                handleTripAction();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tripMorePop.setLisenter(this::showPhoneNumberDialog);
        tripMorePop.show();
    }

    /**
     * Each tag names the service whose SUC and FAIL callbacks below carry the same value string.
     */
    @NetService("LoginService")
    public LoginService mLoginService;
    @NetService("MainService")
    public MainService mMainService;
    @NetService("StatisticsService")
    public StatisticsService mStatisticsService;
    @NetService("TripProgressService")
    public TripProgressService mTripProgressService;
    @NetService("PrivatePhoneService")
    public PrivatePhoneService mPrivatePhoneService;

    /**
     * Called from the start button. Entries are appended on every call and the list is not
     * cleared, so it gathers repeats after several taps; XXPermissions checks every entry in it.
     */
    public void changePermission() {
        permissionList.add("android.permission.READ_MEDIA_IMAGES");
        permissionList.add("android.permission.RECORD_AUDIO");
        permissionList.add("android.permission.ACCESS_FINE_LOCATION");
        permissionList.add("android.permission.ACCESS_COARSE_LOCATION");
        permissionList.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        if (XXPermissions.isGranted(activity, permissionList)) {
            // The deposit prompt is always shown. Speech is added only when the top activity lacks
            // window focus, since the dialog may then be out of view.
            if (needChargeCenter) {
                //弹窗去充值
                showMsgConfirmCancelPrompt("押金账户需先充值，才能出车", "去充值", "取消", this::goChargeCenter);
                if (!ActivityUtils.getTopActivity().hasWindowFocus()) {
                    TTSUtils.getInstance().speak("押金账户需先充值，才能出车");
                }
            } else {
                //开始接单
                changePickStatus(1);
            }
        } else {
            // Without permissions, exactly one channel is used: speech when the top activity has
            // no window focus, otherwise a dialog leading to PermissionActivity.
            if (!ActivityUtils.getTopActivity().hasWindowFocus()) {
                TTSUtils.getInstance().speak("当前应用缺少出车权限，请去权限页设置");
            } else {
                showMsgConfirmCancelPrompt("当前应用缺少出车权限，是否去权限页设置", "确定", "取消", this::goPermissionPage);
            }
        }
    }

    private boolean goPermissionPage(View view) {
        goActivity(PermissionActivity.class);
        return false;
    }

    /**
     * 画面信息上:需要打包信息 位置经纬度，订单状态。
     *
     * @param pickStatus 0休息中 1接单中 2在单状态
     */
    public void changePickStatus(int pickStatus) {

        // The status is posted before the server answers, so the buttons switch at once;
        // getMainServiceFail flips 0 and 1 back if the request fails.
        orderTakeStatus.postValue(pickStatus);
        //服务器状态上传需要添加的公共字段
        travelRequest.put("lat", MainActivity.currentLatLng == null ? "" : MainActivity.currentLatLng.latitude);
        travelRequest.put("lng", MainActivity.currentLatLng == null ? "" : MainActivity.currentLatLng.longitude);
        travelRequest.put("orderTake", pickStatus);
        mMainService.changeDriverStatus(travelRequest.getFinalRequetBodyNoEncrypt());
    }

    @NetCallBack(tag = "loginMsg", type = CallBackType.SUC, value = "LoginService")
    public void getLoginService_loginMsgSuc(String tag, BaseDataBean<MemberBean> bean) {
        // A null member ends the callback without touching the status or stored data.
        MemberBean member = NetUtil.converObj(bean);
        if (null == member) {
            return;
        }
        // Casts the host to MainActivity, so this fragment expects to live in that activity.
        GDLocationUtil.getLocation(MyApplication.getInstance(), (MainActivity) getActivity());
        TravelSpUtils.putMemberMsg(member);
        // The server's orderTake becomes the local status, replacing any value set by a tap.
        orderTakeStatus.postValue(member.getOrderTake());
        EventBus.getDefault().post(new UpdateOrderTakeEvent(member.getOrderTake()));
    }


    @NetCallBack(type = CallBackType.FAIL, value = "LoginService")
    public void getLoginServiceFail(String tag, final String... args) {
        // args[1] is the message shown. Retrying repeats loginMsg with the stored token, which may
        // fail again and show this prompt once more.
        showNetErrorPrompt(args[1], this::retryLogin);
    }

    /**
     * 重试登录
     */
    private boolean retryLogin(View v) {
        mLoginService.loginMsg(TravelSpUtils.getToken());
        return false;
    }

    @NetCallBack(type = CallBackType.FAIL, value = "MainService")
    public void getMainServiceFail(String tag, final String... args) {
        // Undoes the status posted by changePickStatus. Example: tapping start posts 1, the
        // request fails, and 1 becomes 0, so the start button returns. A value of 2 or any other
        // value is left as it is.
        Integer value = orderTakeStatus.getValue();
        if (null != value) {
            if (value == 0) {
                value = 1;
            } else if (value == 1) {
                value = 0;
            }
            orderTakeStatus.postValue(value);
        }

        // args[0] is compared as an error code and args[1] is the message. For this one code, the
        // screen opened depends on the "clause" flag in the "faceDistinguish" preferences; any
        // other code only shows the message.
        if ("990001".equals(args[0])) {
            boolean clause = SPUtils.getInstance("faceDistinguish").getBoolean("clause", false);
            //判断是否同意
            if (clause) {
                goActivity(FaceDistinguishActivity.class);
            } else {
                goActivity(FaceDistinguishExplainActivity.class);
            }
        } else {
            showMsgPrompt(args[1], "确定");
        }
    }


    @NetCallBack(type = CallBackType.SUC, value = "MainService")
    public void getMainServiceSuc(String tag, BaseDataBean<Object> bean) {
        // The spoken text follows the status now held, which is the value changePickStatus posted.
        Integer value = orderTakeStatus.getValue();
        if (null != value) {
            if (value == 0) {
                TTSUtils.getInstance().speak(StringUtils.getString(R.string.stop_take_order));
            } else if (1 == value) {
                TTSUtils.getInstance().speak(StringUtils.getString(R.string.start_take_order));
                if (grabOrderListener != null) {
                    grabOrderListener.click();
                }
            }
        }

        // Fetches member info so the server's own orderTake replaces the locally posted value.
        mLoginService.loginMsg(TravelSpUtils.getToken());
    }

    /**
     * After a success this may be a two-item subList view of the response list. On failure it
     * keeps its previous value.
     */
    public List<RewardBean> rewardList;
    @NetService("RewardListService")
    public RewardListService rewardListService;

    @NetCallBack(type = CallBackType.FAIL, value = "RewardListService")
    public void getRewardListServiceFail(String tag, final String... args) {
        LogUtils.d(args[1]);
        // The no-data check sees the previous rewardList here, because a failure leaves it
        // unchanged.
        checkNoRewardAndTripInfo();
    }

    @NetCallBack(type = CallBackType.SUC, value = "RewardListService")
    public void getRewardListServiceSuc(String tag, BaseDataBean<List<RewardBean>> bean) {
        rewardList = bean.getData();
        // The check runs before truncation, which does not change whether the list is empty; a
        // null or empty result hides both reward views.
        checkNoRewardAndTripInfo();
        if (ObjectUtils.isEmpty(rewardList)) {
            binding.clActivityRecommendRootBox.setVisibility(View.GONE);
            binding.rlvActivityRecommendResultList.setVisibility(View.GONE);
            return;
        }

        // Only the first two rewards are kept. Example: 5 rewards give subList(0, 2), so indexes 0
        // and 1 are shown.
        if (rewardList.size() > 2) {
            rewardList = rewardList.subList(0, 2);
        }
        showRewardList(rewardList);
    }


    /**
     * 跳转到活动推荐列表页面
     */
    private void goActivityRecommend(View v) {
        goActivity(ActivityRecommendListActivity.class);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "StatisticsService")
    public void getStatisticsServiceFail(String tag, final String... args) {

    }

    @SuppressLint("SetTextI18n")
    @NetCallBack(type = CallBackType.SUC, value = "StatisticsService")
    public void getStatisticsServiceSuc(String tag, BaseDataBean<StatisticsBean> bean) {
        StatisticsBean statisticsBean = NetUtil.converObj(bean);
        if (null == statisticsBean) {
            return;
        }
        // Divides onlineTime by 3600 and prints one decimal. Example: 5400 gives 1.5, shown as
        // "1.5". String.format uses the default locale, so the decimal separator can differ.
        double time = statisticsBean.getOnlineTime() * 1.0 / 3600;
        binding.tvMainStatisticsTotalTime.setText(String.format("%.1f", time));
        binding.tvMainStatisticsNum.setText(statisticsBean.getEndNum() + "");
        binding.tvMainStatisticsAmount.setText(statisticsBean.getAmount() + "");
    }


    @NetCallBack(type = CallBackType.FAIL, value = "TripProgressService")
    public void getTripProgressServiceFail(String tag, final String... args) {
        // tripProgressList keeps its old entries on failure, so the no-data check and the
        // more-trips pop still use them.
        checkNoRewardAndTripInfo();
        showNetErrorPrompt(args[1], this::retryTripProgress);
    }

    /**
     * 重试获取 行程信息
     */
    private boolean retryTripProgress(View v) {
        mTripProgressService.getProgessTripDetail();
        return false;
    }

    /**
     * Chosen by findCurrentTrip or by a tap in the pop. handleTripAction, openTripByStatus,
     * showTripInfo and showPhoneNumberDialog all read it.
     */
    public TripProgressBean currentTrip;
    /**
     * Final because TripMorePop holds this same instance; it is always emptied and refilled in
     * place, never replaced.
     */
    public final List<TripProgressBean> tripProgressList = new ArrayList<>();

    @SuppressLint("SetTextI18n")
    @NetCallBack(type = CallBackType.SUC, value = "TripProgressService")
    public void getTripProgressServiceSuc(String tag, BaseDataBean<List<TripProgressBean>> bean) {
        // Clearing first means a null or empty response leaves the list empty. currentTrip is not
        // reset in that case; only the panel is hidden.
        if (CollectionUtils.isNotEmpty(tripProgressList)) {
            tripProgressList.clear();
        }
        if (NetUtil.converObj(bean) != null) {
            tripProgressList.addAll(NetUtil.converObj(bean));
        }
        checkNoRewardAndTripInfo();
        if (CollectionUtils.isEmpty(tripProgressList)) {
            binding.llMainOrdering.setVisibility(View.GONE);
        } else {
            //寻找当前订单
            findCurrentTrip(tripProgressList);
            try {
                // The panel is shown only for a trip whose id is non-empty and not "0"; every
                // other case falls through to hiding it.
                if (null != currentTrip && !TextUtils.isEmpty(currentTrip.getId())) {
                    if (!TextUtils.equals(currentTrip.getId(), "0")) {
                        //有数据
                        binding.llMainOrdering.setVisibility(View.VISIBLE);
                        showTripInfo();
                        return;
                    }
                }
                binding.llMainOrdering.setVisibility(View.GONE);
            } catch (Exception e) {
                // An exception thrown inside showTripInfo, for example while parsing planTime, is
                // only printed, and the panel stays visible as already set.
                e.printStackTrace();
            }
        }
    }

    /**
     * Confirm action of the prompt in handleTripAction; it opens the screen chosen by status.
     */
    private boolean openTripDetail(View view) {
        openTripByStatus();
        return false;
    }


    public final void handleTripAction() {
        // Unlike openTripByStatus, this has no null check, so currentTrip must already be set.
        // Callers are the trip panel, shown only after a trip was found, and the pop, which sets
        // it first.
        if (currentTrip.getBusinessType() == 2) {
            //预约单
            showMsgConfirmCancelPrompt("此订单预约时间为:\n" + currentTrip.getPlanTime(), "现在出发", "稍后出发", this::openTripDetail);
        } else {
            //实时单
            openTripByStatus();
        }
    }

    /**
     * 奖励信息和行程都为空时显示无数据布局，否则隐藏
     */
    public final void checkNoRewardAndTripInfo() {
        // ObjectUtils.isEmpty treats null as empty, so rewardList being null before its first
        // reply counts as no rewards.
        if (ObjectUtils.isEmpty(rewardList) && ObjectUtils.isEmpty(tripProgressList)) {
            binding.llMainNoData.setVisibility(View.VISIBLE);
        } else {
            binding.llMainNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {
        // The registration bar is only made visible here, never hidden, and its click leads to
        // CertifyWelActivity.
        isNotRegistered = TravelSpUtils.getBoolean("isNotRegister", false);
        binding.llMainData.setOnClickListener(this::goDataCount);
        binding.btnMainStartCar.setOnClickListener(this::onPermissionClick);
        binding.btnMainEndCar.setOnClickListener(this::stopTakeOrder);
        binding.llMainOrdering.setOnClickListener(this::onTripActionClick);
        binding.cvOrderModelRootBox.setOnClickListener(this::goFaceToFaceActivity);

        // The observer is tied to this fragment's lifecycle. The event right after it sends the
        // current value, which is null on first start.
        observeOrderTake();
        //发送更新observe事件
        EventBus.getDefault().post(new UpdateOrderTakeEvent(orderTakeStatus.getValue()));

        // Must run before changePickStatus, which writes into this object.
        travelRequest = new TravelRequest();

        if (isNotRegistered) {
            binding.llMainBottomBtnBoxNoRegister.setVisibility(View.VISIBLE);
            binding.btnMainNoRegisterClick.setOnClickListener(this::goCertify);
        }
    }

    /**
     * 去认证
     */
    private void goCertify(View v) {
        goActivity(CertifyWelActivity.class);
    }


    private void goDataCount(View v) {
        goActivity(DataCountActivity.class);
    }

    private void onPermissionClick(View v) {
        changePermission();
    }

    private void stopTakeOrder(View v) {
        changePickStatus(0);
    }

    private void onTripActionClick(View v) {
        handleTripAction();
    }

    /**
     * 选择当前的订单
     */
    public final void findCurrentTrip(List<TripProgressBean> tripProgressList) {
        // Defaults to the first trip, then takes the first one whose status is not "1300".
        // Example: statuses "1300", "1600", "1300" select the second trip; if every status is
        // "1300", the first is kept. The list must be non-empty because of get(0), and the only
        // caller checks this.
        currentTrip = tripProgressList.get(0);
        for (TripProgressBean tripProgressBean : tripProgressList) {
            if (!tripProgressBean.getStatus().equals("1300")) {
                currentTrip = tripProgressBean;
                break;
            }
        }
    }

    /**
     * 根据订单状态判断去往哪个界面
     */
    public final void openTripByStatus() {
        if (currentTrip == null) {
            return;
        }
        Intent i = new Intent();
        // Each status group opens a different screen: "1300" and "1500" open TripActivity with
        // type 1, "1400", "1600" and "1650" open TripNaviActivity with the status passed as
        // "oderStatus", and "1700" opens TripConfirmOrderActivity. Any other status is only
        // logged.
        switch (currentTrip.getStatus()) {
            case "1300":
            case "1500":
                startTripActivity(i, 1, currentTrip.getId());
                break;
            case "1400":
            case "1600":
            case "1650":
                i.setClass(activity, TripNaviActivity.class);
                i.putExtra("type", 1);
                i.putExtra("orderId", currentTrip.getId());
                i.putExtra("oderStatus", currentTrip.getStatus());
                startActivity(i);
                break;
            case "1700":
                i.setClass(activity, TripConfirmOrderActivity.class);
                i.putExtra("orderId", currentTrip.getId());
                startActivity(i);
                break;
            default:
                LogUtils.e("～～～前往订单异常～～～");
                break;
        }
    }

    /**
     * 显示奖励信息
     *
     * @param rewardList       列表奖励数据
     */
    public final void showRewardList(List<RewardBean> rewardList) {
        // Builds a new layout manager and adapter on every call instead of updating an existing
        // adapter.
        binding.clActivityRecommendRootBox.setVisibility(View.VISIBLE);
        binding.rlvActivityRecommendResultList.setVisibility(View.VISIBLE);
        binding.tvActivityRecommendAllAward.setOnClickListener(this::goActivityRecommend);
        //显示前2个
        binding.rlvActivityRecommendResultList.setLayoutManager(new LinearLayoutManager(activity));
        MultiItemTypeAdapter<RewardBean> recommendAdapter = new ActivityRecommendAdapter(activity, R.layout.item_activity_recommend, rewardList,false);
        binding.rlvActivityRecommendResultList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(activity, InteroperableWebActivity.class);
                intent.putExtra("title", "活动详情");
                // Reads the list passed in, which is the truncated one, so a position matches the
                // row shown.
                intent.putExtra("activityId", rewardList.get(position).getId());
                String url = "";
                // The page is chosen by reward type, and two types share one page. A type not
                // listed keeps the url as initialised above.
                switch (rewardList.get(position).getType()) {
                    case "Newcomer_award":
                    case "Free_commission_award":
                        url = "http://agreement.example/mianyxinr.html";
                        break;
                    case "Driver_Pull_Driver":
                        url = "http://agreement.example/driverPullDriver.html";
                        break;
                    case "Completion_award":
                        url = "http://agreement.example/wandan.html";
                        break;
                    case "Pull_new_award":
                        url = "http://agreement.example/sls.html";
                        break;
                    case "Driver_Pull_Passenger":
                        url = "http://agreement.example/driverPullPassenger.html";
                        break;
                }
                intent.putExtra("url", url);
                ActivityUtils.startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume. The replies can arrive in any order and each updates only its own
        // views; the reward and trip callbacks both rerun the no-data check, so it reflects
        // whichever came last.
        super.onResume();
        //读取最新的 奖励信息
        rewardListService.getRewardList();
        //读取最新的 行程信息
        mTripProgressService.getProgessTripDetail();
        //读取司机统计
        mStatisticsService.getStatistics();
        // Member info, and with it the server's orderTake, is only fetched when TravelSpUtils
        // reports a login.
        if (TravelSpUtils.isLogin()) {
            mLoginService.loginMsg(TravelSpUtils.getToken());
        }
    }

    /**
     * 显示当前订单信息
     */
    public final void showTripInfo() {
        LogUtils.d("初始化订单信息。。。");

        int businessType = currentTrip.getBusinessType();
        // businessType 2 is labelled as a reservation and every other value as real-time, matching
        // the branch in handleTripAction.
        binding.tvOrderType.setText(businessType == 2 ? "预约" : "实时");
        String planTime = currentTrip.getPlanTime();
        if (com.tt.travel_and_driver.own.util.StringUtils.isNotEmpty(planTime)) {
            // Parses planTime with TimeUtils' default pattern and reformats it as "MM.dd HH:mm".
            // An empty planTime, or an empty end area below, leaves the text from any earlier trip
            // in place.
            String planDate = TimeUtils.date2String(TimeUtils.string2Date(planTime), "MM.dd HH:mm");
            binding.tvOrderTime.setText(planDate);
        }
        binding.tvOrderStart.setText(currentTrip.getAreaStart());
        if (com.tt.travel_and_driver.own.util.StringUtils.isNotEmpty(currentTrip.getAreaEnd())) {
            binding.tvOrderEnd.setText(currentTrip.getAreaEnd());
        }
        binding.tvOrderMoreClick.setOnClickListener(this::onTripMoreClick);
    }

    public final void startTripActivity(Intent i, int type, String orderId) {
        // A null intent is replaced. setClass overrides any target already set, so only the extras
        // of a passed intent are kept.
        if (i == null) {
            i = new Intent();
        }
        i.setClass(activity, TripActivity.class);
        i.putExtra("type", type);
        i.putExtra("orderId", orderId);
        startActivity(i);
    }

    /**
     * Set from outside through setNeedChargeCenter and read only when the start button is tapped.
     */
    public boolean needChargeCenter;
    public String chargeAmount;

    public void setNeedChargeCenter(boolean needChargeCenter, String chargeAmount) {
        this.needChargeCenter = needChargeCenter;
        this.chargeAmount = chargeAmount;
    }

    public TravelRequest travelRequest;

    /**
     * Holds 0, 1 or 2 as in the changePickStatus javadoc. It is written by changePickStatus, the
     * MainService failure rollback and the member callback, and read by the observer and several
     * callbacks.
     */
    public final MutableLiveData<Integer> orderTakeStatus = new MutableLiveData<>();

    public boolean isNotRegistered;

    public final void observeOrderTake() {
        orderTakeStatus.observe(this, this::onOrderTakeChanged);
    }

    public List<String> permissionList = new ArrayList<>();


    @Override
    public FragmentMainBinding createBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view is not attached to the container here; the fragment framework adds it.
        return FragmentMainBinding.inflate(inflater, container, false);
    }

    public void setGrabOrderCallBack(VoidClickListener grabOrderListener) {
        this.grabOrderListener = grabOrderListener;
    }

    private void onTripMoreClick(View view) {
        showTripMoreDialog();
    }

    private void showPhoneNumberDialog(String orderId) {
        // The order is the trip whose phone button was tapped. The driver's own number is the
        // same on each of the driver's trips.
        showCanEditPhoneNumberDialog(orderId, currentTrip.getDriverMobile(), mPrivatePhoneService);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceFail(String tag, final String... args) {
        // args[1] is shown as a long toast.
        ToastUtils.showLong(args[1]);
    }

    @NetCallBack(type = CallBackType.SUC, value = "PrivatePhoneService")
    public void getPrivatePhoneServiceSuc(String tag, BaseDataBean<PrivatePhoneBean> bean) {
        PrivatePhoneBean data = bean.getData();

        // The returned privatePhone number is passed to callPrivateNumber for dialling.
        callPrivateNumber(data.getPrivatePhone());
    }

}
