/*
 * Holds typed references to the views of the user_profile_ranking layout: a LinearLayout root with
 * a tab strip, a toolbar, a ViewPager2 and two plain views named as shadows. Callers either
 * inflate the layout through one of the inflate methods, which both end in bind, or hand an
 * already inflated root straight to bind. bind looks up each child by id and builds the instance
 * only when all five are present, so every public field is non-null once the object exists;
 * otherwise it throws, naming the first missing id.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.briralia.vinify.R;

public final class UserProfileRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View endShadow;

  @NonNull
  public final TabLayout rankingTab;

  @NonNull
  public final MaterialToolbar rankingToolbar;

  @NonNull
  public final ViewPager2 rankingViewpager;

  @NonNull
  public final View startShadow;

  private UserProfileRankingBinding(@NonNull LinearLayout rootView, @NonNull View endShadow,
      @NonNull TabLayout rankingTab, @NonNull MaterialToolbar rankingToolbar,
      @NonNull ViewPager2 rankingViewpager, @NonNull View startShadow) {
    this.rootView = rootView;
    this.endShadow = endShadow;
    this.rankingTab = rankingTab;
    this.rankingToolbar = rankingToolbar;
    this.rankingViewpager = rankingViewpager;
    this.startShadow = startShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving the adding to the next step, so the view is attached at most once and
    // bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.user_profile_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileRankingBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with its id for the error message.
    int id;
    // Lookups run in constructor-parameter order, so with two children missing, the earlier one in
    // this sequence is the one reported.
    missingId: {
      id = R.id.endShadow;
      View endShadow = ViewBindings.findChildViewById(rootView, id);
      if (endShadow == null) {
        break missingId;
      }

      id = R.id.ranking_tab;
      TabLayout rankingTab = ViewBindings.findChildViewById(rootView, id);
      if (rankingTab == null) {
        break missingId;
      }

      id = R.id.ranking_toolbar;
      MaterialToolbar rankingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rankingToolbar == null) {
        break missingId;
      }

      id = R.id.ranking_viewpager;
      ViewPager2 rankingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (rankingViewpager == null) {
        break missingId;
      }

      id = R.id.startShadow;
      View startShadow = ViewBindings.findChildViewById(rootView, id);
      if (startShadow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // five children were found.
      return new UserProfileRankingBinding((LinearLayout) rootView, endShadow, rankingTab,
          rankingToolbar, rankingViewpager, startShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
