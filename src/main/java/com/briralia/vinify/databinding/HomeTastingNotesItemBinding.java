/*
 * Gives typed access to the home_tasting_notes_item layout: a ConstraintLayout root holding a
 * progress bar, a TabLayout and a TitledList. Both inflate overloads end in bind. bind looks up
 * the three children in order and throws a NullPointerException naming the first absent id.
 * Otherwise the private constructor stores the children with the root.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.briralia.vinify.R;
import com.briralia.vinify.widget.TitledList;

public final class HomeTastingNotesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarTastingNote;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitledList tastingNoteList;

  private HomeTastingNotesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarTastingNote, @NonNull TabLayout tabLayout,
      @NonNull TitledList tastingNoteList) {
    this.rootView = rootView;
    this.progressBarTastingNote = progressBarTastingNote;
    this.tabLayout = tabLayout;
    this.tastingNoteList = tastingNoteList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTastingNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTastingNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the inflated root that bind needs.
    // Attaching happens on the next lines, which need a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_tasting_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTastingNotesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // id is set before each lookup, so the id that failed survives the break. If both tabLayout
    // and tastingNoteList are absent, only tabLayout is reported, because it is checked first.
    missingId: {
      id = R.id.progress_bar_tasting_note;
      ProgressBar progressBarTastingNote = ViewBindings.findChildViewById(rootView, id);
      if (progressBarTastingNote == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tastingNoteList;
      TitledList tastingNoteList = ViewBindings.findChildViewById(rootView, id);
      if (tastingNoteList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new HomeTastingNotesItemBinding((ConstraintLayout) rootView, progressBarTastingNote,
          tabLayout, tastingNoteList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
