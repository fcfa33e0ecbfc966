/*
 * Collects and submits a driver's appeal for one violation. handleIntent seeds the picture list
 * with a placeholder entry and requests the appeal matters. The user picks a matter, then a reason
 * from that matter's subset, writes a remark and adds album photos. Each photo is compressed and
 * uploaded through the base upload activity, and fileUploadSuc stores the returned URL on a
 * preview entry. submitAppeal checks the three texts, sends them with the reason code and image
 * URLs, and on success returns to MainActivity. Removal and preview rely on photo entries sharing
 * indices across fileBeans, photos and imageViewInfos.
 */
package com.tt.travel_and_driver.member.disposition;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.tt.travel_and_driver.MainActivity;
import com.tt.travel_and_driver.base.activity.BaseFileUploadActivity;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.MultiItemTypeAdapter;
import com.tt.travel_and_driver.base.widget.ImagePreviewLoader;
import com.tt.travel_and_driver.databinding.ActivityDispositionSubmitApplyBinding;
import com.tt.travel_and_driver.member.disposition.adapter.DispositionSelectPictureAdapter;
import com.tt.travel_and_driver.member.disposition.bean.DispositionAppealMatterBean;
import com.tt.travel_and_driver.member.disposition.service.DispositionSubmitApplyService;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.BasePageBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

public class DispositionSubmitApplyActivity extends BaseFileUploadActivity<ActivityDispositionSubmitApplyBinding> {
  @NetService("DispositionSubmitApplyService")
  public DispositionSubmitApplyService submitApplyService;
  /**
   * 图片选择适配器
   */
  public DispositionSelectPictureAdapter pictureAdapter;
  /**
   * Tags the album request; onActivityResult adds photos to the grid and uploads them only when
   * the result carries this code.
   */
  public final int requestCode = 0x2200;

  public String violationId;

  /**
   * 拍照和相册获取图片
   */
  public ArrayList<CommonFileBean> fileBeans = new ArrayList<>();
  /**
   * Matched by identity: it is added in handleIntent and re-added on every album result with
   * photos inserted before it, and removeItem refuses to delete it, so it stays the last entry of
   * fileBeans.
   */
  public CommonFileBean placeHolderBean = new CommonFileBean();
  /**
   * 图片
   */
  public ArrayList<Photo> photos = new ArrayList<>();
  /**
   * One preview entry per picked photo in picking order; each holds the photo path and, once an
   * upload succeeds, the returned URL sent with the appeal.
   */
  public ArrayList<ImageViewInfo> imageViewInfos = new ArrayList<>();
  /**
   * 申诉事项
   */
  public List<DispositionAppealMatterBean> appealMatter = new ArrayList<>();
  /**
   * 选择的选项和子选项
   */
  public DispositionAppealMatterBean selectedMatter;
  /**
   * Reset to null whenever a different matter is chosen, together with the reason text.
   */
  public DispositionAppealMatterBean.Subset selectedSubset;

  @Override
  public ActivityDispositionSubmitApplyBinding createBinding() {
    return ActivityDispositionSubmitApplyBinding.inflate(getLayoutInflater());
  }

  @Override
  public void handleIntent(Intent intent) {
    setBarTitle("申诉");
    initGoBack();
    violationId = intent.getStringExtra("violationId");
    // Passes 3 as the picture count to the base upload activity.
    setSelectPictureCount(3);
    ZoomMediaLoader.getInstance().init(new ImagePreviewLoader());
    fileBeans.add(placeHolderBean);
    // The matter list arrives in the getAppealMatter success callback; until then the category
    // chooser has an empty list to offer.
    submitApplyService.getAppealMatter();
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    initPictureList();
    binding.tvDispositionSubmitQuestionCategory.setOnClickListener(this::chooseMatter);
    binding.tvDispositionSubmitApplyCause.setOnClickListener(this::chooseSubset);
    binding.etDispositionSubmitRemark.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length against 999, e.g. "12/999"; nothing here stops input past that
        // number.
        binding.tvDispositionSubmitRemarkCount.setText(s.length() + "/999");
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    binding.btnDispositionSubmitClick.setOnClickListener(this::submitAppeal);
  }

