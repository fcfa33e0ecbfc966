/*
 * Status codes, held as strings, that are compared against certification bean fields;
 * CertifySfzActivity shows its refusal-reason panel when the identity-card status equals
 * STATUS_REFUSED.
 */
package com.tt.travel_and_driver.member.certify;

public class CertifyStatusConfig {
    /**
     * 驾驶员认证信息状态：默认未认证
     */
    public static final String STATUS_UNCERTIFIED="0";
    /**
     * 驾驶员认证信息状态：驾驶员身份认证通过
     */
    public static final String STATUS_CERTIFIED="1";
    /**
     * 驾驶员认证信息状态：驾驶员身份拒绝
     */
    public static final String STATUS_REFUSED="-1";
    /**
     * 驾驶员认证信息状态：驾驶员身份审核失败
     */
    public static final String STATUS_FAILED="-2";
    /**
     * 驾驶员身份信息认证状态: 认证中
     */
    public static final String STATUS_REVIEWING="2";
}
