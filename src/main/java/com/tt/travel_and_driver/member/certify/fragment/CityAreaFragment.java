/*
 * Shows the districts of one chosen city as the second page of the city picker popup and reports
 * the tapped district back together with its city. setCityCode stores the city, empties the list
 * and asks CityAreaService for that city's areas. The net presenter later delivers the reply to
 * the annotated success method, which refills the same list the adapter reads. Item clicks go to
 * the listener that the popup installs through setCityAreaSelect.
 */
package com.tt.travel_and_driver.member.certify.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.databinding.FragmentCityAreaBinding;
import com.tt.travel_and_driver.member.certify.adapter.CityAreaAdapter;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.pop.CityAreaPop;
import com.tt.travel_and_driver.member.certify.service.CityAreaService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CityAreaFragment extends BaseNetPresenterFragment<FragmentCityAreaBinding> implements CityAreaPop.CitySideSelect {
    /**
     * City last passed to setCityCode; it is sent back with every area click, so it must be set
     * before the list has rows.
     */
    public CityBean selectedCity;

    @NetService(value = "CityAreaService")
    public CityAreaService mCityAreaService;

    /**
     * The adapter is built over this exact list instance, so it is only ever cleared and refilled,
     * never replaced.
     */
    public List<CityAreaBean> cityAreaList = new ArrayList<>();
    public CityAreaAdapter cityAreaAdapter;

    public CityAreaFragment() {
        // Required empty public constructor
    }

    /**
     * Stays null until setCityAreaSelect is called; while null, area clicks are ignored.
     */
    public CityAreaPop.CityAreaSelect citySelectListener;

    @Override
    public FragmentCityAreaBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return FragmentCityAreaBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initViews() {
        // Must run before setCityCode, which calls notifyDataSetChanged on this adapter.
        cityAreaAdapter = new CityAreaAdapter(activity, R.layout.item_city_area, cityAreaList);
        binding.cityAreaList.setAdapter(cityAreaAdapter);
        binding.cityAreaList.setOnItemClickListener((adapterView, view, position, l) -> {
            if (citySelectListener != null) {
                // The clicked position indexes straight into cityAreaList, the same list the
                // adapter shows.
                citySelectListener.onCityAreaSelect(selectedCity, cityAreaList.get(position));
            }
        });
    }

    /**
     * Needs initViews to have run and a non-null city, since the adapter and the city's code are
     * both used at once.
     */
    public void setCityCode(CityBean cityBean) {
        selectedCity = cityBean;
        // Emptying the list before the request stops the previous city's districts from showing
        // while the new ones load.
        cityAreaList.clear();
        cityAreaAdapter.notifyDataSetChanged();
        // The result does not come back here; it arrives in getCityAreaService_getAreaSuc.
        mCityAreaService.getArea(selectedCity.getCode());
    }

    @Override
    public void onSelected(String letter) {
        // Side-bar letters only reach this page as a log line; the popup hides the side bar while
        // this page is shown.
        LogUtils.e("cityAreaFragment" + letter);
    }

    public void setCityAreaSelect(CityAreaPop.CityAreaSelect cityAreaSelect) {
        citySelectListener = cityAreaSelect;
    }

    /**
     * Matched to the request by service name and the tag "getArea", so it runs only for replies to
     * setCityCode's call.
     */
    @NetCallBack(value = "CityAreaService", tag = "getArea", type = CallBackType.SUC)
    public void getCityAreaService_getAreaSuc(String id, BaseDataBean<List<CityAreaBean>> baseDataBean){
        // Clearing first means each reply replaces the list instead of adding to rows already
        // there.
        cityAreaList.clear();
        cityAreaList.addAll(NetUtil.converObj(baseDataBean));
        cityAreaAdapter.notifyDataSetChanged();
    }

    /**
     * The failure handler does nothing, so after a failed request the list stays empty, as
     * setCityCode left it.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CityAreaService")
    public void getCityAreaServiceFail(String id, String... msg){

    }
}
