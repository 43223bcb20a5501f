/*
 * Binds the views of the stats_expanded_page_fragment layout to typed final fields. Both inflate
 * overloads build the view tree and hand it to bind, and bind can also wrap a tree that already
 * exists. bind looks up five required children in a fixed order. It builds the binding only if all
 * five are found; otherwise it throws an exception naming the first missing id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;
import com.briralia.vinify.widget.TitledList;

public final class StatsExpandedPageFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so the top-level layout is reached only through that
   * typed accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result straight into this custom widget type, so a view with this id
   * of another class raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TitledList recView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView statsImage;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView statsTitle;

  private StatsExpandedPageFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitledList recView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView statsImage, @NonNull TextView statsText, @NonNull TextView statsTitle) {
    this.rootView = rootView;
    this.recView = recView;
    this.scrollView = scrollView;
    this.statsImage = statsImage;
    this.statsText = statsText;
    this.statsTitle = statsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatsExpandedPageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatsExpandedPageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is always left false and done by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.stats_expanded_page_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatsExpandedPageFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for. Only
    // a run where every lookup succeeds reaches the return inside.
    missingId: {
      id = R.id.recView;
      TitledList recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.stats_image;
      ImageView statsImage = ViewBindings.findChildViewById(rootView, id);
      if (statsImage == null) {
        break missingId;
      }

      id = R.id.stats_text;
      TextView statsText = ViewBindings.findChildViewById(rootView, id);
      if (statsText == null) {
        break missingId;
      }

      id = R.id.stats_title;
      TextView statsTitle = ViewBindings.findChildViewById(rootView, id);
      if (statsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new StatsExpandedPageFragmentBinding((ConstraintLayout) rootView, recView, scrollView,
          statsImage, statsText, statsTitle);
    }
    // Example: if recView and scrollView are found but stats_image is not, id still equals
    // R.id.stats_image. The message names that id, and the last two lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
