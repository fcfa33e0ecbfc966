/*
 * Gives typed access to item_buy_item_card: a LinearLayout root plus two LinearLayouts, a
 * ConstraintLayout and a CountDownTimerView. inflate feeds bind, which checks the four ids in
 * order. bind throws naming the first missing id, or else builds the binding in one constructor
 * call.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.countdown.CountDownTimerView;

/**
 * Binds item_buy_item_card: the card, its content and the countdown shown on the first row.
 */
public final class ItemBuyItemCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from ll_buy_item_card_root, a descendant and not the binding's root. findChildViewById
   * searches only below rootView, so this field and rootView are distinct views.
   */
  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardContent;

  @NonNull
  public final LinearLayout layoutCountDown;

  /**
   * Only the CountDownTimerView reference is held. Nothing in this class starts or stops the
   * countdown.
   */
  @NonNull
  public final CountDownTimerView countDownView;

  /**
   * layoutCard and layoutCountDown share the LinearLayout type, so swapping them in a call still
   * compiles.
   */
  public ItemBuyItemCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCard, @NonNull ConstraintLayout layoutCardContent, @NonNull LinearLayout layoutCountDown, @NonNull CountDownTimerView countDownView) {
    this.rootView = rootView;
    this.layoutCard = layoutCard;
    this.layoutCardContent = layoutCardContent;
    this.layoutCountDown = layoutCountDown;
    this.countDownView = countDownView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyItemCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.ll_buy_item_card_root;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.cl_buy_item_card_normal_info_root;
      ConstraintLayout layoutCardContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContent == null) {
        break missingId;
      }

      id = R.id.ll_buy_item_card_count_down_root;
      LinearLayout layoutCountDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountDown == null) {
        break missingId;
      }

      // Looked up last. A view with id cdtv_down that is of another class throws
      // ClassCastException at this assignment instead of being reported as missing.
      id = R.id.cdtv_down;
      CountDownTimerView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found.
      return new ItemBuyItemCardBinding((LinearLayout) rootView, layoutCard, layoutCardContent, layoutCountDown, countDownView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
