/*
 * Connects the upload view to FileUploadModel. When the view attaches, a model is created.
 * fileUploadOss then gives the file to that model together with an observer that reports back to
 * the view. A response whose data is empty is treated as a failure, the same as onFail, and each
 * callback hands the view the original file and name.
 */
package com.tt.travel_and_driver.own.fileservice.upload.presenter;

import com.blankj.utilcode.util.ObjectUtils;
import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.own.fileservice.upload.model.FileUploadModel;
import com.tt.travel_and_driver.own.fileservice.upload.net.BaseFileObserver;
import com.tt.travel_and_driver.own.fileservice.upload.net.BasePresenter;

import java.io.File;

public class FileUploadPresenter extends BasePresenter<FileUploadContract.View, FileUploadModel> implements FileUploadContract.Presenter {
    @Override
    public void onViewAttached() {
        setModel(new FileUploadModel());
    }

    /**
     * Depends on onViewAttached having already called setModel, because this method calls into
     * model.
     */
    @Override
    public void fileUploadOss(final File file,final String  fileName) {
        model.fileUploadOss(file, fileName,new BaseFileObserver<BaseDataBean<OssUploadFileBean>>() {
            @Override
            public void onSuc(BaseDataBean<OssUploadFileBean> bean) {
                // ObjectUtils.isNotEmpty treats null data as empty, so such a response goes to
                // fileUploadOssFail instead of the success callback.
                if (ObjectUtils.isNotEmpty(bean.getData())){
                   view.fileUploadOssSuc(bean.getData(),file,fileName);
                }else {
                    view.fileUploadOssFail(file,fileName);
                }

            }

            @Override
            public void onFail(String errMsg) {
                view.fileUploadOssFail(file,fileName);
            }
        });

    }
}
