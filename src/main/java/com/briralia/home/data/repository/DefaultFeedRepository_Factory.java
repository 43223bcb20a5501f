/*
 * Creates DefaultFeedRepository instances for Dagger by wiring a FeedApi to a
 * FeedResponseDtoToFeedResponseMapper. The factory stores only providers. Each get() asks them for
 * the current objects and passes those to newInstance, which calls the constructor.
 */
package com.briralia.home.data.repository;

import com.briralia.home.data.mapper.FeedResponseDtoToFeedResponseMapper;
import com.briralia.home.data.remote.api.FeedApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultFeedRepository_Factory implements Factory<DefaultFeedRepository> {
  private final Provider<FeedApi> feedApiProvider;

  private final Provider<FeedResponseDtoToFeedResponseMapper> feedResponseDtoToFeedResponseMapperProvider;

  public DefaultFeedRepository_Factory(Provider<FeedApi> feedApiProvider,
      Provider<FeedResponseDtoToFeedResponseMapper> feedResponseDtoToFeedResponseMapperProvider) {
    this.feedApiProvider = feedApiProvider;
    this.feedResponseDtoToFeedResponseMapperProvider = feedResponseDtoToFeedResponseMapperProvider;
  }

  @Override
  public DefaultFeedRepository get() {
    // Whether repeated calls share the same API or mapper depends on how the providers are scoped,
    // not on this factory.
    return newInstance(feedApiProvider.get(), feedResponseDtoToFeedResponseMapperProvider.get());
  }

  public static DefaultFeedRepository_Factory create(Provider<FeedApi> feedApiProvider,
      Provider<FeedResponseDtoToFeedResponseMapper> feedResponseDtoToFeedResponseMapperProvider) {
    // Returns a new factory on every call; nothing is cached here.
    return new DefaultFeedRepository_Factory(feedApiProvider, feedResponseDtoToFeedResponseMapperProvider);
  }

  /**
   * Constructs the repository directly from ready dependencies, bypassing the providers entirely.
   */
  public static DefaultFeedRepository newInstance(FeedApi feedApi,
      FeedResponseDtoToFeedResponseMapper feedResponseDtoToFeedResponseMapper) {
    return new DefaultFeedRepository(feedApi, feedResponseDtoToFeedResponseMapper);
  }
}
