/*
 * Binds the store cluster layout, whose MaterialCardView root doubles as clusterContainer, to a
 * single stores-count text. Because only one child is looked up, bind checks it directly and
 * throws at once if it is missing.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class WineLocationsClusterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final MaterialCardView clusterContainer;

  @NonNull
  public final TextView storesCount;

  private WineLocationsClusterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView clusterContainer, @NonNull TextView storesCount) {
    this.rootView = rootView;
    this.clusterContainer = clusterContainer;
    this.storesCount = storesCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WineLocationsClusterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineLocationsClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card itself; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.wine_locations_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineLocationsClusterBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root of another type throws ClassCastException
    // rather than the missing-view error.
    MaterialCardView clusterContainer = (MaterialCardView) rootView;

    // With a single lookup there is no labeled block; a missing stores_count throws right here
    // with its resource name.
    int id = R.id.stores_count;
    TextView storesCount = ViewBindings.findChildViewById(rootView, id);
    if (storesCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, as rootView and as clusterContainer.
    return new WineLocationsClusterBinding((MaterialCardView) rootView, clusterContainer,
        storesCount);
  }
}
