/*
 * Binds a FrameLayout root to fourteen required children: a detailsLabel, a Guideline, and four
 * icon, label and value triples for area, land, producer and vintage. An inflate overload builds
 * the view tree and passes its root to bind, and bind can also wrap a root inflated elsewhere.
 * bind fetches each id in turn and calls the private constructor only after every lookup has
 * returned a view, so all public fields are set at once. The first absent view aborts binding with
 * a NullPointerException carrying that id's resource name.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class WineHeaderStepDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns this same FrameLayout for the
   * binding's lifetime.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView areaIcon;

  @NonNull
  public final TextView areaLabel;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final TextView detailsLabel;

  /**
   * The Guideline is required like any other child, so bind fails if it is missing from the layout
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView landIcon;

  @NonNull
  public final TextView landLabel;

  @NonNull
  public final TextView landValue;

  @NonNull
  public final ImageView producerIcon;

  @NonNull
  public final TextView producerLabel;

  @NonNull
  public final TextView producerValue;

  @NonNull
  public final ImageView vintageIcon;

  @NonNull
  public final TextView vintageLabel;

  @NonNull
  public final TextView vintageValue;

  /**
   * Private; only bind calls it, after confirming each of the fourteen views exists.
   */
  private WineHeaderStepDetailsBinding(@NonNull FrameLayout rootView, @NonNull ImageView areaIcon,
      @NonNull TextView areaLabel, @NonNull TextView areaValue, @NonNull TextView detailsLabel,
      @NonNull Guideline guideline2, @NonNull ImageView landIcon, @NonNull TextView landLabel,
      @NonNull TextView landValue, @NonNull ImageView producerIcon,
      @NonNull TextView producerLabel, @NonNull TextView producerValue,
      @NonNull ImageView vintageIcon, @NonNull TextView vintageLabel,
      @NonNull TextView vintageValue) {
    this.rootView = rootView;
    this.areaIcon = areaIcon;
    this.areaLabel = areaLabel;
    this.areaValue = areaValue;
    this.detailsLabel = detailsLabel;
    this.guideline2 = guideline2;
    this.landIcon = landIcon;
    this.landLabel = landLabel;
    this.landValue = landValue;
    this.producerIcon = producerIcon;
    this.producerLabel = producerLabel;
    this.producerValue = producerValue;
    this.vintageIcon = vintageIcon;
    this.vintageLabel = vintageLabel;
    this.vintageValue = vintageValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineHeaderStepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineHeaderStepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the new root instead of the parent, which is what
    // bind must search.
    View root = inflater.inflate(R.layout.wine_header_step_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineHeaderStepDetailsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Lookups follow field order, not visual grouping. The area triple comes first, then
    // detailsLabel and guideline2, then the land, producer and vintage triples. For example, if
    // landValue and vintageIcon are both missing, the error names landValue.
    missingId: {
      id = R.id.areaIcon;
      ImageView areaIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaIcon == null) {
        break missingId;
      }

      id = R.id.areaLabel;
      TextView areaLabel = ViewBindings.findChildViewById(rootView, id);
      if (areaLabel == null) {
        break missingId;
      }

      id = R.id.areaValue;
      TextView areaValue = ViewBindings.findChildViewById(rootView, id);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.detailsLabel;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // A view with this id that is not a Guideline fails here with ClassCastException rather than
      // the missing-view error.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.landIcon;
      ImageView landIcon = ViewBindings.findChildViewById(rootView, id);
      if (landIcon == null) {
        break missingId;
      }

      id = R.id.landLabel;
      TextView landLabel = ViewBindings.findChildViewById(rootView, id);
      if (landLabel == null) {
        break missingId;
      }

      id = R.id.landValue;
      TextView landValue = ViewBindings.findChildViewById(rootView, id);
      if (landValue == null) {
        break missingId;
      }

      id = R.id.producerIcon;
      ImageView producerIcon = ViewBindings.findChildViewById(rootView, id);
      if (producerIcon == null) {
        break missingId;
      }

      id = R.id.producerLabel;
      TextView producerLabel = ViewBindings.findChildViewById(rootView, id);
      if (producerLabel == null) {
        break missingId;
      }

      id = R.id.producerValue;
      TextView producerValue = ViewBindings.findChildViewById(rootView, id);
      if (producerValue == null) {
        break missingId;
      }

      id = R.id.vintageIcon;
      ImageView vintageIcon = ViewBindings.findChildViewById(rootView, id);
      if (vintageIcon == null) {
        break missingId;
      }

      id = R.id.vintageLabel;
      TextView vintageLabel = ViewBindings.findChildViewById(rootView, id);
      if (vintageLabel == null) {
        break missingId;
      }

      id = R.id.vintageValue;
      TextView vintageValue = ViewBindings.findChildViewById(rootView, id);
      if (vintageValue == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new WineHeaderStepDetailsBinding((FrameLayout) rootView, areaIcon, areaLabel,
          areaValue, detailsLabel, guideline2, landIcon, landLabel, landValue, producerIcon,
          producerLabel, producerValue, vintageIcon, vintageLabel, vintageValue);
    }
    // Reached only after a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
