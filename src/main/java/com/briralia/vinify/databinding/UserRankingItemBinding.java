/*
 * Binds the six child views of the user_ranking_item layout, with a ConstraintLayout root. Both
 * inflate overloads inflate the layout detached and then call bind. Bind looks up every view under
 * the root and constructs an instance only when all are present, otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.briralia.vinify.R;

public final class UserRankingItemBinding implements ViewBinding {
  /**
   * Layout root, typed ConstraintLayout through the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView expertCheckmark;

  @NonNull
  public final TextView jobTitle;

  @NonNull
  public final TextView rankNumber;

  @NonNull
  public final TextView reviewsCount;

  /**
   * ShapeableImageView, so the generic lookup casts to that class. A plain ImageView under
   * R.id.user_image would throw ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ShapeableImageView userImage;

  @NonNull
  public final TextView userName;

  /**
   * Private; bind is its only caller and passes each view after its null check.
   */
  private UserRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expertCheckmark, @NonNull TextView jobTitle, @NonNull TextView rankNumber,
      @NonNull TextView reviewsCount, @NonNull ShapeableImageView userImage,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.expertCheckmark = expertCheckmark;
    this.jobTitle = jobTitle;
    this.rankNumber = rankNumber;
    this.reviewsCount = reviewsCount;
    this.userImage = userImage;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root keeps default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the inflated root; attaching, when asked for, happens on
    // the next lines.
    View root = inflater.inflate(R.layout.user_ranking_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRankingItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Six lookups run in alphabetical field order. If both job_title and user_name were absent,
    // the message would name job_title.
    missingId: {
      id = R.id.expert_checkmark;
      ImageView expertCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckmark == null) {
        break missingId;
      }

      id = R.id.job_title;
      TextView jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      id = R.id.reviews_count;
      TextView reviewsCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewsCount == null) {
        break missingId;
      }

      id = R.id.user_image;
      ShapeableImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All six lookups passed; the root cast comes only after them.
      return new UserRankingItemBinding((ConstraintLayout) rootView, expertCheckmark, jobTitle,
          rankNumber, reviewsCount, userImage, userName);
    }
    // Reached only by a break, so id is the lookup that returned null. Its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
