/*
 * Base for models. cancelRequest cancels any IBaseCancel it is given, cancelOnlyRequest cancels
 * beanNetUnit, and each subclass defines cancelBiz, which BasePresenter.detachView calls.
 */
package com.tt.travel_and_driver.own.fileservice.upload.net;

import com.tt.travel_and_driver.own.fileservice.upload.net.interf.IBaseCancel;

public abstract class BaseModel {
    public BeanNetUnit beanNetUnit;

    public void cancelRequest(IBaseCancel... args) {
        // A call with no arguments, or a null array, does nothing, and null elements are skipped.
        if (args != null && args.length > 0) {
            for (IBaseCancel arg : args) {
                if (arg != null) {
                    arg.cancelRequest();
                }
            }
        }
    }

    public void cancelOnlyRequest() {
        cancelRequest(beanNetUnit);
    }

    //业务相关取消请求
    public abstract void cancelBiz();
}
