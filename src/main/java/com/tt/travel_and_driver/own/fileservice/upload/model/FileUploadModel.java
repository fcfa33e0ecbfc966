package com.tt.travel_and_driver.own.fileservice.upload.model;

import com.tt.travel_and_driver.own.fileservice.oss.service.OssUpLoadSignService;
import com.tt.travel_and_driver.own.fileservice.upload.contract.FileUploadContract;
import com.tt.travel_and_driver.own.fileservice.upload.manager.FileNetManager;
import com.tt.travel_and_driver.own.fileservice.upload.net.BaseFileObserver;
import com.tt.travel_and_driver.own.fileservice.upload.net.BaseModel;
import com.tt.travel_and_driver.own.fileservice.upload.net.BeanNetUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileUploadModel extends BaseModel implements FileUploadContract.Model {
    private final List<BeanNetUnit> uploadUnits = new ArrayList<>();

    @Override
    public void fileUploadOss(File file, String type, BaseFileObserver observer) {
        // Every request is kept in uploadUnits so that cancelBiz can cancel all of them.
        uploadUnits.add((BeanNetUnit) new BeanNetUnit<>()
                .setObservable(FileNetManager.getRetrofit().create(OssUpLoadSignService.class).getOssUpLoadSign(type))
                .request(observer));
    }

    //取消请求
    @Override
    public void cancelBiz() {
        // Uses the upload units, not the inherited beanNetUnit, so cancelOnlyRequest does not touch
        // these requests.
        for (BeanNetUnit unit : uploadUnits) {
            cancelRequest(unit);
        }
        uploadUnits.clear();
    }

}
