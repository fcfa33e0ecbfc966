/*
 * Describes one appeal-reason option and its optional sub-options, each pairing a code with a
 * description. The outer type and the nested Subset both implement CircleItemLabel and return desc
 * from getItemLabel, so a circle dialog list shows the description text while code stays free to
 * identify the chosen option.
 */
package com.tt.travel_and_driver.member.disposition.bean;

import com.mylhyl.circledialog.callback.CircleItemLabel;

import java.util.List;

public class DispositionAppealMatterBean implements CircleItemLabel{

    public String code;
    public String desc;
    /**
     * Null when the response carries no sub-options for this option; nothing here replaces it with
     * an empty list.
     */
    public List<Subset> subset;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Subset> getSubset() {
        return subset;
    }

    public void setSubset(List<Subset> subset) {
        this.subset = subset;
    }

    @Override
    public String getItemLabel() {
        return desc;
    }

    public static class Subset implements CircleItemLabel{

        public String code;
        public String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public String getItemLabel() {
            return desc;
        }
    }
}
