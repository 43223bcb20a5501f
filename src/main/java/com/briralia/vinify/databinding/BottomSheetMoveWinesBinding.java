/*
 * Binds the views of R.layout.bottom_sheet_move_wines to typed final fields so callers skip
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up ten child views by id in a fixed order and stops at the first one it cannot find. It
 * either returns a binding whose every field is non-null or throws, never a partial binding.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.briralia.vinify.R;

public final class BottomSheetMoveWinesBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, and bind casts
   * it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView locationPath;

  @NonNull
  public final ConstraintLayout locationPathPopup;

  @NonNull
  public final TextView maxAllBtn;

  @NonNull
  public final MaterialButton moveButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView winesList;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private BottomSheetMoveWinesBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout footer, @NonNull ConstraintLayout header,
      @NonNull TextView locationPath, @NonNull ConstraintLayout locationPathPopup,
      @NonNull TextView maxAllBtn, @NonNull MaterialButton moveButton,
      @NonNull MaterialButton resetButton, @NonNull TextView title,
      @NonNull RecyclerView winesList) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.footer = footer;
    this.header = header;
    this.locationPath = locationPath;
    this.locationPathPopup = locationPathPopup;
    this.maxAllBtn = maxAllBtn;
    this.moveButton = moveButton;
    this.resetButton = resetButton;
    this.title = title;
    this.winesList = winesList;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static BottomSheetMoveWinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and the inflater is always told not
   * to attach. If attachToParent is true with a null parent, addView throws a
   * NullPointerException.
   */
  @NonNull
  public static BottomSheetMoveWinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_move_wines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMoveWinesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a lookup returns null, the break leaves the
    // block with id still naming that view, so the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_path;
      TextView locationPath = ViewBindings.findChildViewById(rootView, id);
      if (locationPath == null) {
        break missingId;
      }

      id = R.id.location_path_popup;
      ConstraintLayout locationPathPopup = ViewBindings.findChildViewById(rootView, id);
      if (locationPathPopup == null) {
        break missingId;
      }

      id = R.id.max_all_btn;
      TextView maxAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (maxAllBtn == null) {
        break missingId;
      }

      id = R.id.move_button;
      MaterialButton moveButton = ViewBindings.findChildViewById(rootView, id);
      if (moveButton == null) {
        break missingId;
      }

      id = R.id.reset_button;
      MaterialButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wines_list;
      RecyclerView winesList = ViewBindings.findChildViewById(rootView, id);
      if (winesList == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast still throws ClassCastException if
      // the root is not a FrameLayout.
      return new BottomSheetMoveWinesBinding((FrameLayout) rootView, cancelBtn, footer, header,
          locationPath, locationPathPopup, maxAllBtn, moveButton, resetButton, title, winesList);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry, so the message
    // names the absent view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
