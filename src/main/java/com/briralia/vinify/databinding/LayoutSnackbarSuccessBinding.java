/*
 * Wraps the layout_snackbar_success layout, whose root is a SuccessSnackbarView with no child
 * views bound here. inflate builds the view, and bind only checks it for null and casts it, so the
 * binding is just a typed handle to that view.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;
import com.briralia.vinify.widget.successsnackbar.SuccessSnackbarView;

public final class LayoutSnackbarSuccessBinding implements ViewBinding {
  @NonNull
  private final SuccessSnackbarView rootView;

  private LayoutSnackbarSuccessBinding(@NonNull SuccessSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SuccessSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_snackbar_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarSuccessBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null root, reported as
    // NullPointerException, or a root of another type, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSnackbarSuccessBinding((SuccessSnackbarView) rootView);
  }
}
