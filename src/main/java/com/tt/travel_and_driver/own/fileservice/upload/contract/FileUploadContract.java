/*
 * Sets out the view, presenter and model roles for uploads. The view calls
 * Presenter.fileUploadOss. The model runs the request and reports back through a BaseFileObserver.
 * The view receives the sign result with its file and type, and later the final upload result.
 */
package com.tt.travel_and_driver.own.fileservice.upload.contract;

import com.tt.travel_and_driver.own.fileservice.oss.bean.OssUploadFileBean;
import com.tt.travel_and_driver.own.fileservice.upload.bean.UploadBean;
import com.tt.travel_and_driver.own.fileservice.upload.net.BaseFileObserver;

import java.io.File;

public interface FileUploadContract {
	/**
	 * 请求上传oss,和具体需求无关
	 */
	interface View{
		void fileUploadOssSuc(OssUploadFileBean ossUploadFileBean, File file, String type);
		
		void fileUploadOssFail(File file, String type);
		
		void fileUploadSuc(UploadBean imageBean, String type);
		
		/**
		 * Receives only the upload type, without the file.
		 */
		void fileUploadFai(String type);
	}
	
	interface Presenter{

		void fileUploadOss(File file, String type);
	}
	
	interface Model{

		/**
		 * The caller passes the observer, so it decides how results reach the View.
		 * FileUploadModel sends type as the uploadType query.
		 */
		void fileUploadOss(File file, String type, BaseFileObserver observer);
	}
}
