/*
 * Binds the layout R.layout.fragment_select_cellar_location to typed fields. Unlike the other
 * layouts bound alongside it, its root is a LinearLayout. inflate passes the new root to bind,
 * which looks up nine views by ID in a fixed order, throws naming the first missing one, and
 * otherwise builds a binding that keeps final references to them.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class FragmentSelectCellarLocationBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching the cast in bind, so getRoot returns a LinearLayout; code that
   * assumes a ConstraintLayout root here would need changing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * A ConstraintLayout found under the LinearLayout root; it is a separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imagePreviousLocation;

  @NonNull
  public final TextView locationPath;

  /**
   * A RelativeLayout, so code using its layout params must use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout locationPathContainer;

  @NonNull
  public final RecyclerView locationsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView select;

  /**
   * Typed FrameLayout, not a toolbar widget class; if the layout's toolbar view has another type,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout toolbar;

  /**
   * Private, so only bind builds instances, and each has all nine views non-null.
   */
  private FragmentSelectCellarLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancel, @NonNull ConstraintLayout container,
      @NonNull ImageView imagePreviousLocation, @NonNull TextView locationPath,
      @NonNull RelativeLayout locationPathContainer, @NonNull RecyclerView locationsList,
      @NonNull ProgressBar progressBar, @NonNull TextView select, @NonNull FrameLayout toolbar) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.container = container;
    this.imagePreviousLocation = imagePreviousLocation;
    this.locationPath = locationPath;
    this.locationPathContainer = locationPathContainer;
    this.locationsList = locationsList;
    this.progressBar = progressBar;
    this.select = select;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSelectCellarLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root's layout_ attributes go unused until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCellarLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not parent; when
    // attachToParent is true, the addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_cellar_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCellarLocationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The lookup order sets which ID is reported. For example, with cancel and container found but
    // image_previous_location absent, id stays R.id.image_previous_location and the remaining six
    // lookups are skipped.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_previous_location;
      ImageView imagePreviousLocation = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviousLocation == null) {
        break missingId;
      }

      id = R.id.location_path;
      TextView locationPath = ViewBindings.findChildViewById(rootView, id);
      if (locationPath == null) {
        break missingId;
      }

      id = R.id.location_path_container;
      RelativeLayout locationPathContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationPathContainer == null) {
        break missingId;
      }

      id = R.id.locations_list;
      // Only the reference is bound; this class sets no adapter or layout manager on the list.
      RecyclerView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.select;
      TextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new FragmentSelectCellarLocationBinding((LinearLayout) rootView, cancel, container,
          imagePreviousLocation, locationPath, locationPathContainer, locationsList, progressBar,
          select, toolbar);
    }
    // Converts the first failing ID to a package:type/entry name such as <package>:id/select; an
    // ID unknown to these resources makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here with this message, so no field can be read as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
