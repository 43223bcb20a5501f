/*
 * Provides the fifteen required views of the fragment_region_ranking layout as typed final fields,
 * among them a RecyclerView under rankings_list and a nested ConstraintLayout,
 * current_user_holder, next to views whose IDs carry the current_user prefix. inflate builds the
 * tree and always ends in bind, and bind also accepts a tree made elsewhere. bind looks views up
 * in a fixed order and constructs the binding only when all of them are present. The first absent
 * view stops it with an exception carrying its resource name.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class FragmentRegionRankingBinding implements ViewBinding {
  /**
   * The top ConstraintLayout of the bound tree; bind casts its argument to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout found below the root, held separately from rootView.
   */
  @NonNull
  public final ConstraintLayout currentUserHolder;

  /**
   * currentUserImage and regionImage are ShapeableImageViews, so Material shape and stroke
   * settings apply to them, unlike plain ImageViews such as expertCheckmark.
   */
  @NonNull
  public final ShapeableImageView currentUserImage;

  @NonNull
  public final TextView currentUserJobTitle;

  @NonNull
  public final TextView currentUserName;

  @NonNull
  public final TextView currentUserRankNumber;

  @NonNull
  public final TextView currentUserReviewsCount;

  @NonNull
  public final ImageView expertCheckmark;

  @NonNull
  public final TextView hashtagText;

  @NonNull
  public final RecyclerView rankingsList;

  @NonNull
  public final ShapeableImageView regionImage;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final TextView regionRankingDesc;

  @NonNull
  public final TextView reviewsLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView userLabel;

  /**
   * Private, so an instance can only come from bind after every view has been checked.
   */
  private FragmentRegionRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentUserHolder,
      @NonNull ShapeableImageView currentUserImage,
      @NonNull TextView currentUserJobTitle,
      @NonNull TextView currentUserName,
      @NonNull TextView currentUserRankNumber,
      @NonNull TextView currentUserReviewsCount,
      @NonNull ImageView expertCheckmark,
      @NonNull TextView hashtagText,
      @NonNull RecyclerView rankingsList,
      @NonNull ShapeableImageView regionImage,
      @NonNull TextView regionName,
      @NonNull TextView regionRankingDesc,
      @NonNull TextView reviewsLabel,
      @NonNull MaterialToolbar toolbar,
      @NonNull TextView userLabel) {
    this.rootView = rootView;
    this.currentUserHolder = currentUserHolder;
    this.currentUserImage = currentUserImage;
    this.currentUserJobTitle = currentUserJobTitle;
    this.currentUserName = currentUserName;
    this.currentUserRankNumber = currentUserRankNumber;
    this.currentUserReviewsCount = currentUserReviewsCount;
    this.expertCheckmark = expertCheckmark;
    this.hashtagText = hashtagText;
    this.rankingsList = rankingsList;
    this.regionImage = regionImage;
    this.regionName = regionName;
    this.regionRankingDesc = regionRankingDesc;
    this.reviewsLabel = reviewsLabel;
    this.toolbar = toolbar;
    this.userLabel = userLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root's layout parameters come from that
    // parent, while the returned view stays the layout root that bind needs. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_region_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionRankingBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten just before each search, breaking out of this labeled block leaves
    // the failing ID behind for the message. If only reviews_label is missing, twelve lookups
    // succeed and the thirteenth breaks with id equal to R.id.reviews_label. toolbar and
    // user_label are never looked up.
    missingId: {
      id = R.id.current_user_holder;
      ConstraintLayout currentUserHolder = ViewBindings.findChildViewById(rootView, id);
      if (currentUserHolder == null) {
        break missingId;
      }

      id = R.id.current_user_image;
      ShapeableImageView currentUserImage = ViewBindings.findChildViewById(rootView, id);
      if (currentUserImage == null) {
        break missingId;
      }

      id = R.id.current_user_job_title;
      TextView currentUserJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentUserJobTitle == null) {
        break missingId;
      }

      id = R.id.current_user_name;
      TextView currentUserName = ViewBindings.findChildViewById(rootView, id);
      if (currentUserName == null) {
        break missingId;
      }

      id = R.id.current_user_rank_number;
      TextView currentUserRankNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentUserRankNumber == null) {
        break missingId;
      }

      id = R.id.current_user_reviews_count;
      TextView currentUserReviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (currentUserReviewsCount == null) {
        break missingId;
      }

      id = R.id.expert_checkmark;
      ImageView expertCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckmark == null) {
        break missingId;
      }

      id = R.id.hashtag_text;
      TextView hashtagText = ViewBindings.findChildViewById(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = R.id.rankings_list;
      RecyclerView rankingsList = ViewBindings.findChildViewById(rootView, id);
      if (rankingsList == null) {
        break missingId;
      }

      id = R.id.region_image;
      ShapeableImageView regionImage = ViewBindings.findChildViewById(rootView, id);
      if (regionImage == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.region_ranking_desc;
      TextView regionRankingDesc = ViewBindings.findChildViewById(rootView, id);
      if (regionRankingDesc == null) {
        break missingId;
      }

      id = R.id.reviews_label;
      TextView reviewsLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewsLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_label;
      TextView userLabel = ViewBindings.findChildViewById(rootView, id);
      if (userLabel == null) {
        break missingId;
      }

      // Reached once all fifteen views are found; the cast throws ClassCastException if the top
      // element is not a ConstraintLayout.
      return new FragmentRegionRankingBinding((ConstraintLayout) rootView, currentUserHolder,
          currentUserImage, currentUserJobTitle, currentUserName, currentUserRankNumber,
          currentUserReviewsCount, expertCheckmark, hashtagText, rankingsList, regionImage,
          regionName, regionRankingDesc, reviewsLabel, toolbar, userLabel);
    }
    // The numeric ID is turned into its full resource name so the message identifies the view. The
    // absence is reported as a NullPointerException rather than returning a binding with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
