/*
 * Maps the fragment_paid layout, a LinearLayout holding a RecyclerView and a TextView, onto two
 * typed fields. inflate creates the tree and passes it to bind. bind looks up both views and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentPaidBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPaid;

  @NonNull
  public final TextView tvPaidMore;

  public FragmentPaidBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPaid,
      @NonNull TextView tvPaidMore) {
    this.rootView = rootView;
    this.rvPaid = rvPaid;
    this.tvPaidMore = tvPaidMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_paid, parent, false);
    // A null parent together with attachToParent true fails at addView, since the inflater itself
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // rv_paid is checked first, so if both views are absent the message names rv_paid.
    // tv_paid_more is reported only when the RecyclerView was found.
    missingId: {
      id = R.id.rv_paid;
      RecyclerView rvPaid = ViewBindings.findChildViewById(rootView, id);
      if (rvPaid == null) {
        break missingId;
      }

      id = R.id.tv_paid_more;
      TextView tvPaidMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidMore == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentPaidBinding((LinearLayout) rootView, rvPaid, tvPaidMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
