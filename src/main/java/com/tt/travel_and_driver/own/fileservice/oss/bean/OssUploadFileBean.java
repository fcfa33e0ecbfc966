/*
 * Holds the settings that the getSts request returns: an access key id and secret, a security
 * token, an expiration, a host, a bucket name, a default domain and an upload path. It has only
 * plain getters and setters with no checks. Every field starts as null, and every value is kept as
 * a String, the expiration included.
 */
package com.tt.travel_and_driver.own.fileservice.oss.bean;

import androidx.annotation.Keep;

@Keep
public class OssUploadFileBean {

	/**
	 * The first four fields begin with a capital letter, so their setters assign them without
	 * this. because the parameter names differ only in case.
	 */
	private String AccessKeyId;
	private String AccessKeySecret;
	private String SecurityToken;
	private String Expiration;
	private String host;
	private String bucketName;//阿里云的空间名(文件夹)
	private String aliyunDomainDefault;//阿里云默认域名
	private String uploadFilePath;

	public String getAccessKeyId() {
		return AccessKeyId;
	}

	public String getAccessKeySecret() {
		return AccessKeySecret;
	}

	public String getAliyunDomainDefault() {
		return aliyunDomainDefault;
	}

	public String getBucketName() {
		return bucketName;
	}

	public String getExpiration() {
		return Expiration;
	}

	public String getHost() {
		return host;
	}

	public String getSecurityToken() {
		return SecurityToken;
	}

	public String getUploadFilePath() {
		return uploadFilePath;
	}

	public void setAccessKeyId(String accessKeyId) {
		AccessKeyId = accessKeyId;
	}

	public void setAccessKeySecret(String accessKeySecret) {
		AccessKeySecret = accessKeySecret;
	}

	public void setAliyunDomainDefault(String aliyunDomainDefault) {
		this.aliyunDomainDefault = aliyunDomainDefault;
	}

	public void setBucketName(String bucketName) {
		this.bucketName = bucketName;
	}

	public void setExpiration(String expiration) {
		Expiration = expiration;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public void setSecurityToken(String securityToken) {
		SecurityToken = securityToken;
	}

	public void setUploadFilePath(String uploadFilePath) {
		this.uploadFilePath = uploadFilePath;
	}
}
