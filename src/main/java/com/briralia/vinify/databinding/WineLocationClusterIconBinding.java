/*
 * Binds the map cluster icon layout, whose root is a MaterialCardView, to its icon image and
 * wines-count text. The root is used both for getRoot and as clusterContainer, so bind looks up
 * only two children. bind throws on the first of those two that is missing.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class WineLocationClusterIconBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not a separate child: bind stores the root itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView clusterContainer;

  @NonNull
  public final ImageView clusterIcon;

  @NonNull
  public final TextView clusterWinesCount;

  private WineLocationClusterIconBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clusterContainer, @NonNull ImageView clusterIcon,
      @NonNull TextView clusterWinesCount) {
    this.rootView = rootView;
    this.clusterContainer = clusterContainer;
    this.clusterIcon = clusterIcon;
    this.clusterWinesCount = clusterWinesCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WineLocationClusterIconBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineLocationClusterIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the card itself; a true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.wine_location_cluster_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineLocationClusterIconBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
      // ClassCastException rather than the missing-view error.
      MaterialCardView clusterContainer = (MaterialCardView) rootView;

      id = R.id.cluster_icon;
      ImageView clusterIcon = ViewBindings.findChildViewById(rootView, id);
      if (clusterIcon == null) {
        break missingId;
      }

      id = R.id.cluster_wines_count;
      TextView clusterWinesCount = ViewBindings.findChildViewById(rootView, id);
      if (clusterWinesCount == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as clusterContainer.
      return new WineLocationClusterIconBinding((MaterialCardView) rootView, clusterContainer,
          clusterIcon, clusterWinesCount);
    }
    // id is either R.id.cluster_icon or R.id.cluster_wines_count here, whichever lookup returned
    // null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
