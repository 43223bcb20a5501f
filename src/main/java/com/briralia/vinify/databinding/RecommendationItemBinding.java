/*
 * Wraps the recommendation_item layout, a ConstraintLayout root with fourteen required
 * descendants: text views, image views, a CheckBox, two plain View dividers, a nested
 * ConstraintLayout, a MaterialCardView and a ShapeableImageView. inflate creates the tree
 * detached, attaches it to the parent if asked, and calls bind. bind searches for each id in a
 * fixed order, and the first absent one ends the search and raises an exception naming it, so
 * every field of a returned binding is set. Ids mix snake_case and camelCase, and each field
 * matches its id exactly as written in bind.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class RecommendationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout below the root and distinct from rootView. bind reaches it because the
   * lookup searches the views under the root, not only its direct children.
   */
  @NonNull
  public final ConstraintLayout likeAndBookmarkHolder;

  @NonNull
  public final CheckBox likeCheckbox;

  @NonNull
  public final TextView likeCheckboxCount;

  @NonNull
  public final ImageView likeOverlayImage;

  @NonNull
  public final TextView options;

  @NonNull
  public final TextView postedAgo;

  @NonNull
  public final TextView recommendationDescription;

  @NonNull
  public final ImageView recommendationImage;

  /**
   * A second divider, separate from divider. Both ids must exist in the layout or bind throws.
   */
  @NonNull
  public final View tastingNoteItemDivider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView translate;

  @NonNull
  public final ShapeableImageView userProfileImage;

  /**
   * Looked up last. If only this view is missing, all thirteen earlier lookups succeed before bind
   * throws.
   */
  @NonNull
  public final MaterialCardView userProfileImageContainer;

  private RecommendationItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout likeAndBookmarkHolder, @NonNull CheckBox likeCheckbox,
      @NonNull TextView likeCheckboxCount, @NonNull ImageView likeOverlayImage,
      @NonNull TextView options, @NonNull TextView postedAgo,
      @NonNull TextView recommendationDescription, @NonNull ImageView recommendationImage,
      @NonNull View tastingNoteItemDivider, @NonNull TextView title, @NonNull TextView translate,
      @NonNull ShapeableImageView userProfileImage,
      @NonNull MaterialCardView userProfileImageContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.likeAndBookmarkHolder = likeAndBookmarkHolder;
    this.likeCheckbox = likeCheckbox;
    this.likeCheckboxCount = likeCheckboxCount;
    this.likeOverlayImage = likeOverlayImage;
    this.options = options;
    this.postedAgo = postedAgo;
    this.recommendationDescription = recommendationDescription;
    this.recommendationImage = recommendationImage;
    this.tastingNoteItemDivider = tastingNoteItemDivider;
    this.title = title;
    this.translate = translate;
    this.userProfileImage = userProfileImage;
    this.userProfileImageContainer = userProfileImageContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the returned root is always the item. Attaching
    // happens below only for a true flag, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recommendation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that was absent.
    // For example, a layout with divider and likeAndBookmarkHolder but no like_checkbox fails at
    // the third step and reports like_checkbox.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.likeAndBookmarkHolder;
      ConstraintLayout likeAndBookmarkHolder = ViewBindings.findChildViewById(rootView, id);
      if (likeAndBookmarkHolder == null) {
        break missingId;
      }

      id = R.id.like_checkbox;
      CheckBox likeCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (likeCheckbox == null) {
        break missingId;
      }

      id = R.id.like_checkbox_count;
      TextView likeCheckboxCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCheckboxCount == null) {
        break missingId;
      }

      id = R.id.likeOverlayImage;
      ImageView likeOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (likeOverlayImage == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.posted_ago;
      TextView postedAgo = ViewBindings.findChildViewById(rootView, id);
      if (postedAgo == null) {
        break missingId;
      }

      id = R.id.recommendation_description;
      TextView recommendationDescription = ViewBindings.findChildViewById(rootView, id);
      if (recommendationDescription == null) {
        break missingId;
      }

      id = R.id.recommendation_image;
      ImageView recommendationImage = ViewBindings.findChildViewById(rootView, id);
      if (recommendationImage == null) {
        break missingId;
      }

      id = R.id.tastingNoteItemDivider;
      View tastingNoteItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteItemDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ShapeableImageView userProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.user_profile_image_container;
      MaterialCardView userProfileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImageContainer == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed. The fourteen found
      // views are passed in the order the constructor declares them.
      return new RecommendationItemBinding((ConstraintLayout) rootView, divider,
          likeAndBookmarkHolder, likeCheckbox, likeCheckboxCount, likeOverlayImage, options,
          postedAgo, recommendationDescription, recommendationImage, tastingNoteItemDivider, title,
          translate, userProfileImage, userProfileImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
