/*
 * Carries a file together with a string id and a boolean flag, all three set at construction and
 * each replaceable through its own setter.
 */
package com.tt.travel_and_driver.record.bean;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public class RecordFileBean  {
    private File file;
    private boolean uoload;//是否上传成功
    private String id;


    public RecordFileBean(File file, boolean uoload, String id) {
        this.file = file;
        this.uoload = uoload;
        this.id = id;
    }


    public File getFile() {
        return file;
    }

    public String getId() {
        return id;
    }

    public boolean isUoload() {
        return uoload;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUoload(boolean uoload) {
        this.uoload = uoload;
    }

}
