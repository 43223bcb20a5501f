/*
 * Binds the layout_wine_not_found_snackbar layout, whose root view is itself a
 * WineNotFoundSnackbarView, so the binding keeps only that root and exposes no child views; both
 * inflate overloads end in bind, which can also wrap a view inflated elsewhere.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;
import com.briralia.vinify.widget.winenotfoundsnackbar.WineNotFoundSnackbarView;

public final class LayoutWineNotFoundSnackbarBinding implements ViewBinding {
  @NonNull
  private final WineNotFoundSnackbarView rootView;

  private LayoutWineNotFoundSnackbarBinding(@NonNull WineNotFoundSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WineNotFoundSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWineNotFoundSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWineNotFoundSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of the parent, while parent
    // still supplies its layout params; attaching happens below.
    View root = inflater.inflate(R.layout.layout_wine_not_found_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWineNotFoundSnackbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new LayoutWineNotFoundSnackbarBinding((WineNotFoundSnackbarView) rootView);
  }
}
