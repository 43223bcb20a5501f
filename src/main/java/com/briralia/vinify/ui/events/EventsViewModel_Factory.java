/*
 * Creates EventsViewModel objects for Dagger: the constructor stores a Provider of
 * EventsRepository, get asks that provider for a repository on every call, and newInstance passes
 * it straight to the EventsViewModel constructor.
 */
package com.briralia.vinify.ui.events;

import com.briralia.vinify.data.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public EventsViewModel_Factory(Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public EventsViewModel get() {
    // No repository is cached here, so whether calls share one instance depends on the provider's
    // own scoping.
    return newInstance(eventsRepositoryProvider.get());
  }

  public static EventsViewModel_Factory create(
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new EventsViewModel_Factory(eventsRepositoryProvider);
  }

  public static EventsViewModel newInstance(EventsRepository eventsRepository) {
    return new EventsViewModel(eventsRepository);
  }
}
