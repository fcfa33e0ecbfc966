/*
 * Shows a city list fetched through SwitchCitiesService. The list is sorted by an initial letter
 * derived from each name and filtered by the search box text. A letter sidebar scrolls to the
 * position SideUtil reports for that letter. Tapping a city geocodes its name within its city
 * code. If the match is the current city, the activity just closes. Otherwise its coordinates are
 * stored in BaseVariable.lat and lng, and a reverse geocode fills an AddressBean that is returned
 * with result code 4610.
 */
package com.tt.travel_and_driver.search;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.widget.side.SideUtil;
import com.tt.travel_and_driver.databinding.ActivitySwitchCitiesBinding;
import com.tt.travel_and_driver.face2face.bean.SwitchCitiesBean;
import com.tt.travel_and_driver.face2face.service.SwitchCitiesService;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.util.ChineseFirstUtil;
import com.tt.travel_and_driver.own.variable.BaseVariable;
import com.tt.travel_and_driver.search.adapter.SwitchCitiesAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class SwitchCitiesActivity extends BaseNetPresenterActivity<ActivitySwitchCitiesBinding> implements GeocodeSearch.OnGeocodeSearchListener {

    @NetService(value = "SwitchCitiesService")
    public SwitchCitiesService mSwitchCitiesService;
    public SwitchCitiesAdapter cityAdapter;
    public List<SwitchCitiesBean> cityList = new ArrayList<>();
    /**
     * Last tapped city, set just before its geocode request is sent.
     */
    public SwitchCitiesBean selectedCity;
    public GeocodeSearch geocodeSearch;


    @Override
    public void handleIntent(Intent intent) {
        binding.rvSwitchCitiesData.setLayoutManager(new LinearLayoutManager(activity));
        cityAdapter = new SwitchCitiesAdapter(activity, R.layout.item_city, cityList);
        binding.rvSwitchCitiesData.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The query uses the city's name as the location and its city code as the city
                // argument, so matches are looked up within that city.
                selectedCity = cityList.get(position);
                geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(selectedCity.getCityValue(), selectedCity.getCityCode()));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.tvSwitchCitiesCancel.setOnClickListener(this::onBackClick);
        binding.etSwitchCities.setOnEditorActionListener(this::onEditorAction);
        binding.wsSwitchCitiesSidebar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // -1 means no city has that initial, and the list stays where it is.
                int targetPosition = SideUtil.getLetterPosition(cityList, index);
                if (targetPosition != -1) {
                    binding.rvSwitchCitiesData.smoothScrollToPosition(targetPosition);
                }
            }
        });
        // This activity is registered as the listener for both forward and reverse geocode
        // replies.
        try {
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public ActivitySwitchCitiesBinding createBinding() {
        return ActivitySwitchCitiesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The argument "1" is passed both on the first load and on each search-box submit.
        mSwitchCitiesService.getSwitchCities("1");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @NetCallBack(value = "SwitchCitiesService", type = CallBackType.SUC)
    public void getSwitchCitiesServiceSuc(String apiID, BaseDataBean<List<SwitchCitiesBean>> data) {
        if (ObjectUtils.isNotEmpty(data.getData())) {
            List<SwitchCitiesBean> list = data.getData();
            for (SwitchCitiesBean item : list) {
                // Names containing 重庆 get the initial C directly instead of the derived letter.
                if (item.getCityValue().contains("重庆")) {
                    item.setInitial("C");
                } else {
                    // Other names keep only the first character of getSpells after
                    // upperFirstLetter uppercases it.
                    item.setInitial(StringUtils.upperFirstLetter(ChineseFirstUtil.getSpells(item.getCityValue())).substring(0, 1));
                }
            }
            // A stable sort by initial only, so cities sharing a letter keep their server order.
            // For example, [B1, A1, B2] becomes [A1, B1, B2].
            List<SwitchCitiesBean> newList = new ArrayList<>(list).stream().sorted(Comparator.comparing(SwitchCitiesBean::getInitial)).collect(Collectors.toList());
            cityList.clear();
            cityList.addAll(newList);
            // The filter runs on the full sorted list and keeps only names containing the typed
            // text. Walking backwards keeps the indexes valid while items are removed.
            if (ObjectUtils.isNotEmpty(binding.etSwitchCities.getText().toString())) {
                for (int i = cityList.size() - 1; i >= 0; i--) {
                    if (!cityList.get(i).getCityValue().contains(binding.etSwitchCities.getText().toString())) {
                        cityList.remove(i);
                    }
                }
            }
            cityAdapter.notifyDataSetChanged();
        } else {
            // A null or empty payload leaves the current list unchanged.
            ToastUtils.showLong("暂无数据");
        }

    }

    /**
     * Failures are ignored, and the list keeps its previous contents.
     */
    @NetCallBack(value = "SwitchCitiesService", type = CallBackType.FAIL)
    public void getSwitchCitiesServiceFail(String apiID, String... message) {

    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the Done action fetches again; the success callback filters the reply by the search
        // box text.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.etSwitchCities.clearFocus();
            mSwitchCitiesService.getSwitchCities("1");
        }
        // Returning false lets the system also apply its default handling of the action.
        return false;
    }

    private void onBackClick(View v) {
        this.finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only the first geocode match is used.
        if (AMapException.CODE_AMAP_SUCCESS == rCode && result != null && ObjectUtils.isNotEmpty(result.getGeocodeAddressList())) {
            // The match counts as the current city when BaseVariable.cityCode contains the first
            // three characters of its adcode, or when its city equals BaseVariable.city. For
            // example, adcode "120101" checks "120". In that case nothing is returned and the
            // activity just closes.
            if (BaseVariable.cityCode.contains(result.getGeocodeAddressList().get(0).getAdcode().substring(0,3)) || BaseVariable.city.equals(result.getGeocodeAddressList().get(0).getCity())) {
                finish();
                return;
            }
            // The reverse geocode uses a 200 m radius in AMap coordinates. Its reply arrives after
            // lat and lng below have already been set.
            geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(result.getGeocodeAddressList().get(0).getLatLonPoint(),200F, GeocodeSearch.AMAP));
            BaseVariable.lat = result.getGeocodeAddressList().get(0).getLatLonPoint().getLatitude();
            BaseVariable.lng = result.getGeocodeAddressList().get(0).getLatLonPoint().getLongitude();
        } else {
            ToastUtils.showLong("搜索失败");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any failure shows a toast and keeps the activity open, so another city can be tapped.
        if (AMapException.CODE_AMAP_SUCCESS != rCode || result == null || result.getRegeocodeAddress() == null) {
            ToastUtils.showLong("搜索失败");
            return;
        }
        // Only adcode, city and city code are filled; lat and lng were already stored globally in
        // onGeocodeSearched.
        AddressBean bean = new AddressBean();
        bean.setAdCode(result.getRegeocodeAddress().getAdCode());
        bean.setCity(result.getRegeocodeAddress().getCity());
        bean.setCitycode(result.getRegeocodeAddress().getCityCode());
        // Uses the same code 4610 that SearchOnlyActivity returns with its picks.
        setResultAndFinish(4610, bean);
    }
}
