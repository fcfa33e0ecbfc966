/*
 * Binds the fragment_grab layout: a LinearLayout root with two EditText keyword fields, two
 * ImageViews, a RecyclerView, a SmartRefreshLayout and a TextView. inflate loads the layout and
 * hands its root to bind. bind looks up the seven children in a fixed order and calls the
 * constructor only when all are found, so every field of a returned instance is non-null and never
 * reassigned.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.travel_and_driver.R;

public final class FragmentGrabBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText orderEndKeyWord;

    @NonNull
    public final EditText orderStartKeyWord;

    @NonNull
    public final ImageView orderEndSearch;

    @NonNull
    public final ImageView orderStartSearch;

    @NonNull
    public final RecyclerView grabRecycler;

    @NonNull
    public final SmartRefreshLayout grabRefresh;

    @NonNull
    public final TextView screeningText;

    public FragmentGrabBinding(@NonNull LinearLayout root,
            @NonNull EditText orderEndKeyWord, @NonNull EditText orderStartKeyWord,
            @NonNull ImageView orderEndSearch, @NonNull ImageView orderStartSearch,
            @NonNull RecyclerView grabRecycler, @NonNull SmartRefreshLayout grabRefresh,
            @NonNull TextView screeningText) {
        this.root = root;
        this.orderEndKeyWord = orderEndKeyWord;
        this.orderStartKeyWord = orderStartKeyWord;
        this.orderEndSearch = orderEndSearch;
        this.orderStartSearch = orderStartSearch;
        this.grabRecycler = grabRecycler;
        this.grabRefresh = grabRefresh;
        this.screeningText = screeningText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentGrabBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Lookups run in this order: end keyword, start keyword, end search, start search,
        // recycler, refresh, screening text. If both et_grab_order_start_key_word and rv_grab were
        // absent, only the start keyword ID would be reported, because the first break ends the
        // search.
        missingId: {
            id = R.id.et_grab_order_end_key_word;
            EditText orderEndKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (orderEndKeyWord == null) {
                break missingId;
            }

            // Setting id before each lookup is what lets the code after the block name the right
            // view. Every break follows such an assignment, so id always holds the ID whose lookup
            // returned null.
            id = R.id.et_grab_order_start_key_word;
            EditText orderStartKeyWord = ViewBindings.findChildViewById(rootView, id);
            if (orderStartKeyWord == null) {
                break missingId;
            }

            id = R.id.iv_grab_order_end_search;
            ImageView orderEndSearch = ViewBindings.findChildViewById(rootView, id);
            if (orderEndSearch == null) {
                break missingId;
            }

            id = R.id.iv_grab_order_start_search;
            ImageView orderStartSearch = ViewBindings.findChildViewById(rootView, id);
            if (orderStartSearch == null) {
                break missingId;
            }

            id = R.id.rv_grab;
            RecyclerView grabRecycler = ViewBindings.findChildViewById(rootView, id);
            if (grabRecycler == null) {
                break missingId;
            }

            id = R.id.sml_grab;
            // findChildViewById is generic, so if the view with ID sml_grab is not a
            // SmartRefreshLayout, the unchecked cast fails here with ClassCastException rather
            // than at compile time.
            SmartRefreshLayout grabRefresh = ViewBindings.findChildViewById(rootView, id);
            if (grabRefresh == null) {
                break missingId;
            }

            id = R.id.tv_grab_order_screening;
            TextView screeningText = ViewBindings.findChildViewById(rootView, id);
            if (screeningText == null) {
                break missingId;
            }

            // The two EditText arguments share a type, as do the two ImageView arguments. Swapping
            // either pair would still compile but would bind fields to the wrong views, so
            // arguments must follow the constructor's parameter order.
            return new FragmentGrabBinding((LinearLayout) rootView, orderEndKeyWord,
                    orderStartKeyWord, orderEndSearch, orderStartSearch, grabRecycler, grabRefresh,
                    screeningText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentGrabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGrabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_grab, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The view is added here rather than by the inflater so that bind
        // receives the layout root and not the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
