/*
 * Provides the shared pick, compress and upload flow for activities that send images to object
 * storage. A bottom sheet built in SelectSingleCategory lets the user choose camera or album, and
 * either one starts EasyPhotos with the caller's request code. compressAndUpload shrinks the image
 * with Luban and asks the presenter for an upload signature. fileUploadOssSuc stores the signature
 * in ossUploadFile, then uploadToOss sends the file and reports the result to the subclass through
 * fileUploadSuc or fileUploadFai. ossUploadFile and uploadType are shared mutable fields, so a
 * signature must arrive before uploadToOss runs; recognizeOcr sends an uploaded file's URL for
 * text recognition.
 */
package com.tt.travel_and_driver.base.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.SingleResultCallBack;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.member.certify.bean.OcrEnum;
import com.tt.travel_and_driver.member.certify.service.CertifyOcrService;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.oss.OssUpLoadUtil;
import com.tt.travel_and_driver.own.fileservice.oss.bean.ItemChooseBean;
import com.tt.travel_and_driver.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.CommonFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.own.fileservice.upload.presenter.FileUploadPresenter;
import com.tt.travel_and_driver.own.util.glide.GlideEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Subclasses must implement fileUploadSuc and fileUploadFai; the presenter created in onCreate
 * calls back into this view for the signature step.
 */
public abstract class BaseFileUploadActivity<V extends ViewBinding> extends BaseNetPresenterActivity<V> implements FileUploadContract.View {

  /**
   * Created in onCreate and detached in onDestroy, so it is null before onCreate runs.
   */
  public FileUploadPresenter presenter;
  /**
   * Signature data from the latest signature response; uploadToOss does nothing while it is null.
   */
  public OssUploadFileBean ossUploadFile;
  /**
   * Set just before each upload starts. The upload callbacks report the type captured when their
   * upload began, so this field only holds the most recent upload's type.
   */
  public String uploadType;

  /**
   * Set to true once compression finishes, whether it succeeded or failed; nothing here sets it
   * back to false.
   */
  public boolean compressed;
  /**
   * Permissions that isGranted checks before the album opens; chooseFromAlbum appends
   * READ_MEDIA_IMAGES to it on every call.
   */
  public List<String> permissions = new ArrayList<>();
  /**
   * Fixed-size list from Arrays.asList, so adding or removing elements throws
   * UnsupportedOperationException.
   */
  public static final List<String> vehicleTypes = Arrays
      .asList("A1", "A2", "A3", "B1", "B2", "C1", "C2", "C3", "C4", "D", "E", "TAXI");
  public static final List<String> genders = Arrays.asList("男", "女");
  /**
   * Maximum number of photos the album lets the user pick; defaults to 1 and is changed through
   * setSelectPictureCount.
   */
  public int pictureCount = 1;
  public CircleDialog.Builder dialogBuilder;

  /**
   * Stores the photos returned from the album so that the next openAlbum shows them as already
   * selected.
   */
  public void setResultPhotos(ArrayList<Photo> resultPhotos) {
    this.selectedPhotos = resultPhotos;
  }

  public ArrayList<Photo> selectedPhotos = new ArrayList<>();

