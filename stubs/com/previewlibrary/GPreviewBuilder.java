// Stand-in for the PreviewImage library (not served): only the members this app calls.
package com.previewlibrary;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.previewlibrary.enitity.IThumbViewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a full-screen preview of one picture of a list. The activity must be a FragmentActivity.
 */
public final class GPreviewBuilder {

    public enum IndicatorType {
        Number
    }

    private final FragmentActivity activity;
    private final ArrayList<String> urls = new ArrayList<>();
    private int currentIndex;
    private boolean singleFling;
    private IndicatorType type;

    private GPreviewBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder((FragmentActivity) activity);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> data) {
        urls.clear();
        for (T info : data) {
            urls.add(info.getUrl());
        }
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        return this;
    }

    /**
     * With true, a tap on the picture closes the preview.
     */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        this.singleFling = singleFling;
        return this;
    }

    /**
     * The preview has no drag-to-close, so only false is honoured.
     */
    public GPreviewBuilder setDrag(boolean drag) {
        // The argument is ignored; in the library, true lets a drag close the preview.
        return this;
    }

    /**
     * Number shows "position/total" above the picture; without a type no indicator is shown.
     */
    public GPreviewBuilder setType(IndicatorType type) {
        this.type = type;
        return this;
    }

    public void start() {
        // The library starts its own preview activity; here a dialog fragment is shown in the
        // given activity.
        PreviewFragment.newInstance(urls, currentIndex, singleFling, type == IndicatorType.Number)
                .show(activity.getSupportFragmentManager(), PreviewFragment.TAG);
    }
}
