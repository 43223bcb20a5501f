/*
 * Binds the search_fragment layout, holding typed references to its toolbar, SearchView, result
 * and store RecyclerViews, progress bars, message texts, buttons and ConstraintLayout Groups. The
 * inflate overloads inflate the layout and pass its root to bind. bind resolves twenty child ids
 * in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * layout root is kept twice, privately as rootView_ for getRoot and publicly as rootView, and both
 * refer to the same ConstraintLayout.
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
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout Group, so setting its visibility changes the views it references rather
   * than being a container of them.
   */
  @NonNull
  public final Group filterMessageGroup;

  @NonNull
  public final Button filterResultButton;

  @NonNull
  public final Button noFilterResultButton;

  @NonNull
  public final TextView noFilterResultMessage;

  @NonNull
  public final TextView noSearchResultMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarStores;

  /**
   * The public handle on the root. bind fills it with the same ConstraintLayout as rootView_, so
   * changes made through either affect one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group searchGroup;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final Group searchMessageGroup;

  @NonNull
  public final View searchQueryDivider;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView searchViewSidebutton;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final TextView storeListTitle;

  @NonNull
  public final TextView textSearchCount;

  @NonNull
  public final TextView textSearchQuery;

  @NonNull
  public final TextView toolbarText;

  /**
   * Twenty-two parameters, several of the same type (TextView, Group, ProgressBar, RecyclerView,
   * Button). Only position tells them apart, so the call in bind must list them in exactly this
   * order.
   */
  private SearchFragmentBinding(@NonNull ConstraintLayout rootView_, @NonNull View divider,
      @NonNull Group filterMessageGroup, @NonNull Button filterResultButton,
      @NonNull Button noFilterResultButton, @NonNull TextView noFilterResultMessage,
      @NonNull TextView noSearchResultMessage, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarStores, @NonNull ConstraintLayout rootView,
      @NonNull Group searchGroup, @NonNull RecyclerView searchList,
      @NonNull Group searchMessageGroup, @NonNull View searchQueryDivider,
      @NonNull MaterialToolbar searchToolbar, @NonNull SearchView searchView,
      @NonNull TextView searchViewSidebutton, @NonNull RecyclerView storeList,
      @NonNull TextView storeListTitle, @NonNull TextView textSearchCount,
      @NonNull TextView textSearchQuery, @NonNull TextView toolbarText) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.filterMessageGroup = filterMessageGroup;
    this.filterResultButton = filterResultButton;
    this.noFilterResultButton = noFilterResultButton;
    this.noFilterResultMessage = noFilterResultMessage;
    this.noSearchResultMessage = noSearchResultMessage;
    this.progressBar = progressBar;
    this.progressBarStores = progressBarStores;
    this.rootView = rootView;
    this.searchGroup = searchGroup;
    this.searchList = searchList;
    this.searchMessageGroup = searchMessageGroup;
    this.searchQueryDivider = searchQueryDivider;
    this.searchToolbar = searchToolbar;
    this.searchView = searchView;
    this.searchViewSidebutton = searchViewSidebutton;
    this.storeList = storeList;
    this.storeListTitle = storeListTitle;
    this.textSearchCount = textSearchCount;
    this.textSearchQuery = textSearchQuery;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the fragment layout's own root is returned, with parent only
    // lending layout parameters. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id keeps the last
    // id tried, which is the missing one.
    missingId: {
      id = R.id.divider;
      // findChildViewById skips rootView itself, so none of these ids can match the root.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_message_group;
      Group filterMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterMessageGroup == null) {
        break missingId;
      }

      id = R.id.filterResultButton;
      Button filterResultButton = ViewBindings.findChildViewById(rootView, id);
      if (filterResultButton == null) {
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

      id = R.id.no_search_result_message;
      TextView noSearchResultMessage = ViewBindings.findChildViewById(rootView, id);
      if (noSearchResultMessage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_stores;
      ProgressBar progressBarStores = ViewBindings.findChildViewById(rootView, id);
      if (progressBarStores == null) {
        break missingId;
      }

      // The root cast happens partway through the sequence. If the root is not a ConstraintLayout,
      // ClassCastException is thrown here before the ids after progress_bar_stores are checked, so
      // a missing later id is not reported in that case.
      ConstraintLayout rootView_RootElement = (ConstraintLayout) rootView;

      id = R.id.search_group;
      Group searchGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_list;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.search_message_group;
      Group searchMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchMessageGroup == null) {
        break missingId;
      }

      id = R.id.search_query_divider;
      View searchQueryDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryDivider == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      MaterialToolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.search_view;
      // findChildViewById is generic, so the cast happens at this assignment. A view of another
      // SearchView class under this id throws ClassCastException instead of reaching the null
      // check.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_sidebutton;
      TextView searchViewSidebutton = ViewBindings.findChildViewById(rootView, id);
      if (searchViewSidebutton == null) {
        break missingId;
      }

      id = R.id.storeList;
      RecyclerView storeList = ViewBindings.findChildViewById(rootView, id);
      if (storeList == null) {
        break missingId;
      }

      id = R.id.storeListTitle;
      TextView storeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeListTitle == null) {
        break missingId;
      }

      id = R.id.text_search_count;
      TextView textSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (textSearchCount == null) {
        break missingId;
      }

      id = R.id.text_search_query;
      TextView textSearchQuery = ViewBindings.findChildViewById(rootView, id);
      if (textSearchQuery == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      TextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The root goes in twice: cast here for rootView_, which getRoot returns, and as
      // rootView_RootElement for the public rootView field.
      return new SearchFragmentBinding((ConstraintLayout) rootView, divider, filterMessageGroup,
          filterResultButton, noFilterResultButton, noFilterResultMessage, noSearchResultMessage,
          progressBar, progressBarStores, rootView_RootElement, searchGroup, searchList,
          searchMessageGroup, searchQueryDivider, searchToolbar, searchView, searchViewSidebutton,
          storeList, storeListTitle, textSearchCount, textSearchQuery, toolbarText);
    }
    // Resolves the numeric id to its resource name so the exception identifies the view, for
    // example the search_view entry when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
