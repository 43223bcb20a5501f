/*
 * Gives typed access to each child view of the home_tasting_note_item layout, so callers never
 * repeat id lookups. A caller either inflates the layout through an inflate overload, and both
 * overloads end in bind, or passes an already inflated root straight to bind. bind looks up all 36
 * child views by id in a fixed order. Only when every lookup succeeds does it call the private
 * constructor, which stores the children together with the root. The first id that resolves to no
 * view stops the search and is reported by its resource name in a NullPointerException.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

/**
 * Each instance holds one reference per child. Instances come only from bind, because the
 * constructor is private.
 */
public final class HomeTastingNoteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once in the constructor. bind never builds an
   * instance while any lookup is null, so callers can use these fields without null checks.
   */
  @NonNull
  public final CheckBox bookmarkCheckbox;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView drinkingWindowText;

  @NonNull
  public final ImageView expertCheckmark;

  @NonNull
  public final TextView followDot;

  @NonNull
  public final TextView followText;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final ConstraintLayout likeBookmarksHolder;

  @NonNull
  public final CheckBox likeCheckbox;

  @NonNull
  public final TextView likeCheckboxCount;

  @NonNull
  public final ImageView likeOverlayImage;

  @NonNull
  public final View noImageDivider;

  @NonNull
  public final TextView options;

  @NonNull
  public final TextView privateNoteLabel;

  @NonNull
  public final ImageView ratingIcon;

  @NonNull
  public final ProgressBar ratingProgressBar;

  @NonNull
  public final TextView ratingValue;

  @NonNull
  public final TextView taggedUsersText;

  @NonNull
  public final TextView tastingLocation;

  @NonNull
  public final LinearLayout tastingLocationContainer;

  @NonNull
  public final ConstraintLayout tastingNoteHeaderContainer;

  @NonNull
  public final ImageView tastingNoteImage;

  @NonNull
  public final View tastingNoteImageOverlay;

  @NonNull
  public final TextView tastingNoteText;

  @NonNull
  public final TextView timePosted;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView translateBtn;

  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final MaterialCardView userImageContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userProfession;

  @NonNull
  public final ShapeableImageView wineCountryImage;

  @NonNull
  public final TextView wineCountryText;

  @NonNull
  public final LinearLayout wineInfoContainer;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView winePrice;

  /**
   * Performs no lookups or checks and only stores references. Arguments must be the children
   * resolved by bind, passed in the same order as the fields.
   */
  private HomeTastingNoteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox bookmarkCheckbox, @NonNull View divider,
      @NonNull TextView drinkingWindowText, @NonNull ImageView expertCheckmark,
      @NonNull TextView followDot, @NonNull TextView followText, @NonNull View itemDivider,
      @NonNull ConstraintLayout likeBookmarksHolder, @NonNull CheckBox likeCheckbox,
      @NonNull TextView likeCheckboxCount, @NonNull ImageView likeOverlayImage,
      @NonNull View noImageDivider, @NonNull TextView options, @NonNull TextView privateNoteLabel,
      @NonNull ImageView ratingIcon, @NonNull ProgressBar ratingProgressBar,
      @NonNull TextView ratingValue, @NonNull TextView taggedUsersText,
      @NonNull TextView tastingLocation, @NonNull LinearLayout tastingLocationContainer,
      @NonNull ConstraintLayout tastingNoteHeaderContainer, @NonNull ImageView tastingNoteImage,
      @NonNull View tastingNoteImageOverlay, @NonNull TextView tastingNoteText,
      @NonNull TextView timePosted, @NonNull LinearLayout top, @NonNull TextView translateBtn,
      @NonNull ShapeableImageView userImage, @NonNull MaterialCardView userImageContainer,
      @NonNull TextView userName, @NonNull TextView userProfession,
      @NonNull ShapeableImageView wineCountryImage, @NonNull TextView wineCountryText,
      @NonNull LinearLayout wineInfoContainer, @NonNull TextView wineName,
      @NonNull TextView winePrice) {
    this.rootView = rootView;
    this.bookmarkCheckbox = bookmarkCheckbox;
    this.divider = divider;
    this.drinkingWindowText = drinkingWindowText;
    this.expertCheckmark = expertCheckmark;
    this.followDot = followDot;
    this.followText = followText;
    this.itemDivider = itemDivider;
    this.likeBookmarksHolder = likeBookmarksHolder;
    this.likeCheckbox = likeCheckbox;
    this.likeCheckboxCount = likeCheckboxCount;
    this.likeOverlayImage = likeOverlayImage;
    this.noImageDivider = noImageDivider;
    this.options = options;
    this.privateNoteLabel = privateNoteLabel;
    this.ratingIcon = ratingIcon;
    this.ratingProgressBar = ratingProgressBar;
    this.ratingValue = ratingValue;
    this.taggedUsersText = taggedUsersText;
    this.tastingLocation = tastingLocation;
    this.tastingLocationContainer = tastingLocationContainer;
    this.tastingNoteHeaderContainer = tastingNoteHeaderContainer;
    this.tastingNoteImage = tastingNoteImage;
    this.tastingNoteImageOverlay = tastingNoteImageOverlay;
    this.tastingNoteText = tastingNoteText;
    this.timePosted = timePosted;
    this.top = top;
    this.translateBtn = translateBtn;
    this.userImage = userImage;
    this.userImageContainer = userImageContainer;
    this.userName = userName;
    this.userProfession = userProfession;
    this.wineCountryImage = wineCountryImage;
    this.wineCountryText = wineCountryText;
    this.wineInfoContainer = wineInfoContainer;
    this.wineName = wineName;
    this.winePrice = winePrice;
  }

  /**
   * Returns the same root instance on every call. When the binding was inflated without attaching,
   * this is the view to add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to build the root's layout parameters for, and
   * nothing is attached.
   */
  @NonNull
  public static HomeTastingNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTastingNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it, and attach
    // is always false. This makes the inflater return the inflated root itself rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.home_tasting_note_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the descendants of rootView, so a view placed
   * elsewhere in the window's hierarchy is not found.
   */
  @NonNull
  public static HomeTastingNoteItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the id that failed. Example: if like_checkbox is absent, the eight lookups before it
    // have succeeded. like_checkbox is then the id reported, even if later ids such as wine_price
    // are also absent.
    missingId: {
      id = R.id.bookmark_checkbox;
      CheckBox bookmarkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCheckbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drinking_window_text;
      TextView drinkingWindowText = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowText == null) {
        break missingId;
      }

      id = R.id.expert_checkmark;
      ImageView expertCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckmark == null) {
        break missingId;
      }

      id = R.id.follow_dot;
      TextView followDot = ViewBindings.findChildViewById(rootView, id);
      if (followDot == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.like_bookmarks_holder;
      ConstraintLayout likeBookmarksHolder = ViewBindings.findChildViewById(rootView, id);
      if (likeBookmarksHolder == null) {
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

      id = R.id.no_image_divider;
      View noImageDivider = ViewBindings.findChildViewById(rootView, id);
      if (noImageDivider == null) {
        break missingId;
      }

      id = R.id.options;
      TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.private_note_label;
      TextView privateNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (privateNoteLabel == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      ImageView ratingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_progress_bar;
      ProgressBar ratingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingProgressBar == null) {
        break missingId;
      }

      id = R.id.rating_value;
      TextView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      id = R.id.tagged_users_text;
      TextView taggedUsersText = ViewBindings.findChildViewById(rootView, id);
      if (taggedUsersText == null) {
        break missingId;
      }

      id = R.id.tasting_location;
      TextView tastingLocation = ViewBindings.findChildViewById(rootView, id);
      if (tastingLocation == null) {
        break missingId;
      }

      id = R.id.tasting_location_container;
      LinearLayout tastingLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tastingLocationContainer == null) {
        break missingId;
      }

      id = R.id.tasting_note_header_container;
      ConstraintLayout tastingNoteHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteHeaderContainer == null) {
        break missingId;
      }

      id = R.id.tasting_note_image;
      ImageView tastingNoteImage = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteImage == null) {
        break missingId;
      }

      id = R.id.tasting_note_image_overlay;
      View tastingNoteImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteImageOverlay == null) {
        break missingId;
      }

      id = R.id.tasting_note_text;
      TextView tastingNoteText = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteText == null) {
        break missingId;
      }

      id = R.id.time_posted;
      TextView timePosted = ViewBindings.findChildViewById(rootView, id);
      if (timePosted == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.translate_btn;
      TextView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_image_container;
      MaterialCardView userImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (userImageContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_profession;
      TextView userProfession = ViewBindings.findChildViewById(rootView, id);
      if (userProfession == null) {
        break missingId;
      }

      id = R.id.wine_country_image;
      ShapeableImageView wineCountryImage = ViewBindings.findChildViewById(rootView, id);
      if (wineCountryImage == null) {
        break missingId;
      }

      id = R.id.wine_country_text;
      TextView wineCountryText = ViewBindings.findChildViewById(rootView, id);
      if (wineCountryText == null) {
        break missingId;
      }

      id = R.id.wine_info_container;
      LinearLayout wineInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineInfoContainer == null) {
        break missingId;
      }

      id = R.id.wine_name;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_price;
      TextView winePrice = ViewBindings.findChildViewById(rootView, id);
      if (winePrice == null) {
        break missingId;
      }

      // This point is reached only after all 36 lookups succeed. The root is cast only here, after
      // every child check, so a root that is not a ConstraintLayout fails with a
      // ClassCastException instead of the missing-view error.
      return new HomeTastingNoteItemBinding((ConstraintLayout) rootView, bookmarkCheckbox, divider,
          drinkingWindowText, expertCheckmark, followDot, followText, itemDivider,
          likeBookmarksHolder, likeCheckbox, likeCheckboxCount, likeOverlayImage, noImageDivider,
          options, privateNoteLabel, ratingIcon, ratingProgressBar, ratingValue, taggedUsersText,
          tastingLocation, tastingLocationContainer, tastingNoteHeaderContainer, tastingNoteImage,
          tastingNoteImageOverlay, tastingNoteText, timePosted, top, translateBtn, userImage,
          userImageContainer, userName, userProfession, wineCountryImage, wineCountryText,
          wineInfoContainer, wineName, winePrice);
    }
    // Converts the numeric id into its full package:type/entry resource name through the root's
    // Resources. getResourceName throws Resources.NotFoundException if it cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name, so a log shows which view
    // the inflated hierarchy lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
