/*
 * Bottom popup that walks the user through a two-step choice: a city first, then one of its
 * districts. It hosts a CityFragment and a CityAreaFragment in a ViewPager2 that cannot be swiped.
 * Pages change only in code: picking a city moves to page 1 and starts the area load, and tapping
 * the area tab jumps back to page 0. An area click dismisses the popup and hands both beans to the
 * listener given to setCityAreaSelect.
 */
package com.tt.travel_and_driver.member.certify.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ScreenUtils;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.tt.travel_and_driver.base.common.adapter.FragmentVpTwoAdapter;
import com.tt.travel_and_driver.base.common.pop.BaseBottomAlphaPop;
import com.tt.travel_and_driver.databinding.PopChooseCityAreaBinding;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.fragment.CityAreaFragment;
import com.tt.travel_and_driver.member.certify.fragment.CityFragment;
import com.tt.travel_and_driver.member.order.bean.TabEntity;

import java.util.ArrayList;

/**
 * The three interfaces are the callbacks between this popup and its two fragments.
 */
public class CityAreaPop extends BaseBottomAlphaPop<PopChooseCityAreaBinding> {
    public CityFragment cityFragment;
    public CityAreaFragment cityAreaFragment;
    public CityAreaSelect cityAreaSelectListener;

    /**
     * Fired by CityFragment when a city row is tapped.
     */
    public interface CitySelect {
        void onCitySelect(CityBean cityBean);
    }

    /**
     * Fired when a district is tapped; it carries the city that district belongs to.
     */
    public interface CityAreaSelect {
        void onCityAreaSelect(CityBean cityBean, CityAreaBean cityAreaBean);
    }

    /**
     * Receives the letter the side bar is touching.
     */
    public interface CitySideSelect {
        void onSelected(String letter);
    }
    public CityAreaPop(Context context) {
        super(context);
        // Height is 90% of the screen, truncated to an int; a screen 2000 px high gives 1800.
        setHeight((int) (ScreenUtils.getScreenHeight() * 0.9));
        // Runs from the constructor, which is why the method is final and cannot be overridden.
        setupViews();
    }

    @Override
    public PopChooseCityAreaBinding createBinding() {
        return PopChooseCityAreaBinding.inflate(LayoutInflater.from(context));
    }

    public final void setupViews() {
        binding.close.setOnClickListener(this::onCloseClick);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("请选择城市"));
        tabEntities.add(new TabEntity("请选择区域"));
        binding.tabLayout.setTabData(tabEntities);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The area tab can only be reached by choosing a city first
                if (position == 1) {
                    binding.tabLayout.setCurrentTab(0);
                    binding.viewPager.setCurrentItem(0);
                } else {
                    binding.viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        cityFragment = new CityFragment();
        cityAreaFragment = new CityAreaFragment();
        // The context must be a FragmentActivity; any other Context fails this cast.
        FragmentVpTwoAdapter vpAdapter = new FragmentVpTwoAdapter((FragmentActivity) context);
        vpAdapter.addFragment(cityFragment);
        vpAdapter.addFragment(cityAreaFragment);
        binding.viewPager.setAdapter(vpAdapter);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The letter bar applies only to the city list, so it is hidden on the area page.
                if (position == 1) {
                    binding.sideBar.setVisibility(View.GONE);
                } else {
                    binding.sideBar.setVisibility(View.VISIBLE);
                }
                // Keeps the tab bar in step when the page is changed in code, for example by
                // onCitySelected.
                binding.tabLayout.setCurrentTab(position);
            }
        });
        // Swiping is turned off, so the area page can be reached only by picking a city.
        binding.viewPager.setUserInputEnabled(false);
        // With two pages and a limit of 2, both fragments stay attached and keep their lists
        // between page switches.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setCurrentItem(0);


        binding.sideBar.setOnTouchingLetterChangedListener(this::onSideLetterSelected);
        cityFragment.setCitySelect(this::onCitySelected);

    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onSideLetterSelected(String letter) {
        if (cityFragment != null) {
            cityFragment.onSelected(letter);
        }
    }

    private void onCitySelected(CityBean cityBean) {
        // Switch the page, then load: setCityCode clears the old districts and requests the chosen
        // city's.
        binding.viewPager.setCurrentItem(1);
        cityAreaFragment.setCityCode(cityBean);
    }

    /**
     * Until this is called, CityAreaFragment has no listener and ignores area clicks.
     */
    public void setCityAreaSelect(CityAreaSelect cityAreaSelectListener) {
        this.cityAreaSelectListener = cityAreaSelectListener;
        cityAreaFragment.setCityAreaSelect((cityBean, cityAreaBean) -> {
            onCityAreaSelected(cityBean, cityAreaBean);
        });
    }

    private void onCityAreaSelected(CityBean cityBean, CityAreaBean cityAreaBean) {
        // The popup is closed before the listener runs, so the listener sees it already dismissed.
        dismiss();
        cityAreaSelectListener.onCityAreaSelect(cityBean, cityAreaBean);
    }
}
