/*
 * Lists the cities as the first page of the city picker popup and lets the side letter bar scroll
 * to them. initViews binds the adapter, wires item clicks to the CitySelect listener and starts
 * loading the cities. The annotated success callback refills the list in place. The popup routes
 * side-bar letters to onSelected.
 */
package com.tt.travel_and_driver.member.certify.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.fragment.BaseNetPresenterFragment;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.base.widget.side.SideUtil;
import com.tt.travel_and_driver.databinding.FragmentCityBinding;
import com.tt.travel_and_driver.member.certify.adapter.CityAdapter;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.pop.CityAreaPop;
import com.tt.travel_and_driver.member.certify.service.CityAreaService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CityFragment extends BaseNetPresenterFragment<FragmentCityBinding> implements CityAreaPop.CitySideSelect {
    /**
     * Set by the popup through setCitySelect; while it is null, city clicks do nothing.
     */
    public CityAreaPop.CitySelect citySelectListener;

    @NetService(value = "CityAreaService")
    public CityAreaService mCityAreaService;


    /**
     * Shared with cityAdapter, so updates clear and refill it in place.
     */
    public List<CityBean> cityList = new ArrayList<>();
    public CityAdapter cityAdapter;


    public CityFragment() {
        // Required empty public constructor
    }

    @Override
    public FragmentCityBinding createBinding(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        return FragmentCityBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initViews() {
        cityAdapter = new CityAdapter(activity, R.layout.item_city, cityList);
        binding.cityList.setAdapter(cityAdapter);
        binding.cityList.setOnItemClickListener((adapterView, view, position, l) -> {
            if (citySelectListener != null) {
                citySelectListener.onCitySelect(cityList.get(position));
            }
        });
        // The city list is requested once, when the views are first set up; no other method in
        // this class requests it again.
        mCityAreaService.getCity();

    }

    @Override
    public void onSelected(String letter) {
        LogUtils.e("cityFragment" + letter);
        // SideUtil gives -1 when no city matches the letter, and in that case the list stays where
        // it is.
        int position = SideUtil.getLetterPosition(cityList, letter);
        if (position != -1) {
            // setSelection scrolls the ListView so the matched row is at the top.
            binding.cityList.setSelection(position);
        }
    }

    public void setCitySelect(CityAreaPop.CitySelect citySelectListener) {
        this.citySelectListener = citySelectListener;
    }

    /**
     * Bound by the tag "getCity" to the request made in initViews.
     */
    @NetCallBack(value = "CityAreaService", tag = "getCity", type = CallBackType.SUC)
    public void getCityAreaService_getCitySuc(String id, BaseDataBean<List<CityBean>> baseDataBean){
        cityList.clear();
        cityList.addAll(NetUtil.converObj(baseDataBean));
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * An empty failure handler leaves whatever cities were already loaded, or an empty list on the
     * first load.
     */
    @NetCallBack(type = CallBackType.FAIL, value = "CityAreaService")
    public void getCityAreaServiceFail(String id, String... msg){

    }
}
