// Stand-in for the EasyPhotos library (not served): only the members this app calls.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

/**
 * Collects the picker options and opens the system camera or gallery for a result.
 */
public class AlbumBuilder {

    private final Activity activity;
    private final boolean camera;
    private int count = 1;
    private ArrayList<Photo> selected = new ArrayList<>();

    public AlbumBuilder(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /**
     * The system camera keeps its own picture, so no file of the app's provider is handed to it.
     */
    public AlbumBuilder setFileProviderAuthority(String authority) {
        return this;
    }

    public AlbumBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    /**
     * The pictures chosen before: the picker shows them chosen, and its answer holds them and the
     * new choice, up to the count.
     */
    public AlbumBuilder setSelectedPhotos(ArrayList<Photo> photos) {
        selected = photos;
        return this;
    }

    /**
     * The result arrives in the activity's onActivityResult with this request code.
     */
    public void start(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
            intent.putExtra("count", count);
            intent.putParcelableArrayListExtra("selectedPhotos", selected);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
