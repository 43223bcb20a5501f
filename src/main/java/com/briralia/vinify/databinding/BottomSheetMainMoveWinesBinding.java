/*
 * Binds the bottom_sheet_main_move_wines layout: a ConstraintLayout root holding a single
 * FragmentContainerView under nav_host_fragment_move_wines. inflate passes the new root to bind,
 * which returns an instance only if that container is found and otherwise throws with its resource
 * name.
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

public final class BottomSheetMainMoveWinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind checks only that this container view exists, not whether any fragment has been placed
   * inside it.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentMoveWines;

  private BottomSheetMainMoveWinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentMoveWines) {
    this.rootView = rootView;
    this.navHostFragmentMoveWines = navHostFragmentMoveWines;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainMoveWinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainMoveWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_main_move_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainMoveWinesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, a break can only leave id set to nav_host_fragment_move_wines, so that
    // is the one id this method's error can name.
    missingId: {
      id = R.id.nav_host_fragment_move_wines;
      FragmentContainerView navHostFragmentMoveWines = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentMoveWines == null) {
        break missingId;
      }

      // The view passed to bind must be the layout's ConstraintLayout root, or this cast fails
      // even though the container was found.
      return new BottomSheetMainMoveWinesBinding((ConstraintLayout) rootView,
          navHostFragmentMoveWines);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
