/*
 * Supplies EventDtoToEventMapper objects via Dagger's Factory; the mapper takes no dependencies,
 * so get() builds a new one on every call.
 */
package com.briralia.home.data.mapper.event;

import dagger.internal.Factory;

public final class EventDtoToEventMapper_Factory implements Factory<EventDtoToEventMapper> {
  @Override
  public EventDtoToEventMapper get() {
    return newInstance();
  }

  public static EventDtoToEventMapper_Factory create() {
    // Always the same factory, created on first use of InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static EventDtoToEventMapper newInstance() {
    return new EventDtoToEventMapper();
  }

  private static final class InstanceHolder {
    private static final EventDtoToEventMapper_Factory INSTANCE = new EventDtoToEventMapper_Factory();
  }
}
