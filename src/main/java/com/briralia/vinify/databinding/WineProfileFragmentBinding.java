/*
 * Gives typed, final references to the views of the wine_profile_fragment layout, so callers do
 * not have to call findViewById repeatedly. The inflate overloads inflate that layout and pass the
 * new root to bind. bind resolves each required id beneath that root, wraps the specificationList
 * view in its own nested SpecificationViewBinding, and hands everything to the private
 * constructor. If a required id is absent, bind stops at the first missing one in its lookup order
 * and throws a NullPointerException naming that resource. A binding refers to the views of one
 * inflated hierarchy, so inflating the layout again needs a new binding.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.tabs.TabLayout;
import com.briralia.vinify.R;
import com.briralia.vinify.widget.TitledList;

/**
 * A ViewBinding whose getRoot returns the layout's ConstraintLayout. Instances come only from
 * bind, because the constructor is private, and both inflate overloads route through bind.
 */
public final class WineProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it was given, so
   * the layout's root element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and set once in the constructor. They keep pointing at the
   * views bind found for as long as this binding object is referenced, so holding the binding also
   * holds those views.
   */
  @NonNull
  public final MaterialCardView backInStoreBtnContainer;

  /**
   * Typed as CheckBox, so its checked state can be read and changed directly through this field
   * without a cast.
   */
  @NonNull
  public final CheckBox backInStoreButton;

  @NonNull
  public final TextView backInStoreInformationMessage;

  @NonNull
  public final ImageView bookmarkIcon;

  @NonNull
  public final FrameLayout bookmarkIconBg;

  @NonNull
  public final LinearLayout bookmarkOption;

  @NonNull
  public final TextView bookmarkOptionText;

  @NonNull
  public final MaterialCardView bottomMenu;

  @NonNull
  public final MaterialCardView buyingOptionButton;

  @NonNull
  public final LinearLayout cellarOption;

  @NonNull
  public final ImageView cellarOptionIcon;

  @NonNull
  public final TextView cellarOptionText;

  @NonNull
  public final MaterialCardView cellarWinesContainer;

  /**
   * TitledList is a custom widget from the app's widget package. bind fetches it through the
   * generic lookup, so the view declared under this id must be a TitledList, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TitledList characteristicsList;

  @NonNull
  public final RecyclerView closestLocations;

  @NonNull
  public final ConstraintLayout contentHolder;

  @NonNull
  public final TextView editDetails;

  @NonNull
  public final ImageView expertAvgRatingImage;

  @NonNull
  public final TextView expertAvgText;

  @NonNull
  public final TextView expertOtherVintagesCount;

  @NonNull
  public final ConstraintLayout expertRatingContainer;

  /**
   * A real ProgressBar, unlike the progressBar field further down, which is typed as a
   * FrameLayout.
   */
  @NonNull
  public final ProgressBar expertRatingProgressBar;

  @NonNull
  public final ConstraintLayout expertRatingProgressContainer;

  @NonNull
  public final TextView expertRatingText;

  @NonNull
  public final TextView expertRatingValue;

  @NonNull
  public final TitledList foodPairingList;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final RecyclerView matchingCellarWinesList;

  @NonNull
  public final TitledList moreFromThisProducerList;

  @NonNull
  public final LinearLayout myHistory;

  @NonNull
  public final TextView myHistoryText;

  @NonNull
  public final RecyclerView originInformationList;

  /**
   * Typed as a FrameLayout rather than a ProgressBar, so only FrameLayout and View methods are
   * available through this field.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageView quantityUpdateImage;

  @NonNull
  public final MaterialCardView quantityUpdatedMessage;

  @NonNull
  public final TextView quantityUpdatedText;

  @NonNull
  public final LinearLayout rateOption;

  @NonNull
  public final TextView rateOptionText;

  @NonNull
  public final LinearLayout ratingsContainer;

  /**
   * Declared as a plain View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View ratingsDivider;

  @NonNull
  public final ImageView riedelIcon;

  /**
   * Holds a nested binding for the view under R.id.specificationList, not the view itself. The
   * children of that view are reached through the nested binding's own fields.
   */
  @NonNull
  public final SpecificationViewBinding specificationList;

  @NonNull
  public final TextView specificationTitle;

  @NonNull
  public final MaterialDivider storedInCellarsDivider;

  /**
   * This container and storedInCellarsMessageStandalone are separate views, and bind requires
   * both. The same holds for storedWinesNumber and storedWinesNumberStandalone, so removing either
   * member of a pair from the layout makes bind fail.
   */
  @NonNull
  public final LinearLayout storedInCellarsMessage;

  @NonNull
  public final LinearLayout storedInCellarsMessageStandalone;

  @NonNull
  public final TextView storedWinesNumber;

  @NonNull
  public final TextView storedWinesNumberStandalone;

  @NonNull
  public final LinearLayout tasteOption;

  @NonNull
  public final TextView tasteOptionText;

  @NonNull
  public final ConstraintLayout tastingNoteHolder;

  @NonNull
  public final RecyclerView tastingNoteList;

  @NonNull
  public final TextView tastingNoteSeeMore;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView undoQuantityUpdateLabel;

  @NonNull
  public final ImageView userAvgRatingImage;

  @NonNull
  public final TextView userAvgText;

  @NonNull
  public final TextView userOtherVintagesCount;

  @NonNull
  public final ConstraintLayout userRatingContainer;

  @NonNull
  public final ProgressBar userRatingProgressBar;

  @NonNull
  public final ConstraintLayout userRatingProgressContainer;

  @NonNull
  public final TextView userRatingText;

  @NonNull
  public final TextView userRatingValue;

  /**
   * Typed as a Button, while several other tappable-looking areas such as buyingOptionButton are
   * card or layout types. Callers must use the field's declared type.
   */
  @NonNull
  public final Button viewGlassButton;

  @NonNull
  public final TextView vintageNotRatedDesc;

  @NonNull
  public final RecyclerView vintagesList;

  @NonNull
  public final TextView vintagesSeeMore;

  @NonNull
  public final TextView vintagesTitle;

  @NonNull
  public final TextView wineAvailability;

  /**
   * Uses the androidx CardView type, which is broader than the MaterialCardView fields.
   * MaterialCardView extends CardView, so either kind of card in the layout satisfies this field.
   */
  @NonNull
  public final CardView wineGlassCardView;

  @NonNull
  public final TextView wineGlassDesc;

  @NonNull
  public final ImageView wineGlassImage;

  @NonNull
  public final TextView wineGlassName;

  @NonNull
  public final TextView wineGlassTitle;

  /**
   * The tab layout and the view pager are bound independently. Nothing in this binding links tabs
   * to pages, so a caller has to connect them.
   */
  @NonNull
  public final TabLayout wineHeaderTabLayout;

  @NonNull
  public final ViewPager2 wineHeaderViewPager;

  @NonNull
  public final NestedScrollView wineMainScrollView;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView winePrice;

  /**
   * A ShimmerFrameLayout from the Shimmer library. A plain FrameLayout under this id would fail
   * the cast when bind assigns it.
   */
  @NonNull
  public final ShimmerFrameLayout winePriceContainer;

  @NonNull
  public final TextView wineType;

  /**
   * Private and reached only from bind, which passes the views in exactly this parameter order.
   * Adding or removing a view means changing the fields, this parameter list, the assignments and
   * the call in bind together. Otherwise arguments of the same type could land silently on the
   * wrong fields.
   */
  private WineProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView backInStoreBtnContainer, @NonNull CheckBox backInStoreButton,
      @NonNull TextView backInStoreInformationMessage, @NonNull ImageView bookmarkIcon,
      @NonNull FrameLayout bookmarkIconBg, @NonNull LinearLayout bookmarkOption,
      @NonNull TextView bookmarkOptionText, @NonNull MaterialCardView bottomMenu,
      @NonNull MaterialCardView buyingOptionButton, @NonNull LinearLayout cellarOption,
      @NonNull ImageView cellarOptionIcon, @NonNull TextView cellarOptionText,
      @NonNull MaterialCardView cellarWinesContainer, @NonNull TitledList characteristicsList,
      @NonNull RecyclerView closestLocations, @NonNull ConstraintLayout contentHolder,
      @NonNull TextView editDetails, @NonNull ImageView expertAvgRatingImage,
      @NonNull TextView expertAvgText, @NonNull TextView expertOtherVintagesCount,
      @NonNull ConstraintLayout expertRatingContainer, @NonNull ProgressBar expertRatingProgressBar,
      @NonNull ConstraintLayout expertRatingProgressContainer, @NonNull TextView expertRatingText,
      @NonNull TextView expertRatingValue, @NonNull TitledList foodPairingList,
      @NonNull MaterialCardView imageContainer, @NonNull RecyclerView matchingCellarWinesList,
      @NonNull TitledList moreFromThisProducerList, @NonNull LinearLayout myHistory,
      @NonNull TextView myHistoryText, @NonNull RecyclerView originInformationList,
      @NonNull FrameLayout progressBar, @NonNull ImageView quantityUpdateImage,
      @NonNull MaterialCardView quantityUpdatedMessage, @NonNull TextView quantityUpdatedText,
      @NonNull LinearLayout rateOption, @NonNull TextView rateOptionText,
      @NonNull LinearLayout ratingsContainer, @NonNull View ratingsDivider,
      @NonNull ImageView riedelIcon, @NonNull SpecificationViewBinding specificationList,
      @NonNull TextView specificationTitle, @NonNull MaterialDivider storedInCellarsDivider,
      @NonNull LinearLayout storedInCellarsMessage,
      @NonNull LinearLayout storedInCellarsMessageStandalone,
      @NonNull TextView storedWinesNumber, @NonNull TextView storedWinesNumberStandalone,
      @NonNull LinearLayout tasteOption, @NonNull TextView tasteOptionText,
      @NonNull ConstraintLayout tastingNoteHolder, @NonNull RecyclerView tastingNoteList,
      @NonNull TextView tastingNoteSeeMore, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView undoQuantityUpdateLabel, @NonNull ImageView userAvgRatingImage,
      @NonNull TextView userAvgText, @NonNull TextView userOtherVintagesCount,
      @NonNull ConstraintLayout userRatingContainer, @NonNull ProgressBar userRatingProgressBar,
      @NonNull ConstraintLayout userRatingProgressContainer, @NonNull TextView userRatingText,
      @NonNull TextView userRatingValue, @NonNull Button viewGlassButton,
      @NonNull TextView vintageNotRatedDesc, @NonNull RecyclerView vintagesList,
      @NonNull TextView vintagesSeeMore, @NonNull TextView vintagesTitle,
      @NonNull TextView wineAvailability, @NonNull CardView wineGlassCardView,
      @NonNull TextView wineGlassDesc, @NonNull ImageView wineGlassImage,
      @NonNull TextView wineGlassName, @NonNull TextView wineGlassTitle,
      @NonNull TabLayout wineHeaderTabLayout, @NonNull ViewPager2 wineHeaderViewPager,
      @NonNull NestedScrollView wineMainScrollView, @NonNull TextView wineName,
      @NonNull TextView winePrice, @NonNull ShimmerFrameLayout winePriceContainer,
      @NonNull TextView wineType) {
    // Plain assignments with no checks. The non-null annotations hold because bind calls this only
    // after each of its lookups returned a view.
    this.rootView = rootView;
    this.backInStoreBtnContainer = backInStoreBtnContainer;
    this.backInStoreButton = backInStoreButton;
    this.backInStoreInformationMessage = backInStoreInformationMessage;
    this.bookmarkIcon = bookmarkIcon;
    this.bookmarkIconBg = bookmarkIconBg;
    this.bookmarkOption = bookmarkOption;
    this.bookmarkOptionText = bookmarkOptionText;
    this.bottomMenu = bottomMenu;
    this.buyingOptionButton = buyingOptionButton;
    this.cellarOption = cellarOption;
    this.cellarOptionIcon = cellarOptionIcon;
    this.cellarOptionText = cellarOptionText;
    this.cellarWinesContainer = cellarWinesContainer;
    this.characteristicsList = characteristicsList;
    this.closestLocations = closestLocations;
    this.contentHolder = contentHolder;
    this.editDetails = editDetails;
    this.expertAvgRatingImage = expertAvgRatingImage;
    this.expertAvgText = expertAvgText;
    this.expertOtherVintagesCount = expertOtherVintagesCount;
    this.expertRatingContainer = expertRatingContainer;
    this.expertRatingProgressBar = expertRatingProgressBar;
    this.expertRatingProgressContainer = expertRatingProgressContainer;
    this.expertRatingText = expertRatingText;
    this.expertRatingValue = expertRatingValue;
    this.foodPairingList = foodPairingList;
    this.imageContainer = imageContainer;
    this.matchingCellarWinesList = matchingCellarWinesList;
    this.moreFromThisProducerList = moreFromThisProducerList;
    this.myHistory = myHistory;
    this.myHistoryText = myHistoryText;
    this.originInformationList = originInformationList;
    this.progressBar = progressBar;
    this.quantityUpdateImage = quantityUpdateImage;
    this.quantityUpdatedMessage = quantityUpdatedMessage;
    this.quantityUpdatedText = quantityUpdatedText;
    this.rateOption = rateOption;
    this.rateOptionText = rateOptionText;
    this.ratingsContainer = ratingsContainer;
    this.ratingsDivider = ratingsDivider;
    this.riedelIcon = riedelIcon;
    // Stores the nested binding that bind built around the found view, not the raw view under that
    // id.
    this.specificationList = specificationList;
    this.specificationTitle = specificationTitle;
    this.storedInCellarsDivider = storedInCellarsDivider;
    this.storedInCellarsMessage = storedInCellarsMessage;
    this.storedInCellarsMessageStandalone = storedInCellarsMessageStandalone;
    this.storedWinesNumber = storedWinesNumber;
    this.storedWinesNumberStandalone = storedWinesNumberStandalone;
    this.tasteOption = tasteOption;
    this.tasteOptionText = tasteOptionText;
    this.tastingNoteHolder = tastingNoteHolder;
    this.tastingNoteList = tastingNoteList;
    this.tastingNoteSeeMore = tastingNoteSeeMore;
    this.topAppBar = topAppBar;
    this.undoQuantityUpdateLabel = undoQuantityUpdateLabel;
    this.userAvgRatingImage = userAvgRatingImage;
    this.userAvgText = userAvgText;
    this.userOtherVintagesCount = userOtherVintagesCount;
    this.userRatingContainer = userRatingContainer;
    this.userRatingProgressBar = userRatingProgressBar;
    this.userRatingProgressContainer = userRatingProgressContainer;
    this.userRatingText = userRatingText;
    this.userRatingValue = userRatingValue;
    this.viewGlassButton = viewGlassButton;
    this.vintageNotRatedDesc = vintageNotRatedDesc;
    this.vintagesList = vintagesList;
    this.vintagesSeeMore = vintagesSeeMore;
    this.vintagesTitle = vintagesTitle;
    this.wineAvailability = wineAvailability;
    this.wineGlassCardView = wineGlassCardView;
    this.wineGlassDesc = wineGlassDesc;
    this.wineGlassImage = wineGlassImage;
    this.wineGlassName = wineGlassName;
    this.wineGlassTitle = wineGlassTitle;
    this.wineHeaderTabLayout = wineHeaderTabLayout;
    this.wineHeaderViewPager = wineHeaderViewPager;
    this.wineMainScrollView = wineMainScrollView;
    this.wineName = wineName;
    this.winePrice = winePrice;
    this.winePriceContainer = winePriceContainer;
    this.wineType = wineType;
  }

  /**
   * Returns the exact view passed to bind. For the inflate overloads that is the newly inflated
   * layout root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater creates no LayoutParams for the root, and the
   * root's own layout attributes take effect only once the caller adds it to a container.
   */
  @NonNull
  public static WineProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build the root's LayoutParams even when attachToParent is false.
   * Whether it becomes the root's actual parent depends only on the flag.
   */
  @NonNull
  public static WineProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the new root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.wine_profile_fragment, parent, false);
    // Adding the root by hand after inflation keeps the inflated view as the value passed to bind.
    // A caller passing true here must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so freshly inflated views go through the same missing-id checks as
    // a view handed to bind directly.
    return bind(root);
  }

  /**
   * Accepts an already inflated view, such as one a fragment created itself. rootView must be the
   * wine_profile_fragment root, and each id is searched beneath it rather than anywhere in the
   * window.
   */
  @NonNull
  public static WineProfileFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, leaving id set to
    // the id that was just tried. For example, if bookmark_icon is missing, the five earlier
    // lookups succeed and id holds R.id.bookmark_icon at the break. The exception then names that
    // resource even if later ids are also missing.
    missingId: {
      // id is assigned before every lookup so that, at any break, it still holds the id that
      // failed rather than the previous one.
      id = R.id.back_in_store_btn_container;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of a different class under this id throws ClassCastException here
      // instead of producing null and reaching the missing-id message.
      MaterialCardView backInStoreBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (backInStoreBtnContainer == null) {
        break missingId;
      }

      id = R.id.back_in_store_button;
      CheckBox backInStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (backInStoreButton == null) {
        break missingId;
      }

      id = R.id.back_in_store_information_message;
      TextView backInStoreInformationMessage = ViewBindings.findChildViewById(rootView, id);
      if (backInStoreInformationMessage == null) {
        break missingId;
      }

      id = R.id.bookmark_icon;
      ImageView bookmarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIcon == null) {
        break missingId;
      }

      id = R.id.bookmark_icon_bg;
      FrameLayout bookmarkIconBg = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkIconBg == null) {
        break missingId;
      }

      id = R.id.bookmark_option;
      LinearLayout bookmarkOption = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkOption == null) {
        break missingId;
      }

      id = R.id.bookmark_option_text;
      TextView bookmarkOptionText = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkOptionText == null) {
        break missingId;
      }

      id = R.id.bottom_menu;
      MaterialCardView bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      // Declared as a MaterialCardView, so the layout must place a card under this id even though
      // the field name ends in Button.
      id = R.id.buyingOptionButton;
      MaterialCardView buyingOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (buyingOptionButton == null) {
        break missingId;
      }

      id = R.id.cellar_option;
      LinearLayout cellarOption = ViewBindings.findChildViewById(rootView, id);
      if (cellarOption == null) {
        break missingId;
      }

      id = R.id.cellar_option_icon;
      ImageView cellarOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cellarOptionIcon == null) {
        break missingId;
      }

      id = R.id.cellar_option_text;
      TextView cellarOptionText = ViewBindings.findChildViewById(rootView, id);
      if (cellarOptionText == null) {
        break missingId;
      }

      id = R.id.cellar_wines_container;
      MaterialCardView cellarWinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellarWinesContainer == null) {
        break missingId;
      }

      // The first custom-widget lookup. The cast to TitledList happens on this assignment, so a
      // layout change to a standard view class fails here.
      id = R.id.characteristicsList;
      TitledList characteristicsList = ViewBindings.findChildViewById(rootView, id);
      if (characteristicsList == null) {
        break missingId;
      }

      id = R.id.closest_locations;
      RecyclerView closestLocations = ViewBindings.findChildViewById(rootView, id);
      if (closestLocations == null) {
        break missingId;
      }

      id = R.id.contentHolder;
      ConstraintLayout contentHolder = ViewBindings.findChildViewById(rootView, id);
      if (contentHolder == null) {
        break missingId;
      }

      id = R.id.edit_details;
      TextView editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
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

      id = R.id.expert_rating_container;
      ConstraintLayout expertRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingContainer == null) {
        break missingId;
      }

      id = R.id.expert_rating_progress_bar;
      ProgressBar expertRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingProgressBar == null) {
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

      id = R.id.expert_rating_value;
      TextView expertRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (expertRatingValue == null) {
        break missingId;
      }

      id = R.id.foodPairingList;
      TitledList foodPairingList = ViewBindings.findChildViewById(rootView, id);
      if (foodPairingList == null) {
        break missingId;
      }

      id = R.id.image_container;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.matching_cellar_wines_list;
      RecyclerView matchingCellarWinesList = ViewBindings.findChildViewById(rootView, id);
      if (matchingCellarWinesList == null) {
        break missingId;
      }

      id = R.id.moreFromThisProducerList;
      TitledList moreFromThisProducerList = ViewBindings.findChildViewById(rootView, id);
      if (moreFromThisProducerList == null) {
        break missingId;
      }

      id = R.id.my_history;
      LinearLayout myHistory = ViewBindings.findChildViewById(rootView, id);
      if (myHistory == null) {
        break missingId;
      }

      id = R.id.my_history_text;
      TextView myHistoryText = ViewBindings.findChildViewById(rootView, id);
      if (myHistoryText == null) {
        break missingId;
      }

      id = R.id.origin_information_list;
      RecyclerView originInformationList = ViewBindings.findChildViewById(rootView, id);
      if (originInformationList == null) {
        break missingId;
      }

      // The lookup type is FrameLayout, matching the field. A ProgressBar placed under this id
      // would not pass this cast, because ProgressBar is not a FrameLayout.
      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.quantity_update_image;
      ImageView quantityUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateImage == null) {
        break missingId;
      }

      id = R.id.quantity_updated_message;
      MaterialCardView quantityUpdatedMessage = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdatedMessage == null) {
        break missingId;
      }

      id = R.id.quantity_updated_text;
      TextView quantityUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdatedText == null) {
        break missingId;
      }

      id = R.id.rate_option;
      LinearLayout rateOption = ViewBindings.findChildViewById(rootView, id);
      if (rateOption == null) {
        break missingId;
      }

      id = R.id.rate_option_text;
      TextView rateOptionText = ViewBindings.findChildViewById(rootView, id);
      if (rateOptionText == null) {
        break missingId;
      }

      id = R.id.ratings_container;
      LinearLayout ratingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingsContainer == null) {
        break missingId;
      }

      id = R.id.ratings_divider;
      // Declared as View, so this lookup accepts any view class under the id. Only absence can
      // make it fail.
      View ratingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (ratingsDivider == null) {
        break missingId;
      }

      id = R.id.riedelIcon;
      ImageView riedelIcon = ViewBindings.findChildViewById(rootView, id);
      if (riedelIcon == null) {
        break missingId;
      }

      id = R.id.specificationList;
      // Found as a plain View, because only the nested binding's bind consumes it. The null check
      // runs first, so a missing specificationList view is still reported under this id through
      // the missingId path.
      View specificationList = ViewBindings.findChildViewById(rootView, id);
      if (specificationList == null) {
        break missingId;
      }
      // Wraps the found view in its own binding. If SpecificationViewBinding.bind throws, that
      // exception leaves this method directly and bypasses the missingId report below.
      SpecificationViewBinding binding_specificationList = SpecificationViewBinding.bind(specificationList);

      // Lookups continue after the nested binding, so a missing specificationTitle is still
      // reported under its own id.
      id = R.id.specificationTitle;
      TextView specificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (specificationTitle == null) {
        break missingId;
      }

      id = R.id.stored_in_cellars_divider;
      MaterialDivider storedInCellarsDivider = ViewBindings.findChildViewById(rootView, id);
      if (storedInCellarsDivider == null) {
        break missingId;
      }

      id = R.id.stored_in_cellars_message;
      LinearLayout storedInCellarsMessage = ViewBindings.findChildViewById(rootView, id);
      if (storedInCellarsMessage == null) {
        break missingId;
      }

      id = R.id.stored_in_cellars_message_standalone;
      LinearLayout storedInCellarsMessageStandalone = ViewBindings.findChildViewById(rootView, id);
      if (storedInCellarsMessageStandalone == null) {
        break missingId;
      }

      id = R.id.stored_wines_number;
      TextView storedWinesNumber = ViewBindings.findChildViewById(rootView, id);
      if (storedWinesNumber == null) {
        break missingId;
      }

      id = R.id.stored_wines_number_standalone;
      TextView storedWinesNumberStandalone = ViewBindings.findChildViewById(rootView, id);
      if (storedWinesNumberStandalone == null) {
        break missingId;
      }

      id = R.id.taste_option;
      LinearLayout tasteOption = ViewBindings.findChildViewById(rootView, id);
      if (tasteOption == null) {
        break missingId;
      }

      id = R.id.taste_option_text;
      TextView tasteOptionText = ViewBindings.findChildViewById(rootView, id);
      if (tasteOptionText == null) {
        break missingId;
      }

      id = R.id.tastingNoteHolder;
      ConstraintLayout tastingNoteHolder = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteHolder == null) {
        break missingId;
      }

      id = R.id.tastingNoteList;
      // The RecyclerView lookups return the list views only. No adapter or layout manager is set
      // anywhere in this binding, so callers must configure each list.
      RecyclerView tastingNoteList = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteList == null) {
        break missingId;
      }

      id = R.id.tastingNoteSeeMore;
      TextView tastingNoteSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteSeeMore == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.undo_quantity_update_label;
      TextView undoQuantityUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (undoQuantityUpdateLabel == null) {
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

      id = R.id.user_rating_progress_bar;
      ProgressBar userRatingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (userRatingProgressBar == null) {
        break missingId;
      }

      id = R.id.user_rating_progress_container;
      ConstraintLayout userRatingProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingProgressContainer == null) {
        break missingId;
      }

      id = R.id.user_rating_text;
      TextView userRatingText = ViewBindings.findChildViewById(rootView, id);
      if (userRatingText == null) {
        break missingId;
      }

      id = R.id.user_rating_value;
      TextView userRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (userRatingValue == null) {
        break missingId;
      }

      id = R.id.viewGlassButton;
      Button viewGlassButton = ViewBindings.findChildViewById(rootView, id);
      if (viewGlassButton == null) {
        break missingId;
      }

      id = R.id.vintage_not_rated_desc;
      TextView vintageNotRatedDesc = ViewBindings.findChildViewById(rootView, id);
      if (vintageNotRatedDesc == null) {
        break missingId;
      }

      id = R.id.vintagesList;
      RecyclerView vintagesList = ViewBindings.findChildViewById(rootView, id);
      if (vintagesList == null) {
        break missingId;
      }

      id = R.id.vintagesSeeMore;
      TextView vintagesSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (vintagesSeeMore == null) {
        break missingId;
      }

      id = R.id.vintagesTitle;
      TextView vintagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (vintagesTitle == null) {
        break missingId;
      }

      id = R.id.wine_availability;
      TextView wineAvailability = ViewBindings.findChildViewById(rootView, id);
      if (wineAvailability == null) {
        break missingId;
      }

      id = R.id.wineGlassCardView;
      // MaterialCardView extends CardView, so either a plain or a Material card in the layout
      // passes this cast.
      CardView wineGlassCardView = ViewBindings.findChildViewById(rootView, id);
      if (wineGlassCardView == null) {
        break missingId;
      }

      id = R.id.wineGlassDesc;
      TextView wineGlassDesc = ViewBindings.findChildViewById(rootView, id);
      if (wineGlassDesc == null) {
        break missingId;
      }

      id = R.id.wineGlassImage;
      ImageView wineGlassImage = ViewBindings.findChildViewById(rootView, id);
      if (wineGlassImage == null) {
        break missingId;
      }

      id = R.id.wineGlassName;
      TextView wineGlassName = ViewBindings.findChildViewById(rootView, id);
      if (wineGlassName == null) {
        break missingId;
      }

      id = R.id.wineGlassTitle;
      TextView wineGlassTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineGlassTitle == null) {
        break missingId;
      }

      id = R.id.wineHeaderTabLayout;
      TabLayout wineHeaderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (wineHeaderTabLayout == null) {
        break missingId;
      }

      id = R.id.wineHeaderViewPager;
      // ViewPager2 must match exactly or extend it, because the generic lookup casts to that class
      // on assignment.
      ViewPager2 wineHeaderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (wineHeaderViewPager == null) {
        break missingId;
      }

      id = R.id.wineMainScrollView;
      NestedScrollView wineMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (wineMainScrollView == null) {
        break missingId;
      }

      id = R.id.wineName;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.winePrice;
      TextView winePrice = ViewBindings.findChildViewById(rootView, id);
      if (winePrice == null) {
        break missingId;
      }

      id = R.id.wine_price_container;
      // The lookup casts to ShimmerFrameLayout, matching the field's declared type.
      ShimmerFrameLayout winePriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (winePriceContainer == null) {
        break missingId;
      }

      // Last lookup in the block. Once wineType is found, control falls through to the constructor
      // call below instead of reaching the exception.
      id = R.id.wineType;
      TextView wineType = ViewBindings.findChildViewById(rootView, id);
      if (wineType == null) {
        break missingId;
      }

      // Reached only if no lookup broke out. rootView is cast to ConstraintLayout here, so a root
      // of another class fails with ClassCastException only after every child lookup has passed.
      // The arguments must follow the constructor's parameter order exactly.
      return new WineProfileFragmentBinding((ConstraintLayout) rootView, backInStoreBtnContainer,
          backInStoreButton, backInStoreInformationMessage, bookmarkIcon, bookmarkIconBg,
          bookmarkOption, bookmarkOptionText, bottomMenu, buyingOptionButton, cellarOption,
          cellarOptionIcon, cellarOptionText, cellarWinesContainer, characteristicsList,
          closestLocations, contentHolder, editDetails, expertAvgRatingImage, expertAvgText,
          expertOtherVintagesCount, expertRatingContainer, expertRatingProgressBar,
          expertRatingProgressContainer, expertRatingText, expertRatingValue, foodPairingList,
          imageContainer, matchingCellarWinesList, moreFromThisProducerList, myHistory,
          myHistoryText, originInformationList, progressBar, quantityUpdateImage,
          quantityUpdatedMessage, quantityUpdatedText, rateOption, rateOptionText, ratingsContainer,
          ratingsDivider, riedelIcon, binding_specificationList, specificationTitle,
          storedInCellarsDivider, storedInCellarsMessage, storedInCellarsMessageStandalone,
          storedWinesNumber, storedWinesNumberStandalone, tasteOption, tasteOptionText,
          tastingNoteHolder, tastingNoteList, tastingNoteSeeMore, topAppBar,
          undoQuantityUpdateLabel, userAvgRatingImage, userAvgText, userOtherVintagesCount,
          userRatingContainer, userRatingProgressBar, userRatingProgressContainer, userRatingText,
          userRatingValue, viewGlassButton, vintageNotRatedDesc, vintagesList, vintagesSeeMore,
          vintagesTitle, wineAvailability, wineGlassCardView, wineGlassDesc, wineGlassImage,
          wineGlassName, wineGlassTitle, wineHeaderTabLayout, wineHeaderViewPager,
          wineMainScrollView, wineName, winePrice, winePriceContainer, wineType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the layout entry. If the id cannot be
    // resolved, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is constructed in this case. Callers see a missing view as a NullPointerException
    // whose message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
