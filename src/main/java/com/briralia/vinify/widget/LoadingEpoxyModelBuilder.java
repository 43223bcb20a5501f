/*
 * Declares the chainable setters for a loading row in an Epoxy list. Each method returns the
 * builder so calls can be strung together. The listener methods are typed to LoadingEpoxyModel_
 * and its LoadingHolder, so callbacks receive the concrete model and holder.
 */
package com.briralia.vinify.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface LoadingEpoxyModelBuilder {
  LoadingEpoxyModelBuilder id(long id);

  LoadingEpoxyModelBuilder id(long id1, long id2);

  LoadingEpoxyModelBuilder id(CharSequence key);

  LoadingEpoxyModelBuilder id(CharSequence key1, long key2);

  /**
   * With only one argument, Java picks id(CharSequence) over this varargs form, since fixed-arity
   * overloads are chosen first.
   */
  LoadingEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  LoadingEpoxyModelBuilder id(Number... key);

  LoadingEpoxyModelBuilder layout(int layoutRes);

  LoadingEpoxyModelBuilder onBind(
      OnModelBoundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingHolder> listener);

  LoadingEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingHolder> listener);

  LoadingEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingHolder> listener);

  LoadingEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LoadingEpoxyModel_, LoadingEpoxyModel.LoadingHolder> listener);

  LoadingEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
