/*
 * Loads media for the preview library through Glide, one method per call the library makes. GIFs
 * go straight into the given ImageView, with the decoded resource cached on disk and no crossfade.
 * Still images are decoded to a fit-centered Bitmap in a custom target. Both paths report success
 * or failure to the library's MySimpleTarget, and the two lifecycle methods forward to Glide's
 * memory cache and to the fragment's request manager.
 */
package com.tt.travel_and_driver.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImagePreviewLoader implements IZoomMediaLoader {

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget previewTarget) {
            // Requests are tied to the fragment passed in, so Glide ends them with its lifecycle.
            // Both listener methods return false, which lets Glide go on with its own handling, so
            // on success Glide still sets the GIF into imageView itself.
            Glide.with(context).asGif().load(path).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate()).listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<GifDrawable> target, boolean b) {
                            // A failed GIF always reports a null drawable, unlike displayImage,
                            // which forwards Glide's error drawable.
                            previewTarget.onLoadFailed(null);
                            return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                            previewTarget.onResourceReady();
                            return false;
                    }
            }).into(imageView);
    }

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull final MySimpleTarget previewTarget) {
            // The bitmap is loaded into a SimpleTarget instead of imageView, so this code sets it
            // on the view itself. previewTarget is told first, and told of a failure too.
            Glide.with(context).asBitmap().load(path).apply(new RequestOptions().fitCenter()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            previewTarget.onResourceReady();
                            imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            previewTarget.onLoadFailed(errorDrawable);
                    }
            });
    }


     /**
      * Drops Glide's in-memory cache for the whole app, not only for previews; Glide expects this
      * call on the main thread.
      */
     @Override
     public void clearMemory(@NonNull Context c) {
             Glide.get(c).clearMemory();
     }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Pauses the requests Glide holds for this fragment.
        Glide.with(context).onStop();
    }
}
