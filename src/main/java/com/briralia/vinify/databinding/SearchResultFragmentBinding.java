/*
 * Wraps the inflated search result screen so callers can reach its app bar, toolbar, filter
 * controls, empty-state texts, progress bar, snackbar anchor and wine list through final fields.
 * Either inflate overload leads into bind, which finds each of fourteen children by ID in a fixed
 * order and passes them to the private constructor. The root layout is exposed twice: the private
 * root field is returned by getRoot, and the public rootView field is set to the same cast object.
 * A missing child stops construction, and the first absent ID is reported in the thrown exception.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

/**
 * The generated binding class for the {@code search_result_fragment.xml} layout file.
 */
@SuppressWarnings("unused") public final class SearchResultFragmentBinding implements ViewBinding {

  /**
   * Backs getRoot. bind fills it with the same ConstraintLayout instance that it stores in
   * rootView.
   */
  @NonNull private final ConstraintLayout root;

  /**
   * {@link AppBarLayout}
   */
  @NonNull public final AppBarLayout appBarLayout;

  /**
   * {@link MaterialButton} - filters button
   */
  @NonNull public final MaterialButton btnFilters;

  /**
   * {@link RecyclerView} - filter list
   */
  @NonNull public final RecyclerView filterList;

  /**
   * {@link Group} - filter message group
   */
  @NonNull public final Group filterMessageGroup;

  /**
   * {@link Button} - no filter results Button
   */
  @NonNull public final Button noFilterResultButton;

  /**
   * {@link TextView} - no filter results message
   */
  @NonNull public final TextView noFilterResultMessage;

  /**
   * {@link TextView} - no filter results title
   */
  @NonNull public final TextView noFilterResultTitle;

  /**
   * {@link TextView} - no search results message
   */
  @NonNull public final TextView noSearchResultMessage;

  /**
   * {@link TextView} no search results title
   */
  @NonNull public final TextView noSearchResultTitle;

  /**
   * {@link ProgressBar} - loading indicator.
   */
  @NonNull public final ProgressBar progressBar;

  /**
   * Public field for the root layout. bind passes rootView_ here, which is the same object it
   * passes as root, so both names reach one view.
   */
  @NonNull public final ConstraintLayout rootView;

  /**
   * {@link MaterialToolbar}
   */
  @NonNull public final MaterialToolbar searchToolbar;

  /**
   * {@link View} - anchor view for snackbars
   */
  @NonNull public final View snackbarAnchorView;

  /**
   * {@link TextView} toolbar title
   */
  @NonNull public final TextView toolbarText;

  /**
   * {@link EpoxyRecyclerView}
   */
  @NonNull public final EpoxyRecyclerView wineList;

  /**
   * Private, so objects exist only after bind has confirmed all fourteen children are non-null.
   * The constructor only stores what it is given.
   */
  private SearchResultFragmentBinding(@NonNull ConstraintLayout root,
      @NonNull AppBarLayout appBarLayout, @NonNull MaterialButton btnFilters,
      @NonNull RecyclerView filterList, @NonNull Group filterMessageGroup,
      @NonNull Button noFilterResultButton, @NonNull TextView noFilterResultMessage,
      @NonNull TextView noFilterResultTitle, @NonNull TextView noSearchResultMessage,
      @NonNull TextView noSearchResultTitle, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout rootView, @NonNull MaterialToolbar searchToolbar,
      @NonNull View snackbarAnchorView, @NonNull TextView toolbarText,
      @NonNull EpoxyRecyclerView wineList) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.btnFilters = btnFilters;
    this.filterList = filterList;
    this.filterMessageGroup = filterMessageGroup;
    this.noFilterResultButton = noFilterResultButton;
    this.noFilterResultMessage = noFilterResultMessage;
    this.noFilterResultTitle = noFilterResultTitle;
    this.noSearchResultMessage = noSearchResultMessage;
    this.noSearchResultTitle = noSearchResultTitle;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.searchToolbar = searchToolbar;
    this.snackbarAnchorView = snackbarAnchorView;
    this.toolbarText = toolbarText;
    this.wineList = wineList;
  }

  /**
   * Satisfies ViewBinding. Returns the same instance as the rootView field, so either can be used
   * to attach or measure the screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and does not attach, so parent-dependent layout parameters on the XML
   * root are not applied.
   */
  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually afterwards, so the inflater returns the
    // screen's own root for bind rather than the parent it was added to.
    View root = inflater.inflate(R.layout.search_result_fragment, parent, false);
    // If attachToParent is true, parent must be non-null, because it is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // A null result from any lookup breaks out with id set to that lookup's ID. Completing the
    // block means every child exists. For example, if appBarLayout is absent, the break happens on
    // the first lookup and none of the other thirteen are tried.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_filters;
      MaterialButton btnFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnFilters == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.filter_message_group;
      Group filterMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterMessageGroup == null) {
        break missingId;
      }

      id = R.id.no_filter_result_button;
      Button noFilterResultButton = ViewBindings.findChildViewById(rootView, id);
      if (noFilterResultButton == null) {
        break missingId;
      }

      id = R.id.no_filter_result_message;
      TextView noFilterResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFilterResultMessage == null) {
        break missingId;
      }

      id = R.id.no_filter_result_title;
      TextView noFilterResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFilterResultTitle == null) {
        break missingId;
      }

      id = R.id.no_search_result_message;
      TextView noSearchResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultMessage == null) {
        break missingId;
      }

      id = R.id.no_search_result_title;
      TextView noSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast runs between the progress_bar and searchToolbar lookups. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the last four lookups are
      // attempted.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.snackbar_anchor_view;
      View snackbarAnchorView = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAnchorView == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.wineList;
      EpoxyRecyclerView wineList = ViewBindings.findChildViewById(rootView, id);
      if (wineList == null) {
        break missingId;
      }

      // Casts rootView again for the root argument. Both casts yield the same instance, so root
      // and rootView_ are identical.
      return new SearchResultFragmentBinding((ConstraintLayout) rootView, appBarLayout, btnFilters,
          filterList, filterMessageGroup, noFilterResultButton, noFilterResultMessage,
          noFilterResultTitle, noSearchResultMessage, noSearchResultTitle, progressBar, rootView_,
          searchToolbar, snackbarAnchorView, toolbarText, wineList);
    }
    // Reached only through a break. getResourceName converts the numeric ID into its full resource
    // name for the message. It throws Resources.NotFoundException if these resources do not know
    // the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