  public final void initPictureList() {
    pictureAdapter = new DispositionSelectPictureAdapter(activity, fileBeans);
    // Four tiles per row; the adapter shares the fileBeans list itself, so changes to it show
    // after a notify call.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 4);
    binding.rvDispositionSubmitSelectPicture.setLayoutManager(gridLayoutManager);
    binding.rvDispositionSubmitSelectPicture.setAdapter(pictureAdapter);
    pictureAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        int itemViewType = pictureAdapter.getItemViewType(position);
        // When the adapter reports view type 65681, the current photos go to setResultPhotos and
        // the album opens with requestCode; any other tile opens the zoom preview.
        if (itemViewType == 65681) {
          //进入相册
          setResultPhotos(photos);
          chooseFromAlbum(requestCode);
        } else {
          GPreviewBuilder.from(activity)
            .setData(imageViewInfos)
            .setCurrentIndex(position)
            .setSingleFling(true)
            .setDrag(false)
            .setType(GPreviewBuilder.IndicatorType.Number)
            .start();
        }
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The confirm dialog's delete action calls removeItem; returning true consumes the long
        // press.
        showNoticeConfirmPrompt("注意", "是否删除图片？", "删除", "取消", v -> removeItem(position, v));
        return true;
      }

      private boolean removeItem(int position, View v) {
        if (fileBeans.get(position) == placeHolderBean) {
          return true;
        }
        // The same index is removed from all three lists, keeping them aligned only while they
        // hold the same photos in the same order.
        fileBeans.remove(position);
        photos.remove(position);
        imageViewInfos.remove(position);
        pictureAdapter.notifyItemRemoved(position);
        return true;
      }
    });

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A null result, such as the picker closed without choosing, leaves the current selection
    // untouched.
    if (data == null) return;
    // The picker's result replaces the whole selection, so the lists are rebuilt from scratch
    // rather than appended to.
    photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
    imageViewInfos.clear();
    fileBeans.clear();
    fileBeans.add(placeHolderBean);
    for (Photo photo : photos) {
      Uri photoUri = photo.uri;
      String photoPath = photo.path;
      CommonFileBean commonFileBean = new CommonFileBean();
      commonFileBean.setPath(photoPath);
      commonFileBean.setUri(photoUri);
      ImageViewInfo imageViewInfo = new ImageViewInfo(photoPath);
      imageViewInfos.add(imageViewInfo);
      if (requestCode == this.requestCode) {
        // Inserting at size - 1 keeps the placeholder last: for two photos fileBeans goes from
        // [ph] to [p0, ph] to [p0, p1, ph].
        fileBeans.add(fileBeans.size() - 1, commonFileBean);
        // Each photo starts its own compress-and-upload; the outcome arrives in fileUploadSuc or
        // fileUploadFai.
        compressAndUpload(commonFileBean, "DRIVER_VIOLATION_APPEAL_IMAGE");
      }
    }
    pictureAdapter.notifyDataSetChanged();
  }

  @Override
  public void fileUploadFai(String type) {
    showUploadFailure(type);
  }

  @Override
  public void fileUploadSuc(UploadBean bean, String fileType) {
    compressed = false;
    LogUtils.d(fileType, bean.getObjectKey());
    // Only appeal-image uploads are matched; the URL is not tied to a particular photo, so entries
    // receive URLs in the order successful uploads finish.
    if ("DRIVER_VIOLATION_APPEAL_IMAGE".equals(fileType)) {
      String url = bean.getUrl();
      // 每次上传成功只填充第一张尚无地址的图片
      for (ImageViewInfo imageViewInfo : imageViewInfos) {
        if (StringUtils.isEmpty(imageViewInfo.getHttpUrl())) {
          imageViewInfo.setHttpUrl(url);
          break;
        }
      }
    }
  }


  @NetCallBack(value = "DispositionSubmitApplyService", type = CallBackType.FAIL)
  public void getDispositionSubmitApplyServiceFail(String tag, String... msg) {
    // Shows the second message element for either request, so the callback is expected to supply
    // at least two strings.
    ToastUtils.showLong(msg[1]);
    switch (tag) {
      case "getAppealMatter":
        break;
      case "submitApplyInfo":
        break;
    }
  }

  @NetCallBack(tag = "getAppealMatter", type = CallBackType.SUC, value = "DispositionSubmitApplyService")
  public void getDispositionSubmitApplyService_getAppealMatterSuc(String tag, BaseDataBean<List<DispositionAppealMatterBean>> res) {
    if (ObjectUtils.isNotEmpty(res.getData())) {
      // Appends to the existing list; the request is made once, from handleIntent.
      appealMatter.addAll(res.getData());
    }
  }

  private void chooseMatter(View v) {
    SelectSingleCategory(appealMatter, this::setSelectedMatter);
  }

  private void setSelectedMatter(DispositionAppealMatterBean data) {
    // Reference comparison: picking a different matter drops the chosen reason and clears its
    // text, since reasons come from one matter's subset; re-picking the same matter keeps the
    // reason.
    if (data != selectedMatter) {
      selectedSubset = null;
      binding.tvDispositionSubmitApplyCause.setText("");
    }
    selectedMatter = data;
    binding.tvDispositionSubmitQuestionCategory.setText(data.getDesc());
  }

  private void chooseSubset(View v) {
    if (selectedMatter == null) {
      ToastUtils.showShort("请先选择问题分类");
      return;
    }
    // Offers only the reasons of the currently selected matter.
    SelectSingleCategory(selectedMatter.getSubset(), this::setSelectedSubset);
  }

  private void setSelectedSubset(DispositionAppealMatterBean.Subset data) {
    selectedSubset = data;
    binding.tvDispositionSubmitApplyCause.setText(data.getDesc());
  }

  private void submitAppeal(View v) {
    // Validation reads the displayed texts, not the selected objects.
    if (StringUtils.isEmpty(binding.tvDispositionSubmitQuestionCategory.getText().toString())) {
      ToastUtils.showLong("请选择问题分类");
      return;
    }
    if (StringUtils.isEmpty(binding.tvDispositionSubmitApplyCause.getText().toString())) {
      ToastUtils.showLong("请选择申诉原因");
      return;
    }
    if (StringUtils.isEmpty(binding.etDispositionSubmitRemark.getText().toString())) {
      ToastUtils.showLong("请填写申诉说明");
      return;
    }
    TravelRequest map = new TravelRequest();
    map.add("violationId", violationId);
    map.add("problem", binding.tvDispositionSubmitQuestionCategory.getText());
    // selectedSubset is used here on the strength of the reason text check above; that text is
    // filled by setSelectedSubset and cleared together with selectedSubset when the matter
    // changes.
    map.add("reasonCode", selectedSubset.getCode());
    map.add("reason", binding.tvDispositionSubmitApplyCause.getText());
    map.add("description", binding.etDispositionSubmitRemark.getText().toString());
    // Images are sent only when at least one photo was picked; an entry whose upload has not
    // succeeded contributes whatever getHttpUrl returns for it.
    if (ObjectUtils.isNotEmpty(imageViewInfos)) {
      ArrayList<String> images = new ArrayList<>();
      for (ImageViewInfo imageViewInfo : imageViewInfos) {
        images.add(imageViewInfo.getHttpUrl());
      }
      map.add("images", images);
    }
    submitApplyService.submitApplyInfo(map.getFinalRequetBodyNoEncrypt());
  }

  @NetCallBack(tag = "submitApplyInfo", value = "DispositionSubmitApplyService", type = CallBackType.SUC)
  public void getDispositionSubmitApplyService_submitApplyInfoSuc(String tag, BaseDataBean<BasePageBean<Object>> res) {
    ToastUtils.showLong("提交申诉成功");
    // Finishes the activities above MainActivity, leaving MainActivity itself open.
    ActivityUtils.finishToActivity(MainActivity.class, false);
  }


}
