/*
 * Binds the layout of a bottom sheet that hosts a fragment container, exposing that container to
 * callers. Inflating builds the tree and calls bind, which needs only the one child and throws if
 * it is missing, so the container field is non-null on every instance.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FragmentCreateCellarWineMainBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentCreateCellarWine;

  private FragmentCreateCellarWineMainBottomSheetDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragmentCreateCellarWine) {
    this.rootView = rootView;
    this.navHostFragmentCreateCellarWine = navHostFragmentCreateCellarWine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateCellarWineMainBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateCellarWineMainBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and the branch
    // below attaches when asked, throwing a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_create_cellar_wine_main_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateCellarWineMainBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single required child, a null result here is the only way out of the block, and id
    // then names the container.
    missingId: {
      id = R.id.nav_host_fragment_create_cellar_wine;
      FragmentContainerView navHostFragmentCreateCellarWine = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentCreateCellarWine == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentCreateCellarWineMainBottomSheetDialogBinding((FrameLayout) rootView,
          navHostFragmentCreateCellarWine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
