/*
 * Gives typed access to the item_income layout: four TextViews under a LinearLayout root. Either
 * inflate overload produces the view tree and calls bind. bind looks up the four views by id in a
 * fixed order and builds the binding, or throws on the first id it cannot find. The fields are
 * final, so a binding stays tied to one inflated row.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemIncomeBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout. getRoot returns it for callers that need the
   * whole row view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvIncomeType;

  /**
   * Only bind guarantees these views are non-null. Anyone calling the constructor directly must
   * supply all five themselves.
   */
  public ItemIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvIncomeAmount,
      @NonNull TextView tvIncomeTime, @NonNull TextView tvIncomeTitle,
      @NonNull TextView tvIncomeType) {
    this.rootView = rootView;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeTime = tvIncomeTime;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvIncomeType = tvIncomeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no LayoutParams are built from the root's layout attributes and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields correct layout params while leaving the
    // decision to add the root to the flag below.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups follow the order amount, time, title, type. id is reassigned before each one, so a
    // break always leaves the missing view's id behind.
    missingId: {
      id = R.id.item_tv_income_amount;
      TextView tvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.item_tv_income_time;
      TextView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.item_tv_income_title;
      TextView tvIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTitle == null) {
        break missingId;
      }

      id = R.id.item_tv_income_type;
      TextView tvIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeType == null) {
        break missingId;
      }

      return new ItemIncomeBinding((LinearLayout) rootView, tvIncomeAmount, tvIncomeTime,
          tvIncomeTitle, tvIncomeType);
    }
    // Example: with item_tv_income_title absent, the amount and time lookups succeed and the title
    // lookup breaks. The thrown message then carries item_tv_income_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
