/*
 * Gives typed access to the views of the event_profile_fragment layout: the app bar with its
 * collapsing toolbar and toolbar, back and share buttons, event image and name, a list, a ticket
 * button and a progress bar. The inflate overloads create the layout and hand its root to bind,
 * and bind can also be called on a view inflated elsewhere. bind checks all ten child ids before
 * constructing, so a binding exists only when every one was found. The top view is held separately
 * and returned by getRoot.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.briralia.vinify.R;

public final class EventProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final AppBarLayout eventAppbar;

  @NonNull
  public final ImageView eventBackButton;

  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final RecyclerView eventProfileList;

  @NonNull
  public final ImageView eventShareButton;

  @NonNull
  public final MaterialToolbar eventToolbar;

  @NonNull
  public final MaterialButton getTicketButton;

  @NonNull
  public final ProgressBar progressBar;

  private EventProfileFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull AppBarLayout eventAppbar,
      @NonNull ImageView eventBackButton,
      @NonNull ImageView eventImage,
      @NonNull TextView eventName,
      @NonNull RecyclerView eventProfileList,
      @NonNull ImageView eventShareButton,
      @NonNull MaterialToolbar eventToolbar,
      @NonNull MaterialButton getTicketButton,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.eventAppbar = eventAppbar;
    this.eventBackButton = eventBackButton;
    this.eventImage = eventImage;
    this.eventName = eventName;
    this.eventProfileList = eventProfileList;
    this.eventShareButton = eventShareButton;
    this.eventToolbar = eventToolbar;
    this.getTicketButton = getTicketButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false fills in layout params from parent, yet the call returns
    // the inflated root, not parent. The optional addView below does the attaching, and a null
    // parent with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.event_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventProfileFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order, and the first null one breaks out with id naming it. A layout
    // missing both event_toolbar and progress_bar reports only event_toolbar, since the search
    // stops at the first gap.
    missingId: {
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.event_appbar;
      AppBarLayout eventAppbar = ViewBindings.findChildViewById(rootView, id);
      if (eventAppbar == null) {
        break missingId;
      }

      id = R.id.event_back_button;
      ImageView eventBackButton = ViewBindings.findChildViewById(rootView, id);
      if (eventBackButton == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_profile_list;
      RecyclerView eventProfileList = ViewBindings.findChildViewById(rootView, id);
      if (eventProfileList == null) {
        break missingId;
      }

      id = R.id.event_share_button;
      ImageView eventShareButton = ViewBindings.findChildViewById(rootView, id);
      if (eventShareButton == null) {
        break missingId;
      }

      id = R.id.event_toolbar;
      MaterialToolbar eventToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eventToolbar == null) {
        break missingId;
      }

      id = R.id.get_ticket_button;
      MaterialButton getTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (getTicketButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's top view to be
      // a CoordinatorLayout.
      return new EventProfileFragmentBinding((CoordinatorLayout) rootView, collapsingToolbar, eventAppbar, eventBackButton, eventImage, eventName, eventProfileList, eventShareButton, eventToolbar, getTicketButton, progressBar);
    }
    // Turns the numeric id into its resource name, so the message shows the layout's id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
