/*
 * Binds the home_fragment screen, which has a CoordinatorLayout root and nineteen child views.
 * These include a SwipeRefreshLayout, a RecyclerViewTouchParent list, three floating action
 * buttons, and two containers, each with a text label. They also include an event card with icon,
 * title, creator, type and close button, a confirmation text, and several plain views and an
 * ImageView used around blurring and the header. inflate creates the tree and then calls bind.
 * bind resolves every child by id in a fixed order and builds the holder only when all nineteen
 * are present; otherwise it throws, naming the first missing id. Callers share this one holder to
 * reach every view on the screen.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.briralia.vinify.R;
import com.briralia.vinify.widget.RecyclerViewTouchParent;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addWineToCellarContainer;

  @NonNull
  public final TextView addWineToCellarText;

  /**
   * Typed only as View, so callers get no subclass methods from it without a cast.
   */
  @NonNull
  public final View blurHelper;

  @NonNull
  public final TextView confirmationText;

  @NonNull
  public final ImageView eventCloseButton;

  @NonNull
  public final TextView eventCreator;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final CardView eventToastHolder;

  @NonNull
  public final ImageView eventToastIcon;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final ExtendedFloatingActionButton extendedFab;

  /**
   * Also a plain View, like blurHelper. Whatever class the layout uses for it is hidden behind
   * this type.
   */
  @NonNull
  public final View headerTransparentCover;

  /**
   * A RecyclerViewTouchParent from the app's widget package, not a stock RecyclerView. It keeps
   * that type, so callers can use its own methods directly.
   */
  @NonNull
  public final RecyclerViewTouchParent homeRecView;

  @NonNull
  public final ImageView imgViewBlur;

  @NonNull
  public final ConstraintLayout leaveTastingNoteContainer;

  @NonNull
  public final TextView leaveTastingNoteText;

  /**
   * recommendLocationFab and writeATastingNoteFab share the FloatingActionButton type. Only their
   * ids in bind tell them apart.
   */
  @NonNull
  public final FloatingActionButton recommendLocationFab;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final FloatingActionButton writeATastingNoteFab;

  /**
   * Several parameters share a type, such as the TextViews, ImageViews, ConstraintLayouts and
   * FloatingActionButtons. The compiler cannot catch two of them being swapped, so the call in
   * bind must keep this exact order.
   */
  private HomeFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addWineToCellarContainer, @NonNull TextView addWineToCellarText,
      @NonNull View blurHelper, @NonNull TextView confirmationText,
      @NonNull ImageView eventCloseButton, @NonNull TextView eventCreator,
      @NonNull TextView eventTitle, @NonNull CardView eventToastHolder,
      @NonNull ImageView eventToastIcon, @NonNull TextView eventType,
      @NonNull ExtendedFloatingActionButton extendedFab, @NonNull View headerTransparentCover,
      @NonNull RecyclerViewTouchParent homeRecView, @NonNull ImageView imgViewBlur,
      @NonNull ConstraintLayout leaveTastingNoteContainer, @NonNull TextView leaveTastingNoteText,
      @NonNull FloatingActionButton recommendLocationFab,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull FloatingActionButton writeATastingNoteFab) {
    this.rootView = rootView;
    this.addWineToCellarContainer = addWineToCellarContainer;
    this.addWineToCellarText = addWineToCellarText;
    this.blurHelper = blurHelper;
    this.confirmationText = confirmationText;
    this.eventCloseButton = eventCloseButton;
    this.eventCreator = eventCreator;
    this.eventTitle = eventTitle;
    this.eventToastHolder = eventToastHolder;
    this.eventToastIcon = eventToastIcon;
    this.eventType = eventType;
    this.extendedFab = extendedFab;
    this.headerTransparentCover = headerTransparentCover;
    this.homeRecView = homeRecView;
    this.imgViewBlur = imgViewBlur;
    this.leaveTastingNoteContainer = leaveTastingNoteContainer;
    this.leaveTastingNoteText = leaveTastingNoteText;
    this.recommendLocationFab = recommendLocationFab;
    this.swipeToRefresh = swipeToRefresh;
    this.writeATastingNoteFab = writeATastingNoteFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null. The one-argument inflate always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The nineteen lookups run in the order written. A binding is returned only if every one of
    // them finds its view.
    missingId: {
      id = R.id.add_wine_to_cellar_container;
      ConstraintLayout addWineToCellarContainer = ViewBindings.findChildViewById(rootView, id);
      if (addWineToCellarContainer == null) {
        break missingId;
      }

      id = R.id.add_wine_to_cellar_text;
      TextView addWineToCellarText = ViewBindings.findChildViewById(rootView, id);
      if (addWineToCellarText == null) {
        break missingId;
      }

      id = R.id.blur_helper;
      View blurHelper = ViewBindings.findChildViewById(rootView, id);
      if (blurHelper == null) {
        break missingId;
      }

      id = R.id.confirmation_text;
      TextView confirmationText = ViewBindings.findChildViewById(rootView, id);
      if (confirmationText == null) {
        break missingId;
      }

      // The event card ids are written in camelCase, unlike the snake_case ids around them. Any
      // rename in the layout must be matched in these R.id references.
      id = R.id.eventCloseButton;
      ImageView eventCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (eventCloseButton == null) {
        break missingId;
      }

      id = R.id.eventCreator;
      TextView eventCreator = ViewBindings.findChildViewById(rootView, id);
      if (eventCreator == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.eventToastHolder;
      // This holder is an androidx CardView, not a MaterialCardView, so only CardView methods are
      // available through this field.
      CardView eventToastHolder = ViewBindings.findChildViewById(rootView, id);
      if (eventToastHolder == null) {
        break missingId;
      }

      id = R.id.eventToastIcon;
      ImageView eventToastIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventToastIcon == null) {
        break missingId;
      }

      id = R.id.eventType;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.extended_fab;
      ExtendedFloatingActionButton extendedFab = ViewBindings.findChildViewById(rootView, id);
      if (extendedFab == null) {
        break missingId;
      }

      id = R.id.headerTransparentCover;
      View headerTransparentCover = ViewBindings.findChildViewById(rootView, id);
      if (headerTransparentCover == null) {
        break missingId;
      }

      id = R.id.home_rec_view;
      // The lookup asks for a RecyclerViewTouchParent. If the layout puts a different class under
      // this id, the assignment fails with a ClassCastException rather than returning null.
      RecyclerViewTouchParent homeRecView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecView == null) {
        break missingId;
      }

      id = R.id.img_view_blur;
      ImageView imgViewBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgViewBlur == null) {
        break missingId;
      }

      id = R.id.leave_tasting_note_container;
      ConstraintLayout leaveTastingNoteContainer = ViewBindings.findChildViewById(rootView, id);
      if (leaveTastingNoteContainer == null) {
        break missingId;
      }

      id = R.id.leave_tasting_note_text;
      TextView leaveTastingNoteText = ViewBindings.findChildViewById(rootView, id);
      if (leaveTastingNoteText == null) {
        break missingId;
      }

      id = R.id.recommend_location_fab;
      FloatingActionButton recommendLocationFab = ViewBindings.findChildViewById(rootView, id);
      if (recommendLocationFab == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      // Although SwipeRefreshLayout usually wraps other content, it is still found by id like any
      // other child. The root passed to bind stays the CoordinatorLayout.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.write_a_tasting_note_fab;
      FloatingActionButton writeATastingNoteFab = ViewBindings.findChildViewById(rootView, id);
      if (writeATastingNoteFab == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast. The arguments follow the constructor's
      // parameter order one for one.
      return new HomeFragmentBinding((CoordinatorLayout) rootView, addWineToCellarContainer,
          addWineToCellarText, blurHelper, confirmationText, eventCloseButton, eventCreator,
          eventTitle, eventToastHolder, eventToastIcon, eventType, extendedFab,
          headerTransparentCover, homeRecView, imgViewBlur, leaveTastingNoteContainer,
          leaveTastingNoteText, recommendLocationFab, swipeToRefresh, writeATastingNoteFab);
    }
    // Example: if headerTransparentCover is missing, the eleven earlier lookups succeed and id
    // holds R.id.headerTransparentCover. The message names that id even if home_rec_view and later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
