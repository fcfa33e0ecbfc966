/*
 * Wraps the disposition-submit-apply layout in a holder whose final fields reference its root
 * LinearLayout and six child views: a button, a remark EditText, a picture RecyclerView and three
 * TextViews. Both inflate overloads inflate the layout and pass its root to bind. bind can also be
 * called on a root inflated elsewhere. bind resolves each child by id and either returns a holder
 * with every field set or throws a NullPointerException naming the first id it could not find.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ActivityDispositionSubmitApplyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDispositionSubmitClick;

  @NonNull
  public final EditText etDispositionSubmitRemark;

  @NonNull
  public final RecyclerView rvDispositionSubmitSelectPicture;

  @NonNull
  public final TextView tvDispositionSubmitApplyCause;

  @NonNull
  public final TextView tvDispositionSubmitQuestionCategory;

  @NonNull
  public final TextView tvDispositionSubmitRemarkCount;

  /**
   * Stores the views without checking them; only bind guarantees they are non-null and come from
   * one layout.
   */
  public ActivityDispositionSubmitApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDispositionSubmitClick,
      @NonNull EditText etDispositionSubmitRemark,
      @NonNull RecyclerView rvDispositionSubmitSelectPicture,
      @NonNull TextView tvDispositionSubmitApplyCause,
      @NonNull TextView tvDispositionSubmitQuestionCategory,
      @NonNull TextView tvDispositionSubmitRemarkCount) {
    this.rootView = rootView;
    this.btnDispositionSubmitClick = btnDispositionSubmitClick;
    this.etDispositionSubmitRemark = etDispositionSubmitRemark;
    this.rvDispositionSubmitSelectPicture = rvDispositionSubmitSelectPicture;
    this.tvDispositionSubmitApplyCause = tvDispositionSubmitApplyCause;
    this.tvDispositionSubmitQuestionCategory = tvDispositionSubmitQuestionCategory;
    this.tvDispositionSubmitRemarkCount = tvDispositionSubmitRemarkCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDispositionSubmitApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionSubmitApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because inflating with attach
    // returns the parent instead of the root. The parent only supplies layout params here, and
    // addView below does the attaching, so bind still receives the root.
    View root = inflater.inflate(R.layout.activity_disposition_submit_apply, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionSubmitApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup and breaks out on null, in field order. For example,
    // with the button present and the remark EditText absent, id ends as
    // R.id.et_disposition_submit_remark and no later view is searched.
    missingId: {
      id = R.id.btn_disposition_submit_click;
      AppCompatButton btnDispositionSubmitClick = ViewBindings.findChildViewById(rootView, id);
      if (btnDispositionSubmitClick == null) {
        break missingId;
      }

      id = R.id.et_disposition_submit_remark;
      EditText etDispositionSubmitRemark = ViewBindings.findChildViewById(rootView, id);
      if (etDispositionSubmitRemark == null) {
        break missingId;
      }

      id = R.id.rv_disposition_submit_select_picture;
      RecyclerView rvDispositionSubmitSelectPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvDispositionSubmitSelectPicture == null) {
        break missingId;
      }

      id = R.id.tv_disposition_submit_apply_cause;
      TextView tvDispositionSubmitApplyCause = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionSubmitApplyCause == null) {
        break missingId;
      }

      id = R.id.tv_disposition_submit_question_category;
      TextView tvDispositionSubmitQuestionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionSubmitQuestionCategory == null) {
        break missingId;
      }

      id = R.id.tv_disposition_submit_remark_count;
      TextView tvDispositionSubmitRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDispositionSubmitRemarkCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityDispositionSubmitApplyBinding((LinearLayout) rootView,
          btnDispositionSubmitClick, etDispositionSubmitRemark, rvDispositionSubmitSelectPicture,
          tvDispositionSubmitApplyCause, tvDispositionSubmitQuestionCategory,
          tvDispositionSubmitRemarkCount);
    }
    // Turns the numeric id into its resource name so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
