/*
 * Wraps the view tree of the wine_of_the_day_feed_item layout, exposing its ConstraintLayout root
 * and six identified descendants as typed references. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves each ID and calls the private constructor only once all
 * are found, so an instance never holds a null view. Otherwise bind throws a NullPointerException
 * naming the first absent ID.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class WineOfTheDayFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView followText;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final MaterialCardView seeMoreBtn;

  @NonNull
  public final RecyclerView winesList;

  private WineOfTheDayFeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView followText, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView image, @NonNull TextView listTitle,
      @NonNull MaterialCardView seeMoreBtn, @NonNull RecyclerView winesList) {
    this.rootView = rootView;
    this.followText = followText;
    this.headerContainer = headerContainer;
    this.image = image;
    this.listTitle = listTitle;
    this.seeMoreBtn = seeMoreBtn;
    this.winesList = winesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WineOfTheDayFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WineOfTheDayFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is still passed so the inflater can build layout params that match it, while false
    // leaves attaching to the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.wine_of_the_day_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WineOfTheDayFeedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it holds the failing ID; e.g. with
    // header_container absent, follow_text passes, the block exits at the second lookup, and image
    // onward are never searched.
    missingId: {
      id = R.id.follow_text;
      TextView followText = ViewBindings.findChildViewById(rootView, id);
      if (followText == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = R.id.see_more_btn;
      MaterialCardView seeMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreBtn == null) {
        break missingId;
      }

      id = R.id.wines_list;
      RecyclerView winesList = ViewBindings.findChildViewById(rootView, id);
      if (winesList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new WineOfTheDayFeedItemBinding((ConstraintLayout) rootView, followText,
          headerContainer, image, listTitle, seeMoreBtn, winesList);
    }
    // getResourceName yields the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
