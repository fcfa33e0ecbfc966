// Stand-in for the PreviewImage library (not served): only the members this app calls.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The full-screen preview: the picture, loaded through the installed IZoomMediaLoader, with a
 * progress spinner until it is ready and an optional "position/total" indicator.
 */
public class PreviewFragment extends DialogFragment {

    static final String TAG = "GPreview";
    private static final String KEY_URLS = "urls";
    private static final String KEY_INDEX = "index";
    private static final String KEY_SINGLE_FLING = "singleFling";
    private static final String KEY_NUMBER = "number";

    private ImageView imageView;
    private ProgressBar progress;

    static PreviewFragment newInstance(ArrayList<String> urls, int index, boolean singleFling, boolean number) {
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_URLS, urls);
        args.putInt(KEY_INDEX, index);
        args.putBoolean(KEY_SINGLE_FLING, singleFling);
        args.putBoolean(KEY_NUMBER, number);
        PreviewFragment fragment = new PreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ArrayList<String> urls = args.getStringArrayList(KEY_URLS);
        int index = args.getInt(KEY_INDEX);

        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(requireContext());
        // A plain ImageView without pinch zoom, where the library's preview lets the picture be
        // zoomed.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(requireContext());
        root.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (args.getBoolean(KEY_NUMBER)) {
            TextView indicator = new TextView(requireContext());
            indicator.setTextColor(Color.WHITE);
            indicator.setText(String.format(Locale.ROOT, "%d/%d", index + 1, urls.size()));
            root.addView(indicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }
        if (args.getBoolean(KEY_SINGLE_FLING)) {
            imageView.setOnClickListener(v -> dismiss());
        }
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // Only the picture at the given index is loaded and shown; the library's preview pages
        // through the whole list by swiping, with the indicator following.
        String url = args.getStringArrayList(KEY_URLS).get(args.getInt(KEY_INDEX));
        MySimpleTarget target = new MySimpleTarget() {
            @Override
            public void onResourceReady() {
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                progress.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable);
                }
            }
        };
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (url.toLowerCase(Locale.ROOT).endsWith(".gif")) {
            loader.displayGifImage(this, url, imageView, target);
        } else {
            loader.displayImage(this, url, imageView, target);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ZoomMediaLoader.getInstance().getLoader().onStop(this);
    }

    @Override
    public void onDestroy() {
        ZoomMediaLoader.getInstance().getLoader().clearMemory(requireContext());
        super.onDestroy();
    }
}
