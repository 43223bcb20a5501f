/*
 * Wraps the layout_snackbar_wine_bookmark layout, whose root is a WineBookmarkSnackbarView and
 * which has no child fields. inflate builds the view, and bind turns the root into a typed binding
 * after a null check and a cast, so getRoot is the only way to reach the view.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;
import com.briralia.vinify.widget.winebookmarksnackbar.WineBookmarkSnackbarView;

public final class LayoutSnackbarWineBookmarkBinding implements ViewBinding {
  @NonNull
  private final WineBookmarkSnackbarView rootView;

  private LayoutSnackbarWineBookmarkBinding(@NonNull WineBookmarkSnackbarView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WineBookmarkSnackbarView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSnackbarWineBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSnackbarWineBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the snackbar view itself; parent, if non-null,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.layout_snackbar_wine_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSnackbarWineBookmarkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a WineBookmarkSnackbarView.
    return new LayoutSnackbarWineBookmarkBinding((WineBookmarkSnackbarView) rootView);
  }
}
