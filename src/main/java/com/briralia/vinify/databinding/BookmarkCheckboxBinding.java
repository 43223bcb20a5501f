/*
 * Wraps the bookmark_checkbox layout, whose top element is itself the CheckBox, so no child lookup
 * is needed. inflate() builds the view and bind() casts the root, exposing it both through
 * getRoot() and as bookmarkCheckbox. Both references point to the same object.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briralia.vinify.R;

public final class BookmarkCheckboxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox bookmarkCheckbox;

  private BookmarkCheckboxBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox bookmarkCheckbox) {
    this.rootView = rootView;
    this.bookmarkCheckbox = bookmarkCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmark_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkCheckboxBinding bind(@NonNull View rootView) {
    // The null check is explicit because this bind() does no child lookup that would otherwise
    // fail on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The checkbox is the layout's root view itself.
    CheckBox bookmarkCheckbox = (CheckBox) rootView;
    // A root that is not a CheckBox throws ClassCastException at the cast above, not the
    // missing-view NullPointerException that the other bindings raise.
    return new BookmarkCheckboxBinding((CheckBox) rootView, bookmarkCheckbox);
  }
}
