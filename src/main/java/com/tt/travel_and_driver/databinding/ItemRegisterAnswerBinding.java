/*
 * Holds typed references to the views of the item_register_answer layout: an icon, a clickable row
 * and a description text. Either inflate overload inflates that layout and passes the new view
 * tree to bind. bind finds each required child by id and builds the instance, and it can also be
 * called directly on a tree inflated elsewhere. All fields are final and set once in the
 * constructor, and getRoot hands back the top LinearLayout.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemRegisterAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestionSelect;

  @NonNull
  public final LinearLayout llQuestionSelectClick;

  /**
   * This is the same object as rootView, because bind casts the one root view and passes it for
   * both fields.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvQuestionSelectDescription;

  public ItemRegisterAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQuestionSelect, @NonNull LinearLayout llQuestionSelectClick,
      @NonNull LinearLayout root, @NonNull TextView tvQuestionSelectDescription) {
    this.rootView = rootView;
    this.ivQuestionSelect = ivQuestionSelect;
    this.llQuestionSelectClick = llQuestionSelectClick;
    this.root = root;
    this.tvQuestionSelectDescription = tvQuestionSelectDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true the view is added below, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_register_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a null result breaks out of the block
    // with id naming the first missing view. For example, with iv_question_select present and
    // ll_question_select_click absent, the exception names ll_question_select_click.
    missingId: {
      id = R.id.iv_question_select;
      ImageView ivQuestionSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionSelect == null) {
        break missingId;
      }

      id = R.id.ll_question_select_click;
      LinearLayout llQuestionSelectClick = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionSelectClick == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_question_select_description;
      TextView tvQuestionSelectDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionSelectDescription == null) {
        break missingId;
      }

      return new ItemRegisterAnswerBinding((LinearLayout) rootView, ivQuestionSelect,
          llQuestionSelectClick, root, tvQuestionSelectDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
