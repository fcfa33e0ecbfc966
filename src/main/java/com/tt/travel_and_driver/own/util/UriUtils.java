/*
 * Resolves a picked uri to a readable path. A file uri gives its path directly. Any other uri is
 * streamed through the content resolver into a cache file named after the source, and the copy's
 * path is returned.
 */
package com.tt.travel_and_driver.own.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked picture's uri into a file path that can be read as a File.
 */
public class UriUtils {

    /**
     * A file uri gives its own path. A content uri is copied into the app's cache under its display
     * name, and that copy's path is returned. Null when the uri cannot be read.
     */
    public static String getFilePathFromURI(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // getFileName strips directory parts from the name, so the copy lands directly in the
        // cache dir; a later pick with the same name overwrites the earlier copy.
        File file = new File(context.getCacheDir(), getFileName(context, uri));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1, writing only the bytes actually read.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
        return file.getPath();
    }

    /**
     * The provider's display name, else the uri's last segment, else a name from the time.
     */
    private static String getFileName(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Column 0 is DISPLAY_NAME, the only column requested.
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A query that fails is only logged, so naming falls back to the uri's last segment, and
        // then to the current time.
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        if (name == null) {
            name = String.valueOf(System.currentTimeMillis());
        }
        return new File(name).getName();
    }
}
