/*
 * Holds the reply of the pay call: order and payment numbers and states, the external payment info
 * and an account deduction code. @Keep stops code shrinking from renaming or removing the class,
 * so its fields keep the snake_case names written here.
 */
package com.tt.travel_and_driver.member.wallet.dialog.bean;

import androidx.annotation.Keep;

@Keep
public class PayResponseBean {

    private String order_no;
    private String order_status;
    /**
     * Carries counter_url, the page that BuyPackagePop opens when the deduction code is "1001".
     */
    private PayResultBean pay_info;
    private String pay_seq_no;
    private String pay_status;
    /**
     * BuyPackagePop compares this with "1001" to choose between the cashier page and a success
     * message.
     */
    private String accountDeductionCode;

    public String getAccountDeductionCode() {
        return accountDeductionCode;
    }

    public void setAccountDeductionCode(String accountDeductionCode) {
        this.accountDeductionCode = accountDeductionCode;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public PayResultBean getPay_info() {
        return pay_info;
    }

    public void setPay_info(PayResultBean pay_info) {
        this.pay_info = pay_info;
    }

    public String getPay_seq_no() {
        return pay_seq_no;
    }

    public void setPay_seq_no(String pay_seq_no) {
        this.pay_seq_no = pay_seq_no;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }


}
