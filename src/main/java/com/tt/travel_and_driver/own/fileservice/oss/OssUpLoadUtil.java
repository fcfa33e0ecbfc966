/*
 * Uploads local files or content uris to OSS with temporary STS credentials and reports progress,
 * each success, completion and failures to a listener. Each upload call builds its own client from
 * the bean and starts one async put per item. Each finished upload is recorded as an UploadBean
 * holding the object key and a URL on the bean's default domain. Completion is detected by
 * comparing the count of collected beans with the count of items accumulated in files or uris, and
 * those counts persist across calls on one instance. The single-item methods wrap the item in a
 * one-element list and delegate.
 */
package com.tt.travel_and_driver.own.fileservice.oss;

import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.tt.travel_and_driver.MyApplication;
import com.tt.travel_and_driver.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ossUtil类 实现单文件、多文件上传
 */
public class OssUpLoadUtil {
    /**
     * Grows with every file call on this instance; nothing in this class removes entries.
     */
    public ArrayList<File> files = new ArrayList<>();
    public ArrayList<Uri> uris = new ArrayList<>();
    /**
     * Reassigned for each started put, so it refers to the most recently started task.
     */
    public OSSAsyncTask uploadTask;
    /**
     * Shared by both upload methods and by every call on this instance, and never cleared here.
     */
    public ArrayList<UploadBean> uploadedBeans = new ArrayList<>();

    public interface ossUpLoadListener {
        void onSingleSuccess(PutObjectRequest request, PutObjectResult result, UploadBean uploadBean);

        void onAllSuccess(ArrayList<UploadBean> beans);

        void onProgress(PutObjectRequest request, long currentSize, long totalSize);

