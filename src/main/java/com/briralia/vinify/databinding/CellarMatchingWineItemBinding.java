/*
 * Wraps an inflated cellar_matching_wine_item layout, exposing its five TextView children as typed
 * fields on a LinearLayout root. The inflate overloads inflate the layout and hand its root to
 * bind. bind resolves each child by id and either builds the binding or throws a
 * NullPointerException that names the first missing id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class CellarMatchingWineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livexPrice;

  @NonNull
  public final TextView winePrice;

  @NonNull
  public final TextView wineVintage;

  @NonNull
  public final TextView wineVolume;

  @NonNull
  public final TextView winesCount;

  private CellarMatchingWineItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView livexPrice, @NonNull TextView winePrice, @NonNull TextView wineVintage,
      @NonNull TextView wineVolume, @NonNull TextView winesCount) {
    this.rootView = rootView;
    this.livexPrice = livexPrice;
    this.winePrice = winePrice;
    this.wineVintage = wineVintage;
    this.wineVolume = wineVolume;
    this.winesCount = winesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellarMatchingWineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the layout's root are not turned into
    // LayoutParams, so the container that later adds the view falls back to its own default
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellarMatchingWineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cellar_matching_wine_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellarMatchingWineItemBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one ends in the exception below.
    int id;
    missingId: {
      // Checked in alphabetical order of id name; if wine_price and wines_count are both absent,
      // the exception names wine_price because its check runs first.
      id = R.id.livex_price;
      TextView livexPrice = ViewBindings.findChildViewById(rootView, id);
      if (livexPrice == null) {
        break missingId;
      }

      id = R.id.wine_price;
      TextView winePrice = ViewBindings.findChildViewById(rootView, id);
      if (winePrice == null) {
        break missingId;
      }

      id = R.id.wine_vintage;
      TextView wineVintage = ViewBindings.findChildViewById(rootView, id);
      if (wineVintage == null) {
        break missingId;
      }

      id = R.id.wine_volume;
      TextView wineVolume = ViewBindings.findChildViewById(rootView, id);
      if (wineVolume == null) {
        break missingId;
      }

      id = R.id.wines_count;
      TextView winesCount = ViewBindings.findChildViewById(rootView, id);
      if (winesCount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here instead of the missing-view message.
      return new CellarMatchingWineItemBinding((LinearLayout) rootView, livexPrice, winePrice,
          wineVintage, wineVolume, winesCount);
    }
    // Reached only by a break, with id still set to the lookup that failed; getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
