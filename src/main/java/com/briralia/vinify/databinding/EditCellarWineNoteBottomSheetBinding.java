/*
 * Binds the views of the cellar wine note bottom sheet layout to typed fields, so callers need no
 * lookups by id. inflate creates the layout and hands it to bind. bind finds the title, the note
 * field and both buttons by id, and builds the binding only if all four are present. Otherwise it
 * throws, naming the first id it could not find. getRoot returns the LinearLayout at the top of
 * the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import com.briralia.vinify.R;

public final class EditCellarWineNoteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton doneButton;

  private EditCellarWineNoteBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView title,
      @NonNull EditText noteEditText,
      @NonNull MaterialButton cancelBtn,
      @NonNull MaterialButton doneButton) {
    this.rootView = rootView;
    this.title = title;
    this.noteEditText = noteEditText;
    this.cancelBtn = cancelBtn;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCellarWineNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCellarWineNoteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind gets the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.edit_cellar_wine_note_bottom_sheet, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCellarWineNoteBottomSheetBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.note_edit_text;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new EditCellarWineNoteBottomSheetBinding((LinearLayout) rootView, title, noteEditText, cancelBtn, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
