/*
 * Produces FeaturedTastingNotesRepository instances on demand. The featured tasting notes API
 * provider and the provider of the tasting note mapper from the core package are captured once in
 * final fields. Each get() pulls one value from each and hands them to newInstance, whose only job
 * is the constructor call.
 */
package com.briralia.wine_profile.data.remote.repository;

import com.briralia.core.data.mapper.tasting_note.TastingNoteDtoToTastingNoteMapper;
import com.briralia.wine_profile.data.remote.api.FeaturedTastingNotesApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedTastingNotesRepository_Factory implements Factory<FeaturedTastingNotesRepository> {
  /**
   * Final and assigned only in the constructor, so a given factory always resolves through the
   * same provider.
   */
  private final Provider<FeaturedTastingNotesApi> featuredTastingNotesApiProvider;

  private final Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider;

  public FeaturedTastingNotesRepository_Factory(
      Provider<FeaturedTastingNotesApi> featuredTastingNotesApiProvider,
      Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider) {
    this.featuredTastingNotesApiProvider = featuredTastingNotesApiProvider;
    this.tastingNoteDtoToTastingNoteMapperProvider = tastingNoteDtoToTastingNoteMapperProvider;
  }

  @Override
  public FeaturedTastingNotesRepository get() {
    // The API is resolved first, then the mapper; an exception from either provider propagates out
    // of get() before any repository is made.
    return newInstance(featuredTastingNotesApiProvider.get(), tastingNoteDtoToTastingNoteMapperProvider.get());
  }

  public static FeaturedTastingNotesRepository_Factory create(
      Provider<FeaturedTastingNotesApi> featuredTastingNotesApiProvider,
      Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider) {
    return new FeaturedTastingNotesRepository_Factory(featuredTastingNotesApiProvider, tastingNoteDtoToTastingNoteMapperProvider);
  }

  public static FeaturedTastingNotesRepository newInstance(
      FeaturedTastingNotesApi featuredTastingNotesApi,
      TastingNoteDtoToTastingNoteMapper tastingNoteDtoToTastingNoteMapper) {
    return new FeaturedTastingNotesRepository(featuredTastingNotesApi, tastingNoteDtoToTastingNoteMapper);
  }
}
