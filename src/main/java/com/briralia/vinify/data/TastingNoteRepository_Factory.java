/*
 * Builds TastingNoteRepository objects for the Dagger graph by asking an injected Provider for a
 * TastingNoteApi each time get() runs. The static create() wraps a provider in a new factory, and
 * get() hands the API to newInstance(), which is the plain constructor call.
 */
package com.briralia.vinify.data;

import com.briralia.vinify.api.TastingNoteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TastingNoteRepository_Factory implements Factory<TastingNoteRepository> {
  private final Provider<TastingNoteApi> tastingNoteApiProvider;

  public TastingNoteRepository_Factory(Provider<TastingNoteApi> tastingNoteApiProvider) {
    this.tastingNoteApiProvider = tastingNoteApiProvider;
  }

  @Override
  public TastingNoteRepository get() {
    return newInstance(tastingNoteApiProvider.get());
  }

  public static TastingNoteRepository_Factory create(
      Provider<TastingNoteApi> tastingNoteApiProvider) {
    return new TastingNoteRepository_Factory(tastingNoteApiProvider);
  }

  public static TastingNoteRepository newInstance(TastingNoteApi tastingNoteApi) {
    return new TastingNoteRepository(tastingNoteApi);
  }
}
