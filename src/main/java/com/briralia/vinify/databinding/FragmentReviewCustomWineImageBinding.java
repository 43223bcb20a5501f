/*
 * Binds the layout R.layout.fragment_review_custom_wine_image to typed fields. inflate builds the
 * tree and passes its root to bind, which looks up eight views by ID in a fixed order and
 * constructs the binding only when all are found. Otherwise it throws, naming the first missing
 * ID.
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

import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class FragmentReviewCustomWineImageBinding implements ViewBinding {
  /**
   * The root of the bound tree, cast to ConstraintLayout in bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView retakeBtn;

  /**
   * Typed MaterialButton, while cancelBtn and retakeBtn are plain TextViews; if the layout's
   * submit_btn view is of another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView wineImage;

  /**
   * Private, so only bind creates instances, each with every field non-null.
   */
  private FragmentReviewCustomWineImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelBtn, @NonNull ConstraintLayout footer,
      @NonNull ConstraintLayout header, @NonNull ProgressBar progressBar,
      @NonNull TextView retakeBtn, @NonNull MaterialButton submitBtn, @NonNull TextView title,
      @NonNull ImageView wineImage) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.footer = footer;
    this.header = header;
    this.progressBar = progressBar;
    this.retakeBtn = retakeBtn;
    this.submitBtn = submitBtn;
    this.title = title;
    this.wineImage = wineImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewCustomWineImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewCustomWineImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root reaches bind; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_review_custom_wine_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewCustomWineImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // For example, if the first four views are found but retake_btn is not, id stays
    // R.id.retake_btn, the last three lookups are skipped, and that ID is reported.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retake_btn;
      TextView retakeBtn = ViewBindings.findChildViewById(rootView, id);
      if (retakeBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wine_image;
      ImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a wrong root type surfaces here as
      // ClassCastException.
      return new FragmentReviewCustomWineImageBinding((ConstraintLayout) rootView, cancelBtn,
          footer, header, progressBar, retakeBtn, submitBtn, title, wineImage);
    }
    // Converts the failing ID to its resource name for the message; an ID unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
