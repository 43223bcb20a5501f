/*
 * Gives typed access to the horizontal_concat_row layout, whose root is itself a RecyclerView.
 * bind performs no id lookup: it casts the given view once for the root and once for recView, so
 * getRoot and recView return the same instance.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;

public final class HorizontalConcatRowBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recView;

  private HorizontalConcatRowBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.recView = recView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalConcatRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalConcatRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_concat_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalConcatRowBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding that holds null. This explicit check fails
    // earlier, with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with a ClassCastException.
    RecyclerView recView = (RecyclerView) rootView;

    return new HorizontalConcatRowBinding((RecyclerView) rootView, recView);
  }
}
