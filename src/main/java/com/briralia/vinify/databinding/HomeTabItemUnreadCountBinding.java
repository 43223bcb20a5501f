/*
 * Binds the home_tab_item_unread_count layout: a ConstraintLayout root with a title text, a count
 * text and a separate background view. tabItemLayout is not looked up by id but is the root
 * itself, so tabItemLayout and getRoot return the same object. The other three views are resolved
 * in bind, which throws on the first absent one.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class HomeTabItemUnreadCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tabItemLayout;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TextView unreadNotesCount;

  @NonNull
  public final View unreadNotesCountBg;

  private HomeTabItemUnreadCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabItemLayout, @NonNull TextView tabTitle,
      @NonNull TextView unreadNotesCount, @NonNull View unreadNotesCountBg) {
    this.rootView = rootView;
    this.tabItemLayout = tabItemLayout;
    this.tabTitle = tabTitle;
    this.unreadNotesCount = unreadNotesCount;
    this.unreadNotesCountBg = unreadNotesCountBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTabItemUnreadCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTabItemUnreadCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params here. Attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_tab_item_unread_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTabItemUnreadCountBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup because ViewBindings.findChildViewById searches only the
    // root's children and would never match the root. A root that is not a ConstraintLayout throws
    // ClassCastException before any child is checked.
    missingId: {
      // The root layout itself is the tab item layout
      ConstraintLayout tabItemLayout = (ConstraintLayout) rootView;

      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.unread_notes_count;
      TextView unreadNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotesCount == null) {
        break missingId;
      }

      id = R.id.unread_notes_count_bg;
      // Typed as View, so this lookup accepts any view class with the id. The two TextView lookups
      // above throw ClassCastException on a different class.
      View unreadNotesCountBg = ViewBindings.findChildViewById(rootView, id);
      if (unreadNotesCountBg == null) {
        break missingId;
      }

      // tabItemLayout and the cast root are the same object, so the binding stores the root under
      // two names.
      return new HomeTabItemUnreadCountBinding((ConstraintLayout) rootView, tabItemLayout, tabTitle,
          unreadNotesCount, unreadNotesCountBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
