/*
 * Binds the count_tour_item layout, which has a LinearLayout root holding a card, an image, a
 * description, a step label and a next label. Both inflate overloads build the layout and delegate
 * to bind. bind looks up the five children in a fixed order and throws on the first one it cannot
 * find. The cast in bind requires the root to be a LinearLayout.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class CountTourItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the typed children below all live inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView step;

  private CountTourItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView desc, @NonNull ImageView image,
      @NonNull TextView next, @NonNull TextView step) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.desc = desc;
    this.image = image;
    this.next = next;
    this.step = step;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountTourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountTourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached separately so the inflater returns the layout root, which bind needs as
    // its starting point.
    View root = inflater.inflate(R.layout.count_tour_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountTourItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id holding the missing ID. If desc and step were both
    // absent, the message would name desc, because desc is looked up first.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, so every public field is non-null.
      return new CountTourItemBinding((LinearLayout) rootView, cardView, desc, image, next, step);
    }
    // Converts the failing numeric ID to its resource name, which goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
