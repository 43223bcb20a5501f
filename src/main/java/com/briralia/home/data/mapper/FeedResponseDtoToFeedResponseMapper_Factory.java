/*
 * Supplies FeedResponseDtoToFeedResponseMapper instances built around a FeedDtoToFeedMapper, which
 * is read from the stored provider when get() runs.
 */
package com.briralia.home.data.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedResponseDtoToFeedResponseMapper_Factory implements Factory<FeedResponseDtoToFeedResponseMapper> {
  // Any Provider fits here, including a FeedDtoToFeedMapper_Factory, since Factory extends
  // Provider; that links this mapper to the feed mapper's own tasting-note dependency.
  private final Provider<FeedDtoToFeedMapper> feedDtoToFeedMapperProvider;

  public FeedResponseDtoToFeedResponseMapper_Factory(
      Provider<FeedDtoToFeedMapper> feedDtoToFeedMapperProvider) {
    this.feedDtoToFeedMapperProvider = feedDtoToFeedMapperProvider;
  }

  @Override
  public FeedResponseDtoToFeedResponseMapper get() {
    return newInstance(feedDtoToFeedMapperProvider.get());
  }

  public static FeedResponseDtoToFeedResponseMapper_Factory create(
      Provider<FeedDtoToFeedMapper> feedDtoToFeedMapperProvider) {
    return new FeedResponseDtoToFeedResponseMapper_Factory(feedDtoToFeedMapperProvider);
  }

  public static FeedResponseDtoToFeedResponseMapper newInstance(
      FeedDtoToFeedMapper feedDtoToFeedMapper) {
    return new FeedResponseDtoToFeedResponseMapper(feedDtoToFeedMapper);
  }
}
