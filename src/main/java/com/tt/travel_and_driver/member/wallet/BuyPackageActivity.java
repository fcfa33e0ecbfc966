/*
 * One screen runs in two modes picked by an intent flag. Buy mode requests the full package list
 * from PackageService. The other mode ("我的权益") requests the member's own packages from
 * MyPackageAndCardService, using the member id stored in preferences. Both success callbacks lead
 * to onPackagesLoaded, which appends to the single packages list the adapter was built on and
 * refreshes it. A "刷新中..." overlay is shown before the request and hidden on success or failure.
 * An empty result replaces it with "暂无数据". Clicking an item opens BuyPackagePop for that package,
 * passing the mode along.
 */
package com.tt.travel_and_driver.member.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.ActivityBuyPackageBinding;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.member.wallet.adapter.BuyPackageAdapter;
import com.tt.travel_and_driver.member.wallet.bean.PackageBean;
import com.tt.travel_and_driver.member.wallet.dialog.BuyPackagePop;
import com.tt.travel_and_driver.member.wallet.service.MyPackageAndCardService;
import com.tt.travel_and_driver.member.wallet.service.PackageService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

/**
 * 会员套餐界面
 */

public class BuyPackageActivity extends BaseNetPresenterActivity<ActivityBuyPackageBinding> {
    /**
     * If this extra is missing, isBuyPackage stays false and the screen opens in "my packages"
     * mode.
     */
    public static final String EXTRA_BUY_PACKAGE_FLAG = "is_buy_package_flag";
    public boolean isBuyPackage = false;
    @NetService("MyPackageAndCardService")
    public MyPackageAndCardService packageAndCardService;
    @NetService("PackageService")
    public PackageService packageService;
    //套餐的实体类列表 必须放置在adapter初始化之前
    public List<PackageBean> packages =new ArrayList<>();
    public BuyPackageAdapter adapter;

    //初始化实例
    @Override
    public ActivityBuyPackageBinding createBinding() {
        return ActivityBuyPackageBinding.inflate(getLayoutInflater());
    }

    //获取intent的数据
    @Override
    public void handleIntent(Intent intent) {
        //是否是购买套餐的数据
        isBuyPackage = intent.getBooleanExtra(EXTRA_BUY_PACKAGE_FLAG,false);
    }

    //初始化数据或监听数据
    @Override
    public void initData(Bundle savedInstanceState) {
        //左上角返回按钮
        initGoBack();
        // The overlay helper must be initialised before showCustomLayout is called on it.
        initThrowUtil();
        throwUtil.showCustomLayout("刷新中...");
        //从服务器获取套餐
        if (isBuyPackage) {
            setBarTitle("购买套餐 ");
            //购买套餐的界面请求所有的套餐
            packageService.getPackageList();

        }else {
            setBarTitle("我的权益");
            //若不是购买套餐的界面则请求我的套餐
            //我的个人id
            MemberBean memberMsg = TravelSpUtils.getMemberMsg();
            // If no member is stored, this throws NullPointerException before any request is sent.
            Objects.requireNonNull(memberMsg);
            String id = memberMsg.getId();
            packageAndCardService.getMyOwnPackageList(id);
        }

        //设置adapter,放在这里初始化，不随网络变化
        adapter = new BuyPackageAdapter(activity,R.layout.item_buy_package,packages);
        //设置recyclerview
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
        if (isBuyPackage) {
            //获取item的点击事件，弹出弹窗下单
            adapter.setSingleResultCallBack(s -> showBuyPackagePop(s));
        }else {
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // The position indexes packages directly, because the adapter is backed by the
                    // same list.
                    new BuyPackagePop(activity,isBuyPackage,packages.get(position)).show();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });
        }
    }

    private void showBuyPackagePop(String posotion) {
        // The adapter's string is parsed as a list index: "2" selects packages.get(2), the third
        // package. A non-numeric string throws NumberFormatException.
        new BuyPackagePop(activity,isBuyPackage,packages.get(Integer.parseInt(posotion))).show();
    }

    /**
     * The tag limits this handler to getPackageList results from PackageService.
     */
    @NetCallBack(tag = "getPackageList", type = CallBackType.SUC,value = "PackageService")
    public void getPackageService_getPackageListSuc(String methodName, BaseDataBean<List<PackageBean>> data){
        onPackagesLoaded(data);
    }

    //套餐的数据获取成功  进行设置adapter
    public final void onPackagesLoaded(BaseDataBean<List<PackageBean>> data) {
        // The overlay is hidden first so that the empty-data message can reuse it.
        throwUtil.hideThrowLayout();
        // An unwrapped result that is null or empty counts as no data, and the adapter is left
        // unchanged.
        List<PackageBean> packageBeans = NetUtil.converObj(data);
        if (packageBeans==null||packageBeans.isEmpty()){
            throwUtil.showCustomLayout("暂无数据");
            return;
        }
        // New packages are appended after any already in the list, and the adapter is then told to
        // redraw everything.
        packages.addAll(packageBeans);
        //通知数据发生改变
        adapter.notifyDataSetChanged();
    }

    /**
     * With no tag, this handles a successful result from any MyPackageAndCardService call, and
     * every one is treated as a package list.
     */
    @NetCallBack(type = CallBackType.SUC,value = "MyPackageAndCardService")
    public void getMyPackageAndCardServiceSuc(String methodName, BaseDataBean<List<PackageBean>> data){
        onPackagesLoaded(data);
    }

    @NetCallBack(type = CallBackType.FAIL,value = "PackageService")
    public void getPackageServiceFail(String methodName, String... errMsg){
        //隐藏刷新控件的显示
        throwUtil.hideThrowLayout();
        // Hides the overlay and shows the second entry of the error strings as a long toast.
        ToastUtils.showLong(errMsg[1]);
    }

    @NetCallBack(type = CallBackType.FAIL,value = "MyPackageAndCardService")
    public void getMyPackageAndCardServiceFail(String methodName, String... errMsg){
        //隐藏刷新控件的显示
        throwUtil.hideThrowLayout();
        ToastUtils.showLong(errMsg[1]);
    }


}
