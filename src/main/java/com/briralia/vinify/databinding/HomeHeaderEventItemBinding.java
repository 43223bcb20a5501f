/*
 * Binds the home_header_event_item layout, a LinearLayout root holding a MaterialCardView, an
 * event ImageView, a TextView label and a second ImageView. Both inflate overloads end in bind.
 * bind finds the four children by id in a fixed order and returns a holder only when all exist;
 * otherwise it throws, naming the first missing id. Callers fill the views themselves; the class
 * only gives typed access.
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

public final class HomeHeaderEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * eventImage and marketIcon are both ImageViews, so the ids in bind are what keep them apart.
   */
  @NonNull
  public final ImageView eventImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView marketIcon;

  /**
   * Called only by bind after all four lookups succeed. The two ImageView arguments must stay in
   * this order.
   */
  private HomeHeaderEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView eventImage, @NonNull TextView label,
      @NonNull ImageView marketIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventImage = eventImage;
    this.label = label;
    this.marketIcon = marketIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without the root being added to it. Attaching happens next, if
    // requested.
    View root = inflater.inflate(R.layout.home_header_event_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderEventItemBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Order is card_view, event_image, label, market_icon. The first null decides the reported id.
    missingId: {
      id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.event_image;
      ImageView eventImage = ViewBindings.findChildViewById(rootView, id);
      if (eventImage == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.market_icon;
      ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot. A layout with another root type throws
      // ClassCastException here.
      return new HomeHeaderEventItemBinding((LinearLayout) rootView, cardView, eventImage, label,
          marketIcon);
    }
    // Example: if card_view, event_image and label are all found but market_icon is not, id is
    // R.id.market_icon. Its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
