/*
 * Wraps the ranking_fragment layout: a LinearLayout root holding text views, an image view and a
 * RecyclerView, each exposed as a required final field. inflate creates the tree without attaching
 * it, adds it to the parent itself if asked, then hands it to bind. bind resolves all eight views
 * in a fixed order and either returns a complete binding or throws at the first id it cannot find,
 * so callers can read every field without null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class RankingFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageRatingText;

  @NonNull
  public final TextView hashtagText;

  @NonNull
  public final TextView listHeader;

  @NonNull
  public final ImageView rankingImage;

  /**
   * Returned exactly as found in the layout; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rankingList;

  @NonNull
  public final TextView rankingLocation;

  @NonNull
  public final TextView rankingMessage;

  @NonNull
  public final TextView rankingText;

  private RankingFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageRatingText, @NonNull TextView hashtagText,
      @NonNull TextView listHeader, @NonNull ImageView rankingImage,
      @NonNull RecyclerView rankingList, @NonNull TextView rankingLocation,
      @NonNull TextView rankingMessage, @NonNull TextView rankingText) {
    this.rootView = rootView;
    this.averageRatingText = averageRatingText;
    this.hashtagText = hashtagText;
    this.listHeader = listHeader;
    this.rankingImage = rankingImage;
    this.rankingList = rankingList;
    this.rankingLocation = rankingLocation;
    this.rankingMessage = rankingMessage;
    this.rankingText = rankingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so no parent layout params are applied and nothing is
   * attached.
   */
  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so this call returns the inflated
    // root itself and not the parent. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.ranking_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before the lookup, and a null result jumps past the return to the
    // error code with id still naming the missing view. For instance, if only ranking_list is
    // absent, the first four lookups succeed, the fifth breaks, and the exception names
    // ranking_list.
    missingId: {
      id = R.id.average_rating_text;
      TextView averageRatingText = ViewBindings.findChildViewById(rootView, id);
      if (averageRatingText == null) {
        break missingId;
      }

      id = R.id.hashtag_text;
      TextView hashtagText = ViewBindings.findChildViewById(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = R.id.list_header;
      TextView listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.ranking_image;
      ImageView rankingImage = ViewBindings.findChildViewById(rootView, id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.ranking_list;
      RecyclerView rankingList = ViewBindings.findChildViewById(rootView, id);
      if (rankingList == null) {
        break missingId;
      }

      id = R.id.ranking_location;
      TextView rankingLocation = ViewBindings.findChildViewById(rootView, id);
      if (rankingLocation == null) {
        break missingId;
      }

      id = R.id.ranking_message;
      TextView rankingMessage = ViewBindings.findChildViewById(rootView, id);
      if (rankingMessage == null) {
        break missingId;
      }

      id = R.id.ranking_text;
      TextView rankingText = ViewBindings.findChildViewById(rootView, id);
      if (rankingText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new RankingFragmentBinding((LinearLayout) rootView, averageRatingText, hashtagText,
          listHeader, rankingImage, rankingList, rankingLocation, rankingMessage, rankingText);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
