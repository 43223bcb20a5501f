/*
 * Holds typed references to every view of the fragment_my_cellar layout that callers reach by ID,
 * so each view is found once rather than looked up by ID again. inflate turns the layout resource
 * into a view tree, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required descendant by ID in a fixed order and builds the object only when all of them are
 * present. The first absent ID stops the lookups and raises a NullPointerException naming that
 * ID's resource name. The fields are final, so an instance keeps the views that were found when it
 * was bound.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briralia.vinify.R;
import com.briralia.vinify.widget.Button;

/**
 * Instances come only from inflate or bind, because the constructor is private. Implementing
 * ViewBinding lets code that knows only that interface reach the root view through getRoot.
 */
public final class FragmentMyCellarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null in any constructed instance, because bind returns before
   * construction as soon as one lookup comes back null.
   */
  @NonNull
  public final ConstraintLayout addWineToCellarContainer;

  @NonNull
  public final FloatingActionButton addWineToCellarFab;

  @NonNull
  public final TextView addWineToCellarLabel;

  @NonNull
  public final TextView bottlesCount;

  @NonNull
  public final TextView bottlesCountLabel;

  @NonNull
  public final AppBarLayout cellarAppBar;

  @NonNull
  public final LinearLayout cellarStatsContainer;

  @NonNull
  public final RecyclerView cellarTags;

  @NonNull
  public final ConstraintLayout createNewLocationContainer;

  @NonNull
  public final FloatingActionButton createNewLocationFab;

  @NonNull
  public final TextView createNewLocationLabel;

  @NonNull
  public final LinearLayout deleteWinesContainer;

  @NonNull
  public final ImageView deleteWinesImg;

  @NonNull
  public final TextView deleteWinesLabel;

  @NonNull
  public final TextView dots;

  @NonNull
  public final TextView editDetails;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final MaterialCardView imageContainer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgViewBlur;

  @NonNull
  public final ConstraintLayout invoiceScanContainer;

  @NonNull
  public final FloatingActionButton invoiceScanFab;

  @NonNull
  public final TextView invoiceScanText;

  @NonNull
  public final TextView learnMore;

  @NonNull
  public final LinearLayout marketPriceContainer;

  @NonNull
  public final TextView marketValue;

  /**
   * Declared as the project's own Button widget type, not android.widget.Button, so the view under
   * this ID must be that class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final Button marketValueButton;

  @NonNull
  public final TextView marketValueLabel;

  @NonNull
  public final ImageView moveWineImg;

  @NonNull
  public final TextView moveWineLabel;

  @NonNull
  public final LinearLayout moveWinesContainer;

  /**
   * Not found by ID like the other fields: bind fills it with the root view itself, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout myCellarRoot;

  @NonNull
  public final TextView parentName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView purchaseValue;

  @NonNull
  public final TextView purchaseValueLabel;

  @NonNull
  public final ImageView quantityUpdateImage;

  @NonNull
  public final MaterialCardView quantityUpdatedMessage;

  @NonNull
  public final TextView quantityUpdatedText;

  /**
   * Uses the androidx.appcompat SearchView type, so the layout must place that class, not the
   * framework SearchView, under this ID.
   */
  @NonNull
  public final SearchView searchBar;

  @NonNull
  public final LinearLayout selectAllContainer;

  @NonNull
  public final ImageView selectAllWinesImg;

  @NonNull
  public final TextView selectAllWinesLabel;

  @NonNull
  public final RecyclerView selectedFilters;

  @NonNull
  public final TextView stockCountLabel;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarDropdownFilters;

  @NonNull
  public final MaterialToolbar toolbarSelectedFilters;

  @NonNull
  public final TextView undoQuantityUpdateLabel;

  /**
   * Typed only as View, so any view class placed under the three divider IDs binds without a cast
   * failure.
   */
  @NonNull
  public final View verticalDivider1;

  @NonNull
  public final View verticalDivider2;

  @NonNull
  public final View verticalDivider3;

  /**
   * Declared as the Epoxy RecyclerView subclass, so a plain RecyclerView under this ID would fail
   * the cast in bind.
   */
  @NonNull
  public final EpoxyRecyclerView wineCellarList;

  @NonNull
  public final Button wineListButton;

  @NonNull
  public final LinearLayout wineSelectionItemsContainer;

  @NonNull
  public final TextView winesCount;

  @NonNull
  public final TextView winesCountLabel;

  /**
   * Only stores references and performs no lookups. Many parameters share a type, such as the
   * TextViews, so swapping two arguments here or in bind would still compile but attach labels to
   * the wrong fields. The parameter order must stay aligned with the call in bind.
   */
  private FragmentMyCellarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addWineToCellarContainer,
      @NonNull FloatingActionButton addWineToCellarFab, @NonNull TextView addWineToCellarLabel,
      @NonNull TextView bottlesCount, @NonNull TextView bottlesCountLabel,
      @NonNull AppBarLayout cellarAppBar, @NonNull LinearLayout cellarStatsContainer,
      @NonNull RecyclerView cellarTags, @NonNull ConstraintLayout createNewLocationContainer,
      @NonNull FloatingActionButton createNewLocationFab, @NonNull TextView createNewLocationLabel,
      @NonNull LinearLayout deleteWinesContainer, @NonNull ImageView deleteWinesImg,
      @NonNull TextView deleteWinesLabel, @NonNull TextView dots, @NonNull TextView editDetails,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull RecyclerView filtersList,
      @NonNull MaterialCardView imageContainer, @NonNull ImageView imgBack,
      @NonNull ImageView imgViewBlur, @NonNull ConstraintLayout invoiceScanContainer,
      @NonNull FloatingActionButton invoiceScanFab, @NonNull TextView invoiceScanText,
      @NonNull TextView learnMore, @NonNull LinearLayout marketPriceContainer,
      @NonNull TextView marketValue, @NonNull Button marketValueButton,
      @NonNull TextView marketValueLabel, @NonNull ImageView moveWineImg,
      @NonNull TextView moveWineLabel, @NonNull LinearLayout moveWinesContainer,
      @NonNull ConstraintLayout myCellarRoot, @NonNull TextView parentName,
      @NonNull ProgressBar progressBar, @NonNull TextView purchaseValue,
      @NonNull TextView purchaseValueLabel, @NonNull ImageView quantityUpdateImage,
      @NonNull MaterialCardView quantityUpdatedMessage, @NonNull TextView quantityUpdatedText,
      @NonNull SearchView searchBar, @NonNull LinearLayout selectAllContainer,
      @NonNull ImageView selectAllWinesImg, @NonNull TextView selectAllWinesLabel,
      @NonNull RecyclerView selectedFilters, @NonNull TextView stockCountLabel,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull ConstraintLayout toolbarDropdownFilters,
      @NonNull MaterialToolbar toolbarSelectedFilters, @NonNull TextView undoQuantityUpdateLabel,
      @NonNull View verticalDivider1, @NonNull View verticalDivider2, @NonNull View verticalDivider3,
      @NonNull EpoxyRecyclerView wineCellarList, @NonNull Button wineListButton,
      @NonNull LinearLayout wineSelectionItemsContainer, @NonNull TextView winesCount,
      @NonNull TextView winesCountLabel) {
    // rootView and myCellarRoot are assigned separately even though bind supplies the same view
    // for both.
    this.rootView = rootView;
    this.addWineToCellarContainer = addWineToCellarContainer;
    this.addWineToCellarFab = addWineToCellarFab;
    this.addWineToCellarLabel = addWineToCellarLabel;
    this.bottlesCount = bottlesCount;
    this.bottlesCountLabel = bottlesCountLabel;
    this.cellarAppBar = cellarAppBar;
    this.cellarStatsContainer = cellarStatsContainer;
    this.cellarTags = cellarTags;
    this.createNewLocationContainer = createNewLocationContainer;
    this.createNewLocationFab = createNewLocationFab;
    this.createNewLocationLabel = createNewLocationLabel;
    this.deleteWinesContainer = deleteWinesContainer;
    this.deleteWinesImg = deleteWinesImg;
    this.deleteWinesLabel = deleteWinesLabel;
    this.dots = dots;
    this.editDetails = editDetails;
    this.extendedFab = extendedFab;
    this.filtersList = filtersList;
    this.imageContainer = imageContainer;
    this.imgBack = imgBack;
    this.imgViewBlur = imgViewBlur;
    this.invoiceScanContainer = invoiceScanContainer;
    this.invoiceScanFab = invoiceScanFab;
    this.invoiceScanText = invoiceScanText;
    this.learnMore = learnMore;
    this.marketPriceContainer = marketPriceContainer;
    this.marketValue = marketValue;
    this.marketValueButton = marketValueButton;
    this.marketValueLabel = marketValueLabel;
    this.moveWineImg = moveWineImg;
    this.moveWineLabel = moveWineLabel;
    this.moveWinesContainer = moveWinesContainer;
    this.myCellarRoot = myCellarRoot;
    this.parentName = parentName;
    this.progressBar = progressBar;
    this.purchaseValue = purchaseValue;
    this.purchaseValueLabel = purchaseValueLabel;
    this.quantityUpdateImage = quantityUpdateImage;
    this.quantityUpdatedMessage = quantityUpdatedMessage;
    this.quantityUpdatedText = quantityUpdatedText;
    this.searchBar = searchBar;
    this.selectAllContainer = selectAllContainer;
    this.selectAllWinesImg = selectAllWinesImg;
    this.selectAllWinesLabel = selectAllWinesLabel;
    this.selectedFilters = selectedFilters;
    this.stockCountLabel = stockCountLabel;
    this.swipeToRefresh = swipeToRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarDropdownFilters = toolbarDropdownFilters;
    this.toolbarSelectedFilters = toolbarSelectedFilters;
    this.undoQuantityUpdateLabel = undoQuantityUpdateLabel;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
    this.verticalDivider3 = verticalDivider3;
    this.wineCellarList = wineCellarList;
    this.wineListButton = wineListButton;
    this.wineSelectionItemsContainer = wineSelectionItemsContainer;
    this.winesCount = winesCount;
    this.winesCountLabel = winesCountLabel;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the layout
   * type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which after inflate is the layout's top element, not the
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentMyCellarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to resolve LayoutParams
    // against, and the view is not attached. The caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCellarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. Passing parent still lets the inflater build LayoutParams of the
    // parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_my_cellar, parent, false);
    // Attaching is done here instead of by the inflater so that root stays the layout root for
    // bind. When attachToParent is true, parent must be non-null because it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing ID throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyCellarBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup, which the error message needs.
    int id;
    // The labeled block gives one exit for every failed lookup. The success path returns from
    // inside the block, so execution reaches the code after it only through a break.
    missingId: {
      // Lookups run in this fixed order, and only the first missing ID is reported. For example,
      // if both dots and title are absent, dots is looked up first, so the message names dots and
      // title is never tried.
      id = R.id.add_wine_to_cellar_container;
      // findChildViewById is generic, so the assignment inserts a cast to the declared type. A
      // view of the wrong class under this ID throws ClassCastException here instead of returning
      // null.
      ConstraintLayout addWineToCellarContainer = ViewBindings.findChildViewById(rootView, id);
      // id was set before the lookup, so breaking here leaves id equal to the
      // add_wine_to_cellar_container ID for the message built after the block.
      if (addWineToCellarContainer == null) {
        break missingId;
      }

      id = R.id.add_wine_to_cellar_fab;
      FloatingActionButton addWineToCellarFab = ViewBindings.findChildViewById(rootView, id);
      if (addWineToCellarFab == null) {
        break missingId;
      }

      id = R.id.add_wine_to_cellar_label;
      TextView addWineToCellarLabel = ViewBindings.findChildViewById(rootView, id);
      if (addWineToCellarLabel == null) {
        break missingId;
      }

      id = R.id.bottles_count;
      TextView bottlesCount = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCount == null) {
        break missingId;
      }

      id = R.id.bottles_count_label;
      TextView bottlesCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottlesCountLabel == null) {
        break missingId;
      }

      id = R.id.cellar_app_bar;
      AppBarLayout cellarAppBar = ViewBindings.findChildViewById(rootView, id);
      if (cellarAppBar == null) {
        break missingId;
      }

      id = R.id.cellar_stats_container;
      LinearLayout cellarStatsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellarStatsContainer == null) {
        break missingId;
      }

      id = R.id.cellar_tags;
      RecyclerView cellarTags = ViewBindings.findChildViewById(rootView, id);
      if (cellarTags == null) {
        break missingId;
      }

      id = R.id.create_new_location_container;
      ConstraintLayout createNewLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (createNewLocationContainer == null) {
        break missingId;
      }

      id = R.id.create_new_location_fab;
      FloatingActionButton createNewLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (createNewLocationFab == null) {
        break missingId;
      }

      id = R.id.create_new_location_label;
      TextView createNewLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (createNewLocationLabel == null) {
        break missingId;
      }

      id = R.id.delete_wines_container;
      LinearLayout deleteWinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteWinesContainer == null) {
        break missingId;
      }

      id = R.id.delete_wines_img;
      ImageView deleteWinesImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteWinesImg == null) {
        break missingId;
      }

      id = R.id.delete_wines_label;
      TextView deleteWinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (deleteWinesLabel == null) {
        break missingId;
      }

      // Same pattern as above: id is set, the view is looked up, and a null result ends binding
      // with this ID reported.
      id = R.id.dots;
      TextView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.edit_details;
      TextView editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.filters_list;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.image_container;
      MaterialCardView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_view_blur;
      ImageView imgViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBlur == null) {
        break missingId;
      }

      id = R.id.invoice_scan_container;
      ConstraintLayout invoiceScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (invoiceScanContainer == null) {
        break missingId;
      }

      id = R.id.invoice_scan_fab;
      FloatingActionButton invoiceScanFab = ViewBindings.findChildViewById(rootView, id);
      if (invoiceScanFab == null) {
        break missingId;
      }

      id = R.id.invoice_scan_text;
      TextView invoiceScanText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceScanText == null) {
        break missingId;
      }

      id = R.id.learn_more;
      TextView learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.market_price_container;
      LinearLayout marketPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketPriceContainer == null) {
        break missingId;
      }

      id = R.id.market_value;
      TextView marketValue = ViewBindings.findChildViewById(rootView, id);
      if (marketValue == null) {
        break missingId;
      }

      id = R.id.market_value_button;
      Button marketValueButton = ViewBindings.findChildViewById(rootView, id);
      if (marketValueButton == null) {
        break missingId;
      }

      id = R.id.market_value_label;
      TextView marketValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (marketValueLabel == null) {
        break missingId;
      }

      id = R.id.move_wine_img;
      ImageView moveWineImg = ViewBindings.findChildViewById(rootView, id);
      if (moveWineImg == null) {
        break missingId;
      }

      id = R.id.move_wine_label;
      TextView moveWineLabel = ViewBindings.findChildViewById(rootView, id);
      if (moveWineLabel == null) {
        break missingId;
      }

      id = R.id.move_wines_container;
      LinearLayout moveWinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (moveWinesContainer == null) {
        break missingId;
      }

      // No lookup and no null check here: rootView is declared non-null, and the cast alone can
      // fail. id is not updated, but no break follows before the next assignment to id.
      ConstraintLayout myCellarRoot = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. Every remaining field still goes through the same
      // set-id, find, null-check sequence.
      id = R.id.parent_name;
      TextView parentName = ViewBindings.findChildViewById(rootView, id);
      if (parentName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.purchase_value;
      TextView purchaseValue = ViewBindings.findChildViewById(rootView, id);
      if (purchaseValue == null) {
        break missingId;
      }

      id = R.id.purchase_value_label;
      TextView purchaseValueLabel = ViewBindings.findChildViewById(rootView, id);
      if (purchaseValueLabel == null) {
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

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.select_all_container;
      LinearLayout selectAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectAllContainer == null) {
        break missingId;
      }

      id = R.id.select_all_wines_img;
      ImageView selectAllWinesImg = ViewBindings.findChildViewById(rootView, id);
      if (selectAllWinesImg == null) {
        break missingId;
      }

      id = R.id.select_all_wines_label;
      TextView selectAllWinesLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectAllWinesLabel == null) {
        break missingId;
      }

      id = R.id.selected_filters;
      RecyclerView selectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilters == null) {
        break missingId;
      }

      id = R.id.stock_count_label;
      TextView stockCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (stockCountLabel == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Looked up with findChildViewById like the rest, so a view with this ID nested at any depth
      // below the root matches, not only a direct child.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_dropdown_filters;
      ConstraintLayout toolbarDropdownFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDropdownFilters == null) {
        break missingId;
      }

      id = R.id.toolbar_selected_filters;
      MaterialToolbar toolbarSelectedFilters = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectedFilters == null) {
        break missingId;
      }

      id = R.id.undo_quantity_update_label;
      TextView undoQuantityUpdateLabel = ViewBindings.findChildViewById(rootView, id);
      if (undoQuantityUpdateLabel == null) {
        break missingId;
      }

      // The three divider lookups use the plain View type, so only a missing ID, never a class
      // mismatch, can stop binding at these steps.
      id = R.id.vertical_divider_1;
      View verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.vertical_divider_2;
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      id = R.id.vertical_divider_3;
      View verticalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider3 == null) {
        break missingId;
      }

      // Fails with ClassCastException rather than a null result if the view under this ID is a
      // RecyclerView but not the Epoxy subclass.
      id = R.id.wine_cellar_list;
      EpoxyRecyclerView wineCellarList = ViewBindings.findChildViewById(rootView, id);
      if (wineCellarList == null) {
        break missingId;
      }

      id = R.id.wine_list_button;
      Button wineListButton = ViewBindings.findChildViewById(rootView, id);
      if (wineListButton == null) {
        break missingId;
      }

      id = R.id.wine_selection_items_container;
      LinearLayout wineSelectionItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wineSelectionItemsContainer == null) {
        break missingId;
      }

      id = R.id.wines_count;
      TextView winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // Last lookup. Reaching the constructor call below means all of the looked-up views were
      // found.
      id = R.id.wines_count_label;
      TextView winesCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (winesCountLabel == null) {
        break missingId;
      }

      // rootView is cast again here for the private rootView field, and the same object is passed
      // as myCellarRoot. The arguments follow the constructor's parameter order exactly.
      return new FragmentMyCellarBinding((ConstraintLayout) rootView, addWineToCellarContainer,
          addWineToCellarFab, addWineToCellarLabel, bottlesCount, bottlesCountLabel, cellarAppBar,
          cellarStatsContainer, cellarTags, createNewLocationContainer, createNewLocationFab,
          createNewLocationLabel, deleteWinesContainer, deleteWinesImg, deleteWinesLabel, dots,
          editDetails, extendedFab, filtersList, imageContainer, imgBack, imgViewBlur,
          invoiceScanContainer, invoiceScanFab, invoiceScanText, learnMore, marketPriceContainer,
          marketValue, marketValueButton, marketValueLabel, moveWineImg, moveWineLabel,
          moveWinesContainer, myCellarRoot, parentName, progressBar, purchaseValue,
          purchaseValueLabel, quantityUpdateImage, quantityUpdatedMessage, quantityUpdatedText,
          searchBar, selectAllContainer, selectAllWinesImg, selectAllWinesLabel, selectedFilters,
          stockCountLabel, swipeToRefresh, title, toolbar, toolbarDropdownFilters,
          toolbarSelectedFilters, undoQuantityUpdateLabel, verticalDivider1, verticalDivider2,
          verticalDivider3, wineCellarList, wineListButton, wineSelectionItemsContainer, winesCount,
          winesCountLabel);
    }
    // Converts the numeric ID of the failed lookup into its resource name, in the
    // package:type/entry form returned by Resources.getResourceName, so the message identifies the
    // missing view readably. For an ID the resources cannot resolve, this call throws
    // Resources.NotFoundException before the intended exception.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; callers receive either a complete instance or
    // this exception, with the text "Missing required view with ID: " followed by the resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
