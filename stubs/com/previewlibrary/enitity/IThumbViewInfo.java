// Stand-in for the PreviewImage library (not served): only the members this app calls.
package com.previewlibrary.enitity;

/**
 * One picture to preview.
 */
public interface IThumbViewInfo {

    /**
     * The picture's address: a URL or a local file path.
     */
    String getUrl();
}
