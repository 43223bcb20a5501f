/*
 * Chainable setters implemented by HorizontalCarouselModel_; each setter returns the builder, so
 * calls can be chained when the carousel is added to a controller.
 */
package com.briralia.vinify.util;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

@EpoxyBuildScope
public interface HorizontalCarouselModelBuilder {
  HorizontalCarouselModelBuilder padding(Carousel.Padding padding);

  /**
   * The implementation throws on a null list.
   */
  HorizontalCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  HorizontalCarouselModelBuilder id(long id);

  HorizontalCarouselModelBuilder id(Number... arg0);

  HorizontalCarouselModelBuilder id(long id1, long id2);

  HorizontalCarouselModelBuilder id(CharSequence key);

  HorizontalCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HorizontalCarouselModelBuilder id(CharSequence key, long id);
}