  public void setSelectPictureCount(int count) {
    this.pictureCount = count;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The presenter is attached only after the base setup in super.onCreate has run.
    super.onCreate(savedInstanceState);
    presenter = new FileUploadPresenter();
    presenter.attachView(activity);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  /**
   * 选择单个信息
   */
  public void selectSingleSomething(List<String> itemNames,
      SingleResultCallBack callBack) {
    // Each name gets its list index as id. For names [男, 女], a tap on the second row gives the id
    // 1 and passes 女 to callBack, and callback drops the id.
    List<ItemChooseBean> items = new ArrayList<>();
    for (int i = 0; i < itemNames.size(); i++) {
      ItemChooseBean itemChooseBean = new ItemChooseBean(i, itemNames.get(i));
      items.add(itemChooseBean);
    }
    SelectSingleCategory(items, (SingleResultObjCallBack<ItemChooseBean>) bean -> callback(callBack, bean));
  }

  /**
   * Reduces the chosen bean to just its name, for callers that only need a string.
   */
  private static void callback(SingleResultCallBack callBack, ItemChooseBean itemChooseBean) {
    callBack.singleResult(itemChooseBean.getName());
  }

  /**
   * 压缩和上传
   */
  public void compressAndUpload(CommonFileBean commonFileBean, String type) {
    // Luban skips files under 200 KB and writes compressed output to the external storage root. On
    // failure the original path is uploaded instead, so an upload is attempted in either case.
    Luban.with(activity)
        .load(commonFileBean.getPath())
        .ignoreBy(200)
        .setTargetDir(PathUtils.getExternalStoragePath())
        .setCompressListener(
            new OnCompressListener() {
              @Override
              public void onStart() {
              }

              @Override
              public void onSuccess(File file) {
                LogUtils.e("压缩成功" + file.getPath());
                compressed = true;
                uploadType = type;
                // This only requests a signature; the upload itself starts in fileUploadOssSuc
                // once the signature arrives.
                presenter.fileUploadOss(file, type);
              }

              @Override
              public void onError(Throwable e) {
                LogUtils.e("压缩失败" + e.toString());
                compressed = true;
                File file = new File(commonFileBean.getPath());
                uploadType = type;
                presenter.fileUploadOss(file, type);
              }
            })
        .launch();
  }

  /**
   * Receives the UploadBean that OssUpLoadUtil produces for a finished upload.
   */
  @Override
  public abstract void fileUploadSuc(UploadBean data, String type);

  /**
   * Called only for failures of the storage upload itself; a failed signature request goes to
   * fileUploadOssFail instead.
   */
  @Override
  public abstract void fileUploadFai(String type);

  public void showUploadFailure(String type) {
    // Maps each known type to a toast; DRIVER_RECORD is only logged and unknown types show
    // nothing. A null type throws NullPointerException, because a Java switch on a String calls
    // its hashCode.
    switch (type) {
      case "PASSENGER_AVATAR":
        //for passenger
        ToastUtils.showLong("乘客头像照片上传失败,请重新上传");
        break;
      case "DRIVER_AVATAR":
        //for driver
        ToastUtils.showLong("司机头像照片上传失败,请重新上传");
        break;
      case "ID_CARD_FRONT":
        ToastUtils.showLong("身份证正面照片上传失败,请重新上传");
        break;
      case "ID_CARD_BACK":
        ToastUtils.showLong("身份证背面照片上传失败,请重新上传");
        break;
      case "VEHICLE_PHOTO":
        ToastUtils.showLong("车辆照片上传失败,请重新上传");
        break;
      case "VEHICLE_VIN_PHOTO":
        ToastUtils.showLong("车辆VIN照片上传失败,请重新上传");
        break;
      case "DRIVING_PERMIT_HP":
        ToastUtils.showLong("驾驶证主页照片上传失败,请重新上传");
        break;
      case "DRIVING_PERMIT_SP":
        ToastUtils.showLong("驾驶证副页照片上传失败,请重新上传");
        break;
      case "VEHICLE_LICENSE_HP":
        ToastUtils.showLong("行驶证主页照片上传失败,请重新上传");
        break;
      case "VEHICLE_LICENSE_SP":
        ToastUtils.showLong("行驶证副页照片上传失败,请重新上传");
        break;
      case "VEHICLE_COMMERCIAL_INSURANCE_POLICY":
        ToastUtils.showLong("车辆商业保险单照片上传失败,请重新上传");
        break;
      case "ONLINE_CAR_PERSONAL_CERTIFICATE":
        ToastUtils.showLong("网约车人证照片上传失败,请重新上传");
        break;
      case "ONLINE_CAR_VEHICLE_CERTIFICATE":
        ToastUtils.showLong("网约车车证照片上传失败,请重新上传");
        break;
      case "DRIVER_FACE":
        ToastUtils.showLong("司机人脸照片上传失败,请重新上传");
        break;
      case "DRIVER_RECORD":
        LogUtils.e("司机录音上传失败");
        break;
      case "NUCLEIC":
        ToastUtils.showLong("核酸证明照片上传失败,请重新上传");
        break;
      case "DRIVER_VIOLATION_APPEAL_IMAGE":
        ToastUtils.showLong("申诉照片上传失败,请重新上传");
        break;
      default:break;
    }
  }

  @Override
  public void fileUploadOssFail(File file, String type) {
    // Only logs; neither fileUploadFai nor showUploadFailure is called in this case.
    LogUtils.e("获取oss签名失败");
  }

  @Override
  public void fileUploadOssSuc(OssUploadFileBean data, File file, String type) {
    LogUtils.e("获取oss签名成功");
    ossUploadFile = data;
    // A null payload sends another signature request for the same file and type instead of
    // uploading.
    if (data != null) {
      // uploadType must be set before uploadToOss, which copies it for its callbacks.
      uploadType = type;
      uploadToOss(file);
    } else {
      presenter.fileUploadOss(file, type);
    }
  }

  /**
   * 提醒上传文件的选择
   */
  public void chooseImageSource(int requestCode) {
    // handlePictureChoice checks these ids, and any id other than 1 opens the album.
    List<ItemChooseBean> selectCategories = new ArrayList<>();
    selectCategories.add(new ItemChooseBean(1, "拍照"));
    selectCategories.add(new ItemChooseBean(2, "相册"));
    SelectSingleCategory(selectCategories, (SingleResultObjCallBack<ItemChooseBean>) itemChooseBean -> {
      handlePictureChoice(requestCode, itemChooseBean);
    });
  }

  public void takePhoto(int requestCode) {
    // With permission already granted the camera opens at once; otherwise an explanation prompt
    // appears, and its confirm action opens the camera.
    if (XXPermissions.isGranted(activity, Permission.CAMERA)){
      // The authority must match the FileProvider declared for this package, or the captured image
      // URI cannot be shared with the camera.
      EasyPhotos.createCamera(this, true)
          .setFileProviderAuthority(getPackageName() + ".fileprovider")
          .start(requestCode);
    } else {
      showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_camera_permission_explain),
          "授权", "拒绝", view -> {
            EasyPhotos.createCamera(this, true)
                .setFileProviderAuthority(getPackageName() + ".fileprovider")
                .start(requestCode);
            return false;
          });
    }
  }

  public void chooseFromAlbum(int requestCode) {
    permissions.add(Permission.READ_MEDIA_IMAGES);
    // isGranted checks every entry in the list, including those appended by earlier calls.
    if (XXPermissions.isGranted(activity, permissions)){
      openAlbum(requestCode);
    } else {
      showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_read_write_permission_explain),
          "授权", "拒绝", view -> {
            openAlbum(requestCode);
            return false;
          });
    }
  }

  /**
   * 打开相册,保留之前已选的照片
   */
  public final void openAlbum(int requestCode) {
    // setCount caps the selection at pictureCount, so with the default of 1 the user picks a
    // single photo.
    AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, false, false, GlideEngine.getInstance())
        .setFileProviderAuthority(getPackageName() + ".fileprovider")
        .setCount(pictureCount);
    // Passing earlier picks pre-checks them, which keeps the previous selection when the album is
    // reopened.
    if (!selectedPhotos.isEmpty()) {
      albumBuilder.setSelectedPhotos(selectedPhotos);
    }
    albumBuilder.start(requestCode);
  }

  private void handlePictureChoice(int requestCode, ItemChooseBean itemChooseBean) {
    if (itemChooseBean.getId() == 1) {
      takePhoto(requestCode);
    } else {
      chooseFromAlbum(requestCode);
    }
  }

  public final void uploadToOss(File file) {
    // Without signature data the call is dropped silently, and no failure callback fires.
    if (ossUploadFile == null) {
      return;
    }
    final String type = uploadType;
    new OssUpLoadUtil().upOssFile(ossUploadFile, file, new OssUpLoadUtil.ossUpLoadListener() {
      @Override
      public void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean data) {
        LogUtils.e("文件上传成功" + file.toString());
        // Reports the type captured when this upload began.
        fileUploadSuc(data, type);
      }

      // Batch completion and progress are ignored; results reach the subclass only through
      // onSingleSuccess and onFailure.
      @Override
      public void onAllSuccess(ArrayList<UploadBean> listurl) {

      }

      @Override
      public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
        fileUploadFai(type);
      }

      @Override
      public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

      }
    });
  }

  //底部弹窗
  public <T> void SelectSingleCategory(final List<T> items,
                                          final SingleResultObjCallBack<T> listener) {
    // The builder and its styling are created once and reused; each later call only swaps in the
    // new items and listener.
    if (dialogBuilder == null) {
      dialogBuilder = new CircleDialog.Builder()
          .configDialog(BaseFileUploadActivity::styleBottomDialog)
          .configItems(this::styleItemsDialog).setNegative("取消", null)
          .configNegative(this::styleNegativeButton);
    }
    dialogBuilder
        .setItems(items, (view, position) -> {
          // position indexes items, so the listener receives the object the user tapped, and then
          // the sheet closes.
          listener.singleResult(items.get(position));
          dialogBuilder.dismiss();
          return false;
        });
    dialogBuilder.show(getSupportFragmentManager());
  }

  public static void styleBottomDialog(DialogParams params) {
    // Applies the bottom popup animation style and caps the sheet height at 300.
    params.animStyle = R.style.PopupWindowBottimAnimation;
    params.maxHeight = 300;
  }

  private void styleItemsDialog(ItemsParams params) {
    params.itemHeight = 45;
    params.textSize = 16;
    params.dividerHeight = 1;
    params.textColor = getResources().getColor(R.color.black_333333);
  }

  private void styleNegativeButton(ButtonParams params) {
    params.textSize = 16;
    params.topMargin = 10;
    params.height = 45;
    params.textColor = getResources().getColor(R.color.black_333333);
  }

  public void recognizeOcr(CertifyOcrService certifyOcrService, String url, OcrEnum ocrEnum) {
    // showLoading is posted to the main thread so that this method can be called from a background
    // callback.
    ThreadUtils.getMainHandler().post(this::showLoading);
    TravelRequest request = new TravelRequest();
    request.put("url", url);
    // The enum goes into the request body and also picks the endpoint below.
    request.put("ocrEnum", ocrEnum);
    if (ocrEnum == OcrEnum.RecognizeIdCard){
      certifyOcrService.recognizeOcrIdCard(request.getFinalRequetBodyNoEncrypt());
    } else if (ocrEnum == OcrEnum.RecognizeDrivingLicense){
      certifyOcrService.recognizeOcrDrivingLicense(request.getFinalRequetBodyNoEncrypt());
    } else{
      // Any value other than the two checked above, null included, goes to the vehicle license
      // endpoint.
      certifyOcrService.recognizeOcrVehicleLicense(request.getFinalRequetBodyNoEncrypt());
    }
  }
}
