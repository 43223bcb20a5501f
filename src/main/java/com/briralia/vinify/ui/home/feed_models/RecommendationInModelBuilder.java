/*
 * Declares the chained setters that configure a recommendation row before it is added to an Epoxy
 * controller. These cover the lifecycle listeners, the recommendation itself, its click listener,
 * a position, the logged user's id, and the id, layout and span-size options. Each setter returns
 * the builder, so a caller sets up one model in a single chain.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.data.models.Recommendation;

/**
 * Builder interface of RecommendationInModel_; every setter returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface RecommendationInModelBuilder {
  /**
   * Listener setters are typed to RecommendationInModel_ and its HomeRecommendationHolder, so
   * callbacks receive the concrete model and holder without casting.
   */
  RecommendationInModelBuilder onBind(OnModelBoundListener<RecommendationInModel_, RecommendationInModel.HomeRecommendationHolder> listener);

  RecommendationInModelBuilder onUnbind(OnModelUnboundListener<RecommendationInModel_, RecommendationInModel.HomeRecommendationHolder> listener);

  RecommendationInModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RecommendationInModel_, RecommendationInModel.HomeRecommendationHolder> listener);

  RecommendationInModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RecommendationInModel_, RecommendationInModel.HomeRecommendationHolder> listener);

  RecommendationInModelBuilder recommendation(Recommendation recommendation);

  RecommendationInModelBuilder recommendationClickListener(RecommendationInModel.RecommendationClickListener recommendationClickListener);

  RecommendationInModelBuilder position(int position);

  RecommendationInModelBuilder loggedUserId(int loggedUserId);

  /**
   * Each id overload accepts a different key shape, but Epoxy reduces them all to one long id per
   * model. That id must be unique and stable within a controller for diffing to work.
   */
  RecommendationInModelBuilder id(long id);

  RecommendationInModelBuilder id(Number... ids);

  RecommendationInModelBuilder id(long key1, long key2);

  RecommendationInModelBuilder id(CharSequence key);

  RecommendationInModelBuilder id(CharSequence key1, CharSequence... keys);

  RecommendationInModelBuilder id(CharSequence key1, long key2);

  RecommendationInModelBuilder layout(int you_finished_it);

  RecommendationInModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
