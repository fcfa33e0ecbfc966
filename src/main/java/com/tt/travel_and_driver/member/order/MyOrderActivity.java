/*
 * Shows the driver's trips on three pages: awaiting payment (待支付), paid (已支付) and all (全部). A tab
 * strip and a ViewPager are kept in step in both directions. initData builds the tab entries and
 * the fragments in matching order, so tab index i always shows page i.
 */
package com.tt.travel_and_driver.member.order;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.FragmentAdapter;
import com.tt.travel_and_driver.databinding.ActivityMyOrderBinding;
import com.tt.travel_and_driver.member.order.bean.TabEntity;
import com.tt.travel_and_driver.member.order.fragment.AllOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.PaidOrderFragment;
import com.tt.travel_and_driver.member.order.fragment.WaitPayOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我的行程
 */

public class MyOrderActivity extends BaseNetPresenterActivity<ActivityMyOrderBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        setBarTitle("我的行程");
        initGoBack();
        // The order here must match fragmentList below; changing one without the other makes tabs
        // open the wrong page.
        ArrayList<CustomTabEntity> tabList = new ArrayList<CustomTabEntity>();
        tabList.add(new TabEntity("待支付"));
        tabList.add(new TabEntity("已支付"));
        tabList.add(new TabEntity("全部"));


        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new WaitPayOrderFragment());
        fragmentList.add(new PaidOrderFragment());
        fragmentList.add(new AllOrderFragment());
        // Titles and pages are set up before the listeners, so the initial setup triggers no
        // cross-updates.
        binding.tlMyOrderTab.setTabData(tabList);
        binding.vpMyOrderPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList));

        // Selecting a tab moves the pager; reselecting the current tab does nothing.
        binding.tlMyOrderTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.vpMyOrderPage.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.vpMyOrderPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // The reverse link: swiping to page i highlights tab i, so both widgets always agree.
            @Override
            public void onPageSelected(int i) {
                binding.tlMyOrderTab.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {


            }
        });
        // Opens on the first page, awaiting payment.
        binding.vpMyOrderPage.setCurrentItem(0);
    }

    /**
     * No extras are read; the page contents depend only on the fragments.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public ActivityMyOrderBinding createBinding() {
        return ActivityMyOrderBinding.inflate(getLayoutInflater());
    }
    
}
