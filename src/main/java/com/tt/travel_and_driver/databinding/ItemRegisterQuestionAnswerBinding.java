/*
 * Holds typed references to the item_register_question_answer layout: a title TextView and a
 * RecyclerView for the answer list. The inflate overloads build that layout and pass it to bind.
 * bind requires both children and otherwise throws a NullPointerException naming the first one not
 * found.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;

public final class ItemRegisterQuestionAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRegisterAnswerList;

  @NonNull
  public final TextView tvRegisterQuestionTitle;

  public ItemRegisterQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRegisterAnswerList, @NonNull TextView tvRegisterQuestionTitle) {
    this.rootView = rootView;
    this.rvRegisterAnswerList = rvRegisterAnswerList;
    this.tvRegisterQuestionTitle = tvRegisterQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the layout root's layout_ attributes have no parent to become layout
    // parameters. Use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_register_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up before the title, so if both are absent the error names
    // rv_register_answer_list.
    missingId: {
      id = R.id.rv_register_answer_list;
      RecyclerView rvRegisterAnswerList = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterAnswerList == null) {
        break missingId;
      }

      id = R.id.tv_register_question_title;
      TextView tvRegisterQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterQuestionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, and it runs
      // only after both lookups succeed.
      return new ItemRegisterQuestionAnswerBinding((LinearLayout) rootView, rvRegisterAnswerList,
          tvRegisterQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
