/*
 * Defines eight string constants, one for each pairing of a purpose (register, login, forget
 * password, update mobile) with a role (driver or passenger). As static final Strings they are
 * compile-time constants, copied into the code that uses them.
 */
package com.tt.travel_and_driver.member.login;

public class VertifyConfig {
    public static final String registerDriverType = "register_driver";
    public static final String registerPassengerType = "register_passenger";
    public static final String loginDriverType = "login_driver";
    public static final String loginPassengerType = "login_passenger";
    public static final String forgetPwdDriverType = "forgetPwd_driver";
    public static final String forgetPwdPassengerType = "forgetPwd_passenger";
    public static final String updateMobileDriverType = "update_mobile_driver";
    public static final String updateMobilePassengerType = "update_mobile_passenger";
}
