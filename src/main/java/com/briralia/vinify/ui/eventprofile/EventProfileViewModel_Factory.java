/*
 * Builds EventProfileViewModel instances for Dagger from providers of EventsRepository,
 * PreferencesManager and BookmarksRepository. get asks each provider for a value and passes them
 * to newInstance, which calls the constructor in the same order. create bundles a set of providers
 * into a new factory for the component to hold.
 */
package com.briralia.vinify.ui.eventprofile;

import com.briralia.core.data.local.PreferencesManager;
import com.briralia.vinify.data.BookmarksRepository;
import com.briralia.vinify.data.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventProfileViewModel_Factory implements Factory<EventProfileViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BookmarksRepository> bookmarkRepositoryProvider;

  public EventProfileViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
  }

  @Override
  public EventProfileViewModel get() {
    // Providers are read on each call, so every get yields a new view model whose dependencies
    // follow their own scoping.
    return newInstance(eventsRepositoryProvider.get(), preferencesManagerProvider.get(), bookmarkRepositoryProvider.get());
  }

  public static EventProfileViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BookmarksRepository> bookmarkRepositoryProvider) {
    return new EventProfileViewModel_Factory(eventsRepositoryProvider, preferencesManagerProvider, bookmarkRepositoryProvider);
  }

  /**
   * Arguments go to the constructor unchanged: events repository, preferences manager, then
   * bookmarks repository.
   */
  public static EventProfileViewModel newInstance(EventsRepository eventsRepository,
      PreferencesManager preferencesManager, BookmarksRepository bookmarkRepository) {
    return new EventProfileViewModel(eventsRepository, preferencesManager, bookmarkRepository);
  }
}
