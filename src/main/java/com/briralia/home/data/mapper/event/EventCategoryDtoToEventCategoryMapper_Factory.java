/*
 * Supplies EventCategoryDtoToEventCategoryMapper objects via Dagger's Factory interface; the
 * mapper takes no dependencies, so each get() constructs a fresh one.
 */
package com.briralia.home.data.mapper.event;

import dagger.internal.Factory;

public final class EventCategoryDtoToEventCategoryMapper_Factory implements Factory<EventCategoryDtoToEventCategoryMapper> {
  @Override
  public EventCategoryDtoToEventCategoryMapper get() {
    return newInstance();
  }

  public static EventCategoryDtoToEventCategoryMapper_Factory create() {
    // One stateless factory is shared by all callers, created lazily when the JVM first
    // initializes InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static EventCategoryDtoToEventCategoryMapper newInstance() {
    return new EventCategoryDtoToEventCategoryMapper();
  }

  private static final class InstanceHolder {
    private static final EventCategoryDtoToEventCategoryMapper_Factory INSTANCE = new EventCategoryDtoToEventCategoryMapper_Factory();
  }
}
