/*
 * Binds the eight required views of the user_stats_details_fragment layout, whose root is a
 * ConstraintLayout. These are two text views, two images, a progress bar, an EpoxyRecyclerView and
 * a toolbar. Both inflate overloads inflate the layout and call bind. Bind checks each view under
 * the root and builds the binding only when all are present, so each public field of any instance
 * is non-null. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class UserStatsDetailsFragmentBinding implements ViewBinding {
  /**
   * Layout root, typed ConstraintLayout through the cast in bind, which runs after the eight
   * lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView listHeader;

  /**
   * Bound from R.id.progress_bar, the same id the profile stats binding uses. Lookups are scoped
   * to this root, so the two layouts do not interfere.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Two image fields with different types: statsImage must be a ShapeableImageView, while
   * statsImageProducer accepts any ImageView. A mismatch fails the implicit cast from the generic
   * lookup.
   */
  @NonNull
  public final ShapeableImageView statsImage;

  @NonNull
  public final ImageView statsImageProducer;

  @NonNull
  public final TextView statsText;

  @NonNull
  public final TextView statsTitle;

  /**
   * EpoxyRecyclerView from the com.airbnb.epoxy library; the layout must declare that class under
   * R.id.tasting_notes_list.
   */
  @NonNull
  public final EpoxyRecyclerView tastingNotesList;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances exist only after bind has confirmed all eight views.
   */
  private UserStatsDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView listHeader, @NonNull ProgressBar progressBar,
      @NonNull ShapeableImageView statsImage, @NonNull ImageView statsImageProducer,
      @NonNull TextView statsText, @NonNull TextView statsTitle,
      @NonNull EpoxyRecyclerView tastingNotesList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.listHeader = listHeader;
    this.progressBar = progressBar;
    this.statsImage = statsImage;
    this.statsImageProducer = statsImageProducer;
    this.statsText = statsText;
    this.statsTitle = statsTitle;
    this.tastingNotesList = tastingNotesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserStatsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserStatsDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; with true, LayoutInflater would return
    // the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.user_stats_details_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserStatsDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in alphabetical field order, from listHeader to toolbar. With both stats_text
    // and toolbar missing, the message names stats_text.
    missingId: {
      id = R.id.list_header;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stats_image;
      ShapeableImageView statsImage = ViewBindings.findChildViewById(rootView, id);
      if (statsImage == null) {
        break missingId;
      }

      id = R.id.stats_image_producer;
      ImageView statsImageProducer = ViewBindings.findChildViewById(rootView, id);
      if (statsImageProducer == null) {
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

      id = R.id.tasting_notes_list;
      EpoxyRecyclerView tastingNotesList = ViewBindings.findChildViewById(rootView, id);
      if (tastingNotesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast follows them.
      return new UserStatsDetailsFragmentBinding((ConstraintLayout) rootView, listHeader,
          progressBar, statsImage, statsImageProducer, statsText, statsTitle, tastingNotesList,
          toolbar);
    }
    // Only a break leads here, with id still set to the failed lookup. getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
