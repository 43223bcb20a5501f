/*
 * Gives typed access to six views of the leave_review_fragment layout, which has a LinearLayout
 * root. Both inflate overloads end in bind, which looks each view up by id in a fixed order and
 * refuses to build the binding if any one is absent, so every public field of a constructed
 * binding is non-null and set once in the private constructor.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.briralia.vinify.R;

public final class LeaveReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText reviewText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView wineName;

  @NonNull
  public final TextView writeTastingNoteLabel;

  private LeaveReviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText reviewText, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView wineName,
      @NonNull TextView writeTastingNoteLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.reviewText = reviewText;
    this.scrollView = scrollView;
    this.topAppBar = topAppBar;
    this.wineName = wineName;
    this.writeTastingNoteLabel = writeTastingNoteLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaveReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaveReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root; parent is used only for layout params here.
    View root = inflater.inflate(R.layout.leave_review_fragment, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaveReviewFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before the lookup, so when a null result breaks out of this block,
    // id still names the absent view for the error below; the first absent view in this order is
    // the one reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.reviewText;
      EditText reviewText = ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.wineName;
      TextView wineName = ViewBindings.findChildViewById(rootView, id);
      if (wineName == null) {
        break missingId;
      }

      id = R.id.writeTastingNoteLabel;
      TextView writeTastingNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (writeTastingNoteLabel == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LeaveReviewFragmentBinding((LinearLayout) rootView, divider, reviewText,
          scrollView, topAppBar, wineName, writeTastingNoteLabel);
    }
    // Example: if reviewText is absent, id holds R.id.reviewText, and getResourceName yields a
    // package-qualified name ending in id/reviewText for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
