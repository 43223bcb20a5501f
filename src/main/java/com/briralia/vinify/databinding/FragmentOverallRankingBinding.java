/*
 * Binds the overall ranking screen's layout to typed fields. The ConstraintLayout root holds a
 * toolbar, a rankings RecyclerView, a progress bar, column labels and a holder with the current
 * user's image, name, job title, rank number, reviews count and expert checkmark. Either inflate
 * overload creates the view tree and passes it to bind. bind resolves thirteen children by id in a
 * fixed order and builds an instance only when all are found. Otherwise it throws with the first
 * missing id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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

public final class FragmentOverallRankingBinding implements ViewBinding {
  /**
   * Private root view, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also a ConstraintLayout, but a separate child found under current_user_holder. The lookup
   * never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout currentUserHolder;

  /**
   * A ShapeableImageView, so a plain ImageView under current_user_image would fail the cast in
   * bind.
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
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rankingsList;

  @NonNull
  public final TextView reviewsLabel;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView userLabel;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentOverallRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout currentUserHolder,
      @NonNull ShapeableImageView currentUserImage, @NonNull TextView currentUserJobTitle,
      @NonNull TextView currentUserName, @NonNull TextView currentUserRankNumber,
      @NonNull TextView currentUserReviewsCount, @NonNull ImageView expertCheckmark,
      @NonNull TextView hashtagText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rankingsList, @NonNull TextView reviewsLabel,
      @NonNull MaterialToolbar toolbar, @NonNull TextView userLabel) {
    this.rootView = rootView;
    this.currentUserHolder = currentUserHolder;
    this.currentUserImage = currentUserImage;
    this.currentUserJobTitle = currentUserJobTitle;
    this.currentUserName = currentUserName;
    this.currentUserRankNumber = currentUserRankNumber;
    this.currentUserReviewsCount = currentUserReviewsCount;
    this.expertCheckmark = expertCheckmark;
    this.hashtagText = hashtagText;
    this.progressBar = progressBar;
    this.rankingsList = rankingsList;
    this.reviewsLabel = reviewsLabel;
    this.toolbar = toolbar;
    this.userLabel = userLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and returns the detached root's binding.
   */
  @NonNull
  public static FragmentOverallRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverallRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to LayoutInflater only to build layout params. attachToRoot stays
    // false, and addView below decides attachment.
    View root = inflater.inflate(R.layout.fragment_overall_ranking, parent, false);
    // Calling this with attachToParent true and a null parent is not supported.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverallRankingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.current_user_holder;
      // findChildViewById returns null when the root is not a ViewGroup, so such a root fails
      // right here on current_user_holder.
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
      // The declared ImageView type accepts any ImageView subclass laid out under
      // expert_checkmark.
      ImageView expertCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (expertCheckmark == null) {
        break missingId;
      }

      id = R.id.hashtag_text;
      TextView hashtagText = ViewBindings.findChildViewById(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rankings_list;
      // Example: with rankings_list missing, the nine ids from current_user_holder to progress_bar
      // resolve. The block exits with id set to R.id.rankings_list, and reviews_label, toolbar and
      // user_label are never checked.
      RecyclerView rankingsList = ViewBindings.findChildViewById(rootView, id);
      if (rankingsList == null) {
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

      // Only reached when all thirteen lookups returned non-null. The root must be a
      // ConstraintLayout or the cast throws.
      return new FragmentOverallRankingBinding((ConstraintLayout) rootView, currentUserHolder,
          currentUserImage, currentUserJobTitle, currentUserName, currentUserRankNumber,
          currentUserReviewsCount, expertCheckmark, hashtagText, progressBar, rankingsList,
          reviewsLabel, toolbar, userLabel);
    }
    // id still holds the failing lookup's value, because every break happens right after its
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
