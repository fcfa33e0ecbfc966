/*
 * Binds the item_income_date layout, a RelativeLayout root holding a single TextView with id
 * item_tv_income_date. The inflate overloads build the views and bind wraps the root and that
 * child, throwing if the child is missing.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemIncomeDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIncomeDate;

  /**
   * Keeps the two references as given. Only bind checks the TextView for null.
   */
  public ItemIncomeDateBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvIncomeDate) {
    this.rootView = rootView;
    this.tvIncomeDate = tvIncomeDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attachment happens below,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_income_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeDateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The single lookup means a failure can only ever name item_tv_income_date.
    missingId: {
      id = R.id.item_tv_income_date;
      TextView tvIncomeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeDate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown instead of the missing-view error.
      return new ItemIncomeDateBinding((RelativeLayout) rootView, tvIncomeDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
