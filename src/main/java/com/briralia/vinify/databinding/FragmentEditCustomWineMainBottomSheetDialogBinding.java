/*
 * Binds the layout of a bottom sheet whose only required child is a fragment container. Inflating
 * builds the tree and calls bind, which finds that container or throws, so an instance always
 * carries it. It matches the create-cellar-wine sheet binding except that the root here is a
 * ConstraintLayout.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FragmentEditCustomWineMainBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentEditCustomWine;

  private FragmentEditCustomWineMainBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentEditCustomWine) {
    this.rootView = rootView;
    this.navHostFragmentEditCustomWine = navHostFragmentEditCustomWine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCustomWineMainBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCustomWineMainBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the parent only shapes layout params, and attachToParent true
    // with a null parent throws a NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_edit_custom_wine_main_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCustomWineMainBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup guards the block; if it returns null, id still names the container for the
    // error message.
    missingId: {
      id = R.id.nav_host_fragment_edit_custom_wine;
      FragmentContainerView navHostFragmentEditCustomWine = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentEditCustomWine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException is
      // thrown.
      return new FragmentEditCustomWineMainBottomSheetDialogBinding((ConstraintLayout) rootView,
          navHostFragmentEditCustomWine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
