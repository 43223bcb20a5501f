/*
 * Creates EventsViewModel instances from two providers: a remote list manager slice of Event items
 * and the events repository. get() resolves both providers on every call, in declaration order,
 * and passes them to newInstance. newInstance can also be called directly with dependencies that
 * are already resolved.
 */
package com.briralia.home.presentation.events;

import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice;
import com.briralia.home.data.repository.EventsRepository;
import com.briralia.home.domain.model.event.Event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsViewModel_Factory implements Factory<EventsViewModel> {
  private final Provider<RemoteListManagerSlice<Event>> listManagerSliceProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public EventsViewModel_Factory(Provider<RemoteListManagerSlice<Event>> listManagerSliceProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.listManagerSliceProvider = listManagerSliceProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public EventsViewModel get() {
    // Providers are read on each call rather than cached here, so whether the slice or repository
    // is shared across view models is decided by the graph that supplies them.
    return newInstance(listManagerSliceProvider.get(), eventsRepositoryProvider.get());
  }

  public static EventsViewModel_Factory create(
      Provider<RemoteListManagerSlice<Event>> listManagerSliceProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new EventsViewModel_Factory(listManagerSliceProvider, eventsRepositoryProvider);
  }

  /**
   * Argument order must match the EventsViewModel constructor.
   */
  public static EventsViewModel newInstance(
      RemoteListManagerSlice<Event> listManagerSlice, EventsRepository eventsRepository) {
    return new EventsViewModel(listManagerSlice, eventsRepository);
  }
}
