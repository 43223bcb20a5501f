/*
 * Lists the chainable calls for configuring a HomeOptionsModel_, which implements it with each
 * method returning the same instance. EpoxyBuildScope marks it as a Kotlin DSL scope for builder
 * lambdas.
 */
package com.briralia.vinify.ui.home.feed_models;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface of HomeOptionsModel_; every setter returns the builder so calls chain.
 */
@EpoxyBuildScope
public interface HomeOptionsModelBuilder {
  /**
   * This is the only setter for the model's own data; the rest are shared Epoxy lifecycle, id and
   * layout calls.
   */
  HomeOptionsModelBuilder clickListener(HomeOptionsClickListener clickListener);

  HomeOptionsModelBuilder onBind(OnModelBoundListener<HomeOptionsModel_, HomeOptionsModel.HomeOptionsHolder> listener);

  HomeOptionsModelBuilder onUnbind(OnModelUnboundListener<HomeOptionsModel_, HomeOptionsModel.HomeOptionsHolder> listener);

  HomeOptionsModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HomeOptionsModel_, HomeOptionsModel.HomeOptionsHolder> listener);

  HomeOptionsModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HomeOptionsModel_, HomeOptionsModel.HomeOptionsHolder> listener);

  /**
   * Six ways to set the stable id: from a long, several numbers, two longs or string keys. Each
   * row in one build needs its own id.
   */
  HomeOptionsModelBuilder id(long id);

  HomeOptionsModelBuilder id(Number... ids);

  HomeOptionsModelBuilder id(long id1, long id2);

  HomeOptionsModelBuilder id(CharSequence key);

  HomeOptionsModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeOptionsModelBuilder id(CharSequence key, long id);

  HomeOptionsModelBuilder layout(int layoutRes);

  HomeOptionsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
