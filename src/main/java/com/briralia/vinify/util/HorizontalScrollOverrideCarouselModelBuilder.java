/*
 * Declares the chained setters used to configure a HorizontalScrollOverrideCarousel row: its
 * padding, its child models and one of several id forms. Each setter returns the builder so calls
 * can be strung together.
 */
package com.briralia.vinify.util;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

@EpoxyBuildScope
public interface HorizontalScrollOverrideCarouselModelBuilder {
  HorizontalScrollOverrideCarouselModelBuilder padding(Carousel.Padding padding);

  HorizontalScrollOverrideCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

  HorizontalScrollOverrideCarouselModelBuilder id(long id);

  HorizontalScrollOverrideCarouselModelBuilder id(Number... arg0);

  HorizontalScrollOverrideCarouselModelBuilder id(long id1, long id2);

  HorizontalScrollOverrideCarouselModelBuilder id(CharSequence key);

  HorizontalScrollOverrideCarouselModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HorizontalScrollOverrideCarouselModelBuilder id(CharSequence key, long id);
}
