package com.tt.travel_and_driver.own.fileservice.upload.net.interf;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Describe：网络请求操作接口
 */

public interface IBaseNet extends IBaseCancel {

    /**
     * Observable 数据源设置
     */
    <T extends IBaseNet> T setObservable(Observable observable);

    /**
     * 设置执行
     */
    <T extends IBaseNet> T request(Observer observer);
}
