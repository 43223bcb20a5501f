/*
 * Binds the three required child views of the stats_grape_item layout to typed fields under a
 * ConstraintLayout root. inflate creates the tree and defers to bind. bind checks grapeIcon,
 * grapePercent and grapeText in that order and throws on the first one that is absent, so a
 * returned binding always has all fields non-null.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class StatsGrapeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view class may carry this id, and callers need a cast to use
   * subclass methods.
   */
  @NonNull
  public final View grapeIcon;

  @NonNull
  public final TextView grapePercent;

  @NonNull
  public final TextView grapeText;

  private StatsGrapeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View grapeIcon,
      @NonNull TextView grapePercent, @NonNull TextView grapeText) {
    this.rootView = rootView;
    this.grapeIcon = grapeIcon;
    this.grapePercent = grapePercent;
    this.grapeText = grapeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsGrapeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsGrapeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true the root is added by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.stats_grape_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsGrapeItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block early skips the constructor and falls through to the error below.
    missingId: {
      id = R.id.grapeIcon;
      View grapeIcon = ViewBindings.findChildViewById(rootView, id);
      if (grapeIcon == null) {
        break missingId;
      }

      id = R.id.grapePercent;
      TextView grapePercent = ViewBindings.findChildViewById(rootView, id);
      if (grapePercent == null) {
        break missingId;
      }

      id = R.id.grapeText;
      TextView grapeText = ViewBindings.findChildViewById(rootView, id);
      if (grapeText == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new StatsGrapeItemBinding((ConstraintLayout) rootView, grapeIcon, grapePercent,
          grapeText);
    }
    // Example: a layout lacking grapePercent throws with a message ending in id/grapePercent, and
    // grapeText is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
