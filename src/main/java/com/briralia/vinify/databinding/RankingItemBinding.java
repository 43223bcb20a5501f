/*
 * Wraps the ranking_item layout, whose root is a ConstraintLayout, and exposes nine required
 * descendants as final fields, among them a Material ShapeableImageView and a constraint Flow
 * helper. inflate builds the tree detached, adds it to the given parent if asked, and calls bind.
 * bind checks the views in declaration order and stops at the first one it cannot find, throwing
 * with that view's resource name, so a returned binding never has a null field.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class RankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView dot;

  @NonNull
  public final TextView rankingAveragePoints;

  /**
   * Typed as ShapeableImageView, so the view with id ranking_country_flag must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView rankingCountryFlag;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final TextView rankingNumber;

  @NonNull
  public final TextView rankingVintages;

  @NonNull
  public final TextView rankingWines;

  /**
   * A ConstraintLayout helper rather than a drawn widget, yet it carries an id and is looked up
   * the same way as the other views.
   */
  @NonNull
  public final Flow wineVintagesFlow;

  private RankingItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView dot, @NonNull TextView rankingAveragePoints,
      @NonNull ShapeableImageView rankingCountryFlag, @NonNull TextView rankingName,
      @NonNull TextView rankingNumber, @NonNull TextView rankingVintages,
      @NonNull TextView rankingWines, @NonNull Flow wineVintagesFlow) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.dot = dot;
    this.rankingAveragePoints = rankingAveragePoints;
    this.rankingCountryFlag = rankingCountryFlag;
    this.rankingName = rankingName;
    this.rankingNumber = rankingNumber;
    this.rankingVintages = rankingVintages;
    this.rankingWines = rankingWines;
    this.wineVintagesFlow = wineVintagesFlow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so it returns the item's own root, which bind needs.
    // The parent still supplies layout params, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingItemBinding bind(@NonNull View rootView) {
    int id;
    // If arrow and dot exist but ranking_average_points does not, id holds that third id when the
    // break runs, the remaining six lookups are skipped, and the message names
    // ranking_average_points.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.dot;
      TextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.ranking_average_points;
      TextView rankingAveragePoints = ViewBindings.findChildViewById(rootView, id);
      if (rankingAveragePoints == null) {
        break missingId;
      }

      id = R.id.ranking_country_flag;
      ShapeableImageView rankingCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (rankingCountryFlag == null) {
        break missingId;
      }

      id = R.id.ranking_name;
      TextView rankingName = ViewBindings.findChildViewById(rootView, id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.ranking_number;
      TextView rankingNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankingNumber == null) {
        break missingId;
      }

      id = R.id.ranking_vintages;
      TextView rankingVintages = ViewBindings.findChildViewById(rootView, id);
      if (rankingVintages == null) {
        break missingId;
      }

      id = R.id.ranking_wines;
      TextView rankingWines = ViewBindings.findChildViewById(rootView, id);
      if (rankingWines == null) {
        break missingId;
      }

      id = R.id.wine_vintages_flow;
      Flow wineVintagesFlow = ViewBindings.findChildViewById(rootView, id);
      if (wineVintagesFlow == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the view passed to bind must be that type itself,
      // not only contain the ids.
      return new RankingItemBinding((ConstraintLayout) rootView, arrow, dot, rankingAveragePoints,
          rankingCountryFlag, rankingName, rankingNumber, rankingVintages, rankingWines,
          wineVintagesFlow);
    }
    // Reached only through a break. Converting the id to its resource name makes the failure
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
