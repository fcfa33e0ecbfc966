/*
 * Binds the dialog_call_private_phone layout: inflate creates the tree and bind looks up four
 * TextViews by id under the root, storing them with the root LinearLayout, which appears both as
 * rootView and as layout. Every field is final and non-null once construction succeeds, because
 * bind returns a holder only after each lookup has found its view.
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

public final class DialogCallPrivatePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView mainAgreeTv;

  @NonNull
  public final TextView mainDisagreeTv;

  @NonNull
  public final TextView tvCallPrivatePhoneModifyClick;

  @NonNull
  public final TextView tvOriginPhoneNumber;

  public DialogCallPrivatePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView mainAgreeTv,
      @NonNull TextView mainDisagreeTv, @NonNull TextView tvCallPrivatePhoneModifyClick,
      @NonNull TextView tvOriginPhoneNumber) {
    this.rootView = rootView;
    this.layout = layout;
    this.mainAgreeTv = mainAgreeTv;
    this.mainDisagreeTv = mainDisagreeTv;
    this.tvCallPrivatePhoneModifyClick = tvCallPrivatePhoneModifyClick;
    this.tvOriginPhoneNumber = tvOriginPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPrivatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPrivatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_private_phone, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation with false, so it needs a non-null parent and adds the
      // root exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPrivatePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Cast before the lookups: a root of another type ends bind with ClassCastException even if
      // all four TextViews are present.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.main_agree_tv;
      TextView mainAgreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainAgreeTv == null) {
        break missingId;
      }

      id = R.id.main_disagree_tv;
      TextView mainDisagreeTv = ViewBindings.findChildViewById(rootView, id);
      if (mainDisagreeTv == null) {
        break missingId;
      }

      id = R.id.tv_call_private_phone_modify_click;
      TextView tvCallPrivatePhoneModifyClick = ViewBindings.findChildViewById(rootView, id);
      // If the agree and disagree views exist but this one does not, id remains
      // R.id.tv_call_private_phone_modify_click and the last lookup is skipped.
      if (tvCallPrivatePhoneModifyClick == null) {
        break missingId;
      }

      id = R.id.tv_origin_phone_number;
      TextView tvOriginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPhoneNumber == null) {
        break missingId;
      }

      return new DialogCallPrivatePhoneBinding((LinearLayout) rootView, layout, mainAgreeTv,
          mainDisagreeTv, tvCallPrivatePhoneModifyClick, tvOriginPhoneNumber);
    }
    // Only the first absent id reaches the message, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
