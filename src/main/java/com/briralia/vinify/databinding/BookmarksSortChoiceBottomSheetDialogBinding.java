/*
 * Binds the bookmarks_sort_choice_bottom_sheet_dialog layout: a ListView of sort choices and a
 * TextView label inside a LinearLayout root. Both inflate() overloads build the views and end in
 * bind(). bind() resolves the two children by id and throws a NullPointerException naming the
 * first one not found.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class BookmarksSortChoiceBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView bookmarksSortChoiceList;

  @NonNull
  public final TextView uploadImageLabel;

  private BookmarksSortChoiceBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView bookmarksSortChoiceList, @NonNull TextView uploadImageLabel) {
    this.rootView = rootView;
    this.bookmarksSortChoiceList = bookmarksSortChoiceList;
    this.uploadImageLabel = uploadImageLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksSortChoiceBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds the view detached and without parent layout parameters; the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksSortChoiceBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bookmarks_sort_choice_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksSortChoiceBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bookmarks_sort_choice_list;
      ListView bookmarksSortChoiceList = ViewBindings.findChildViewById(rootView, id);
      if (bookmarksSortChoiceList == null) {
        break missingId;
      }

      // Looked up second, so its id appears in the error only when the sort-choice list was found.
      id = R.id.uploadImageLabel;
      TextView uploadImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageLabel == null) {
        break missingId;
      }

      return new BookmarksSortChoiceBottomSheetDialogBinding((LinearLayout) rootView,
          bookmarksSortChoiceList, uploadImageLabel);
    }
    // id still holds the value from the failed step, so the message names exactly one id: the
    // list's id if the list is absent, even when the label is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
