/*
 * Retrofit declaration of the GET filesystem/sign/getSts request. uploadType is sent as a query
 * parameter, and the response is read as a BaseDataBean that wraps an OssUploadFileBean.
 */
package com.tt.travel_and_driver.own.fileservice.oss.service;

import com.tt.travel_and_driver.own.bean.BaseDataBean;
import com.tt.travel_and_driver.own.fileservice.oss.bean.OssUploadFileBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface OssUpLoadSignService {

	@GET("filesystem/sign/getSts")
	Observable<BaseDataBean<OssUploadFileBean>> getOssUpLoadSign(
		@Query("uploadType") String uploadType
	);
}
