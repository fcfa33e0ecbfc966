/*
 * Binds the fragment_income layout: a LinearLayout root with a RecyclerView under ID rv_income and
 * a SmartRefreshLayout under ID srl_income. The inflate overloads load the layout and pass its
 * root to bind. bind resolves both children in turn before building the instance, so neither field
 * is ever null.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.travel_and_driver.R;

public final class FragmentIncomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView incomeList;

    @NonNull
    public final SmartRefreshLayout incomeRefresh;

    public FragmentIncomeBinding(@NonNull LinearLayout root, @NonNull RecyclerView incomeList,
            @NonNull SmartRefreshLayout incomeRefresh) {
        this.root = root;
        this.incomeList = incomeList;
        this.incomeRefresh = incomeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentIncomeBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // rv_income is looked up first, so a layout missing both children reports rv_income.
        // srl_income is named only when the recycler was found.
        missingId: {
            id = R.id.rv_income;
            RecyclerView incomeList = ViewBindings.findChildViewById(rootView, id);
            if (incomeList == null) {
                break missingId;
            }

            id = R.id.srl_income;
            SmartRefreshLayout incomeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (incomeRefresh == null) {
                break missingId;
            }

            return new FragmentIncomeBinding((LinearLayout) rootView, incomeList, incomeRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachment off returns a detached root, with no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_income, parent, false);
        // Adding the root here, after inflating with attachment off, keeps the inflater's return
        // value as the layout root that bind casts. A true flag with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
