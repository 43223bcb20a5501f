/*
 * Binds the recycler_view_item layout, whose root is itself a RecyclerView, so the binding holds
 * only that root and looks up no children. inflate builds the view, attaches it if asked, and
 * passes it to bind.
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

public final class RecyclerViewItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private RecyclerViewItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemBinding bind(@NonNull View rootView) {
    // With no child ids to check, this null check is the only validation before the cast, which in
    // turn requires the root to be a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerViewItemBinding((RecyclerView) rootView);
  }
}
