/*
 * Creates RecommendationRepository objects for Dagger with no dependencies; create() always yields
 * the same holder-kept factory, while get() and newInstance() each return a brand-new repository.
 */
package com.briralia.core.data.repository;

import dagger.internal.Factory;

public final class RecommendationRepository_Factory implements Factory<RecommendationRepository> {
  @Override
  public RecommendationRepository get() {
    return newInstance();
  }

  public static RecommendationRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecommendationRepository newInstance() {
    return new RecommendationRepository();
  }

  private static final class InstanceHolder {
    private static final RecommendationRepository_Factory INSTANCE = new RecommendationRepository_Factory();
  }
}
