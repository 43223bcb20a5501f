/*
 * Builds SessionRepository objects for Dagger from three providers: a SessionDataStoreSource plus
 * a SessionToSessionPreferencesMapper and a SessionPreferencesToSessionMapper. The factory keeps
 * only the providers; get() resolves all three on each call and passes them to newInstance() in
 * the same order the repository constructor takes them.
 */
package com.briralia.core.data.repository;

import com.briralia.core.data.local.source.session.SessionDataStoreSource;
import com.briralia.core.data.mapper.session.SessionPreferencesToSessionMapper;
import com.briralia.core.data.mapper.session.SessionToSessionPreferencesMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionRepository_Factory implements Factory<SessionRepository> {
  private final Provider<SessionDataStoreSource> sessionDataStoreSourceProvider;

  private final Provider<SessionToSessionPreferencesMapper> sessionToSessionPreferencesMapperProvider;

  private final Provider<SessionPreferencesToSessionMapper> sessionPreferencesToSessionMapperProvider;

  /**
   * The two mapper providers have different type arguments, so passing them in swapped order fails
   * to compile rather than wiring the wrong mapper.
   */
  public SessionRepository_Factory(Provider<SessionDataStoreSource> sessionDataStoreSourceProvider,
      Provider<SessionToSessionPreferencesMapper> sessionToSessionPreferencesMapperProvider,
      Provider<SessionPreferencesToSessionMapper> sessionPreferencesToSessionMapperProvider) {
    this.sessionDataStoreSourceProvider = sessionDataStoreSourceProvider;
    this.sessionToSessionPreferencesMapperProvider = sessionToSessionPreferencesMapperProvider;
    this.sessionPreferencesToSessionMapperProvider = sessionPreferencesToSessionMapperProvider;
  }

  @Override
  public SessionRepository get() {
    // Providers are queried left to right: data store source, then the session-to-preferences
    // mapper, then the preferences-to-session mapper; an exception from an earlier one stops the
    // later ones from being asked.
    return newInstance(sessionDataStoreSourceProvider.get(), sessionToSessionPreferencesMapperProvider.get(), sessionPreferencesToSessionMapperProvider.get());
  }

  public static SessionRepository_Factory create(
      Provider<SessionDataStoreSource> sessionDataStoreSourceProvider,
      Provider<SessionToSessionPreferencesMapper> sessionToSessionPreferencesMapperProvider,
      Provider<SessionPreferencesToSessionMapper> sessionPreferencesToSessionMapperProvider) {
    return new SessionRepository_Factory(sessionDataStoreSourceProvider, sessionToSessionPreferencesMapperProvider, sessionPreferencesToSessionMapperProvider);
  }

  public static SessionRepository newInstance(SessionDataStoreSource sessionDataStoreSource,
      SessionToSessionPreferencesMapper sessionToSessionPreferencesMapper,
      SessionPreferencesToSessionMapper sessionPreferencesToSessionMapper) {
    return new SessionRepository(sessionDataStoreSource, sessionToSessionPreferencesMapper, sessionPreferencesToSessionMapper);
  }
}
