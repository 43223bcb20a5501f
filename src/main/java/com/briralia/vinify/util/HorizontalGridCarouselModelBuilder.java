/*
 * Chainable setters implemented by HorizontalGridCarouselModel_; each setter returns the builder,
 * so several can be set in one expression before the carousel is added.
 */
package com.briralia.vinify.util;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

@EpoxyBuildScope
public interface HorizontalGridCarouselModelBuilder {
  HorizontalGridCarouselModelBuilder padding(Carousel.Padding padding);

  /**
   * The implementation rejects a null list with IllegalArgumentException.
   */
  HorizontalGridCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  HorizontalGridCarouselModelBuilder id(long id);

  HorizontalGridCarouselModelBuilder id(Number... arg0);

  HorizontalGridCarouselModelBuilder id(long id1, long id2);

  HorizontalGridCarouselModelBuilder id(CharSequence key);

  HorizontalGridCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HorizontalGridCarouselModelBuilder id(CharSequence key, long id);
}
