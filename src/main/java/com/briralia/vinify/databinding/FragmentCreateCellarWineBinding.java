/*
 * Gives typed, named access to the views of the fragment_create_cellar_wine layout, so callers can
 * read and change them without their own lookups. Control runs one way. Either inflate overload
 * builds the view tree with a LayoutInflater and hands its root to bind, or a caller passes an
 * already built tree straight to bind. bind finds every required child by id, stops and throws at
 * the first one that is absent, and otherwise passes all the found views to the private
 * constructor, which stores them in final fields. From then on the instance only holds references,
 * and getRoot returns the FrameLayout root for the caller to display or attach.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Instances are created only through bind, either directly or through inflate, so every instance a
 * caller holds has each field set to a view that was present in the tree at bind time. The class
 * keeps no state besides these references. It does not observe the views or track later changes to
 * the tree, so a view removed after binding is still referenced here.
 */
public final class FragmentCreateCellarWineBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and exposed only through getRoot. It is the same object that
   * was passed to bind, cast to FrameLayout, so the layout's top-level element has to be a
   * FrameLayout or a subclass of one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addPictureLabel;

  @NonNull
  public final TextView basicInfoTitle;

  @NonNull
  public final ConstraintLayout basicInformation;

  @NonNull
  public final TextView bottleSize;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and only View methods such
   * as setVisibility are available without a cast.
   */
  @NonNull
  public final View bottleSizeDivider;

  @NonNull
  public final TextView bottleSizeLabel;

  /**
   * This is the NumberPicker from com.shawnlin.numberpicker, not android.widget.NumberPicker. The
   * element under this id in the layout must therefore be that library class or a subclass of it,
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NumberPicker bottleSizePicker;

  @NonNull
  public final LinearLayout bottleSizePickerContainer;

  /**
   * The field name follows the id bouth_from_divider used in bind. The id in the layout and the
   * R.id reference in bind must stay in step, because a renamed id would make bind stop at this
   * lookup and throw.
   */
  @NonNull
  public final View bouthFromDivider;

  @NonNull
  public final View buyingPriceDivider;

  /**
   * An EditText, unlike the TextView currency and label fields around it, so typed input for this
   * entry is read back with getText here. The other fields in the same group only display text.
   */
  @NonNull
  public final EditText buyingPriceWithVat;

  @NonNull
  public final ConstraintLayout buyingPriceWithVatContainer;

  @NonNull
  public final TextView buyingPriceWithVatCurrency;

  @NonNull
  public final View buyingPriceWithVatDivider;

  @NonNull
  public final TextView buyingPriceWithVatLabel;

  @NonNull
  public final EditText buyingPriceWithoutVat;

  @NonNull
  public final ConstraintLayout buyingPriceWithoutVatContainer;

  @NonNull
  public final TextView buyingPriceWithoutVatCurrency;

  @NonNull
  public final TextView buyingPriceWithoutVatLabel;

  @NonNull
  public final TextView cancelBtn;

  /**
   * A separate ProgressBar from the progressBar field further down. Each is looked up under its
   * own id, and if either is missing the whole binding fails.
   */
  @NonNull
  public final ProgressBar categoriesProgressBar;

  @NonNull
  public final TextView category;

  @NonNull
  public final ConstraintLayout categoryContainer;

  @NonNull
  public final View categoryDivider;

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
  public final TextView doneBtn;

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
   * The from and to pickers are two independent NumberPicker instances under distinct ids. Nothing
   * in this class links their values, so any rule between them must be kept by the code that uses
   * the binding.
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

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextView locationTitle;

  /**
   * Only the RecyclerView reference is held here. Nothing in this class sets an adapter or a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView locationsList;

  /**
   * A MaterialCardView is a FrameLayout-based card from the Material library. It can be shown or
   * hidden as one unit through this field, and each of its children is reachable only through its
   * own field.
   */
  @NonNull
  public final MaterialCardView multipleLocationsMessage;

  @NonNull
  public final TextView newLocation;

  @NonNull
  public final EditText note;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final ConstraintLayout optionalContainer;

  @NonNull
  public final TextView optionalTitle;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final View photoDivider;

  @NonNull
  public final TextView photoLabel;

  @NonNull
  public final EditText pricePerGlass;

  @NonNull
  public final ConstraintLayout pricePerGlassContainer;

  @NonNull
  public final TextView pricePerGlassCurrency;

  @NonNull
  public final View pricePerGlassDivider;

  @NonNull
  public final TextView pricePerGlassLabel;

  @NonNull
  public final EditText producer;

  @NonNull
  public final ConstraintLayout producerContainer;

  @NonNull
  public final View producerDivider;

  @NonNull
  public final TextView producerLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText purchaseOrigin;

  @NonNull
  public final ConstraintLayout purchaseOriginContainer;

  @NonNull
  public final TextView purchaseOriginLabel;

  @NonNull
  public final MaterialCardView quantityUpdateErrorContainer;

  /**
   * A ShapeableImageView is an ImageView subclass, so the usual image-setting calls work on it
   * just as on wineImage, and it also supports the Material shape appearance.
   */
  @NonNull
  public final ShapeableImageView quantityUpdateImage;

  @NonNull
  public final TextView quantityUpdatedText;

  @NonNull
  public final MaterialCardView removeImage;

  /**
   * The root held by getRoot is the FrameLayout, not this scroll view, so scrolling calls such as
   * smoothScrollTo or scrollTo have to go through this field.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText sellingPrice;

  @NonNull
  public final ConstraintLayout sellingPriceContainer;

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
  public final ImageView wineImage;

  @NonNull
  public final EditText wineName;

  @NonNull
  public final View wineNameDivider;

  @NonNull
  public final TextView wineNameLabel;

  /**
   * Private and called only from bind, which passes the views positionally in exactly this
   * parameter order. Many neighbouring parameters share a type, such as TextView or View. If two
   * arguments were swapped, the code would still compile and the fields would silently point at
   * the wrong views, so adding or reordering a view means changing the fields, this parameter
   * list, the assignments and the call in bind together.
   */
  private FragmentCreateCellarWineBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addPictureLabel, @NonNull TextView basicInfoTitle,
      @NonNull ConstraintLayout basicInformation, @NonNull TextView bottleSize,
      @NonNull View bottleSizeDivider, @NonNull TextView bottleSizeLabel,
      @NonNull NumberPicker bottleSizePicker, @NonNull LinearLayout bottleSizePickerContainer,
      @NonNull View bouthFromDivider, @NonNull View buyingPriceDivider,
      @NonNull EditText buyingPriceWithVat, @NonNull ConstraintLayout buyingPriceWithVatContainer,
      @NonNull TextView buyingPriceWithVatCurrency, @NonNull View buyingPriceWithVatDivider,
      @NonNull TextView buyingPriceWithVatLabel, @NonNull EditText buyingPriceWithoutVat,
      @NonNull ConstraintLayout buyingPriceWithoutVatContainer,
      @NonNull TextView buyingPriceWithoutVatCurrency,
      @NonNull TextView buyingPriceWithoutVatLabel, @NonNull TextView cancelBtn,
      @NonNull ProgressBar categoriesProgressBar, @NonNull TextView category,
      @NonNull ConstraintLayout categoryContainer, @NonNull View categoryDivider,
      @NonNull TextView categoryLabel, @NonNull NumberPicker categoryPicker,
      @NonNull LinearLayout categoryPickerContainer, @NonNull TextView countryAndRegion,
      @NonNull TextView countryAndRegionLabel, @NonNull ConstraintLayout countryRegionContainer,
      @NonNull TextView doneBtn, @NonNull TextView drinkingWindow,
      @NonNull ConstraintLayout drinkingWindowContainer, @NonNull TextView drinkingWindowLabel,
      @NonNull LinearLayout drinkingWindowPickerContainer, @NonNull View drinkingWindowPickerDivider,
      @NonNull NumberPicker drinkingWindowPickerFrom, @NonNull NumberPicker drinkingWindowPickerTo,
      @NonNull TextView grape, @NonNull ConstraintLayout grapesContainer,
      @NonNull View grapesDivider, @NonNull TextView grapesLabel, @NonNull ConstraintLayout header,
      @NonNull MaterialCardView imageContainer, @NonNull ConstraintLayout locationContainer,
      @NonNull TextView locationTitle, @NonNull RecyclerView locationsList,
      @NonNull MaterialCardView multipleLocationsMessage, @NonNull TextView newLocation,
      @NonNull EditText note, @NonNull TextView noteLabel,
      @NonNull ConstraintLayout optionalContainer, @NonNull TextView optionalTitle,
      @NonNull ConstraintLayout photoContainer, @NonNull View photoDivider,
      @NonNull TextView photoLabel, @NonNull EditText pricePerGlass,
      @NonNull ConstraintLayout pricePerGlassContainer, @NonNull TextView pricePerGlassCurrency,
      @NonNull View pricePerGlassDivider, @NonNull TextView pricePerGlassLabel,
      @NonNull EditText producer, @NonNull ConstraintLayout producerContainer,
      @NonNull View producerDivider, @NonNull TextView producerLabel,
      @NonNull ProgressBar progressBar, @NonNull EditText purchaseOrigin,
      @NonNull ConstraintLayout purchaseOriginContainer, @NonNull TextView purchaseOriginLabel,
      @NonNull MaterialCardView quantityUpdateErrorContainer,
      @NonNull ShapeableImageView quantityUpdateImage, @NonNull TextView quantityUpdatedText,
      @NonNull MaterialCardView removeImage, @NonNull NestedScrollView scrollView,
      @NonNull EditText sellingPrice, @NonNull ConstraintLayout sellingPriceContainer,
      @NonNull TextView sellingPriceCurrency, @NonNull View sellingPriceDivider,
      @NonNull TextView sellingPriceLabel, @NonNull TextView title, @NonNull TextView toLabel,
      @NonNull TextView vintage, @NonNull View vintageDivider, @NonNull TextView vintageLabel,
      @NonNull NumberPicker vintageNumberPicker, @NonNull LinearLayout vintagePickerContainer,
      @NonNull ImageView wineImage, @NonNull EditText wineName, @NonNull View wineNameDivider,
      @NonNull TextView wineNameLabel) {
    // No null checks are needed here, because bind only reaches this constructor after every
    // lookup has returned a view.
    this.rootView = rootView;
    this.addPictureLabel = addPictureLabel;
    this.basicInfoTitle = basicInfoTitle;
    this.basicInformation = basicInformation;
    this.bottleSize = bottleSize;
    this.bottleSizeDivider = bottleSizeDivider;
    this.bottleSizeLabel = bottleSizeLabel;
    this.bottleSizePicker = bottleSizePicker;
    this.bottleSizePickerContainer = bottleSizePickerContainer;
    this.bouthFromDivider = bouthFromDivider;
    this.buyingPriceDivider = buyingPriceDivider;
    this.buyingPriceWithVat = buyingPriceWithVat;
    this.buyingPriceWithVatContainer = buyingPriceWithVatContainer;
    this.buyingPriceWithVatCurrency = buyingPriceWithVatCurrency;
    this.buyingPriceWithVatDivider = buyingPriceWithVatDivider;
    this.buyingPriceWithVatLabel = buyingPriceWithVatLabel;
    this.buyingPriceWithoutVat = buyingPriceWithoutVat;
    this.buyingPriceWithoutVatContainer = buyingPriceWithoutVatContainer;
    this.buyingPriceWithoutVatCurrency = buyingPriceWithoutVatCurrency;
    this.buyingPriceWithoutVatLabel = buyingPriceWithoutVatLabel;
    this.cancelBtn = cancelBtn;
    this.categoriesProgressBar = categoriesProgressBar;
    this.category = category;
    this.categoryContainer = categoryContainer;
    this.categoryDivider = categoryDivider;
    this.categoryLabel = categoryLabel;
    this.categoryPicker = categoryPicker;
    this.categoryPickerContainer = categoryPickerContainer;
    this.countryAndRegion = countryAndRegion;
    this.countryAndRegionLabel = countryAndRegionLabel;
    this.countryRegionContainer = countryRegionContainer;
    this.doneBtn = doneBtn;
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
    this.locationTitle = locationTitle;
    this.locationsList = locationsList;
    this.multipleLocationsMessage = multipleLocationsMessage;
    this.newLocation = newLocation;
    this.note = note;
    this.noteLabel = noteLabel;
    this.optionalContainer = optionalContainer;
    this.optionalTitle = optionalTitle;
    this.photoContainer = photoContainer;
    this.photoDivider = photoDivider;
    this.photoLabel = photoLabel;
    this.pricePerGlass = pricePerGlass;
    this.pricePerGlassContainer = pricePerGlassContainer;
    this.pricePerGlassCurrency = pricePerGlassCurrency;
    this.pricePerGlassDivider = pricePerGlassDivider;
    this.pricePerGlassLabel = pricePerGlassLabel;
    this.producer = producer;
    this.producerContainer = producerContainer;
    this.producerDivider = producerDivider;
    this.producerLabel = producerLabel;
    this.progressBar = progressBar;
    this.purchaseOrigin = purchaseOrigin;
    this.purchaseOriginContainer = purchaseOriginContainer;
    this.purchaseOriginLabel = purchaseOriginLabel;
    this.quantityUpdateErrorContainer = quantityUpdateErrorContainer;
    this.quantityUpdateImage = quantityUpdateImage;
    this.quantityUpdatedText = quantityUpdatedText;
    this.removeImage = removeImage;
    this.scrollView = scrollView;
    this.sellingPrice = sellingPrice;
    this.sellingPriceContainer = sellingPriceContainer;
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
    this.wineImage = wineImage;
    this.wineName = wineName;
    this.wineNameDivider = wineNameDivider;
    this.wineNameLabel = wineNameLabel;
  }

  /**
   * This overrides ViewBinding.getRoot, which returns View, with the narrower return type
   * FrameLayout. Callers can therefore use FrameLayout methods on the root without a cast, and the
   * cast made in bind is what makes that type hold.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Used when there is no parent ViewGroup yet, for example when a caller will attach or set the
   * root itself later.
   */
  @NonNull
  public static FragmentCreateCellarWineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the LayoutInflater has no parent to build LayoutParams from, so the
    // layout_ attributes on the root element are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the root's LayoutParams. The root is added to the parent
   * only when attachToParent is true.
   */
  @NonNull
  public static FragmentCreateCellarWineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the LayoutInflater from attaching the root itself. With true,
    // inflate would return the parent instead of the layout's own root, and bind needs the
    // FrameLayout root to search from and to cast.
    View root = inflater.inflate(R.layout.fragment_create_cellar_wine, parent, false);
    // Attaching after inflation still returns the layout's own root. The parent has already given
    // the root matching LayoutParams, and addView with one argument keeps the LayoutParams already
    // set on the child and adds it as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws before returning if any required view is missing, so on failure this method
    // throws too and returns no binding. A root already added to the parent just above stays
    // attached in that case.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a FrameLayout holding all the required ids. It does not have
   * to come from inflate; it can be a view the fragment framework has already inflated. The
   * lookups run in the same order as the fields, and only the first missing id is reported, even
   * if others are absent too.
   */
  @NonNull
  public static FragmentCreateCellarWineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, so the error can name it.
    int id;
    // The labelled block holds every lookup plus the successful return. The only way past its end
    // is a break, so the code after the block runs only when a view is missing. Example: if the
    // layout had no view with id category, every lookup up to categoriesProgressBar succeeds, then
    // id is set to R.id.category, the lookup returns null, the break skips all the remaining
    // lookups and the return, and the code after the block reports that id.
    missingId: {
      // id is assigned before each lookup so that it always holds the id of the view being
      // searched for at the moment a break happens.
      id = R.id.add_picture_label;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when none matches. Its generic return type is inferred from the local variable. A
      // view that exists under the id but has an unrelated class therefore fails with a
      // ClassCastException here, not with the missing-view error.
      TextView addPictureLabel = ViewBindings.findChildViewById(rootView, id);
      if (addPictureLabel == null) {
        break missingId;
      }

      id = R.id.basic_info_title;
      TextView basicInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicInfoTitle == null) {
        break missingId;
      }

      id = R.id.basic_information;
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
      // The inferred type here is the library NumberPicker, so a layout using the platform picker
      // under this id would fail at this assignment.
      NumberPicker bottleSizePicker = ViewBindings.findChildViewById(rootView, id);
      if (bottleSizePicker == null) {
        break missingId;
      }

      id = R.id.bottle_size_picker_container;
      LinearLayout bottleSizePickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottleSizePickerContainer == null) {
        break missingId;
      }

      id = R.id.bouth_from_divider;
      View bouthFromDivider = ViewBindings.findChildViewById(rootView, id);
      if (bouthFromDivider == null) {
        break missingId;
      }

      id = R.id.buying_price_divider;
      View buyingPriceDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceDivider == null) {
        break missingId;
      }

      id = R.id.buying_price_with_vat;
      EditText buyingPriceWithVat = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithVat == null) {
        break missingId;
      }

      id = R.id.buying_price_with_vat_container;
      ConstraintLayout buyingPriceWithVatContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithVatContainer == null) {
        break missingId;
      }

      id = R.id.buying_price_with_vat_currency;
      TextView buyingPriceWithVatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithVatCurrency == null) {
        break missingId;
      }

      id = R.id.buying_price_with_vat_divider;
      View buyingPriceWithVatDivider = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithVatDivider == null) {
        break missingId;
      }

      id = R.id.buying_price_with_vat_label;
      TextView buyingPriceWithVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithVatLabel == null) {
        break missingId;
      }

      id = R.id.buying_price_without_vat;
      EditText buyingPriceWithoutVat = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithoutVat == null) {
        break missingId;
      }

      id = R.id.buying_price_without_vat_container;
      ConstraintLayout buyingPriceWithoutVatContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithoutVatContainer == null) {
        break missingId;
      }

      id = R.id.buying_price_without_vat_currency;
      TextView buyingPriceWithoutVatCurrency = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithoutVatCurrency == null) {
        break missingId;
      }

      id = R.id.buying_price_without_vat_label;
      TextView buyingPriceWithoutVatLabel = ViewBindings.findChildViewById(rootView, id);
      if (buyingPriceWithoutVatLabel == null) {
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

      // The field and the id are both named category, while the TextView category and the
      // ConstraintLayout categoryContainer are separate views under separate ids. Each lookup is
      // by id alone, whatever the view's position in the tree.
      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.category_container;
      ConstraintLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.category_divider;
      View categoryDivider = ViewBindings.findChildViewById(rootView, id);
      if (categoryDivider == null) {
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

      id = R.id.done_btn;
      TextView doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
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

      id = R.id.location_title;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.locations_list;
      // Finding the RecyclerView only confirms that the view exists. It may have no items yet, and
      // an empty list is not treated as missing.
      RecyclerView locationsList = ViewBindings.findChildViewById(rootView, id);
      if (locationsList == null) {
        break missingId;
      }

      id = R.id.multiple_locations_message;
      MaterialCardView multipleLocationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (multipleLocationsMessage == null) {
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

      id = R.id.optional_container;
      ConstraintLayout optionalContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionalContainer == null) {
        break missingId;
      }

      id = R.id.optional_title;
      TextView optionalTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionalTitle == null) {
        break missingId;
      }

      id = R.id.photo_container;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.photo_divider;
      View photoDivider = ViewBindings.findChildViewById(rootView, id);
      if (photoDivider == null) {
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

      id = R.id.price_per_glass_container;
      ConstraintLayout pricePerGlassContainer = ViewBindings.findChildViewById(rootView, id);
      if (pricePerGlassContainer == null) {
        break missingId;
      }

      id = R.id.price_per_glass_currency;
      TextView pricePerGlassCurrency = ViewBindings.findChildViewById(rootView, id);
      if (pricePerGlassCurrency == null) {
        break missingId;
      }

      id = R.id.price_per_glass_divider;
      View pricePerGlassDivider = ViewBindings.findChildViewById(rootView, id);
      if (pricePerGlassDivider == null) {
        break missingId;
      }

      id = R.id.price_per_glass_label;
      TextView pricePerGlassLabel = ViewBindings.findChildViewById(rootView, id);
      if (pricePerGlassLabel == null) {
        break missingId;
      }

      id = R.id.producer;
      EditText producer = ViewBindings.findChildViewById(rootView, id);
      if (producer == null) {
        break missingId;
      }

      id = R.id.producer_container;
      ConstraintLayout producerContainer = ViewBindings.findChildViewById(rootView, id);
      if (producerContainer == null) {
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

      id = R.id.purchase_origin_container;
      ConstraintLayout purchaseOriginContainer = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOriginContainer == null) {
        break missingId;
      }

      id = R.id.purchase_origin_label;
      TextView purchaseOriginLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseOriginLabel == null) {
        break missingId;
      }

      id = R.id.quantity_update_error_container;
      MaterialCardView quantityUpdateErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateErrorContainer == null) {
        break missingId;
      }

      id = R.id.quantity_update_image;
      ShapeableImageView quantityUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdateImage == null) {
        break missingId;
      }

      id = R.id.quantity_updated_text;
      TextView quantityUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (quantityUpdatedText == null) {
        break missingId;
      }

      id = R.id.remove_image;
      MaterialCardView removeImage = ViewBindings.findChildViewById(rootView, id);
      if (removeImage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is found like any other descendant. Lookups for views nested inside it
      // work the same way, because the search goes through the whole tree below rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selling_price;
      EditText sellingPrice = ViewBindings.findChildViewById(rootView, id);
      if (sellingPrice == null) {
        break missingId;
      }

      id = R.id.selling_price_container;
      ConstraintLayout sellingPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceContainer == null) {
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
      // The id lookup returns the first match in the tree's search order. If two views in this
      // layout shared the id title, only the first would be bound, and no error would be raised
      // for the second.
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

      id = R.id.wine_image;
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
      // This is the last lookup, and reaching past it means every required view was found. A new
      // view added to the layout only gets a field if a lookup, a field and a constructor
      // parameter are added for it as well.
      TextView wineNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (wineNameLabel == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all the children have been found. A tree
      // whose root is some other ViewGroup but holds every id therefore fails with a
      // ClassCastException at this point, not with the missing-view exception below.
      return new FragmentCreateCellarWineBinding((FrameLayout) rootView, addPictureLabel,
          basicInfoTitle, basicInformation, bottleSize, bottleSizeDivider, bottleSizeLabel,
          bottleSizePicker, bottleSizePickerContainer, bouthFromDivider, buyingPriceDivider,
          buyingPriceWithVat, buyingPriceWithVatContainer, buyingPriceWithVatCurrency,
          buyingPriceWithVatDivider, buyingPriceWithVatLabel, buyingPriceWithoutVat,
          buyingPriceWithoutVatContainer, buyingPriceWithoutVatCurrency, buyingPriceWithoutVatLabel,
          cancelBtn, categoriesProgressBar, category, categoryContainer, categoryDivider,
          categoryLabel, categoryPicker, categoryPickerContainer, countryAndRegion,
          countryAndRegionLabel, countryRegionContainer, doneBtn, drinkingWindow,
          drinkingWindowContainer, drinkingWindowLabel, drinkingWindowPickerContainer,
          drinkingWindowPickerDivider, drinkingWindowPickerFrom, drinkingWindowPickerTo, grape,
          grapesContainer, grapesDivider, grapesLabel, header, imageContainer, locationContainer,
          locationTitle, locationsList, multipleLocationsMessage, newLocation, note, noteLabel,
          optionalContainer, optionalTitle, photoContainer, photoDivider, photoLabel, pricePerGlass,
          pricePerGlassContainer, pricePerGlassCurrency, pricePerGlassDivider, pricePerGlassLabel,
          producer, producerContainer, producerDivider, producerLabel, progressBar, purchaseOrigin,
          purchaseOriginContainer, purchaseOriginLabel, quantityUpdateErrorContainer,
          quantityUpdateImage, quantityUpdatedText, removeImage, scrollView, sellingPrice,
          sellingPriceContainer, sellingPriceCurrency, sellingPriceDivider, sellingPriceLabel, title,
          toLabel, vintage, vintageDivider, vintageLabel, vintageNumberPicker,
          vintagePickerContainer, wineImage, wineName, wineNameDivider, wineNameLabel);
    }
    // Turns the numeric id left by the break into its full resource name, in package:id/entry
    // form, so the message names the view rather than a bare number. Following the earlier
    // example, this yields a name ending in id/category.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException with the resource name appended, for
    // example "Missing required view with ID: " followed by the name ending in id/category.
    // Callers that catch exceptions around inflate or bind have to expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
