/*
 * Binds the main_bottom_sheet_fragment layout, a LinearLayout root, to two buttons, a footer
 * ConstraintLayout, a fragment container and a toolbar, plus mainLayout, which is the root itself.
 * inflate creates the tree and hands it to bind, which finds the five children by id in a fixed
 * order. The first absent child stops the search and is reported by name in a
 * NullPointerException.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class MainBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton clearAllButton;

  @NonNull
  public final ConstraintLayout footerContainer;

  /**
   * Refers to the same LinearLayout as rootView; it is not looked up as a child.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FragmentContainerView navHostFragmentFilter;

  @NonNull
  public final MaterialButton showResultsButton;

  @NonNull
  public final MaterialToolbar topAppBar;

  private MainBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton clearAllButton, @NonNull ConstraintLayout footerContainer,
      @NonNull LinearLayout mainLayout, @NonNull FragmentContainerView navHostFragmentFilter,
      @NonNull MaterialButton showResultsButton, @NonNull MaterialToolbar topAppBar) {
    this.rootView = rootView;
    this.clearAllButton = clearAllButton;
    this.footerContainer = footerContainer;
    this.mainLayout = mainLayout;
    this.navHostFragmentFilter = navHostFragmentFilter;
    this.showResultsButton = showResultsButton;
    this.topAppBar = topAppBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching. Any attach happens in the next
    // step, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.main_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.clear_all_button;
      MaterialButton clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // Cast rather than searched, so this step never breaks out. id still holds footer_container
      // here, but the next lookup overwrites it before it could be reported.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.nav_host_fragment_filter;
      FragmentContainerView navHostFragmentFilter = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentFilter == null) {
        break missingId;
      }

      id = R.id.show_results_button;
      MaterialButton showResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (showResultsButton == null) {
        break missingId;
      }

      // Unlike the other ids, this one is camel case, so a failure message for it ends in
      // :id/topAppBar.
      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Reached with all five children found; mainLayout and rootView are passed as the same
      // object.
      return new MainBottomSheetFragmentBinding((LinearLayout) rootView, clearAllButton,
          footerContainer, mainLayout, navHostFragmentFilter, showResultsButton, topAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
