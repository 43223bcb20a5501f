/*
 * Turns the layout R.layout.fragment_update_cellar_wine_quantity into one object that holds final,
 * typed references to its root and to 79 descendant views, so callers can reach each view without
 * looking it up themselves. Control runs in one direction: either inflate overload creates the
 * view tree and hands its root to bind, and bind can also be called directly on a root that
 * already exists. bind looks up every required id in a fixed order and stops at the first one it
 * cannot find, throwing with that resource name. If all ids are found, it passes every reference
 * to the private constructor. Once built, the object never changes, because all fields are final
 * and are set only in that constructor.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the root through
 * getRoot. Instances come only from bind, because the constructor is private.
 */
public final class FragmentUpdateCellarWineQuantityBinding implements ViewBinding {
/**
 * Root of the bound tree, returned by getRoot. bind casts the view it receives to ConstraintLayout
 * before storing it here, so a root of any other type fails with ClassCastException and never
 * reaches this field.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView addPictureLabel;

@NonNull
public final TextView addWineBtn;

@NonNull
public final TextView basicInfoTitle;

/**
 * Container fields such as this one are bound by their own id, separately from the views they
 * hold, and bind does not check how they are nested.
 */
@NonNull
public final ConstraintLayout basicInformation;

@NonNull
public final TextView bottleSize;

/**
 * Divider fields are typed as plain View, so any widget class placed under that id in the layout
 * passes the lookup without a cast failure.
 */
@NonNull
public final View bottleSizeDivider;

@NonNull
public final TextView bottleSizeLabel;

/**
 * Picker fields use com.shawnlin.numberpicker.NumberPicker, not android.widget.NumberPicker. A
 * platform picker under this id would make bind throw ClassCastException at the assignment.
 */
@NonNull
public final NumberPicker bottleSizePicker;

/**
 * LinearLayout containers are bound apart from the pickers they are named for, and bind does not
 * check that a picker is actually a child of its container.
 */
@NonNull
public final LinearLayout bottleSizePickerContainer;

/**
 * EditText fields expose the entered text through getText. This class reads none of them, so any
 * parsing or validation of their contents happens in the code that uses the binding.
 */
@NonNull
public final EditText buyingPrice;

@NonNull
public final TextView buyingPriceCurrency;

@NonNull
public final View buyingPriceDivider;

@NonNull
public final TextView buyingPriceLabel;

/**
 * Typed TextView, so the layout may place a TextView or any subclass of it, such as Button, under
 * this id.
 */
@NonNull
public final TextView cancelBtn;

/**
 * Two separate ProgressBar references exist, this one and progressBar. Each is bound by its own
 * id, so changing the visibility of one has no effect on the other.
 */
@NonNull
public final ProgressBar categoriesProgressBar;

@NonNull
public final TextView category;

@NonNull
public final TextView categoryLabel;

@NonNull
public final NumberPicker categoryPicker;

@NonNull
public final LinearLayout categoryPickerContainer;

@NonNull
public final TextView countryAndRegion;

@NonNull
public final TextView countryAndRegionLabel;

@NonNull
public final ConstraintLayout countryRegionContainer;

@NonNull
public final View countryRegionDivider;

@NonNull
public final TextView drinkingWindow;

@NonNull
public final ConstraintLayout drinkingWindowContainer;

@NonNull
public final TextView drinkingWindowLabel;

@NonNull
public final LinearLayout drinkingWindowPickerContainer;

@NonNull
public final View drinkingWindowPickerDivider;

/**
 * drinkingWindowPickerFrom and drinkingWindowPickerTo are separate pickers bound by separate ids.
 * This class sets no values or ranges on them, so any rule that links the two must be enforced by
 * the code that uses the binding.
 */
@NonNull
public final NumberPicker drinkingWindowPickerFrom;

@NonNull
public final NumberPicker drinkingWindowPickerTo;

@NonNull
public final TextView grape;

@NonNull
public final ConstraintLayout grapesContainer;

@NonNull
public final View grapesDivider;

@NonNull
public final TextView grapesLabel;

@NonNull
public final ConstraintLayout header;

/**
 * imageContainer and removeImage are MaterialCardView, while wineImage is an ImageView. Each is
 * found independently, so their nesting in the layout is not checked here.
 */
@NonNull
public final MaterialCardView imageContainer;

@NonNull
public final ConstraintLayout locationContainer;

@NonNull
public final TextView locationPath;

/**
 * Like every other field, this view must be present in the tree for bind to succeed, even if it
 * starts hidden. findViewById-style lookups also find views whose visibility is GONE.
 */
@NonNull
public final ConstraintLayout locationPathPopup;

@NonNull
public final TextView locationTitle;

/**
 * Bound as a plain RecyclerView. This class sets no adapter or layout manager on it, so callers
 * must attach both before any items can appear.
 */
@NonNull
public final RecyclerView locationsList;

@NonNull
public final TextView newLocation;

@NonNull
public final EditText note;

@NonNull
public final TextView noteLabel;

@NonNull
public final ConstraintLayout personalNoteContainer;

@NonNull
public final TextView personalNoteTitle;

@NonNull
public final ConstraintLayout photoContainer;

@NonNull
public final TextView photoLabel;

@NonNull
public final EditText pricePerGlass;

@NonNull
public final TextView pricePerGlassCurrency;

@NonNull
public final TextView pricePerGlassLabel;

@NonNull
public final ConstraintLayout pricingInformation;

@NonNull
public final TextView pricingInformationTitle;

@NonNull
public final EditText producer;

@NonNull
public final View producerDivider;

@NonNull
public final TextView producerLabel;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final EditText purchaseOrigin;

@NonNull
public final View purchaseOriginDivider;

@NonNull
public final TextView purchaseOriginLabel;

@NonNull
public final MaterialCardView removeImage;

/**
 * Typed as the androidx NestedScrollView. A platform ScrollView under this id would fail the cast
 * in bind.
 */
@NonNull
public final NestedScrollView scrollView;

@NonNull
public final EditText sellingPrice;

@NonNull
public final TextView sellingPriceCurrency;

@NonNull
public final View sellingPriceDivider;

@NonNull
public final TextView sellingPriceLabel;

@NonNull
public final TextView title;

@NonNull
public final TextView toLabel;

@NonNull
public final TextView vintage;

@NonNull
public final View vintageDivider;

@NonNull
public final TextView vintageLabel;

@NonNull
public final NumberPicker vintageNumberPicker;

@NonNull
public final LinearLayout vintagePickerContainer;

@NonNull
public final ConstraintLayout wineDetails;

@NonNull
public final TextView wineDetailsTitle;

@NonNull
public final ImageView wineImage;

@NonNull
public final EditText wineName;

@NonNull
public final View wineNameDivider;

@NonNull
public final TextView wineNameLabel;

/**
 * Private, so the only way to build an instance is through bind, which has already checked every
 * argument for null. The constructor itself stores the references without checking them.
 */
private FragmentUpdateCellarWineQuantityBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView addPictureLabel, @NonNull TextView addWineBtn, @NonNull TextView basicInfoTitle,
        @NonNull ConstraintLayout basicInformation, @NonNull TextView bottleSize,
        @NonNull View bottleSizeDivider, @NonNull TextView bottleSizeLabel,
        @NonNull NumberPicker bottleSizePicker, @NonNull LinearLayout bottleSizePickerContainer,
        @NonNull EditText buyingPrice, @NonNull TextView buyingPriceCurrency,
        @NonNull View buyingPriceDivider, @NonNull TextView buyingPriceLabel, @NonNull TextView cancelBtn,
        @NonNull ProgressBar categoriesProgressBar, @NonNull TextView category,
        @NonNull TextView categoryLabel, @NonNull NumberPicker categoryPicker,
        @NonNull LinearLayout categoryPickerContainer, @NonNull TextView countryAndRegion,
        @NonNull TextView countryAndRegionLabel, @NonNull ConstraintLayout countryRegionContainer,
        @NonNull View countryRegionDivider, @NonNull TextView drinkingWindow,
        @NonNull ConstraintLayout drinkingWindowContainer, @NonNull TextView drinkingWindowLabel,
        @NonNull LinearLayout drinkingWindowPickerContainer, @NonNull View drinkingWindowPickerDivider,
        @NonNull NumberPicker drinkingWindowPickerFrom, @NonNull NumberPicker drinkingWindowPickerTo,
        @NonNull TextView grape, @NonNull ConstraintLayout grapesContainer,
        @NonNull View grapesDivider, @NonNull TextView grapesLabel,
        @NonNull ConstraintLayout header, @NonNull MaterialCardView imageContainer,
        @NonNull ConstraintLayout locationContainer, @NonNull TextView locationPath,
        @NonNull ConstraintLayout locationPathPopup, @NonNull TextView locationTitle,
        @NonNull RecyclerView locationsList, @NonNull TextView newLocation, @NonNull EditText note,
        @NonNull TextView noteLabel, @NonNull ConstraintLayout personalNoteContainer,
        @NonNull TextView personalNoteTitle, @NonNull ConstraintLayout photoContainer,
        @NonNull TextView photoLabel, @NonNull EditText pricePerGlass,
        @NonNull TextView pricePerGlassCurrency, @NonNull TextView pricePerGlassLabel,
        @NonNull ConstraintLayout pricingInformation, @NonNull TextView pricingInformationTitle,
        @NonNull EditText producer, @NonNull View producerDivider, @NonNull TextView producerLabel,
        @NonNull ProgressBar progressBar, @NonNull EditText purchaseOrigin,
        @NonNull View purchaseOriginDivider, @NonNull TextView purchaseOriginLabel,
        @NonNull MaterialCardView removeImage, @NonNull NestedScrollView scrollView,
        @NonNull EditText sellingPrice, @NonNull TextView sellingPriceCurrency,
        @NonNull View sellingPriceDivider, @NonNull TextView sellingPriceLabel, @NonNull TextView title,
        @NonNull TextView toLabel, @NonNull TextView vintage, @NonNull View vintageDivider,
        @NonNull TextView vintageLabel, @NonNull NumberPicker vintageNumberPicker,
        @NonNull LinearLayout vintagePickerContainer, @NonNull ConstraintLayout wineDetails,
        @NonNull TextView wineDetailsTitle, @NonNull ImageView wineImage, @NonNull EditText wineName,
        @NonNull View wineNameDivider, @NonNull TextView wineNameLabel) {
    // Assignments follow the parameter order. Adding a view requires a final field above, a
    // parameter and an assignment here, a lookup in bind, and a matching argument in the call at
    // the end of bind. Leaving out the assignment of a final field, or the argument in that call,
    // stops the class from compiling.
    this.rootView = rootView;
    this.addPictureLabel = addPictureLabel;
    this.addWineBtn = addWineBtn;
    this.basicInfoTitle = basicInfoTitle;
    this.basicInformation = basicInformation;
    this.bottleSize = bottleSize;
    this.bottleSizeDivider = bottleSizeDivider;
    this.bottleSizeLabel = bottleSizeLabel;
    this.bottleSizePicker = bottleSizePicker;
    this.bottleSizePickerContainer = bottleSizePickerContainer;
    this.buyingPrice = buyingPrice;
    this.buyingPriceCurrency = buyingPriceCurrency;
    this.buyingPriceDivider = buyingPriceDivider;
    this.buyingPriceLabel = buyingPriceLabel;
    this.cancelBtn = cancelBtn;
    this.categoriesProgressBar = categoriesProgressBar;
    this.category = category;
    this.categoryLabel = categoryLabel;
    this.categoryPicker = categoryPicker;
    this.categoryPickerContainer = categoryPickerContainer;
    this.countryAndRegion = countryAndRegion;
    this.countryAndRegionLabel = countryAndRegionLabel;
    this.countryRegionContainer = countryRegionContainer;
    this.countryRegionDivider = countryRegionDivider;
    this.drinkingWindow = drinkingWindow;
    this.drinkingWindowContainer = drinkingWindowContainer;
    this.drinkingWindowLabel = drinkingWindowLabel;
    this.drinkingWindowPickerContainer = drinkingWindowPickerContainer;
    this.drinkingWindowPickerDivider = drinkingWindowPickerDivider;
    this.drinkingWindowPickerFrom = drinkingWindowPickerFrom;
    this.drinkingWindowPickerTo = drinkingWindowPickerTo;
    this.grape = grape;
    this.grapesContainer = grapesContainer;
    this.grapesDivider = grapesDivider;
    this.grapesLabel = grapesLabel;
    this.header = header;
    this.imageContainer = imageContainer;
    this.locationContainer = locationContainer;
    this.locationPath = locationPath;
    this.locationPathPopup = locationPathPopup;
    this.locationTitle = locationTitle;
    this.locationsList = locationsList;
    this.newLocation = newLocation;
    this.note = note;
    this.noteLabel = noteLabel;
    this.personalNoteContainer = personalNoteContainer;
    this.personalNoteTitle = personalNoteTitle;
    this.photoContainer = photoContainer;
    this.photoLabel = photoLabel;
    this.pricePerGlass = pricePerGlass;
    this.pricePerGlassCurrency = pricePerGlassCurrency;
    this.pricePerGlassLabel = pricePerGlassLabel;
    this.pricingInformation = pricingInformation;
    this.pricingInformationTitle = pricingInformationTitle;
    this.producer = producer;
    this.producerDivider = producerDivider;
    this.producerLabel = producerLabel;
    this.progressBar = progressBar;
    this.purchaseOrigin = purchaseOrigin;
    this.purchaseOriginDivider = purchaseOriginDivider;
    this.purchaseOriginLabel = purchaseOriginLabel;
    this.removeImage = removeImage;
    this.scrollView = scrollView;
    this.sellingPrice = sellingPrice;
    this.sellingPriceCurrency = sellingPriceCurrency;
    this.sellingPriceDivider = sellingPriceDivider;
    this.sellingPriceLabel = sellingPriceLabel;
    this.title = title;
    this.toLabel = toLabel;
    this.vintage = vintage;
    this.vintageDivider = vintageDivider;
    this.vintageLabel = vintageLabel;
    this.vintageNumberPicker = vintageNumberPicker;
    this.vintagePickerContainer = vintagePickerContainer;
    this.wineDetails = wineDetails;
    this.wineDetailsTitle = wineDetailsTitle;
    this.wineImage = wineImage;
    this.wineName = wineName;
    this.wineNameDivider = wineNameDivider;
    this.wineNameLabel = wineNameLabel;
  }

  /**
   * Returns the stored root, the same object on every call. The declared return type narrows
   * ViewBinding's View to ConstraintLayout, which Java allows for an overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. Without a parent, the inflater
   * cannot build layout params for the root from a ViewGroup, so the layout_ attributes on the
   * root tag are ignored until the view is added somewhere with its own params.
   */
  @NonNull
  public static FragmentUpdateCellarWineQuantityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateCellarWineQuantityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent to create matching
    // layout params for the root, while the return value stays the inflated root. With true,
    // LayoutInflater.inflate would return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_update_cellar_wine_quantity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. For example, inflate(inflater, null, true) ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required id is absent, bind throws here. When attachToParent was true, root has
    // already been added to parent by this point, so the parent keeps that view even though no
    // binding is returned.
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is a ConstraintLayout that
   * contains every required id. It does no inflation of its own.
   */
  @NonNull
  public static FragmentUpdateCellarWineQuantityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block: each failed lookup breaks out of it with id still holding the id that failed,
    // so control skips the return and falls through to the error path below. If every lookup
    // succeeds, the return inside the block exits the method and the code after the block never
    // runs.
    missingId: {
      // First of 79 lookups, run in the same order as the constructor parameters. The order
      // matters only for which id is reported when several are absent, because the first null ends
      // the search.
      id = R.id.add_picture_label;
      // findChildViewById is generic, so the assignment casts its result to the declared type. A
      // view with this id but an unrelated class throws ClassCastException here instead of taking
      // the missing-id path.
      TextView addPictureLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPictureLabel == null) {
        break missingId;
      }

      id = R.id.add_wine_btn;
      TextView addWineBtn = ViewBindings.findChildViewById(rootView, id);
      if (addWineBtn == null) {
        break missingId;
      }

      id = R.id.basic_info_title;
      TextView basicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoTitle == null) {
        break missingId;
      }

      id = R.id.basic_information;
      // Containers are looked up like leaf views. Finding one does not prove that the views bound
      // after it sit inside it.
      ConstraintLayout basicInformation = ViewBindings.findChildViewById(rootView, id);
      if (basicInformation == null) {
        break missingId;
      }

      id = R.id.bottle_size;
      TextView bottleSize = ViewBindings.findChildViewById(rootView, id);
      if (bottleSize == null) {
        break missingId;
      }

      id = R.id.bottle_size_divider;
      // Because the variable is typed View, this lookup can fail only when the id is absent, never
      // on the type of the widget found.
      View bottleSizeDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottleSizeDivider == null) {
        break missingId;
      }

      id = R.id.bottle_size_label;
      TextView bottleSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottleSizeLabel == null) {
        break missingId;
      }

      id = R.id.bottle_size_picker;
      // Needs the library NumberPicker class at this id. With the platform widget here, the cast
      // fails before the null check is reached.
      NumberPicker bottleSizePicker = ViewBindings.findChildViewById(rootView, id);
      if (bottleSizePicker == null) {
        break missingId;
      }

      id = R.id.bottle_size_picker_container;
      LinearLayout bottleSizePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottleSizePickerContainer == null) {
        break missingId;
      }

      id = R.id.buying_price;
      EditText buyingPrice = ViewBindings.findChildViewById(rootView, id);
      if (buyingPrice == null) {
        break missingId;
      }

      id = R.id.buying_price_currency;
      TextView buyingPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceCurrency == null) {
        break missingId;
      }

      id = R.id.buying_price_divider;
      View buyingPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceDivider == null) {
        break missingId;
      }

      id = R.id.buying_price_label;
      TextView buyingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceLabel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.categories_progress_bar;
      ProgressBar categoriesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (categoriesProgressBar == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_label;
      TextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.category_picker;
      NumberPicker categoryPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoryPicker == null) {
        break missingId;
      }

      id = R.id.category_picker_container;
      LinearLayout categoryPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryPickerContainer == null) {
        break missingId;
      }

      id = R.id.country_and_region;
      TextView countryAndRegion = ViewBindings.findChildViewById(rootView, id);
      if (countryAndRegion == null) {
        break missingId;
      }

      id = R.id.country_and_region_label;
      TextView countryAndRegionLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryAndRegionLabel == null) {
        break missingId;
      }

      id = R.id.country_region_container;
      ConstraintLayout countryRegionContainer = ViewBindings.findChildViewById(rootView, id);
      if (countryRegionContainer == null) {
        break missingId;
      }

      id = R.id.country_region_divider;
      View countryRegionDivider = ViewBindings.findChildViewById(rootView, id);
      if (countryRegionDivider == null) {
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

      id = R.id.drinking_window_label;
      TextView drinkingWindowLabel = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowLabel == null) {
        break missingId;
      }

      id = R.id.drinking_window_picker_container;
      LinearLayout drinkingWindowPickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowPickerContainer == null) {
        break missingId;
      }

      id = R.id.drinking_window_picker_divider;
      View drinkingWindowPickerDivider = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowPickerDivider == null) {
        break missingId;
      }

      id = R.id.drinking_window_picker_from;
      // The two drinking-window pickers are checked one after the other. If only the second is
      // absent, id moves on to R.id.drinking_window_picker_to and the message names that id.
      NumberPicker drinkingWindowPickerFrom = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowPickerFrom == null) {
        break missingId;
      }

      id = R.id.drinking_window_picker_to;
      NumberPicker drinkingWindowPickerTo = ViewBindings.findChildViewById(rootView, id);
      if (drinkingWindowPickerTo == null) {
        break missingId;
      }

      id = R.id.grape;
      TextView grape = ViewBindings.findChildViewById(rootView, id);
      if (grape == null) {
        break missingId;
      }

      id = R.id.grapes_container;
      ConstraintLayout grapesContainer = ViewBindings.findChildViewById(rootView, id);
      if (grapesContainer == null) {
        break missingId;
      }

      id = R.id.grapes_divider;
      View grapesDivider = ViewBindings.findChildViewById(rootView, id);
      if (grapesDivider == null) {
        break missingId;
      }

      id = R.id.grapes_label;
      TextView grapesLabel = ViewBindings.findChildViewById(rootView, id);
      if (grapesLabel == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_container;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.location_container;
      ConstraintLayout locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.location_path;
      TextView locationPath = ViewBindings.findChildViewById(rootView, id);
      if (locationPath == null) {
        break missingId;
      }

      id = R.id.location_path_popup;
      ConstraintLayout locationPathPopup = ViewBindings.findChildViewById(rootView, id);
      if (locationPathPopup == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.locations_list;
      // bind checks only that the list exists and has the right class, not its adapter or
      // contents, so an empty or unconfigured list still binds.
      RecyclerView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.new_location;
      TextView newLocation = ViewBindings.findChildViewById(rootView, id);
      if (newLocation == null) {
        break missingId;
      }

      id = R.id.note;
      EditText note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_label;
      TextView noteLabel = ViewBindings.findChildViewById(rootView, id);
      if (noteLabel == null) {
        break missingId;
      }

      id = R.id.personal_note_container;
      ConstraintLayout personalNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalNoteContainer == null) {
        break missingId;
      }

      id = R.id.personal_note_title;
      TextView personalNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (personalNoteTitle == null) {
        break missingId;
      }

      id = R.id.photo_container;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_label;
      TextView photoLabel = ViewBindings.findChildViewById(rootView, id);
      if (photoLabel == null) {
        break missingId;
      }

      id = R.id.price_per_glass;
      EditText pricePerGlass = ViewBindings.findChildViewById(rootView, id);
      if (pricePerGlass == null) {
        break missingId;
      }

      id = R.id.price_per_glass_currency;
      TextView pricePerGlassCurrency = ViewBindings.findChildViewById(rootView, id);
      if (pricePerGlassCurrency == null) {
        break missingId;
      }

      id = R.id.price_per_glass_label;
      TextView pricePerGlassLabel = ViewBindings.findChildViewById(rootView, id);
      if (pricePerGlassLabel == null) {
        break missingId;
      }

      id = R.id.pricing_information;
      ConstraintLayout pricingInformation = ViewBindings.findChildViewById(rootView, id);
      if (pricingInformation == null) {
        break missingId;
      }

      id = R.id.pricing_information_title;
      TextView pricingInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (pricingInformationTitle == null) {
        break missingId;
      }

      id = R.id.producer;
      EditText producer = ViewBindings.findChildViewById(rootView, id);
      if (producer == null) {
        break missingId;
      }

      id = R.id.producer_divider;
      View producerDivider = ViewBindings.findChildViewById(rootView, id);
      if (producerDivider == null) {
        break missingId;
      }

      id = R.id.producer_label;
      TextView producerLabel = ViewBindings.findChildViewById(rootView, id);
      if (producerLabel == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_origin;
      EditText purchaseOrigin = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOrigin == null) {
        break missingId;
      }

      id = R.id.purchase_origin_divider;
      View purchaseOriginDivider = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOriginDivider == null) {
        break missingId;
      }

      id = R.id.purchase_origin_label;
      TextView purchaseOriginLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOriginLabel == null) {
        break missingId;
      }

      id = R.id.remove_image;
      MaterialCardView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Found by id among the root's descendants like the other views. Its scroll position is not
      // read or reset here.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selling_price;
      EditText sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.selling_price_currency;
      TextView sellingPriceCurrency = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceCurrency == null) {
        break missingId;
      }

      id = R.id.selling_price_divider;
      View sellingPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceDivider == null) {
        break missingId;
      }

      id = R.id.selling_price_label;
      TextView sellingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_label;
      TextView toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      id = R.id.vintage;
      TextView vintage = ViewBindings.findChildViewById(rootView, id);
      if (vintage == null) {
        break missingId;
      }

      id = R.id.vintage_divider;
      View vintageDivider = ViewBindings.findChildViewById(rootView, id);
      if (vintageDivider == null) {
        break missingId;
      }

      id = R.id.vintage_label;
      TextView vintageLabel = ViewBindings.findChildViewById(rootView, id);
      if (vintageLabel == null) {
        break missingId;
      }

      id = R.id.vintage_number_picker;
      NumberPicker vintageNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (vintageNumberPicker == null) {
        break missingId;
      }

      id = R.id.vintage_picker_container;
      LinearLayout vintagePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (vintagePickerContainer == null) {
        break missingId;
      }

      id = R.id.wine_details;
      ConstraintLayout wineDetails = ViewBindings.findChildViewById(rootView, id);
      if (wineDetails == null) {
        break missingId;
      }

      id = R.id.wine_details_title;
      TextView wineDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wineDetailsTitle == null) {
        break missingId;
      }

      id = R.id.wine_image;
      // Typed ImageView, so subclasses such as ImageButton also satisfy the cast at this id.
      ImageView wineImage = ViewBindings.findChildViewById(rootView, id);
      if (wineImage == null) {
        break missingId;
      }

      id = R.id.wine_name;
      EditText wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.wine_name_divider;
      View wineNameDivider = ViewBindings.findChildViewById(rootView, id);
      if (wineNameDivider == null) {
        break missingId;
      }

      id = R.id.wine_name_label;
      // Last lookup. Reaching the line after this check means all 79 ids were found with
      // compatible types.
      TextView wineNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (wineNameLabel == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout runs only after every lookup has succeeded. A
      // root of another type that contains all ids fails here with ClassCastException, while a
      // root that lacks any id fails earlier, with the NullPointerException below.
      return new FragmentUpdateCellarWineQuantityBinding((ConstraintLayout) rootView, addPictureLabel,
          addWineBtn, basicInfoTitle, basicInformation, bottleSize, bottleSizeDivider,
          bottleSizeLabel, bottleSizePicker, bottleSizePickerContainer, buyingPrice,
          buyingPriceCurrency, buyingPriceDivider, buyingPriceLabel, cancelBtn,
          categoriesProgressBar, category, categoryLabel, categoryPicker,
          categoryPickerContainer, countryAndRegion, countryAndRegionLabel, countryRegionContainer,
          countryRegionDivider, drinkingWindow, drinkingWindowContainer, drinkingWindowLabel,
          drinkingWindowPickerContainer, drinkingWindowPickerDivider, drinkingWindowPickerFrom,
          drinkingWindowPickerTo, grape, grapesContainer, grapesDivider, grapesLabel, header,
          imageContainer, locationContainer, locationPath, locationPathPopup, locationTitle,
          locationsList, newLocation, note, noteLabel, personalNoteContainer, personalNoteTitle,
          photoContainer, photoLabel, pricePerGlass, pricePerGlassCurrency, pricePerGlassLabel,
          pricingInformation, pricingInformationTitle, producer, producerDivider, producerLabel,
          progressBar, purchaseOrigin, purchaseOriginDivider, purchaseOriginLabel, removeImage,
          scrollView, sellingPrice, sellingPriceCurrency, sellingPriceDivider, sellingPriceLabel,
          title, toLabel, vintage, vintageDivider, vintageLabel, vintageNumberPicker,
          vintagePickerContainer, wineDetails, wineDetailsTitle, wineImage, wineName,
          wineNameDivider, wineNameLabel);
    }
    // Reached only through a break, with id set to the first absent view. getResourceName returns
    // the full name in package:type/entry form, so if R.id.wine_name were the first missing id,
    // the message would end with ":id/wine_name" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. The message
    // names only the first missing id, even if later ids are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
