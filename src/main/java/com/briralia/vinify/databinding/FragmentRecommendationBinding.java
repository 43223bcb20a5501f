/*
 * Keeps typed references to the thirteen required views of the fragment_recommendation layout,
 * whose top element is a FrameLayout. A caller gets an instance through inflate, which creates the
 * tree and passes it on, or through bind on an existing tree. bind checks the views one after
 * another in the order of its statements and returns a binding only when all are present, so code
 * holding the instance can use every field without null checks. A missing view ends the process
 * with an exception that names its resource ID.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.briralia.vinify.R;

public final class FragmentRecommendationBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the FrameLayout type, so callers get layout-specific methods
   * without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPublish;

  /**
   * divider and divider2 are typed as plain View, so through this binding only the methods every
   * view has are available on them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationName;

  /**
   * recension is an EditText, the only editable text field among the bound views.
   */
  @NonNull
  public final EditText recension;

  @NonNull
  public final ProgressBar recommendationProgressBar;

  @NonNull
  public final MaterialToolbar recommendationToolbar;

  @NonNull
  public final ImageView removeSelectedImage;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final MaterialCardView selectedImageContainer;

  @NonNull
  public final TextView shareYourExperience;

  /**
   * Called only from bind once every lookup has returned a view, which is what makes the NonNull
   * marks on the fields hold.
   */
  private FragmentRecommendationBinding(@NonNull FrameLayout rootView, @NonNull Button btnPublish,
      @NonNull View divider, @NonNull View divider2, @NonNull RecyclerView images,
      @NonNull TextView location, @NonNull TextView locationName, @NonNull EditText recension,
      @NonNull ProgressBar recommendationProgressBar,
      @NonNull MaterialToolbar recommendationToolbar, @NonNull ImageView removeSelectedImage,
      @NonNull ImageView selectedImage, @NonNull MaterialCardView selectedImageContainer,
      @NonNull TextView shareYourExperience) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.divider = divider;
    this.divider2 = divider2;
    this.images = images;
    this.location = location;
    this.locationName = locationName;
    this.recension = recension;
    this.recommendationProgressBar = recommendationProgressBar;
    this.recommendationToolbar = recommendationToolbar;
    this.removeSelectedImage = removeSelectedImage;
    this.selectedImage = selectedImage;
    this.selectedImageContainer = selectedImageContainer;
    this.shareYourExperience = shareYourExperience;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the view returned is always the inflated layout itself, not the
    // parent. Attaching is then done by addView when asked, and a null parent with attachToParent
    // true fails at that call.
    View root = inflater.inflate(R.layout.fragment_recommendation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned right before each search, so when a lookup returns null and breaks this
    // labeled block, the statement after it reads the ID of that view. With location absent, the
    // first four lookups succeed and the fifth breaks with id equal to R.id.location. Views after
    // it in the order are not checked.
    missingId: {
      id = R.id.btn_publish;
      Button btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      id = R.id.recension;
      EditText recension = ViewBindings.findChildViewById(rootView, id);
      if (recension == null) {
        break missingId;
      }

      id = R.id.recommendation_progress_bar;
      ProgressBar recommendationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (recommendationProgressBar == null) {
        break missingId;
      }

      id = R.id.recommendation_toolbar;
      MaterialToolbar recommendationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recommendationToolbar == null) {
        break missingId;
      }

      id = R.id.remove_selected_image;
      ImageView removeSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (removeSelectedImage == null) {
        break missingId;
      }

      id = R.id.selected_image;
      ImageView selectedImage = ViewBindings.findChildViewById(rootView, id);
      if (selectedImage == null) {
        break missingId;
      }

      id = R.id.selected_image_container;
      MaterialCardView selectedImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedImageContainer == null) {
        break missingId;
      }

      id = R.id.share_your_experience;
      TextView shareYourExperience = ViewBindings.findChildViewById(rootView, id);
      if (shareYourExperience == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind was given a tree with another
      // top element.
      return new FragmentRecommendationBinding((FrameLayout) rootView, btnPublish, divider, divider2,
          images, location, locationName, recension, recommendationProgressBar,
          recommendationToolbar, removeSelectedImage, selectedImage, selectedImageContainer,
          shareYourExperience);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
