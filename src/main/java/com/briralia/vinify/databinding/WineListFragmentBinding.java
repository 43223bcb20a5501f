/*
 * Binds the wine_list_fragment layout, whose root must be a ConstraintLayout, to a RecyclerView, a
 * TextView and two plain View fields. inflate builds the tree and passes its root to bind. bind
 * finds the four children by ID and throws naming the first one it cannot find.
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

public final class WineListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recView;

  /**
   * Typed as plain View, so any view type is accepted under R.id.shadowOverlay and the runtime
   * cast in bind cannot fail for it. The same holds for snackbarAnchorView.
   */
  @NonNull
  public final View shadowOverlay;

  @NonNull
  public final View snackbarAnchorView;

  @NonNull
  public final TextView wineListTitle;

  private WineListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recView, @NonNull View shadowOverlay, @NonNull View snackbarAnchorView,
      @NonNull TextView wineListTitle) {
    this.rootView = rootView;
    this.recView = recView;
    this.shadowOverlay = shadowOverlay;
    this.snackbarAnchorView = snackbarAnchorView;
    this.wineListTitle = wineListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's own root rather than parent.
    // Attaching is done by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.wine_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.shadowOverlay;
      View shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      // The ID is snake_case while the field is camelCase. R.id names follow the layout XML, so
      // renaming one does not rename the other.
      id = R.id.snackbar_anchor_view;
      View snackbarAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchorView == null) {
        break missingId;
      }

      id = R.id.wine_list_title;
      TextView wineListTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineListTitle == null) {
        break missingId;
      }

      return new WineListFragmentBinding((ConstraintLayout) rootView, recView, shadowOverlay,
          snackbarAnchorView, wineListTitle);
    }
    // If recView is absent, the message ends in ":id/recView" whatever else is missing, since
    // recView is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
