/*
 * Binds the twelve views of the licence form under a LinearLayout root. inflate builds the layout
 * and passes its root to bind, which looks the views up in the order of the constructor's
 * parameters: the button, the two photos, the row layouts, then the text views. Any lookup that
 * returns null ends the search and throws a NullPointerException naming that ID, so a returned
 * binding always has every field filled. The constructor itself checks nothing.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

/**
 * Holds the views of activity_cerd_jsz, the driving licence form of credential management. Each
 * field's comment says which view it is.
 */
public final class ActivityCerdJszBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Submit button.
   */
  @NonNull
  public final Button btnCertifyJszNext;

  /**
   * Photo of the licence's main page.
   */
  @NonNull
  public final ImageView ivJszFirst;

  /**
   * Photo of the licence's side page.
   */
  @NonNull
  public final ImageView ivJszSecond;

  /**
   * Licensed model row.
   */
  @NonNull
  public final RelativeLayout rlJszDriverCarType;

  /**
   * Validity end row.
   */
  @NonNull
  public final RelativeLayout rlJszEnd;

  /**
   * First issue date row.
   */
  @NonNull
  public final RelativeLayout rlJszFirst;

  /**
   * Re-upload cover over the main page photo.
   */
  @NonNull
  public final RelativeLayout rlJszFirstRe;

  /**
   * Tap area that picks the main page photo.
   */
  @NonNull
  public final RelativeLayout rlJszPicFirst;

  /**
   * Re-upload cover over the side page photo.
   */
  @NonNull
  public final RelativeLayout rlJszSecondRe;

  /**
   * Licensed model.
   */
  @NonNull
  public final TextView tvJszDriverCarType;

  /**
   * Validity end date.
   */
  @NonNull
  public final TextView tvJszEnd;

  /**
   * First issue date.
   */
  @NonNull
  public final TextView tvJszFirst;

  /**
   * The parameter order must match the order of the arguments passed in bind, because several
   * parameters share a type and a swap would still compile.
   */
  public ActivityCerdJszBinding(@NonNull LinearLayout rootView, @NonNull Button btnCertifyJszNext,
      @NonNull ImageView ivJszFirst, @NonNull ImageView ivJszSecond, @NonNull RelativeLayout rlJszDriverCarType,
      @NonNull RelativeLayout rlJszEnd, @NonNull RelativeLayout rlJszFirst, @NonNull RelativeLayout rlJszFirstRe,
      @NonNull RelativeLayout rlJszPicFirst, @NonNull RelativeLayout rlJszSecondRe, @NonNull TextView tvJszDriverCarType,
      @NonNull TextView tvJszEnd, @NonNull TextView tvJszFirst) {
    this.rootView = rootView;
    this.btnCertifyJszNext = btnCertifyJszNext;
    this.ivJszFirst = ivJszFirst;
    this.ivJszSecond = ivJszSecond;
    this.rlJszDriverCarType = rlJszDriverCarType;
    this.rlJszEnd = rlJszEnd;
    this.rlJszFirst = rlJszFirst;
    this.rlJszFirstRe = rlJszFirstRe;
    this.rlJszPicFirst = rlJszPicFirst;
    this.rlJszSecondRe = rlJszSecondRe;
    this.tvJszDriverCarType = tvJszDriverCarType;
    this.tvJszEnd = tvJszEnd;
    this.tvJszFirst = tvJszFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCerdJszBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCerdJszBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is the separate
    // addView step, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_cerd_jsz, parent, false);
    if (attachToParent) {
      // Adds the root that was just inflated, so the view added to parent is the same view the
      // binding holds as its root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCerdJszBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the failure path can name it.
    int id;
    // A null from any lookup breaks out of this block and skips the constructor call.
    missingId: {
      // Lookups run in field order, so if both the button and ivJszFirst were missing, the message
      // would name btn_certify_jsz_next.
      id = R.id.btn_certify_jsz_next;
      Button btnCertifyJszNext = ViewBindings.findChildViewById(rootView, id);
      if (btnCertifyJszNext == null) {
        break missingId;
      }

      id = R.id.iv_jsz_first;
      ImageView ivJszFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivJszFirst == null) {
        break missingId;
      }

      id = R.id.iv_jsz_second;
      ImageView ivJszSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivJszSecond == null) {
        break missingId;
      }

      // The four row layouts that follow are all RelativeLayout, so a mix-up among their IDs would
      // not be caught by the types.
      id = R.id.rl_jsz_driver_car_type;
      RelativeLayout rlJszDriverCarType = ViewBindings.findChildViewById(rootView, id);
      if (rlJszDriverCarType == null) {
        break missingId;
      }

      id = R.id.rl_jsz_end;
      RelativeLayout rlJszEnd = ViewBindings.findChildViewById(rootView, id);
      if (rlJszEnd == null) {
        break missingId;
      }

      id = R.id.rl_jsz_first;
      RelativeLayout rlJszFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlJszFirst == null) {
        break missingId;
      }

      id = R.id.rl_jsz_first_re;
      RelativeLayout rlJszFirstRe = ViewBindings.findChildViewById(rootView, id);
      if (rlJszFirstRe == null) {
        break missingId;
      }

      id = R.id.rl_jsz_pic_first;
      RelativeLayout rlJszPicFirst = ViewBindings.findChildViewById(rootView, id);
      if (rlJszPicFirst == null) {
        break missingId;
      }

      id = R.id.rl_jsz_second_re;
      RelativeLayout rlJszSecondRe = ViewBindings.findChildViewById(rootView, id);
      if (rlJszSecondRe == null) {
        break missingId;
      }

      // Reached only when every earlier view was found.
      id = R.id.tv_jsz_driver_car_type;
      TextView tvJszDriverCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvJszDriverCarType == null) {
        break missingId;
      }

      id = R.id.tv_jsz_end;
      TextView tvJszEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvJszEnd == null) {
        break missingId;
      }

      id = R.id.tv_jsz_first;
      TextView tvJszFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvJszFirst == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityCerdJszBinding((LinearLayout) rootView, btnCertifyJszNext, ivJszFirst, ivJszSecond, rlJszDriverCarType, rlJszEnd, rlJszFirst, rlJszFirstRe, rlJszPicFirst, rlJszSecondRe, tvJszDriverCarType, tvJszEnd,
          tvJszFirst);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName turns it into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
