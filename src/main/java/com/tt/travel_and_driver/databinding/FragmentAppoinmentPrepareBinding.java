/*
 * Inflates or wraps the appointment prepare-order fragment layout. It binds the RelativeLayout
 * root, an order-info LinearLayout, cancel and grab buttons of the SuperTextView library type, and
 * nine text views for start, end, time, type, and mileage and money values and their titles.
 * inflate hands the tree to bind, which runs twelve lookups in field order and returns only after
 * all succeed. The first failure throws with that view's resource name. The root is also stored as
 * container.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class FragmentAppoinmentPrepareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout prepareOrderInfo;

  /**
   * The root itself under a second name; bind makes no lookup for it.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as SuperTextView: the generic lookup result is cast on assignment. A view with this ID
   * of another class therefore throws ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SuperTextView cancel;

  @NonNull
  public final SuperTextView grab;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView travelMileage;

  @NonNull
  public final TextView travelMileageTitle;

  @NonNull
  public final TextView travelMoney;

  @NonNull
  public final TextView travelMoneyTitle;

  @NonNull
  public final TextView travelTimeTitle;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView end;

  /**
   * Stores all fourteen references without checks; the non-null guarantee comes from bind.
   */
  public FragmentAppoinmentPrepareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout prepareOrderInfo, @NonNull RelativeLayout container,
      @NonNull SuperTextView cancel, @NonNull SuperTextView grab, @NonNull TextView start,
      @NonNull TextView time, @NonNull TextView travelMileage,
      @NonNull TextView travelMileageTitle, @NonNull TextView travelMoney,
      @NonNull TextView travelMoneyTitle, @NonNull TextView travelTimeTitle,
      @NonNull TextView type, @NonNull TextView end) {
    this.rootView = rootView;
    this.prepareOrderInfo = prepareOrderInfo;
    this.container = container;
    this.cancel = cancel;
    this.grab = grab;
    this.start = start;
    this.time = time;
    this.travelMileage = travelMileage;
    this.travelMileageTitle = travelMileageTitle;
    this.travelMoney = travelMoney;
    this.travelMoneyTitle = travelMoneyTitle;
    this.travelTimeTitle = travelTimeTitle;
    this.type = type;
    this.end = end;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppoinmentPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller places the root, and its XML layout_*
    // attributes get no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppoinmentPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_appoinment_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppoinmentPrepareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cl_prepare_order_info;
      LinearLayout prepareOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (prepareOrderInfo == null) {
        break missingId;
      }

      // The cast runs after the order-info lookup, so a missing cl_prepare_order_info is reported
      // before a wrong root type could throw.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.stv_cancel;
      SuperTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.stv_grab;
      SuperTextView grab = ViewBindings.findChildViewById(rootView, id);
      if (grab == null) {
        break missingId;
      }

      id = R.id.tv_prepare_start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tv_prepare_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_prepare_travel_mileage;
      TextView travelMileage = ViewBindings.findChildViewById(rootView, id);
      if (travelMileage == null) {
        break missingId;
      }

      id = R.id.tv_prepare_travel_mileage_title;
      TextView travelMileageTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelMileageTitle == null) {
        break missingId;
      }

      id = R.id.tv_prepare_travel_money;
      TextView travelMoney = ViewBindings.findChildViewById(rootView, id);
      if (travelMoney == null) {
        break missingId;
      }

      id = R.id.tv_prepare_travel_money_title;
      TextView travelMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_prepare_travel_time_title;
      TextView travelTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_prepare_type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Last lookup: if only this view is absent, all eleven earlier lookups succeed and the
      // message names tv_prpare_end.
      id = R.id.tv_prpare_end;
      TextView end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several neighbours are all
      // TextView, so a swap would still compile and bind the wrong view to a field.
      return new FragmentAppoinmentPrepareBinding((RelativeLayout) rootView, prepareOrderInfo,
          container, cancel, grab, start, time, travelMileage, travelMileageTitle, travelMoney,
          travelMoneyTitle, travelTimeTitle, type, end);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