        void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException);
    }

    public OssUpLoadUtil() {
    }

    /**
     * 上传单个文件
     *
     * @param ossUploadFileBean OssUploadFileBean
     * @param file              File
     * @param uploadListener    ossUpLoadListener
     */
    public void upOssFile(OssUploadFileBean ossUploadFileBean, File file, ossUpLoadListener uploadListener) {
        // The one-element list is only read by the list overload.
        List<File> list = Collections.singletonList(file);
        upOssFile(ossUploadFileBean, list, uploadListener);
    }


    /**
     * 上传单个uri
     *
     * @param ossUploadFileBean OssUploadFileBean
     * @param uri               uri
     * @param uploadListener    ossUpLoadListener
     */
    public void upOssFileForUir(OssUploadFileBean ossUploadFileBean, Uri uri, ossUpLoadListener uploadListener) {
        // Same wrapping as the file overload, for a single uri.
        List<Uri> list = Collections.singletonList(uri);
        upOssFileForUir(ossUploadFileBean, list, uploadListener);
    }


    /**
     * 上传多个文件
     *
     * @param ossUploadFileBean OssUploadFileBean
     * @param fs                List<File>
     * @param uploadListener    ossUpLoadListener
     */
    public void upOssFile(OssUploadFileBean ossUploadFileBean, List<File> fs, ossUpLoadListener uploadListener) {
        // The loop uploads fs only; the completion check uses the accumulated files list.
        this.files.addAll(fs);
        OSSLog.enableLog();
        // Short-lived STS credentials: the key id, secret and security token all come from the
        // bean.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider
                (ossUploadFileBean.getAccessKeyId(), ossUploadFileBean.getAccessKeySecret(), ossUploadFileBean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        //连接超时15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次
        conf.setMaxErrorRetry(2);
        // A new client is built for each call, bound to the application context and the bean's
        // host.
        OSS oss = new OSSClient(MyApplication.getInstance(), ossUploadFileBean.getHost(), credentialProvider, conf);

        for (int i = 0; i < fs.size(); i++) {
            // The object key is the upload path plus the file name, so path "img/" and file
            // "a.jpg" give "img/a.jpg". The file is read from its path.
            final PutObjectRequest put = new PutObjectRequest(ossUploadFileBean.getBucketName(), ossUploadFileBean.getUploadFilePath() + fs.get(i).getName(), fs.get(i).getPath());
            put.setProgressCallback((request, currentSize, totalSize) -> dispatchFileProgress(uploadListener, request, currentSize, totalSize));
            // Each iteration overwrites uploadTask, so a callback that cancels it cancels the
            // last-started put.
            uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // The URL is the default domain, a slash and the key, so domain D and key
                    // "img/a.jpg" give "D/img/a.jpg".
                    UploadBean uploadBean = new UploadBean(request.getObjectKey(),
                            ossUploadFileBean.getAliyunDomainDefault() + "/" + request.getObjectKey());
                    uploadedBeans.add(uploadBean);
                    // With three files, the third success makes both sizes 3, so onAllSuccess
                    // fires before onSingleSuccess for that same item.
                    if (files.size() == uploadedBeans.size()) {
                        if (uploadListener != null) {
                            uploadListener.onAllSuccess(uploadedBeans);
                        }
                        // This cancel targets the last-started task, which need not be the request
                        // that just finished.
                        uploadTask.cancel();
                    }
                    if (uploadListener != null) {
                        uploadListener.onSingleSuccess(request, result, uploadBean);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException,
                                      ServiceException serviceException) {
                    // Client-side errors are printed; service errors log the OSS error code,
                    // request id, host id and raw message.
                    if (clientException != null) {
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // The listener hears every failed item, and the cancel afterwards stops the
                    // last-started put.
                    if (uploadListener != null) {
                        uploadListener.onFailure(request, clientException, serviceException);
                    }
                    uploadTask.cancel();
                }
            });
        }
    }

    /**
     * 上传多个uri图片
     *
     * @param ossUploadFileBean OssUploadFileBean
     * @param uris              List<Uri>
     * @param uploadListener    ossUpLoadListener
     */
    public void upOssFileForUir(OssUploadFileBean ossUploadFileBean, List<Uri> uris, ossUpLoadListener uploadListener) {
        // Added to the field, which the success check reads.
        this.uris.addAll(uris);
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider
                (ossUploadFileBean.getAccessKeyId(), ossUploadFileBean.getAccessKeySecret(), ossUploadFileBean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        //连接超时15秒
        conf.setConnectionTimeout(15 * 1000);
        // socket超时15秒
        conf.setSocketTimeout(15 * 1000);
        // 最大并发请求数5个
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数2次
        conf.setMaxErrorRetry(2);
        OSS oss = new OSSClient(MyApplication.getInstance(), ossUploadFileBean.getHost(), credentialProvider, conf);

        for (int i = 0; i < uris.size(); i++) {
            // The key is the path plus the current millisecond and the index, so "img/" at 1234 ms
            // gives "img/1234_0" for the first uri. The
            // stored URL uses that key, not the uri's name.
            final PutObjectRequest put = new PutObjectRequest(ossUploadFileBean.getBucketName(), ossUploadFileBean.getUploadFilePath() + System.currentTimeMillis() + "_" + i, uris.get(i));
            // Progress goes to the same listener method as for files.
            put.setProgressCallback((request, currentSize, totalSize) -> dispatchUriProgress(uploadListener, request, currentSize, totalSize));
            uploadTask = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    UploadBean uploadBean = new UploadBean(request.getObjectKey(),
                            ossUploadFileBean.getAliyunDomainDefault() + "/" + request.getObjectKey());
                    uploadedBeans.add(uploadBean);
                    // The field is required here because the parameter uris shadows it and holds
                    // only this call's items, while the field holds every uri added on this
                    // instance.
                    if (OssUpLoadUtil.this.uris.size() == uploadedBeans.size()) {
                        if (uploadListener != null) {
                            uploadListener.onAllSuccess(uploadedBeans);
                        }
                        // Same completion order as for files: onAllSuccess precedes the last
                        // onSingleSuccess.
                        uploadTask.cancel();
                    }
                    if (uploadListener != null) {
                        uploadListener.onSingleSuccess(request, result, uploadBean);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException,
                                      ServiceException serviceException) {
                    if (clientException != null) {
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    if (uploadListener != null) {
                        uploadListener.onFailure(request, clientException, serviceException);
                    }
                    uploadTask.cancel();
                }
            });
        }
    }

    /**
     * Null-safe forwarders, one per upload method, from the OSS progress callback to the listener.
     */
    private static void dispatchFileProgress(ossUpLoadListener uploadListener, PutObjectRequest request, long currentSize, long totalSize) {
        if (uploadListener != null) {
            uploadListener.onProgress(request, currentSize, totalSize);
        }
    }

    private static void dispatchUriProgress(ossUpLoadListener uploadListener, PutObjectRequest request, long currentSize, long totalSize) {
        if (uploadListener != null) {
            uploadListener.onProgress(request, currentSize, totalSize);
        }
    }
}
