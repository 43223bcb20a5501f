/*
 * Binds the layout R.layout.fragment_select_category_bottom_sheet to typed fields. inflate passes
 * the new root to bind, which finds four views by ID, a label, a list and two text views, and
 * builds the binding only when all are present, otherwise throwing with the first missing ID.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FragmentSelectCategoryBottomSheetBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView categoriesLabel;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final TextView confirmButton;

  /**
   * Private, so bind is the only way to get an instance, and every instance has all four views.
   */
  private FragmentSelectCategoryBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView categoriesLabel,
      @NonNull RecyclerView categoriesList, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.categoriesLabel = categoriesLabel;
    this.categoriesList = categoriesList;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCategoryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_select_category_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCategoryBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Looked up by the exact ID R.id.cancelButton, as is R.id.confirmButton below, unlike the
      // snake_case label and list IDs; renaming either ID in the layout breaks this line.
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.categories_label;
      TextView categoriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLabel == null) {
        break missingId;
      }

      id = R.id.categories_list;
      // Only the reference is bound; this class sets no adapter or layout manager on the list.
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; if rootView is not a ConstraintLayout, this
      // cast throws ClassCastException.
      return new FragmentSelectCategoryBottomSheetBinding((ConstraintLayout) rootView, cancelButton,
          categoriesLabel, categoriesList, confirmButton);
    }
    // If, say, categories_list is missing, id still holds R.id.categories_list here and the
    // message names it; an ID unknown to the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
