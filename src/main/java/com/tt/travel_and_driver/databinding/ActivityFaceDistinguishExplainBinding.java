/*
 * Binds the face-distinguish explanation layout: a root LinearLayout holding an agree checkbox, a
 * SuperTextView and a clause TextView. The inflate overloads build the view tree and delegate to
 * bind. bind checks that each of the three children exists before constructing the holder, so a
 * returned binding never has a null field.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.tt.travel_and_driver.R;

public final class ActivityFaceDistinguishExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the checkbox reference is held; its checked state is neither read nor stored here.
   */
  @NonNull
  public final AppCompatCheckBox cbFaceDistinguishAgree;

  @NonNull
  public final SuperTextView stvFaceDistinguishAgree;

  @NonNull
  public final TextView tvFaceDistinguishClause;

  /**
   * Takes the views unchecked; bind is what enforces that all three exist.
   */
  public ActivityFaceDistinguishExplainBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox cbFaceDistinguishAgree,
      @NonNull SuperTextView stvFaceDistinguishAgree, @NonNull TextView tvFaceDistinguishClause) {
    this.rootView = rootView;
    this.cbFaceDistinguishAgree = cbFaceDistinguishAgree;
    this.stvFaceDistinguishAgree = stvFaceDistinguishAgree;
    this.tvFaceDistinguishClause = tvFaceDistinguishClause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceDistinguishExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceDistinguishExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens
    // afterwards so the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_face_distinguish_explain, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceDistinguishExplainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run checkbox, then SuperTextView, then clause. With the SuperTextView absent, the
    // exception names stv_face_distinguish_agree and the clause is never searched.
    missingId: {
      id = R.id.cb_face_distinguish_agree;
      AppCompatCheckBox cbFaceDistinguishAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbFaceDistinguishAgree == null) {
        break missingId;
      }

      id = R.id.stv_face_distinguish_agree;
      SuperTextView stvFaceDistinguishAgree = ViewBindings.findChildViewById(rootView, id);
      if (stvFaceDistinguishAgree == null) {
        break missingId;
      }

      id = R.id.tv_face_distinguish_clause;
      TextView tvFaceDistinguishClause = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceDistinguishClause == null) {
        break missingId;
      }

      return new ActivityFaceDistinguishExplainBinding((LinearLayout) rootView,
          cbFaceDistinguishAgree, stvFaceDistinguishAgree, tvFaceDistinguishClause);
    }
    // Reached only through a break, so id always holds a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
