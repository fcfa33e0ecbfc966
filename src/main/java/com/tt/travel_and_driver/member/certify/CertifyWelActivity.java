/*
 * Lets a driver choose the city to register in, agree to the registration agreement, and submit
 * province and city codes. On start the city can be filled from a location fix. On devices whose
 * manufacturer is "HUAWEI" location starts at once; on others it starts when location permission
 * is already granted, or after the user accepts a prompt and grants it. A fix sets cityCode
 * directly, then an asynchronous district search by city name fills provinceCode. The picker popup
 * sets both codes instead. Confirm checks the agreement box and provinceCode, then calls
 * confirmCity. Success opens CertifySfzActivity, and failure offers a retry with the current
 * codes.
 */
package com.tt.travel_and_driver.member.certify;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.district.DistrictItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.XXPermissions;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.databinding.ActivityCertifyWelBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;
import com.tt.travel_and_driver.member.certify.adapter.CertifyWelConditionAdapter;
import com.tt.travel_and_driver.member.certify.adapter.CertifyWelDataAdapter;
import com.tt.travel_and_driver.member.certify.bean.CertifyWelDataBean;
import com.tt.travel_and_driver.member.certify.bean.CityAreaBean;
import com.tt.travel_and_driver.member.certify.bean.CityBean;
import com.tt.travel_and_driver.member.certify.pop.CityAreaPop;
import com.tt.travel_and_driver.member.certify.service.CertifyWelService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.PermissionsUtil;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.gd.GDLocationUtil;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class CertifyWelActivity extends BaseNetPresenterActivity<ActivityCertifyWelBinding> {

    /**
     * Request results for this service come back to the methods annotated with NetCallBack value
     * "CertifyWelService".
     */
    @NetService("CertifyWelService")
    public CertifyWelService mCertifyWelService;
    public CertifyWelDataAdapter certifyDataAdapter;
    public CertifyWelConditionAdapter conditionAdapter;

    public CityAreaPop cityAreaPop;
    /**
     * Set by the district search after a location fix, or by the picker's CityBean code; confirm
     * refuses to submit while it is empty.
     */
    public String provinceCode;
    /**
     * Holds the fix's adcode or the picker's area code; confirm sends it without checking it.
     */
    public String cityCode;

    @Override
    public void handleIntent(Intent intent) {
        // The comparison is exact and case-sensitive. On a match, the permission check and prompt
        // are skipped and GDLocationUtil is called directly.
        boolean isHuawei = "HUAWEI".equals(DeviceUtils.getManufacturer());

        if (isHuawei) {
            startLocation();
        } else {
            if (!XXPermissions.isGranted(activity, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                // If the user refuses, no location runs and the city stays blank until it is
                // chosen in the picker.
                showPromptDialog("需获取您当前位置，自动选择注册接单的城市；如未授权定位权限，请手动选择注册接单的城市", "授权", "拒绝", true, v -> {
                    requestLocationPermission();
                    return false;
                }, v -> {
                    ToastUtils.showLong("请手动选择注册接单城市");
                    return false;
                });
            } else {
                startLocation();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Bundle savedInstanceState) {
        initGoBack();
        setTopTitle(com.blankj.utilcode.util.StringUtils.getString(R.string.welcome_app_name));
        // Tapping anywhere on the text toggles the checkbox; the transparent highlight stops the
        // link span from flashing a background when pressed.
        binding.agreementText.setOnClickListener(v -> binding.agreementCheck.setChecked(!binding.agreementCheck.isChecked()));
        binding.agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //加入司机注册协议：
        SpanUtils.with(binding.agreementText)
                .append("我已阅读并同意")
                .append("《司机注册协议》")
                .setForegroundColor(getResources().getColor(R.color.blue_85A5FF))
                .setClickSpan(new ClickableSpan() {
                    // Removes the underline and shadow from the link span, so only the foreground
                    // colour marks it.
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.clearShadowLayer();
                    }

                    @Override
                    public void onClick(@NonNull View widget) {
                        Intent intent = new Intent(activity, AgreementWebActivity.class);
                        intent.putExtra("title", "司机注册协议");
                        intent.putExtra("url", "http://agreement.example/driverServiceAgreement.html");
                        startActivity(intent);
                    }
                })
                .create();
        initDataList();
        initConditionList();
        initCityPicker();

        binding.cityConfirmBtn.setOnClickListener(this::onConfirmClick);
    }

    public final void startLocation() {
        // The callback receives one fix; applyLocation stops location after using it.
        GDLocationUtil.getCurrentLocation(activity, aMapLocation -> {
            applyLocation(aMapLocation);
        });
    }

    public final void initDataList() {
        // Holds two fixed entries, ID card and driving licence, each with a default image, shown
        // in a 2-column grid.
        List<CertifyWelDataBean> list = new ArrayList<>();
        String sfz = "身份证";
        String jsz = "驾驶证";
        list.add(new CertifyWelDataBean(sfz, R.mipmap.img_sfz_default));
        list.add(new CertifyWelDataBean(jsz, R.mipmap.img_jsz_default));
        certifyDataAdapter = new CertifyWelDataAdapter(activity, R.layout.adapter_certify_wel_data, list);
        binding.dataRv.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.dataRv.setAdapter(certifyDataAdapter);

        // Tapping the row toggles the checkbox, and the checkbox listener shows or hides the grid,
        // so visibility always follows the checked state.
        binding.wholeDataCheckLayout.setOnClickListener(v -> binding.isCompleteDataCk.setChecked(!binding.isCompleteDataCk.isChecked()));
        binding.isCompleteDataCk.setOnCheckedChangeListener((buttonView, isChecked) -> binding.dataRv.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    public final void initConditionList() {
        List<String> list = new ArrayList<>();
        // Fixed eligibility conditions, one per row, shown or hidden by isConditionCheck in the
        // same way as the data grid.
        list.add("年龄：男21-60周岁，女21-55周岁");
        list.add("驾驶证准驾车型：至少含A1，A2，A3，B1，B2，C1，C2");
        list.add("以上准驾车型的驾驶证初次领证日期（驾龄)：至少满3年及以上。");
        conditionAdapter = new CertifyWelConditionAdapter(activity, R.layout.adapter_certify_wel_condition, list);
        binding.conditionRv.setLayoutManager(new LinearLayoutManager(activity));
        binding.conditionRv.setAdapter(conditionAdapter);
        binding.condntLayout.setOnClickListener(v -> binding.isConditionCheck.setChecked(!binding.isConditionCheck.isChecked()));
        binding.isConditionCheck.setOnCheckedChangeListener((buttonView, isChecked) -> binding.conditionRv.setVisibility(isChecked ? View.VISIBLE : View.GONE));
    }

    public final void initCityPicker() {
        cityAreaPop = new CityAreaPop(activity);
        // A picker selection overwrites both codes, replacing any set from location.
        cityAreaPop.setCityAreaSelect((cb, cab) -> applyCitySelection(cb, cab));

        binding.cityValueTv.setOnClickListener(this::showCityPicker);
    }

    private void applyLocation(AMapLocation aMapLocation) {
        // Shows the city and district separated by one space.
        binding.cityValueTv.setText(aMapLocation.getCity() + " " + aMapLocation.getDistrict());
        // provinceCode is filled later by the asynchronous search. A confirm tapped before that
        // search returns still sees the old or empty provinceCode.
        cityCode = aMapLocation.getAdCode();
        // The value stored as provinceCode is the adcode of the first city-level district that
        // matches the city name.
        searchDistrict(aMapLocation.getCity(), code -> setProvinceCode(code));
        GDLocationUtil.stopLocal();
    }

    private void setProvinceCode(String adcode) {
        provinceCode=adcode;
    }

    /**
     * Searches by keyword, with one level of sub-districts and boundaries requested. The child
     * level lets resolveCityAdcode step from a province-level match down to its first city.
     */
    public final void searchDistrict(String cityName,SingleResultCallBack callBack) {
        DistrictSearch districtSearch = null;
        try {
            districtSearch = new DistrictSearch(activity);
            DistrictSearchQuery districtSearchQuery = new DistrictSearchQuery();
            districtSearchQuery.setKeywords(cityName);//传入关键字
            districtSearchQuery.setShowBoundary(true);//是否返回边界值
            districtSearchQuery.setSubDistrict(1);
            districtSearch.setQuery(districtSearchQuery);
            districtSearch.setOnDistrictSearchListener(districtResult -> resolveCityAdcode(callBack, districtResult));
            // The search runs asynchronously and its result goes to the listener. An AMapException
            // thrown while setting up the search is rethrown unchecked.
            districtSearch.searchDistrictAnsy();
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Picks a city adcode from the first matched district. If that district's level is "city", its
     * adcode is used. Otherwise its first sub-district's adcode is used when that child is city
     * level, and an empty string is used when it is not. The callback is skipped when the search
     * fails, when there are no districts, or when the top district has no children. Example: a top
     * item at province level whose first child is city level yields the child's adcode.
     */
    public static void resolveCityAdcode(SingleResultCallBack callBack, DistrictResult districtResult) {
        LogUtils.d(districtResult);
        if (districtResult.getAMapException().getErrorCode() == AMapException.CODE_AMAP_SUCCESS) {
            String cityAdcode = "";
            if (!ObjectUtils.isEmpty(districtResult.getDistrict())) {
                DistrictItem provinceItem = districtResult.getDistrict().get(0);
                if (provinceItem.getLevel().equals("city")) {
                    cityAdcode = provinceItem.getAdcode();
                } else {
                    if (ObjectUtils.isEmpty(provinceItem.getSubDistrict())) return;
                    DistrictItem cityItem = provinceItem.getSubDistrict().get(0);
                    if (cityItem.getLevel().equals("city")) {
                        cityAdcode = cityItem.getAdcode();
                    } else {
                        // An empty result reaches the callback, so provinceCode becomes empty and
                        // confirm will reject it.
                        cityAdcode = "";
                    }
                }
                LogUtils.d(cityAdcode);
                if (callBack != null) callBack.singleResult(cityAdcode);
            }
        }
    }

    private void applyCitySelection(CityBean cityBean, CityAreaBean areaBean) {
        // The popup's first value supplies the province code and display name, and the second
        // supplies the city code and name.
        binding.cityValueTv.setText(cityBean.getCity() + " " + areaBean.getCity());
        provinceCode = cityBean.getCode();
        cityCode = areaBean.getCode();
    }

    private void onConfirmClick(View v) {
        LogUtils.d("城市code" + provinceCode + "地区code" + cityCode);
        // The agreement is checked first and provinceCode second; a null or empty cityCode is
        // still sent.
        if (!binding.agreementCheck.isChecked()) {
            ToastUtils.showLong("请阅读并同意《司机招募协议》");
        } else if (StringUtils.isEmpty(provinceCode)) {
            ToastUtils.showLong("城市编码错误，请重新选择接单城市");
        } else {
            TravelRequest request = new TravelRequest();
            request.put("provinceCode", provinceCode);
            request.put("cityCode", cityCode);
            // The unencrypted body is sent, and the outcome arrives at the SUC or FAIL callbacks
            // below.
            mCertifyWelService.confirmCity(request.getFinalRequetBodyNoEncrypt());
        }
    }

    private void showCityPicker(View v) {
        cityAreaPop.show();
    }

    @NetCallBack(type = CallBackType.SUC, value = "CertifyWelService")
    public void getCertifyWelServiceSuc(String tag, BaseDataBean<Object> sucObj) {
        ToastUtils.showLong("确认城市成功");
        // After the city is confirmed, the flow moves on to the ID card step.
        goActivity(CertifySfzActivity.class);
    }

    @NetCallBack(type = CallBackType.FAIL, value = "CertifyWelService")
    public void getCertifyWelServiceFail(String tag, String... failMsg) {
        // The second entry of failMsg is shown as the error text, and the retry button resends the
        // request.
        showNetErrorPrompt(failMsg[1], this::retryConfirmCity);
    }

    private boolean retryConfirmCity(View v) {
        // Rebuilds the request from the current fields, so a city picked after the failure is what
        // gets resent.
        TravelRequest request = new TravelRequest();
        request.put("provinceCode", provinceCode);
        request.put("cityCode", cityCode);
        mCertifyWelService.confirmCity(request.getFinalRequetBodyNoEncrypt());
        return false;
    }

    public final void requestLocationPermission() {
        PermissionsUtil.setPermissions(activity, new PermissionsUtil.PermissionListener() {
            @Override
            public void onSuc(List<String> granted, boolean isAllGranted) {
                // Location starts only when every requested permission is granted; a partial grant
                // only shows the tip.
                if (isAllGranted) {
                    startLocation();
                } else {
                    ToastUtils.showLong(R.string.register_account_no_location_permission_tip);
                }
            }

            @Override
            public void onFail(List<String> denied, boolean never) {
                ToastUtils.showLong(R.string.register_account_no_location_permission_tip);
                // On denial, false is stored under "isFirstEnter" in the default SPUtils store.
                SPUtils.getInstance().put("isFirstEnter", false);
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    @Override
    public ActivityCertifyWelBinding createBinding() {
        return ActivityCertifyWelBinding.inflate(getLayoutInflater());
    }


}
