/*
 * Started service that finds .wav recordings, uploads each one to OSS, reports each uploaded URL
 * against its trip, and deletes the local file once the report succeeds. onCreate binds
 * NetPresenter and asks for upload signing info. When that info arrives, scanAndUpload scans on an
 * io thread and hands new files to uploadFiles. Every RecordEvent requests fresh signing info,
 * which triggers a new scan. Each finished upload is queued on the main thread, and reports are
 * sent one at a time through reportNext. pendingFiles stops a file from being uploaded twice while
 * it is already in this pipeline.
 */
package com.tt.travel_and_driver.record;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.base.utils.NetUtil;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.fileservice.oss.OssUpLoadUtil;
import com.tt.travel_and_driver.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.own.fileservice.oss.service.OssUpLoadSignService;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.record.bean.RecordFileBean;
import com.tt.travel_and_driver.record.event.RecordEvent;
import com.tt.travel_and_driver.record.service.RecordUploadService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import netpresenter.NetBinder;
import netpresenter.NetPresenter;
import netpresenter.annotations.CallBackType;
import netpresenter.annotations.NetCallBack;
import netpresenter.annotations.NetService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding returns null, so the service only runs when started.
        return null;
    }

    @NetService("RecordUploadService")
    public RecordUploadService mRecordUploadService;
    @NetService("OssUpLoadSignService")
    public OssUpLoadSignService mOssUpLoadSignService;
    /**
     * Null until the first signing success; while it is null, uploadFiles does nothing and
     * scanAndUpload requests it instead.
     */
    public OssUploadFileBean ossUploadInfo;
    public NetBinder binder;

    /**
     * Files already handed to an upload. An entry leaves this list only when its upload or its
     * report fails, so a later scan can pick that file up again.
     */
    public List<File> pendingFiles = new ArrayList<>();
    /**
     * Holds files whose trip record call has succeeded and that are waiting for deletion.
     */
    public List<RecordFileBean> recordFiles = new ArrayList<>();
    /**
     * Files uploaded to OSS whose trip record call is queued or in flight, with their requests.
     * Only the head entry is sent, and it is in flight while the lists are not empty, so each
     * callback belongs to it.
     */
    private final List<RecordFileBean> reportingFiles = new ArrayList<>();
    private final List<TravelRequest> reportingRequests = new ArrayList<>();

    @SuppressLint("CheckResult")
    public final void scanAndUpload() {
        // Without signing info, this requests it; the success callback stores the info and calls
        // back here.
        if (ossUploadInfo != null) {
            // searchRecordFiles returns the shared static list from SearchFileUtils, which the
            // next search clears. enqueueFiles therefore copies the entries it keeps. Delivering
            // on the main thread keeps pendingFiles changes on one thread.
            Observable.just(MyApplication.getRecordFile())
                    .map(RecordService::searchRecordFiles)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::enqueueFiles);
        } else {
            mOssUpLoadSignService.getOssUpLoadSign("DRIVER_RECORD");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecord(RecordEvent event) {
        mOssUpLoadSignService.getOssUpLoadSign("DRIVER_RECORD");
    }

    private void enqueueFiles(List<File> fileList) {
        LogUtils.e("所有文件是:" + fileList.toString());
//        长度为零,不需要上传
        if (CollectionUtils.isEmpty(fileList)) {
            LogUtils.e("无录音文件,不需要上传");
            return;
        }
//        所有需要上传的文件
        List<File> listenAddFiles = new ArrayList<>();
        // contains relies on File.equals, which compares paths. If a scan finds a and b while a is
        // still pending, only b is uploaded.
        for (int i = 0; i < fileList.size(); i++) {
            //如果还没记录文件,则加入
            if (!pendingFiles.contains(fileList.get(i))) {
                pendingFiles.add(fileList.get(i));
                listenAddFiles.add(fileList.get(i));
            }
        }
        LogUtils.e("需要上传的文件是:" + listenAddFiles.toString());
        if (CollectionUtils.isNotEmpty(listenAddFiles)) {
            uploadFiles(listenAddFiles);
        }
    }

    public final void uploadFiles(List<File> listenAddFiles) {
        if (ossUploadInfo == null)
            return;
        for (int i = 0; i < listenAddFiles.size(); i++) {
            File file = listenAddFiles.get(i);
            // The order id is the second dash-separated part of the file name, or empty when the
            // name has no dash.
            String orderId = SearchFileUtils.searchFileOderId(file);
            OssUpLoadUtil mOssUpLoadUtil = new OssUpLoadUtil();
            mOssUpLoadUtil.upOssFile(ossUploadInfo, file, new OssUpLoadUtil.ossUpLoadListener() {
                @Override
                public void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean uploadBean) {
                    LogUtils.e("订单 " + orderId + " 录音文件上传成功");
                    // the uploads end on the SDK's threads; the report queue is kept on the main one
                    ThreadUtils.runOnUiThread(() -> {
                        RecordFileBean mRecordFileBean = new RecordFileBean(file, true, orderId);
                        reportingFiles.add(mRecordFileBean);
                        TravelRequest mRequet = new TravelRequest();
                        mRequet.put("tripId", orderId);
                        mRequet.put("record", uploadBean.getUrl());
                        reportingRequests.add(mRequet);
                        // the only entry is sent now; a later one waits for the calls before it
                        if (reportingRequests.size() == 1) {
                            reportNext();
                        }
                    });
                }

                @Override
                public void onAllSuccess(ArrayList<UploadBean> uploadBeans) {

                }

                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    LogUtils.e("订单 " + orderId + " 录音文件上传失败");
                    pendingFiles.remove(file);
                }
            });
        }
    }

    @NetCallBack(type = CallBackType.SUC, value = "OssUpLoadSignService")
    public void getOssUpLoadSignServiceSuc(String netTag, BaseDataBean<OssUploadFileBean> mData) {
        LogUtils.e("获取oss签名成功");
        ossUploadInfo = NetUtil.converObj(mData);
        scanAndUpload();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "OssUpLoadSignService")
    public void getOssUpLoadSignServiceFail(String netTag, String... errorMsg) {
        // Nothing retries here; the next RecordEvent is what requests signing info again.
        LogUtils.e("获取oss签名失败");
    }


    /**
     * Sends only the head request. It is called when the queue gains its first entry and after
     * each report result, so at most one report is in flight.
     */
    private void reportNext() {
        if (reportingRequests.isEmpty())
            return;
        mRecordUploadService.upTravelRecord(reportingRequests.get(0).getFinalRequetBodyNoEncrypt());
    }

    /**
     * One success deletes every reported file listed so far. Entries whose delete fails stay in
     * the list for the next success.
     */
    @NetCallBack(type = CallBackType.SUC, value = "RecordUploadService")
    public void getRecordUploadServiceSuc(String netTag, BaseDataBean<Object> mData) {
        LogUtils.e("上传录音记录成功");
        // The guard covers a callback that arrives while the queue is empty.
        if (!reportingFiles.isEmpty()) {
            recordFiles.add(reportingFiles.remove(0));
            reportingRequests.remove(0);
        }
        // For example, with [A, B] where A deletes and B does not, A is removed and B stays for a
        // later success.
        for (int i = 0; i < recordFiles.size(); i++) {
            try {
                if (recordFiles.get(i).getFile().delete()) {
                    recordFiles.remove(i);
                    // the next entry has moved to index i
                    i--;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Moves on to the next queued report, if there is one.
        reportNext();
    }

    @NetCallBack(type = CallBackType.FAIL, value = "RecordUploadService")
    public void getRecordUploadServiceFail(String netTag, String... errorMsg) {
        LogUtils.e("上传录音记录失败");
        if (!reportingFiles.isEmpty()) {
            // Removing the file lets a later scan upload and report it again.
            pendingFiles.remove(reportingFiles.remove(0).getFile());
            reportingRequests.remove(0);
        }
        reportNext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binding has to come before the signing request below, because that call uses an
        // @NetService field.
        binder = NetPresenter.bind(this);
        EventBus.getDefault().register(this);
        mOssUpLoadSignService.getOssUpLoadSign("DRIVER_RECORD");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent and
        // flags are ignored.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        NetPresenter.unBind(binder);
        EventBus.getDefault().unregister(this);
    }

    /**
     * The declared exception fits RxJava's map function type. The scan is recursive from the given
     * directory.
     */
    public static List<File> searchRecordFiles(File file) throws Exception {
        return SearchFileUtils.search(file, new String[]{".wav"});
    }
}
