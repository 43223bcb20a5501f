/*
 * Creates TastingNoteRepository objects for Dagger from two providers, one for the TastingNoteApi
 * and one for the DTO-to-model mapper. The constructor only stores the providers and does not
 * resolve them. Each get() then asks both providers for an instance and builds a new repository
 * from the results.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.mapper.tasting_note.TastingNoteDtoToTastingNoteMapper;
import com.briralia.core.data.remote.api.TastingNoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingNoteRepository_Factory implements Factory<TastingNoteRepository> {
  private final Provider<TastingNoteApi> tastingNoteApiProvider;

  private final Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider;

  public TastingNoteRepository_Factory(Provider<TastingNoteApi> tastingNoteApiProvider,
      Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider) {
    this.tastingNoteApiProvider = tastingNoteApiProvider;
    this.tastingNoteDtoToTastingNoteMapperProvider = tastingNoteDtoToTastingNoteMapperProvider;
  }

  @Override
  public TastingNoteRepository get() {
    // The API provider is queried before the mapper provider because Java evaluates arguments left
    // to right. The argument order must match the repository constructor, whose two parameter
    // types differ.
    return newInstance(tastingNoteApiProvider.get(), tastingNoteDtoToTastingNoteMapperProvider.get());
  }

  public static TastingNoteRepository_Factory create(Provider<TastingNoteApi> tastingNoteApiProvider,
      Provider<TastingNoteDtoToTastingNoteMapper> tastingNoteDtoToTastingNoteMapperProvider) {
    return new TastingNoteRepository_Factory(tastingNoteApiProvider, tastingNoteDtoToTastingNoteMapperProvider);
  }

  /**
   * Builds the repository directly from ready instances without going through any provider, and
   * get() delegates here.
   */
  public static TastingNoteRepository newInstance(TastingNoteApi tastingNoteApi,
      TastingNoteDtoToTastingNoteMapper tastingNoteDtoToTastingNoteMapper) {
    return new TastingNoteRepository(tastingNoteApi, tastingNoteDtoToTastingNoteMapper);
  }
}
