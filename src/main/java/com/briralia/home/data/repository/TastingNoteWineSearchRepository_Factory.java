/*
 * Creates TastingNoteWineSearchRepository instances for Dagger by combining a WinesApi with a
 * WineDtoToTastingNoteSearchWineMapper. Both arrive as providers stored at construction. get()
 * resolves them and delegates to newInstance, which calls the repository constructor.
 */
package com.briralia.home.data.repository;

import com.briralia.core.data.remote.api.WinesApi;
import com.briralia.home.data.mapper.WineDtoToTastingNoteSearchWineMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingNoteWineSearchRepository_Factory implements Factory<TastingNoteWineSearchRepository> {
  private final Provider<WinesApi> winesApiProvider;

  /**
   * This provider is not invoked until get(), so no mapper is obtained unless a repository is
   * requested.
   */
  private final Provider<WineDtoToTastingNoteSearchWineMapper> wineDtoToTastingNoteSearchWineMapperProvider;

  public TastingNoteWineSearchRepository_Factory(Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToTastingNoteSearchWineMapper> wineDtoToTastingNoteSearchWineMapperProvider) {
    this.winesApiProvider = winesApiProvider;
    this.wineDtoToTastingNoteSearchWineMapperProvider = wineDtoToTastingNoteSearchWineMapperProvider;
  }

  @Override
  public TastingNoteWineSearchRepository get() {
    return newInstance(winesApiProvider.get(), wineDtoToTastingNoteSearchWineMapperProvider.get());
  }

  public static TastingNoteWineSearchRepository_Factory create(
      Provider<WinesApi> winesApiProvider,
      Provider<WineDtoToTastingNoteSearchWineMapper> wineDtoToTastingNoteSearchWineMapperProvider) {
    // No caching: a fresh factory wraps the supplied providers on every call.
    return new TastingNoteWineSearchRepository_Factory(winesApiProvider, wineDtoToTastingNoteSearchWineMapperProvider);
  }

  public static TastingNoteWineSearchRepository newInstance(WinesApi winesApi,
      WineDtoToTastingNoteSearchWineMapper wineDtoToTastingNoteSearchWineMapper) {
    // Performs the constructor call, used both by get() and by any caller that already has the
    // dependencies.
    return new TastingNoteWineSearchRepository(winesApi, wineDtoToTastingNoteSearchWineMapper);
  }
}
