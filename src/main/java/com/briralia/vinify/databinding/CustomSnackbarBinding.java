/*
 * Wraps the custom_snackbar layout, whose root is itself the app's VinifySnackbarView. No child
 * views are looked up. bind only checks that the root is non-null and casts it, so the layout root
 * must be a VinifySnackbarView.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;
import com.briralia.vinify.widget.VinifySnackbarView;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final VinifySnackbarView rootView;

  private CustomSnackbarBinding(@NonNull VinifySnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VinifySnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the snackbar view stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below so the inflater returns the snackbar view itself, which bind then
    // casts.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // The only check here, since there are no children to find. A wrong root type fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomSnackbarBinding((VinifySnackbarView) rootView);
  }
}
