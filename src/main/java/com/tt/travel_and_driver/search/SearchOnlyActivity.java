/*
 * Lets the user pick an address by typing. Each text change runs a POI search through GDSearchUtil
 * in BaseVariable.cityCode, and the results replace the shared addressList shown by SearchAdapter.
 * An empty keyword shows the stored history instead. Picking a plain result, or a sub-POI merged
 * into its parent bean, saves it to history and returns it through setResultAndFinish with code
 * 4610. The city label opens SwitchCitiesActivity, and its result updates the global city fields
 * used by later searches.
 */
package com.tt.travel_and_driver.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.poisearch.SubPoiItem;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivitySearchOnlyBinding;
import com.tt.travel_and_driver.member.order.bean.AddressBean;
import com.tt.travel_and_driver.own.util.ConvertUtil;
import com.tt.travel_and_driver.own.util.gd.GDSearchUtil;
import com.tt.travel_and_driver.own.variable.BaseVariable;
import com.tt.travel_and_driver.search.adapter.SearchAdapter;
import com.tt.travel_and_driver.search.utils.SearchHistoryUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchOnlyActivity extends BaseNetPresenterActivity<ActivitySearchOnlyBinding> implements GDSearchUtil.GDSearchListener {

    public SearchHistoryUtil historyUtil;
    /**
     * Latest trimmed search text. onSearchResult drops replies whose keyword differs, so a slow
     * reply for older text cannot overwrite newer results.
     */
    public String keyword;
    public GDSearchUtil searchUtil;
    public SearchAdapter searchAdapter;
    /**
     * The one list backing the adapter. It is cleared and refilled in place, so the adapter must
     * keep this same instance.
     */
    public List<AddressBean> addressList = new ArrayList<>();
    /**
     * The result from SwitchCitiesActivity is cast to AddressBean and passed to onCitySelected.
     */
    public ActivityResultLauncher cityLauncher = registerLauncher(SwitchCitiesActivity.class, it -> onCitySelected((AddressBean) it));

    @Override
    public void handleIntent(Intent intent) {
        // A non-empty "start" extra only changes the hint; the search works the same either way.
        String start = intent.getStringExtra("start");
        if (!TextUtils.isEmpty(start)){
            binding.etSearch.setHint("从哪里出发");
        }
        // Past picks go into addressList so the list starts with history while the query is empty.
        historyUtil = new SearchHistoryUtil();
        if (CollectionUtils.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When BaseVariable.city is empty, a fixed default city name is shown instead.
        binding.tvSearchCity.setText(TextUtils.isEmpty(BaseVariable.city) ? "天津" : BaseVariable.city);
        searchAdapter = new SearchAdapter(activity, R.layout.item_search, addressList);
        binding.rvSearch.setLayoutManager(new LinearLayoutManager(activity));
        binding.rvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnSubPoiItemClickListener(new SearchAdapter.onSubPoiItemClickListener() {
            @Override
            public void onSubPoiItemClick(AddressBean bean, SubPoiItem subPoiItem) {
                // The sub-POI details are written into the parent bean, which is then saved to
                // history and returned.
                ConvertUtil.convertSubPoiToAddress(bean, subPoiItem);
                historyUtil.add(bean);
                setResultAndFinish(4610, bean);
            }

            @Override
            public void onAddressItemClick(int pos) {
                // Tapping the row of an item that has sub-POIs does nothing; only a tap on one of
                // its sub-POIs selects an address.
                if (ObjectUtils.isNotEmpty(addressList.get(pos).getSubPoiItems())) {
                    return;
                }
                historyUtil.add(addressList.get(pos));
                setResultAndFinish(4610, addressList.get(pos));
            }

            @Override
            public void onDeletaItemClick(int pos) {

            }
        });
        binding.tvSearchCancel.setOnClickListener(this::onBackClick);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke, so each change starts a new search; stale replies are
                // filtered by keyword in onSearchResult.
                searchPoi(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.tvSearchCity.setOnClickListener(this::onCityClick);
        binding.etSearch.requestFocus();
        searchUtil = new GDSearchUtil();
    }

    /**
     * A null result leaves both BaseVariable.cityCode and the shown city unchanged.
     */
    private void onCitySelected(AddressBean bean) {
        if (bean!=null){
            BaseVariable.cityCode = bean.getCitycode();
            BaseVariable.city = bean.getCity();
            binding.tvSearchCity.setText(bean.getCity());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onSearchResult(List<AddressBean> data, int page, String keyword) {
        // Empty results, or results for a keyword other than the current one, leave the list as it
        // is. For example, typing "ab" then "abc" ignores a late reply for "ab".
        if (CollectionUtils.isNotEmpty(data) && TextUtils.equals(keyword, this.keyword)) {
            addressList.clear();
            addressList.addAll(data);
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchError(int errCode) {

    }


    public final void searchPoi(String keyword) {
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            // Page 0 is always requested. Results come back to this activity's onSearchResult
            // because it is passed as the listener.
            searchUtil.doSearchQuery(keyword, BaseVariable.cityCode, 0, this);
        } else {
            refreshHistory();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void refreshHistory() {
        // Rebuilds the list from scratch so history never mixes with earlier search results.
        addressList.clear();
        if (CollectionUtils.isNotEmpty(historyUtil.getHistory())) {
            addressList.addAll(historyUtil.getHistory());
        }
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public ActivitySearchOnlyBinding createBinding() {
        return ActivitySearchOnlyBinding.inflate(LayoutInflater.from(this));
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onCityClick(View v) {
        // Launches with no input; the chosen city arrives in onCitySelected.
        cityLauncher.launch(null);
    }
}
