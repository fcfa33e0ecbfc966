/*
 * Gives typed access to the confirm button and two text views of the pop_driver_fatigue_driving
 * layout, so callers avoid repeated id lookups. Both inflate overloads create the view tree and
 * then pass it to bind. bind can also be called on a tree built elsewhere. Either way, every field
 * is filled by the same ordered lookup pass, and getRoot returns the outer LinearLayout.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class PopDriverFatigueDrivingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDriverSure;

  @NonNull
  public final TextView tvDriverRulePageClick;

  @NonNull
  public final TextView tvDriverTip;

  public PopDriverFatigueDrivingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDriverSure, @NonNull TextView tvDriverRulePageClick,
      @NonNull TextView tvDriverTip) {
    this.rootView = rootView;
    this.btnDriverSure = btnDriverSure;
    this.tvDriverRulePageClick = tvDriverRulePageClick;
    this.tvDriverTip = tvDriverTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDriverFatigueDrivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDriverFatigueDrivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. Attaching is done by the branch below, because an attaching inflate would return
    // the parent, while bind needs the new layout's own root.
    View root = inflater.inflate(R.layout.pop_driver_fatigue_driving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDriverFatigueDrivingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before testing the result. A break therefore leaves id naming
    // the first view not found, in the order button, rule text, tip text.
    missingId: {
      id = R.id.btn_driver_sure;
      AppCompatButton btnDriverSure = ViewBindings.findChildViewById(rootView, id);
      if (btnDriverSure == null) {
        break missingId;
      }

      id = R.id.tv_driver_rule_page_click;
      TextView tvDriverRulePageClick = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverRulePageClick == null) {
        break missingId;
      }

      id = R.id.tv_driver_tip;
      TextView tvDriverTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTip == null) {
        break missingId;
      }

      // The cast expects the bound view to be a LinearLayout. Any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new PopDriverFatigueDrivingBinding((LinearLayout) rootView, btnDriverSure,
          tvDriverRulePageClick, tvDriverTip);
    }
    // getResourceName yields the full package:type/entry form, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
