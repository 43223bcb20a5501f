/*
 * Holds the views of the guide_bottom_sheet_fragment layout: a close container, a country icon
 * with region text, guide name, text and type, and an image. Both inflate overloads create the
 * tree and call bind. bind looks up all seven views by id in a fixed order and throws a
 * NullPointerException naming the first one missing. Otherwise it builds the binding around the
 * ConstraintLayout root, and callers then reach the views through the public final fields.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class GuideBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView closeContainer;

  @NonNull
  public final ShapeableImageView countryIcon;

  @NonNull
  public final TextView countryRegionName;

  @NonNull
  public final TextView guideName;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final TextView guideType;

  @NonNull
  public final ShapeableImageView image;

  /**
   * Private; bind is the only path in, so every argument has already been found non-null.
   */
  private GuideBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView closeContainer, @NonNull ShapeableImageView countryIcon,
      @NonNull TextView countryRegionName, @NonNull TextView guideName, @NonNull TextView guideText,
      @NonNull TextView guideType, @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.countryIcon = countryIcon;
    this.countryRegionName = countryRegionName;
    this.guideName = guideName;
    this.guideText = guideText;
    this.guideType = guideType;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout params from the resource are not applied; the caller
   * attaches getRoot later.
   */
  @NonNull
  public static GuideBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag so the return value is always the inflated
    // root, which bind needs; attachment happens next if asked.
    View root = inflater.inflate(R.layout.guide_bottom_sheet_fragment, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideBottomSheetFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for reporting: if both country_icon and guide_text were missing, id would hold
    // R.id.country_icon at the break, so only that one is named.
    missingId: {
      id = R.id.close_container;
      MaterialCardView closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.country_icon;
      ShapeableImageView countryIcon = ViewBindings.findChildViewById(rootView, id);
      if (countryIcon == null) {
        break missingId;
      }

      id = R.id.country_region_name;
      TextView countryRegionName = ViewBindings.findChildViewById(rootView, id);
      if (countryRegionName == null) {
        break missingId;
      }

      id = R.id.guide_name;
      TextView guideName = ViewBindings.findChildViewById(rootView, id);
      if (guideName == null) {
        break missingId;
      }

      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.guide_type;
      TextView guideType = ViewBindings.findChildViewById(rootView, id);
      if (guideType == null) {
        break missingId;
      }

      id = R.id.image;
      // A view found under this id but of another class throws ClassCastException on assignment
      // instead of breaking out.
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new GuideBottomSheetFragmentBinding((ConstraintLayout) rootView, closeContainer,
          countryIcon, countryRegionName, guideName, guideText, guideType, image);
    }
    // getResourceName converts the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
