/*
 * Describes one file: where it lives, as a Uri and as a path; two progress flags; and the url the
 * server returns once it is uploaded.
 */
package com.tt.travel_and_driver.own.fileservice.upload.bean;

import android.net.Uri;

import androidx.annotation.Keep;

@Keep
public class CommonFileBean {
	private Uri uri;
	private String path;
	/**
	 * Both flags default to false and are independent booleans. Nothing here keeps them from being
	 * true at the same time.
	 */
	private boolean isCompressing;
	private boolean isComplete;
	private String url; //文件上传后，服务器返回的url，可空
	
	public String getPath() {
		return path;
	}

	public Uri getUri() {
		return uri;
	}

	public String getUrl() {
		return url;
	}

	public boolean isComplete() {
		return isComplete;
	}

	public boolean isCompressing() {
		return isCompressing;
	}

	public void setComplete(boolean complete) {
		isComplete = complete;
	}

	public void setCompressing(boolean compressing) {
		isCompressing = compressing;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void setUri(Uri uri) {
		this.uri = uri;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
