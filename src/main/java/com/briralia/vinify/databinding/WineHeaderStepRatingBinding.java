/*
 * Binds the 41 child views of the wine_header_step_rating layout, whose root must be a
 * FrameLayout, to typed public fields. inflate turns the layout into a view tree and passes its
 * root to bind. bind looks each view up by ID in a fixed order, then either returns a binding with
 * every field set or throws naming the first ID it could not find. Callers then reach the views
 * through the fields and the root through getRoot, with no further lookups.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class WineHeaderStepRatingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it is given to
   * FrameLayout, so the constructor never sees another root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addImageButton;

  @NonNull
  public final ConstraintLayout classificationContainer;

  /**
   * Typed as MaterialCardView, so the view under R.id.classification_image must be a
   * MaterialCardView or a subclass. The same holds for drinkingWindowImage and both notRated
   * container fields.
   */
  @NonNull
  public final MaterialCardView classificationImage;

  @NonNull
  public final TextView classificationLabel;

  @NonNull
  public final TextView classificationName;

  @NonNull
  public final TextView drinkingWindow;

  @NonNull
  public final ConstraintLayout drinkingWindowContainer;

  @NonNull
  public final ImageView drinkingWindowIcon;

  @NonNull
  public final MaterialCardView drinkingWindowImage;

  @NonNull
  public final TextView drinkingWindowStatus;

  @NonNull
  public final ImageView expertAvgRatingImage;

  @NonNull
  public final TextView expertAvgText;

  /**
   * TextView fields accept any TextView subclass in the layout, since the runtime cast in bind
   * only checks assignability.
   */
  @NonNull
  public final TextView expertOtherVintagesCount;

  @NonNull
  public final ConstraintLayout expertRatingContainer;

  @NonNull
  public final ConstraintLayout expertRatingProgressContainer;

  @NonNull
  public final TextView expertRatingText;

  /**
   * The two header progress bars are plain ProgressBar fields. bind finds them under camelCase IDs
   * such as R.id.headerExpertRatingProgressBar, unlike the snake_case IDs used for most other
   * views here.
   */
  @NonNull
  public final ProgressBar headerExpertRatingProgressBar;

  @NonNull
  public final ProgressBar headerUserRatingProgressBar;

  @NonNull
  public final TextView headerWineExpertRating;

  /**
   * ShapeableImageView found under R.id.headerWineImage. A view of another type there fails the
   * cast in bind rather than the null check.
   */
  @NonNull
  public final ShapeableImageView headerWineImage;

  @NonNull
  public final TextView headerWineUserRating;

  /**
   * This field and the eleven after it form two groups of six, with the same types in the same
   * order: a TextView, a ConstraintLayout, an ImageView, a ProgressBar, a second ConstraintLayout
   * and a second TextView.
   */
  @NonNull
  public final TextView livexJaneAnsonAvgText;

  @NonNull
  public final ConstraintLayout livexJaneAnsonRatingContainer;

  @NonNull
  public final ImageView livexJaneAnsonRatingImage;

  @NonNull
  public final ProgressBar livexJaneAnsonRatingProgressBar;

  @NonNull
  public final ConstraintLayout livexJaneAnsonRatingProgressContainer;

  @NonNull
  public final TextView livexJaneAnsonRatingValue;

  @NonNull
  public final TextView livexTwiAvgText;

  @NonNull
  public final ConstraintLayout livexTwiRatingContainer;

  @NonNull
  public final ImageView livexTwiRatingImage;

  @NonNull
  public final ProgressBar livexTwiRatingProgressBar;

  @NonNull
  public final ConstraintLayout livexTwiRatingProgressContainer;

  @NonNull
  public final TextView livexTwiRatingValue;

  @NonNull
  public final MaterialCardView notRatedExpertContainer;

  @NonNull
  public final MaterialCardView notRatedUserContainer;

  /**
   * The user fields mirror the expert fields above. Each set has an ImageView, two TextViews, two
   * ConstraintLayouts and a final TextView, found under user_* IDs in the same pattern as the
   * expert_* ones.
   */
  @NonNull
  public final ImageView userAvgRatingImage;

  @NonNull
  public final TextView userAvgText;

  @NonNull
  public final TextView userOtherVintagesCount;

  @NonNull
  public final ConstraintLayout userRatingContainer;

  @NonNull
  public final ConstraintLayout userRatingProgressContainer;

  @NonNull
  public final TextView userRatingText;

  /**
   * Private so that instances come only from bind, directly or through inflate, which guarantees
   * every argument was found. It stores each argument in the field of the same name without
   * further checks.
   */
  private WineHeaderStepRatingBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton addImageButton,
      @NonNull ConstraintLayout classificationContainer,
      @NonNull MaterialCardView classificationImage, @NonNull TextView classificationLabel,
      @NonNull TextView classificationName, @NonNull TextView drinkingWindow,
      @NonNull ConstraintLayout drinkingWindowContainer, @NonNull ImageView drinkingWindowIcon,
      @NonNull MaterialCardView drinkingWindowImage, @NonNull TextView drinkingWindowStatus,
      @NonNull ImageView expertAvgRatingImage, @NonNull TextView expertAvgText,
      @NonNull TextView expertOtherVintagesCount,
      @NonNull ConstraintLayout expertRatingContainer,
      @NonNull ConstraintLayout expertRatingProgressContainer, @NonNull TextView expertRatingText,
      @NonNull ProgressBar headerExpertRatingProgressBar,
      @NonNull ProgressBar headerUserRatingProgressBar, @NonNull TextView headerWineExpertRating,
      @NonNull ShapeableImageView headerWineImage, @NonNull TextView headerWineUserRating,
      @NonNull TextView livexJaneAnsonAvgText,
      @NonNull ConstraintLayout livexJaneAnsonRatingContainer,
      @NonNull ImageView livexJaneAnsonRatingImage,
      @NonNull ProgressBar livexJaneAnsonRatingProgressBar,
      @NonNull ConstraintLayout livexJaneAnsonRatingProgressContainer,
      @NonNull TextView livexJaneAnsonRatingValue, @NonNull TextView livexTwiAvgText,
      @NonNull ConstraintLayout livexTwiRatingContainer, @NonNull ImageView livexTwiRatingImage,
      @NonNull ProgressBar livexTwiRatingProgressBar,
      @NonNull ConstraintLayout livexTwiRatingProgressContainer,
      @NonNull TextView livexTwiRatingValue, @NonNull MaterialCardView notRatedExpertContainer,
      @NonNull MaterialCardView notRatedUserContainer, @NonNull ImageView userAvgRatingImage,
      @NonNull TextView userAvgText, @NonNull TextView userOtherVintagesCount,
      @NonNull ConstraintLayout userRatingContainer,
      @NonNull ConstraintLayout userRatingProgressContainer, @NonNull TextView userRatingText) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.classificationContainer = classificationContainer;
    this.classificationImage = classificationImage;
    this.classificationLabel = classificationLabel;
    this.classificationName = classificationName;
    this.drinkingWindow = drinkingWindow;
    this.drinkingWindowContainer = drinkingWindowContainer;
    this.drinkingWindowIcon = drinkingWindowIcon;
    this.drinkingWindowImage = drinkingWindowImage;
    this.drinkingWindowStatus = drinkingWindowStatus;
    this.expertAvgRatingImage = expertAvgRatingImage;
    this.expertAvgText = expertAvgText;
    this.expertOtherVintagesCount = expertOtherVintagesCount;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressContainer = expertRatingProgressContainer;
    this.expertRatingText = expertRatingText;
    this.headerExpertRatingProgressBar = headerExpertRatingProgressBar;
    this.headerUserRatingProgressBar = headerUserRatingProgressBar;
    this.headerWineExpertRating = headerWineExpertRating;
    this.headerWineImage = headerWineImage;
    this.headerWineUserRating = headerWineUserRating;
    this.livexJaneAnsonAvgText = livexJaneAnsonAvgText;
    this.livexJaneAnsonRatingContainer = livexJaneAnsonRatingContainer;
    this.livexJaneAnsonRatingImage = livexJaneAnsonRatingImage;
    this.livexJaneAnsonRatingProgressBar = livexJaneAnsonRatingProgressBar;
    this.livexJaneAnsonRatingProgressContainer = livexJaneAnsonRatingProgressContainer;
    this.livexJaneAnsonRatingValue = livexJaneAnsonRatingValue;
    this.livexTwiAvgText = livexTwiAvgText;
    this.livexTwiRatingContainer = livexTwiRatingContainer;
    this.livexTwiRatingImage = livexTwiRatingImage;
    this.livexTwiRatingProgressBar = livexTwiRatingProgressBar;
    this.livexTwiRatingProgressContainer = livexTwiRatingProgressContainer;
    this.livexTwiRatingValue = livexTwiRatingValue;
    this.notRatedExpertContainer = notRatedExpertContainer;
    this.notRatedUserContainer = notRatedUserContainer;
    this.userAvgRatingImage = userAvgRatingImage;
    this.userAvgText = userAvgText;
    this.userOtherVintagesCount = userOtherVintagesCount;
    this.userRatingContainer = userRatingContainer;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.userRatingText = userRatingText;
  }

  /**
   * Returns the root typed as FrameLayout through a covariant override of ViewBinding's View
   * return, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. With a null root, LayoutInflater ignores the layout_* attributes on
   * the layout's root element, so the returned view has no LayoutParams until a container assigns
   * them.
   */
  @NonNull
  public static WineHeaderStepRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineHeaderStepRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while still returning the layout's own root, which bind needs. Attachment happens by hand
    // below.
    View root = inflater.inflate(R.layout.wine_header_step_rating, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate. Lookups use
   * ViewBindings.findChildViewById, which returns null when no view with the ID is found below
   * rootView.
   */
  @NonNull
  public static WineHeaderStepRatingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in field order, which is alphabetical by field name. When several views are
      // missing, the earliest in this order is named in the error, with add_image_button checked
      // first.
      id = R.id.add_image_button;
      // findChildViewById is generic and casts unchecked, so assigning its result to a
      // MaterialButton local inserts a runtime cast. A view of the wrong type under this ID throws
      // ClassCastException here instead of reaching the null check.
      MaterialButton addImageButton = ViewBindings.findChildViewById(rootView, id);
      if (addImageButton == null) {
        break missingId;
      }

      id = R.id.classification_container;
      ConstraintLayout classificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (classificationContainer == null) {
        break missingId;
      }

      id = R.id.classification_image;
      MaterialCardView classificationImage = ViewBindings.findChildViewById(rootView, id);
      if (classificationImage == null) {
        break missingId;
      }

      id = R.id.classification_label;
      TextView classificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (classificationLabel == null) {
        break missingId;
      }

      id = R.id.classification_name;
      TextView classificationName = ViewBindings.findChildViewById(rootView, id);
      if (classificationName == null) {
        break missingId;
      }

      id = R.id.drinking_window;
      TextView drinkingWindow = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindow == null) {
        break missingId;
      }

      id = R.id.drinking_window_container;
      ConstraintLayout drinkingWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowContainer == null) {
        break missingId;
      }

      id = R.id.drinking_window_icon;
      ImageView drinkingWindowIcon = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowIcon == null) {
        break missingId;
      }

      // Like classification_image, drinking_window_image is bound as a MaterialCardView, while
      // drinking_window_icon just above is an ImageView. Swapping those two view types in the
      // layout would fail the casts here.
      id = R.id.drinking_window_image;
      MaterialCardView drinkingWindowImage = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowImage == null) {
        break missingId;
      }

      id = R.id.drinking_window_status;
      TextView drinkingWindowStatus = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowStatus == null) {
        break missingId;
      }

      id = R.id.expert_avg_rating_image;
      ImageView expertAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (expertAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.expert_avg_text;
      TextView expertAvgText = ViewBindings.findChildViewById(rootView, id);
      if (expertAvgText == null) {
        break missingId;
      }

      id = R.id.expert_other_vintages_count;
      TextView expertOtherVintagesCount = ViewBindings.findChildViewById(rootView, id);
      if (expertOtherVintagesCount == null) {
        break missingId;
      }

      // Containers such as expert_rating_container are bound as ConstraintLayout. Changing the
      // layout to another ViewGroup type must be matched by the field type, or bind fails at this
      // line.
      id = R.id.expert_rating_container;
      ConstraintLayout expertRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingContainer == null) {
        break missingId;
      }

      id = R.id.expert_rating_progress_container;
      ConstraintLayout expertRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingProgressContainer == null) {
        break missingId;
      }

      id = R.id.expert_rating_text;
      TextView expertRatingText = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingText == null) {
        break missingId;
      }

      // From here the IDs switch to camelCase names. R.id fields mirror the layout's android:id
      // values, so the Java names must follow whatever spelling the XML uses.
      id = R.id.headerExpertRatingProgressBar;
      ProgressBar headerExpertRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headerExpertRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.headerUserRatingProgressBar;
      ProgressBar headerUserRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (headerUserRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.headerWineExpertRating;
      TextView headerWineExpertRating = ViewBindings.findChildViewById(rootView, id);
      if (headerWineExpertRating == null) {
        break missingId;
      }

      id = R.id.headerWineImage;
      ShapeableImageView headerWineImage = ViewBindings.findChildViewById(rootView, id);
      if (headerWineImage == null) {
        break missingId;
      }

      id = R.id.headerWineUserRating;
      TextView headerWineUserRating = ViewBindings.findChildViewById(rootView, id);
      if (headerWineUserRating == null) {
        break missingId;
      }

      // Start of two six-view groups looked up in identical type order. A missing view in the
      // first group is reported before any in the second.
      id = R.id.livex_jane_anson_avg_text;
      TextView livexJaneAnsonAvgText = ViewBindings.findChildViewById(rootView, id);
      if (livexJaneAnsonAvgText == null) {
        break missingId;
      }

      id = R.id.livex_jane_anson_rating_container;
      ConstraintLayout livexJaneAnsonRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (livexJaneAnsonRatingContainer == null) {
        break missingId;
      }

      id = R.id.livex_jane_anson_rating_image;
      ImageView livexJaneAnsonRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (livexJaneAnsonRatingImage == null) {
        break missingId;
      }

      id = R.id.livex_jane_anson_rating_progress_bar;
      ProgressBar livexJaneAnsonRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (livexJaneAnsonRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.livex_jane_anson_rating_progress_container;
      ConstraintLayout livexJaneAnsonRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (livexJaneAnsonRatingProgressContainer == null) {
        break missingId;
      }

      id = R.id.livex_jane_anson_rating_value;
      TextView livexJaneAnsonRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (livexJaneAnsonRatingValue == null) {
        break missingId;
      }

      id = R.id.livex_twi_avg_text;
      TextView livexTwiAvgText = ViewBindings.findChildViewById(rootView, id);
      if (livexTwiAvgText == null) {
        break missingId;
      }

      id = R.id.livex_twi_rating_container;
      ConstraintLayout livexTwiRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (livexTwiRatingContainer == null) {
        break missingId;
      }

      id = R.id.livex_twi_rating_image;
      ImageView livexTwiRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (livexTwiRatingImage == null) {
        break missingId;
      }

      id = R.id.livex_twi_rating_progress_bar;
      ProgressBar livexTwiRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (livexTwiRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.livex_twi_rating_progress_container;
      ConstraintLayout livexTwiRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (livexTwiRatingProgressContainer == null) {
        break missingId;
      }

      id = R.id.livex_twi_rating_value;
      TextView livexTwiRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (livexTwiRatingValue == null) {
        break missingId;
      }

      // Both MaterialCardView container lookups come after the grouped rating views, so their
      // absence is reported only if every earlier ID was found.
      id = R.id.not_rated_expert_container;
      MaterialCardView notRatedExpertContainer = ViewBindings.findChildViewById(rootView, id);
      if (notRatedExpertContainer == null) {
        break missingId;
      }

      id = R.id.not_rated_user_container;
      MaterialCardView notRatedUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (notRatedUserContainer == null) {
        break missingId;
      }

      id = R.id.user_avg_rating_image;
      ImageView userAvgRatingImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvgRatingImage == null) {
        break missingId;
      }

      id = R.id.user_avg_text;
      TextView userAvgText = ViewBindings.findChildViewById(rootView, id);
      if (userAvgText == null) {
        break missingId;
      }

      id = R.id.user_other_vintages_count;
      TextView userOtherVintagesCount = ViewBindings.findChildViewById(rootView, id);
      if (userOtherVintagesCount == null) {
        break missingId;
      }

      id = R.id.user_rating_container;
      ConstraintLayout userRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingContainer == null) {
        break missingId;
      }

      id = R.id.user_rating_progress_container;
      ConstraintLayout userRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingProgressContainer == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all 41 lookups succeeded, so the constructor
      // receives no null argument.
      id = R.id.user_rating_text;
      TextView userRatingText = ViewBindings.findChildViewById(rootView, id);
      if (userRatingText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order. The
      // cast to FrameLayout throws ClassCastException if rootView is any other view type, after
      // all lookups have already run.
      return new WineHeaderStepRatingBinding((FrameLayout) rootView, addImageButton,
          classificationContainer, classificationImage, classificationLabel, classificationName,
          drinkingWindow, drinkingWindowContainer, drinkingWindowIcon, drinkingWindowImage,
          drinkingWindowStatus, expertAvgRatingImage, expertAvgText, expertOtherVintagesCount,
          expertRatingContainer, expertRatingProgressContainer, expertRatingText,
          headerExpertRatingProgressBar, headerUserRatingProgressBar, headerWineExpertRating,
          headerWineImage, headerWineUserRating, livexJaneAnsonAvgText,
          livexJaneAnsonRatingContainer, livexJaneAnsonRatingImage, livexJaneAnsonRatingProgressBar,
          livexJaneAnsonRatingProgressContainer, livexJaneAnsonRatingValue, livexTwiAvgText,
          livexTwiRatingContainer, livexTwiRatingImage, livexTwiRatingProgressBar,
          livexTwiRatingProgressContainer, livexTwiRatingValue, notRatedExpertContainer,
          notRatedUserContainer, userAvgRatingImage, userAvgText, userOtherVintagesCount,
          userRatingContainer, userRatingProgressContainer, userRatingText);
    }
    // Converts the ID held when the block was left into a full resource name of the form
    // package:id/entry. If add_image_button and user_rating_text are both missing, id still holds
    // R.id.add_image_button, so the message ends in ":id/add_image_button".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the missing view, matching the non-null contract of every
    // field. Callers catching it see only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
