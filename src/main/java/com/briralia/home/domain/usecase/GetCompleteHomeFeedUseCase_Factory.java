/*
 * Builds GetCompleteHomeFeedUseCase for Dagger: get resolves a FeedRepository from the stored
 * provider and hands it to newInstance, which calls the use case constructor directly.
 */
package com.briralia.home.domain.usecase;

import com.briralia.home.domain.repository.FeedRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCompleteHomeFeedUseCase_Factory implements Factory<GetCompleteHomeFeedUseCase> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  public GetCompleteHomeFeedUseCase_Factory(Provider<FeedRepository> feedRepositoryProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public GetCompleteHomeFeedUseCase get() {
    return newInstance(feedRepositoryProvider.get());
  }

  public static GetCompleteHomeFeedUseCase_Factory create(
      Provider<FeedRepository> feedRepositoryProvider) {
    return new GetCompleteHomeFeedUseCase_Factory(feedRepositoryProvider);
  }

  /**
   * newInstance needs no provider, so a caller that already holds a FeedRepository can build the
   * use case directly.
   */
  public static GetCompleteHomeFeedUseCase newInstance(FeedRepository feedRepository) {
    return new GetCompleteHomeFeedUseCase(feedRepository);
  }
}
