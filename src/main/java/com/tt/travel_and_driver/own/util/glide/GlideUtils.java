/*
 * Wraps Glide for the app's image views. Each loader starts a request from the given context using
 * either the shared defaultOptions or its own options, sometimes with a crop or corner transform.
 * The defaults show the launcher icon as placeholder and error image, cache everything on disk and
 * skip the memory cache. dip2px and px2dip convert sizes using a screen density that is read once
 * and cached in a static field. loadProfileAvatar chooses between the stored member's avatar URL
 * and a default image that depends on sex. RoundedCornersTransform crops a bitmap to the target
 * shape and rounds only the chosen corners.
 */
package com.tt.travel_and_driver.own.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.MessageDigest;

/**
 * Glide工具类
 */
public class GlideUtils {
    /**
     * -1 means "not read yet"; getDensity replaces it with the first value it reads and reuses
     * that value on every later call.
     */
    public static float density = -1;
    /**
     * Several loaders share these options, so they must not be changed in place; loadImageFit
     * clones them before adding centerCrop.
     */
    public static RequestOptions defaultOptions = new RequestOptions()
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .skipMemoryCache(true);

    /**
     * 清除缓存
     *
     * @param context 上下文
     */
    public static void clearCache(@NonNull Context context) {
        // Glide clears the disk cache only off the main thread and memory only on it.
        new Thread(() -> Glide.get(context).clearDiskCache()).start();
        ThreadUtils.runOnUiThread(() -> Glide.get(context).clearMemory());
    }

