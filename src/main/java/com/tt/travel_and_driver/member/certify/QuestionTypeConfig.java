/*
 * Constants naming the single-choice and multiple-choice question types.
 */
package com.tt.travel_and_driver.member.certify;

public class QuestionTypeConfig {
    //选择题（单选）
    public static final String SINGLE_TYPE = "single";
    //选择题（多选）
    public static final String MULTI_TYPE = "multi";
}
