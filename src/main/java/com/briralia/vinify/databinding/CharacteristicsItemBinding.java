/*
 * Wraps the characteristic card layout, a CardView root holding an image, a title and a text, in
 * one object with a final field for each. inflate builds the card and then calls bind, and bind
 * looks up the three children in order, returning a binding only when all are present and throwing
 * otherwise.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class CharacteristicsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView characteristicImage;

  @NonNull
  public final TextView characteristicText;

  @NonNull
  public final TextView characteristicTitle;

  /**
   * Private, so instances only come from bind after all three views were found.
   */
  private CharacteristicsItemBinding(@NonNull CardView rootView,
      @NonNull ImageView characteristicImage, @NonNull TextView characteristicText,
      @NonNull TextView characteristicTitle) {
    this.rootView = rootView;
    this.characteristicImage = characteristicImage;
    this.characteristicText = characteristicText;
    this.characteristicTitle = characteristicTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharacteristicsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card root itself is returned; with true the inflater would
    // return the parent instead.
    View root = inflater.inflate(R.layout.characteristics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the image, then the text, then the title; if the image is absent, the text and title
   * are never searched.
   */
  @NonNull
  public static CharacteristicsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.characteristicImage;
      ImageView characteristicImage = ViewBindings.findChildViewById(rootView, id);
      if (characteristicImage == null) {
        break missingId;
      }

      id = R.id.characteristicText;
      TextView characteristicText = ViewBindings.findChildViewById(rootView, id);
      if (characteristicText == null) {
        break missingId;
      }

      id = R.id.characteristicTitle;
      TextView characteristicTitle = ViewBindings.findChildViewById(rootView, id);
      if (characteristicTitle == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout root is of
      // another class, even when all children exist.
      return new CharacteristicsItemBinding((CardView) rootView, characteristicImage,
          characteristicText, characteristicTitle);
    }
    // For example, a card lacking only characteristicTitle reaches here with id equal to
    // R.id.characteristicTitle and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
