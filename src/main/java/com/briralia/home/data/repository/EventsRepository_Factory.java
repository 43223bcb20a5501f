/*
 * Assembles EventsRepository instances for Dagger from three dependencies: an EventsApi, an
 * EventDtoToEventMapper and an EventCategoryDtoToEventCategoryMapper. The factory keeps one
 * provider for each. get() resolves all three and forwards them, in the same order, to
 * newInstance, which invokes the repository constructor.
 */
package com.briralia.home.data.repository;

import com.briralia.home.data.mapper.event.EventCategoryDtoToEventCategoryMapper;
import com.briralia.home.data.mapper.event.EventDtoToEventMapper;
import com.briralia.home.data.remote.api.EventsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<EventDtoToEventMapper> eventDtoToEventMapperProvider;

  private final Provider<EventCategoryDtoToEventCategoryMapper> eventCategoryDtoToEventCategoryMapperProvider;

  public EventsRepository_Factory(Provider<EventsApi> eventsApiProvider,
      Provider<EventDtoToEventMapper> eventDtoToEventMapperProvider,
      Provider<EventCategoryDtoToEventCategoryMapper> eventCategoryDtoToEventCategoryMapperProvider) {
    this.eventsApiProvider = eventsApiProvider;
    this.eventDtoToEventMapperProvider = eventDtoToEventMapperProvider;
    this.eventCategoryDtoToEventCategoryMapperProvider = eventCategoryDtoToEventCategoryMapperProvider;
  }

  @Override
  public EventsRepository get() {
    // Providers are queried left to right: API, then event mapper, then category mapper. An
    // exception from one means the later ones are never called.
    return newInstance(eventsApiProvider.get(), eventDtoToEventMapperProvider.get(), eventCategoryDtoToEventCategoryMapperProvider.get());
  }

  public static EventsRepository_Factory create(Provider<EventsApi> eventsApiProvider,
      Provider<EventDtoToEventMapper> eventDtoToEventMapperProvider,
      Provider<EventCategoryDtoToEventCategoryMapper> eventCategoryDtoToEventCategoryMapperProvider) {
    // Each call yields a separate factory holding these three providers.
    return new EventsRepository_Factory(eventsApiProvider, eventDtoToEventMapperProvider, eventCategoryDtoToEventCategoryMapperProvider);
  }

  public static EventsRepository newInstance(EventsApi eventsApi,
      EventDtoToEventMapper eventDtoToEventMapper,
      EventCategoryDtoToEventCategoryMapper eventCategoryDtoToEventCategoryMapper) {
    // Direct construction path for callers that already hold all three dependencies.
    return new EventsRepository(eventsApi, eventDtoToEventMapper, eventCategoryDtoToEventCategoryMapper);
  }
}
