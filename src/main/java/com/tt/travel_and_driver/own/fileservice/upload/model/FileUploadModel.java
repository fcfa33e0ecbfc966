package com.tt.travel_and_driver.own.fileservice.upload.model;

import com.tt.travel_and_driver.own.fileservice.oss.service.OssUpLoadSignService;
import com.tt.travel_and_driver.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.own.fileservice.upload.manager.FileNetManager;
import com.tt.travel_and_driver.own.fileservice.upload.net.BaseFileObserver;
import com.tt.travel_and_driver.own.fileservice.upload.net.BaseModel;
import com.tt.travel_and_driver.own.fileservice.upload.net.BeanNetUnit;

import java.io.File;

public class FileUploadModel extends BaseModel implements FileUploadContract.Model {
    public BeanNetUnit beanNetUnit2;

    @Override
    public void fileUploadOss(File file, String type, BaseFileObserver observer) {
        // Each call overwrites beanNetUnit2, so only the newest request can be cancelled through
        // cancelBiz; earlier ones keep running.
        beanNetUnit2 = (BeanNetUnit) new BeanNetUnit<>()
                .setObservable(FileNetManager.getRetrofit().create(OssUpLoadSignService.class).getOssUpLoadSign(type))
                .request(observer);
    }

    //取消请求
    @Override
    public void cancelBiz() {
        // Uses beanNetUnit2, not the inherited beanNetUnit, so cancelOnlyRequest does not touch
        // this request.
        cancelRequest(beanNetUnit2);
    }

}
