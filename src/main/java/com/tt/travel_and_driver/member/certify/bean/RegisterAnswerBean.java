/*
 * Gson fills the four private String fields. options stays null until RegisterAnswerActivity
 * parses option into it. Checking a reply means comparing the chosen labels with answer.
 */
package com.tt.travel_and_driver.member.certify.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One exam question. option is the server's JSON text of the choices; options holds them parsed,
 * filled in by RegisterAnswerActivity. answer names the correct choices by letter, e.g. "AC".
 */
@Keep
public class RegisterAnswerBean {

    private String question;
    private String type;//"single" 单选 或 "multi" 多选
    private String option;
    private String answer;
    /**
     * A public and mutable field, null until it is filled. It holds the parsed form of option, so
     * changing one does not update the other.
     */
    public List<AnswerBean> options;

    public String getQuestion() {
        return question;
    }

    public String getType() {
        return type;
    }

    public String getOption() {
        return option;
    }

    public String getAnswer() {
        return answer;
    }

    @Override
    public String toString() {
        // Prints only the four server fields; options is left out, so a log line does not show
        // whether parsing has run.
        return "RegisterAnswerBean{" +
                "question='" + question + '\'' +
                ", type='" + type + '\'' +
                ", option='" + option + '\'' +
                ", answer='" + answer + '\'' +
                '}';
    }

    /**
     * One choice of a question, e.g. label "A" with its text.
     */
    @Keep
    public static class AnswerBean {
        public String label;
        public String text;
    }
}
