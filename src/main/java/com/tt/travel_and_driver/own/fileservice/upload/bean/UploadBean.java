/*
 * Immutable pair of an object key and a url, both set once by the constructor and only read
 * afterwards.
 */
package com.tt.travel_and_driver.own.fileservice.upload.bean;

import androidx.annotation.Keep;

/**
 * One uploaded file: its object key in the bucket and its public url.
 */
@Keep
public class UploadBean {
	private String objectKey;
	private String url;

	public UploadBean(String objectKey, String url) {
		this.objectKey = objectKey;
		this.url = url;
	}

	public String getObjectKey() {
		return objectKey;
	}

	public String getUrl() {
		return url;
	}
}
