/*
 * Produces a TastingNoteEditRepository for Dagger: the constructor stores a TastingNoteEditApi
 * provider, and each get() resolves it and builds the repository through newInstance.
 */
package com.briralia.tastingnote.data.repository;

import com.briralia.tastingnote.data.remote.api.TastingNoteEditApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TastingNoteEditRepository_Factory implements Factory<TastingNoteEditRepository> {
  private final Provider<TastingNoteEditApi> tastingNoteEditApiProvider;

  public TastingNoteEditRepository_Factory(
      Provider<TastingNoteEditApi> tastingNoteEditApiProvider) {
    this.tastingNoteEditApiProvider = tastingNoteEditApiProvider;
  }

  @Override
  public TastingNoteEditRepository get() {
    // Resolution is deferred to this call, so the API is not requested until a repository is
    // actually needed.
    return newInstance(tastingNoteEditApiProvider.get());
  }

  public static TastingNoteEditRepository_Factory create(
      Provider<TastingNoteEditApi> tastingNoteEditApiProvider) {
    return new TastingNoteEditRepository_Factory(tastingNoteEditApiProvider);
  }

  /**
   * Usable without a provider when a TastingNoteEditApi is already available.
   */
  public static TastingNoteEditRepository newInstance(TastingNoteEditApi tastingNoteEditApi) {
    return new TastingNoteEditRepository(tastingNoteEditApi);
  }
}
