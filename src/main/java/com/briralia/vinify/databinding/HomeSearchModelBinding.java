/*
 * Holds typed references to the twelve ids of the home_search_model layout: logo, title, bookmarks
 * and notifications buttons, the notification dot, the search header and indicator, the search
 * view, the query divider, the store-list title, and the count and query texts. Instances come
 * only from bind, reached directly or through either inflate overload. bind resolves each id in
 * turn and builds the object only when every view is present, so no public field is null. The root
 * stays private and is handed out through getRoot.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class HomeSearchModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarksButton;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final ImageView imgViewLogo;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final ImageView notificationsButton;

  @NonNull
  public final ConstraintLayout searchHeader;

  @NonNull
  public final LinearLayout searchIndicator;

  /**
   * Declared as plain View, so any view class under this id is accepted. For the typed fields, a
   * view of another class under the same id makes bind throw ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final View searchQueryDivider;

  /**
   * This is the AndroidX appcompat SearchView, not android.widget.SearchView, so a layout using
   * the framework widget under this id fails the type check in bind.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView storeListTitle;

  @NonNull
  public final TextView textSearchCount;

  @NonNull
  public final TextView textSearchQuery;

  private HomeSearchModelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmarksButton, @NonNull TextView homeTitle,
      @NonNull ImageView imgViewLogo, @NonNull ImageView notificationDot,
      @NonNull ImageView notificationsButton, @NonNull ConstraintLayout searchHeader,
      @NonNull LinearLayout searchIndicator, @NonNull View searchQueryDivider,
      @NonNull SearchView searchView, @NonNull TextView storeListTitle,
      @NonNull TextView textSearchCount, @NonNull TextView textSearchQuery) {
    this.rootView = rootView;
    this.bookmarksButton = bookmarksButton;
    this.homeTitle = homeTitle;
    this.imgViewLogo = imgViewLogo;
    this.notificationDot = notificationDot;
    this.notificationsButton = notificationsButton;
    this.searchHeader = searchHeader;
    this.searchIndicator = searchIndicator;
    this.searchQueryDivider = searchQueryDivider;
    this.searchView = searchView;
    this.storeListTitle = storeListTitle;
    this.textSearchCount = textSearchCount;
    this.textSearchQuery = textSearchQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so it still gets matching layout
    // params. The addView call then gives the same effect as attaching, while the method still
    // returns the binding.
    View root = inflater.inflate(R.layout.home_search_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchModelBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, so when several views are absent the message names the
    // earliest. For example, if notification_dot and search_view are both missing, id is left at
    // R.id.notification_dot and the later lookups never run.
    missingId: {
      id = R.id.bookmarksButton;
      ImageView bookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksButton == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.img_view_logo;
      ImageView imgViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgViewLogo == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      ImageView notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.search_header;
      ConstraintLayout searchHeader = ViewBindings.findChildViewById(rootView, id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.search_indicator;
      LinearLayout searchIndicator = ViewBindings.findChildViewById(rootView, id);
      if (searchIndicator == null) {
        break missingId;
      }

      id = R.id.search_query_divider;
      View searchQueryDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchQueryDivider == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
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

      // Reached only after all twelve checks pass. The root must be a LinearLayout or the cast
      // throws.
      return new HomeSearchModelBinding((LinearLayout) rootView, bookmarksButton, homeTitle,
          imgViewLogo, notificationDot, notificationsButton, searchHeader, searchIndicator,
          searchQueryDivider, searchView, storeListTitle, textSearchCount, textSearchQuery);
    }
    // id here is the lookup that failed, turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
