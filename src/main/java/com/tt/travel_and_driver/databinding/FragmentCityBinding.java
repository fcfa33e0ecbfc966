/*
 * Binds the fragment_city layout, a LinearLayout root holding a ListView with ID lv_city, and
 * exposes both through final fields. inflate loads the layout, optionally adds it to a parent, and
 * then bind resolves the ListView before building the instance.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class FragmentCityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ListView cityList;

    public FragmentCityBinding(@NonNull LinearLayout root, @NonNull ListView cityList) {
        this.root = root;
        this.cityList = cityList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCityBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // When lv_city is absent, findChildViewById returns null and the break skips the
        // constructor. The code after the block then throws NullPointerException with the resource
        // name of lv_city appended.
        missingId: {
            id = R.id.lv_city;
            ListView cityList = ViewBindings.findChildViewById(rootView, id);
            if (cityList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, after the
            // child lookup has already succeeded.
            return new FragmentCityBinding((LinearLayout) rootView, cityList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