    /**
     * dip转pix
     *
     * @param context 上下文
     * @param dip     dip值
     */
    public static int dip2px(Context context, float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dip * getDensity(context) + 0.5f);
    }

    /**
     * 获取density
     *
     * @param context 上下文
     */
    public static float getDensity(Context context) {
        // The context is only read the first time; after that the cached density is returned
        // whatever context is passed.
        if (density <= 0)
            density = context.getResources().getDisplayMetrics().density;
        return density;
    }

    /**
     * 加载gif图片
     *
     * @param context   上下文
     * @param url       gif图片路径
     * @param imageView imageView
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .apply(defaultOptions)
                .into(imageView);
    }


    /**
     * 加载图片（居中裁剪）
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView imageview
     */
    public static void loadImageFit(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(defaultOptions.clone().centerCrop())
                .into(imageView);
    }


    /**
     * 加载用户头像，没有头像时按性别显示默认头像
     *
     * @param context     上下文
     * @param circleImage 圆形imagview
     */
    public static void loadProfileAvatar(Context context, CircleImageView circleImage) {
        MemberBean memberBean = TravelSpUtils.getMemberMsg();

        int defRes = R.mipmap.def_profile;
        // With no stored member, the default image is set directly and no Glide request is made.
        if (memberBean == null) {
            circleImage.setImageResource(defRes);
            return;
        }

        if (StringUtils.isNotEmpty(memberBean.getAvatar())) {
            loadProfile(context, memberBean.getAvatar(), circleImage);
        } else {
            // A sex value of 2 picks the women's default image; any other value uses the general
            // default.
            circleImage.setImageResource(2 == TravelSpUtils.getMemberMsg().getSex() ? R.mipmap.def_profile_woman : defRes);
        }
    }

    public static void loadProfile(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.def_profile)
                .error(R.mipmap.def_profile)
                .into(imageView);
    }


    /**
     * 加载图片（周边4个角都带半径）
     *
     * @param context    上下文
     * @param path       图片路径
     * @param photoView  imagview
     * @param corner_dp radius radius
     */
    public static void loadRectImage(Context context, String path, ImageView photoView, float corner_dp) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true);

        // The corner radius arrives in dp and is converted to pixels before RoundedCorners
        // receives it.
        options=RequestOptions.bitmapTransform(new RoundedCorners(dip2px(context, corner_dp)));


        Glide.with(context)
                .load(path)
                .apply(options)
                .into(photoView);

    }


    /**
     * 加载图片（周边4个角都带半径，定义哪几个角没有半径 ）
     *
     * @param context   上下文
     * @param path      图片路径
     * @param imageView imagview
     * @param radius    radius
     */
    public static void loadRectImageCustom(Context context, String path, ImageView imageView, boolean topLeft, boolean topRight, boolean bottomRight, boolean bottomLeft, int radius) {

        // The radius is converted from dp to pixels here and is scaled again to source pixels
        // inside transform.
        Transformation<Bitmap> transform = new RoundedCornersTransform(context, dip2px(context,radius));
        ((RoundedCornersTransform) transform).setNeedCorner(topLeft, topRight, bottomLeft, bottomRight);

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true);

        options=RequestOptions.bitmapTransform(transform);

        Glide.with(context)
                .load(path).apply(options)
                .into(imageView);
    }


    /**
     * 加载圆形图片
     *
     * @param context   上下文
     * @param photoView imagview
     */
    public static void loadRoundImage(Context context, String path, ImageView photoView) {

        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true);

        // CircleCrop cuts the image into a circle.
        options=RequestOptions.bitmapTransform(new CircleCrop());

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(photoView);
    }


    /**
     * 加载本地gif图片
     *
     * @param context   上下文
     * @param res       gif图片id
     * @param imageView imageView
     */
    public static void loadGif(Context context, int res, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(res)
                .apply(defaultOptions)
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param photoView imageView
     * @param uri       图片Bitmap
     */
    public static void loadBitmap(Context context, Bitmap uri, ImageView photoView) {
        Glide.with(context)
                .load(uri)
                .apply(defaultOptions)
                .into(photoView);
    }

    public static void loadCardBg(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.bg_choosed_gray_ten)
                .error(R.drawable.bg_choosed_gray_ten).into(view);
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context)
                .load(url)
                .apply(defaultOptions)
                .into(view);
    }


    /**
     * 像素转dip
     *
     * @param context 上下文
     * @param pxValue px
     */
    public static int px2dip(Context context, float pxValue) {
        // Rounds the same way as dip2px: 28 px at density 2.75 gives 10.18 + 0.5, which truncates
        // to 10 dp.
        return (int) (pxValue / getDensity(context) + 0.5f);
    }



    /**
     * A Glide transformation that cuts the largest centred region of the source matching the
     * target aspect ratio, rounds its corners by radius, and squares off each corner whose flag is
     * false. All flags start false, so unless setNeedCorner is called every corner comes out
     * square.
     */
    public static class RoundedCornersTransform implements Transformation<Bitmap> {
        public BitmapPool bitmapPool;
        public float radius;
        public boolean topLeft, topRight, bottomLeft, bottomRight;
        public RoundedCornersTransform(Context context, float radius) {
            bitmapPool = Glide.get(context).getBitmapPool();
            this.radius = radius;
        }

        public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
            this.topLeft = topLeft;
            this.topRight = topRight;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
        }

        @NonNull
        @Override
        public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
            int width;
            int height;
            Bitmap source = resource.get();
            // For a wider target, the crop first keeps the full source width and sets height to
            // width times the target ratio; if that is taller than the source, it keeps the full
            // height instead. Example: a 1000x400 source with a 200x100 target gives height 500,
            // which exceeds 400, so height becomes 400 and width 400 * 2 = 800.
            if (outWidth > outHeight) {
                float f = (float) outHeight / (float) outWidth;
                width = source.getWidth();
                height = (int) ((float) source.getWidth() * f);
                if (height > source.getHeight()) {
                    height = source.getHeight();
                    f = (float) outWidth / (float) outHeight;
                    width = (int) ((float) source.getHeight() * f);
                }
            } else if (outWidth < outHeight) {
                // A taller target mirrors the wide case, starting from the full source height.
                float f = (float) outWidth / (float) outHeight;
                height = source.getHeight();
                width = (int) ((float) source.getHeight() * f);
                if (width > source.getWidth()) {
                    width = source.getWidth();
                    f = (float) outHeight / (float) outWidth;
                    height = (int) ((float) source.getWidth() * f);
                }
            } else {
                //设置的大小为正方形时
                height = width = Math.min(source.getWidth(), source.getHeight());
            }
            // The radius is given in target pixels but the drawing happens at source size, so it
            // is scaled by the crop-to-target height ratio: in the example above, 400 / 100
            // multiplies it by 4.
            radius *= (float) height / outHeight;
            // A bitmap from Glide's pool is reused when available; otherwise a new one of the crop
            // size is created.
            Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            //取中心截图
            int dx = (source.getWidth() - width) / 2;
            int dy = (source.getHeight() - height) / 2;
            if (dx != 0 || dy != 0) {
                Matrix matrix = new Matrix();
                matrix.setTranslate(-dx, -dy);
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            paint.setAntiAlias(true);
            RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

            // The whole crop is drawn with rounded corners first; the blocks below then cover the
            // corners that should stay sharp.
            canvas.drawRoundRect(rectF, radius, radius, paint);
            if (!topLeft) {
                // A square with sides equal to radius, painted with the same shader, fills in the
                // area the rounding cut away, so this corner becomes square.
                canvas.drawRect(0f, 0f, radius, radius, paint);
            }
            if (!topRight) {
                canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
            }
            if (!bottomLeft) {
                canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
            }
            if (!bottomRight) {
                canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
            }
            // BitmapResource.obtain ties the bitmap to the pool, so Glide can hand it back to the
            // pool once it is released.
            return BitmapResource.obtain(bitmap, bitmapPool);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        }
    }

}
