/*
 * Wraps the user profile search layout so callers reach its thirteen child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the tree from
 * R.layout.fragment_user_profile_search and pass it to bind. bind resolves each child by id, fails
 * on the first one absent, and only then calls the private constructor. getRoot hands back the
 * ConstraintLayout that bind was given, which is the view a caller places on screen while it keeps
 * using the fields.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.briralia.vinify.R;

public final class FragmentUserProfileSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is filled by bind from a lookup under the root; none is ever null, because
   * bind throws before construction when any lookup fails.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton arrowBack;

  @NonNull
  public final ImageButton bookmarksButton;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout listEmptyMessageContainer;

  @NonNull
  public final ImageView notificationDot;

  @NonNull
  public final ImageButton notificationsButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputEditText searchView;

  @NonNull
  public final LinearLayout searchViewContainer;

  /**
   * If the layout gave this id a view of another class, bind would fail with ClassCastException at
   * the assignment, since the generic lookup does not check the type itself.
   */
  @NonNull
  public final EpoxyRecyclerView tastingNoteList;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private FragmentUserProfileSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton arrowBack,
      @NonNull ImageButton bookmarksButton, @NonNull TextView cancelText, @NonNull View divider,
      @NonNull LinearLayout listEmptyMessageContainer, @NonNull ImageView notificationDot,
      @NonNull ImageButton notificationsButton, @NonNull ProgressBar progressBar,
      @NonNull TextInputEditText searchView, @NonNull LinearLayout searchViewContainer,
      @NonNull EpoxyRecyclerView tastingNoteList, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrowBack = arrowBack;
    this.bookmarksButton = bookmarksButton;
    this.cancelText = cancelText;
    this.divider = divider;
    this.listEmptyMessageContainer = listEmptyMessageContainer;
    this.notificationDot = notificationDot;
    this.notificationsButton = notificationsButton;
    this.progressBar = progressBar;
    this.searchView = searchView;
    this.searchViewContainer = searchViewContainer;
    this.tastingNoteList = tastingNoteList;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attach, so the XML root's layout attributes are not applied against any
   * container and the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static FragmentUserProfileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true: giving parent lets the inflater build
    // matching layout params, while inflating without attach returns the layout's own root instead
    // of parent, which bind needs. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_user_profile_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileSearchBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the id whose
    // lookup returned null.
    int id;
    // Each step sets id before looking it up and breaks at the first null, so only the first
    // missing view in this order is reported; if cancel_text and divider were both absent, the
    // block stops at cancel_text and divider is never checked.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrow_back;
      ImageButton arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.bookmarksButton;
      ImageButton bookmarksButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksButton == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.list_empty_message_container;
      LinearLayout listEmptyMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (listEmptyMessageContainer == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.notificationsButton;
      ImageButton notificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_view;
      TextInputEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_container;
      LinearLayout searchViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchViewContainer == null) {
        break missingId;
      }

      id = R.id.tastingNoteList;
      EpoxyRecyclerView tastingNoteList = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteList == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; another root class
      // throws ClassCastException here, after every child lookup has succeeded.
      return new FragmentUserProfileSearchBinding((ConstraintLayout) rootView, appBar, arrowBack,
          bookmarksButton, cancelText, divider, listEmptyMessageContainer, notificationDot,
          notificationsButton, progressBar, searchView, searchViewContainer, tastingNoteList,
          toolbarTitle);
    }
    // getResourceName turns the int back into its package:type/name form, so a missing search_view
    // gives a message ending in id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
