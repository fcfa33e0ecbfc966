/*
 * Implements the photo-picker library's ImageEngine with Glide. It loads still photos with a
 * cross-fade, animated GIFs, GIFs shown as a still image, and, through a blocking call, a bitmap
 * of a given size. getInstance hands out one shared instance that is created lazily, and each
 * method starts its own Glide request from the context it is given.
 */
package com.tt.travel_and_driver.own.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
    public static GlideEngine instance;

    public static GlideEngine getInstance() {
        // Double-checked creation: the outer check skips locking once the instance exists, and the
        // inner check makes sure two threads racing past the first check create only one instance.
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadPhoto(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGif(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }


    @Override
    public void loadGifAsBitmap(@NonNull Context context, @NonNull Uri uri, @NonNull ImageView imageView) {
        // asBitmap decodes a single still image, so the GIF appears without animation.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public Bitmap getCacheBitmap(@NonNull final Context context, @NonNull final Uri uri, final int width, final int height) throws Exception {
        // submit(width, height) followed by get() blocks the calling thread until the bitmap is
        // ready at that size, and throws if the load fails.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }
}
