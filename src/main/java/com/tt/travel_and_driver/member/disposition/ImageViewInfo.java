/*
 * Implements the preview library's IThumbViewInfo so the picture can be handed to that library.
 * url is fixed at construction and returned by getUrl. httpUrl is the only mutable field.
 */
package com.tt.travel_and_driver.member.disposition;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the preview: the path or URL it was made with, and the URL it got once
 * uploaded (empty until then).
 */
public class ImageViewInfo implements IThumbViewInfo {

    private final String url;
    /**
     * Null until setHttpUrl runs, so callers must check it before relying on an uploaded address.
     */
    private String httpUrl;

    public ImageViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    public String getHttpUrl() {
        return httpUrl;
    }

    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }
}
