/*
 * Binds the fragment_city_area layout, whose root must be a LinearLayout, to its one ListView with
 * ID lv_city_area. Both inflate overloads load the layout and pass its root to bind. bind finds
 * the ListView and only then calls the constructor, so a returned instance always holds a non-null
 * ListView.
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

public final class FragmentCityAreaBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ListView cityAreaList;

    public FragmentCityAreaBinding(@NonNull LinearLayout root, @NonNull ListView cityAreaList) {
        this.root = root;
        this.cityAreaList = cityAreaList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentCityAreaBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets a failed lookup break past the return while id still holds the ID
        // being searched. getResourceName then turns that ID into a name of the form
        // package:type/entry for the exception message.
        missingId: {
            id = R.id.lv_city_area;
            ListView cityAreaList = ViewBindings.findChildViewById(rootView, id);
            if (cityAreaList == null) {
                break missingId;
            }

            return new FragmentCityAreaBinding((LinearLayout) rootView, cityAreaList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCityAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching stays false
        // so inflate returns the layout root itself, which bind needs for its LinearLayout cast.
        View root = inflater.inflate(R.layout.fragment_city_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
