/*
 * Shows one violation-disposal record. handleIntent reads the violation id and display extras and
 * requests the record, and initData sets the title and the appeal button. The success callback
 * fills in the texts, markers, driver track and appeal history. It builds a fresh route overlay on
 * the base activity's map before anything draws on it. The start and end marker views copy their
 * labels from the trip text views, so those texts must be set first. Planned-route results from
 * the base class arrive in onDriveRouteResult and are drawn on the same overlay.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.previewlibrary.ZoomMediaLoader;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseDrivingRouteActivity;
import com.tt.travel_and_driver.base.widget.ImagePreviewLoader;
import com.tt.travel_and_driver.databinding.ActivityDispositionRecordDetailsBinding;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionRecordDetailsAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionRecordDetailsBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionRecordDetailsService;
import com.tt.travel_and_driver.member.order.bean.OrderGeoBean;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.overlay.DrivingRouteNewOverlay;
import com.tt.travel_and_driver.own.util.StringUtils;
import com.tt.travel_and_driver.own.util.gd.AMapUtil;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class DispositionRecordDetailsActivity extends BaseDrivingRouteActivity<ActivityDispositionRecordDetailsBinding> {
  @NetService("DispositionRecordDetailsService")
  public DispositionRecordDetailsService detailsService;
  /**
   * Read from the intent extras in handleIntent; violationId is sent with the detail request and
   * forwarded to the appeal screen.
   */
  public String violationId;
  /**
   * Only the exact string "1" enables the appeal button; any other value, including null, puts
   * nonAppealReason on the button instead.
   */
  public String currentSupportAppeal;
  public String nonAppealReason;
  /**
   * 申诉详请适配器
   */
  public DispositionRecordDetailsAdapter adapter;
  /**
   * Backing list handed to the adapter; it is cleared and refilled rather than replaced, so the
   * adapter keeps the same reference.
   */
  public final List<DispositionRecordDetailsBean.AppealDetails> appealDetails = new ArrayList<>();
  public String violationCase;

  @Override
  public ActivityDispositionRecordDetailsBinding createBinding() {
    return ActivityDispositionRecordDetailsBinding.inflate(getLayoutInflater());
  }


  @Override
  public void handleIntent(Intent intent) {
    violationId = intent.getStringExtra("violationId");
    violationCase = intent.getStringExtra("violationCase");
    currentSupportAppeal = intent.getStringExtra("currentSupportAppeal");
    nonAppealReason = intent.getStringExtra("nonAppealReason");
    LogUtils.d("传入的ID", violationId);
    // The request goes out as soon as the extras are read; its result comes back through the
    // NetCallBack methods below keyed on DispositionRecordDetailsService.
    detailsService.getDisposalRecordDetails(violationId);
    ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    setBarTitle("处置详情");
    initGoBack();
    // Shows the case text from the intent until a successful detail response overwrites it with
    // the violation type.
    binding.caseText.setText(violationCase);
    if (ObjectUtils.equals(currentSupportAppeal, "1")) {
      binding.submitButton.setEnabled(true);
      binding.submitButton.setOnClickListener(this::goSubmitApply);
    } else {
      // No click listener is set in this branch, so the button only carries the reason text.
      binding.submitButton.setText(nonAppealReason);
    }
    binding.mapContainer.setScrollView(binding.scrollView);
  }

  private void goSubmitApply(View view) {
    goActivity(DispositionSubmitApplyActivity.class, "violationId", violationId);
  }

  @NetCallBack(value = "DispositionRecordDetailsService", type = CallBackType.FAIL)
  public void getDispositionRecordDetailsServiceFail(String tag, String... msg) {
    // Reads the second message element, so the failure callback is expected to pass at least two
    // strings.
    ToastUtils.showShort(msg[1]);
  }

  @NetCallBack(value = "DispositionRecordDetailsService", type = CallBackType.SUC)
  public void getDispositionRecordDetailsServiceSuc(String tag, BaseDataBean<DispositionRecordDetailsBean> res) {
    DispositionRecordDetailsBean data = res.getData();
    // With empty data nothing on screen changes and no map overlay is created.
    if (ObjectUtils.isNotEmpty(data)) {
      //案件
      binding.caseText.setText("违规：" + data.getViolationType());
      binding.createTimeText.setText("下单时间：" + data.getViolationTime());
      //编号
      binding.numText.setText("违规编号：" + data.getId());
      //订单时间
      binding.orderCreateTimeText.setText(data.getOrderTime());
      //区间名
      binding.tripPassengerStartText.setText(data.getAreaStart());
      binding.tripPassengerEndText.setText(data.getAreaEnd());

      // A new overlay is made for every successful response and must exist before the three calls
      // below, which all add to it; markers go first because their start and end labels are copied
      // from the trip texts set just above.
      drivingRouteOverlay = new DrivingRouteNewOverlay(activity, aMap);
      addLocationMarkers(data);
      drawDriverRoute(data);
      showAppealDetails(data);
    }
  }

  /**
   * Places the start and end markers, then up to four labelled node markers; all coordinates
   * arrive as strings and are parsed with Double.parseDouble.
   */
  public final void addLocationMarkers(DispositionRecordDetailsBean data) {
    LatLng startPoint = new LatLng(Double.parseDouble(data.getLatStart()), Double.parseDouble(data.getLngStart()));
    LatLng endPoint = new LatLng(Double.parseDouble(data.getLatEnd()), Double.parseDouble(data.getLngEnd()));

    drivingRouteOverlay.addMarker(BitmapDescriptorFactory.fromView(createStartMarkerView()), startPoint);
    drivingRouteOverlay.addMarker(BitmapDescriptorFactory.fromView(createEndMarkerView()), endPoint);
    DispositionRecordDetailsBean.NodeLocation nodeLocation = data.getNodeLocation();
    // Without node data only the start and end markers are shown.
    if (nodeLocation == null) return;
    // Each label is the node's time followed by the action, such as the order time plus "接单";
    // addNodeMarker skips a node whose latitude or longitude is empty, so only events with a
    // position appear.
    addNodeMarker(nodeLocation.getOrderLat(), nodeLocation.getOrderLng(), nodeLocation.getOrderTime() + "接单");
    addNodeMarker(nodeLocation.getGetonLat(), nodeLocation.getGetonLng(), nodeLocation.getGetonTime() + "乘客上车");
    addNodeMarker(nodeLocation.getCloseLat(), nodeLocation.getCloseLng(), nodeLocation.getCloseTime() + "结束订单");
    addNodeMarker(nodeLocation.getCancelLat(), nodeLocation.getCancelLng(), nodeLocation.getCancelTime() + "取消订单");
  }

  /**
   * Inflates the marker layout, writes the label into it and turns the view into a bitmap for the
   * overlay; returns without adding anything when either coordinate string is empty.
   */
  public final void addNodeMarker(String lat, String lng, String time) {
    if (StringUtils.isEmpty(lat) || StringUtils.isEmpty(lng)) return;
    LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
    View dispositionMarkerView = getLayoutInflater().inflate(R.layout.disposition_mark_info, null);
    TextView tvDispositionMarkTime = dispositionMarkerView.findViewById(R.id.tv_disposition_mark_time);
    tvDispositionMarkTime.setText(time);
    BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(dispositionMarkerView);
    drivingRouteOverlay.addMarker(bitmapDescriptor, latLng);
  }

  public final void drawDriverRoute(DispositionRecordDetailsBean data) {
    try {
      LatLng startPoint = new LatLng(Double.parseDouble(data.getLatStart()), Double.parseDouble(data.getLngStart()));
      LatLng endPoint = new LatLng(Double.parseDouble(data.getLatEnd()), Double.parseDouble(data.getLngEnd()));
      // The linked set drops repeated positions, as judged by LatLonPoint equality, while keeping
      // the recorded order of the driver's track.
      Set<LatLonPoint> driverSet = new LinkedHashSet<>();
      List<LatLonPoint> routeList = new ArrayList<>();
      if (CollectionUtils.isNotEmpty(data.getDriverGeo())) {
        for (OrderGeoBean geoBean : data.getDriverGeo()) {
          driverSet.add(new LatLonPoint(geoBean.getLat(), geoBean.getLng()));
        }
        // Copies the set into a list, so the start and end points appended below extend only this
        // list.
        routeList = new ArrayList<>(driverSet);
        drivingRouteOverlay.addPolyLine(routeList);
      }
      // Start and end are appended after the polyline is drawn, so they widen the camera bounds
      // without joining the drawn line; with no driver track the bounds cover just these two
      // points.
      routeList.add(AMapUtil.convertToLatLngPoint(startPoint));
      routeList.add(AMapUtil.convertToLatLngPoint(endPoint));
      zoomToBounds(routeList);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 显示申诉详情
   */
  public final void showAppealDetails(DispositionRecordDetailsBean data) {
    if (ObjectUtils.isNotEmpty(data.getAppealDetails())) {
      binding.applyDetailsLayout.setVisibility(View.VISIBLE);
      appealDetails.clear();
      appealDetails.addAll(data.getAppealDetails());
      binding.recordList.setLayoutManager(new LinearLayoutManager(activity));
      adapter = new DispositionRecordDetailsAdapter(activity, R.layout.item_disposition_record_details, appealDetails);
      binding.recordList.setAdapter(adapter);
    }
  }

  @Override
  public void onDriveRouteResult(DriveRouteResult result, int errorCode) {
    super.onDriveRouteResult(result, errorCode);
    // Only the first path is drawn; the code relies on the result being non-null with at least one
    // path.
    DrivePath path = result.getPaths().get(0);
    List<LatLonPoint> routeList = path.getPolyline();
    LogUtils.d("线路--》", routeList);
    drivingRouteOverlay.addPolyLine(routeList);
  }

  /**
   * Animates the camera to fit every point with padding of 20dp left and right, 60dp top and 10dp
   * bottom. Returns true only when the map is null and nothing moves; a failed animation is
   * printed and still returns false.
   */
  public final boolean zoomToBounds(List<LatLonPoint> routeList) {
    LatLngBounds bounds = AMapUtil.getLatLngBounds(routeList);
    if (aMap == null) {
      return true;
    }
    try {
      aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, ConvertUtils.dp2px(20), ConvertUtils.dp2px(20), ConvertUtils.dp2px(60), ConvertUtils.dp2px(10)));
    } catch (Throwable e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * 创建终点Marker的视图
   *
   * @return 返回创建的View
   */
  @Override
  public View createEndMarkerView() {
    // The label is read from tripPassengerEndText at call time, so it shows whatever that view
    // holds when the marker is built.
    View endView = super.createEndMarkerView();
    endMarkerBinding.tvAmapEnd.setText(binding.tripPassengerEndText.getText());
    return endView;
  }

  /**
   * 创建起点Marker的视图
   *
   * @return 返回创建的View
   */
  @Override
  public View createStartMarkerView() {
    View startView = super.createStartMarkerView();
    // Same as the end marker: the start label mirrors tripPassengerStartText at the moment of the
    // call.
    startMarkerBinding.tvAmapStart.setText(binding.tripPassengerStartText.getText());
    return startView;
  }


}
