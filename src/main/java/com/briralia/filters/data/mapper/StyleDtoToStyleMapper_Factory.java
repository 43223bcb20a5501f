/*
 * Gives Dagger StyleDtoToStyleMapper instances. create() returns one shared factory, and get()
 * builds a new mapper through newInstance() on each call.
 */
package com.briralia.filters.data.mapper;

import dagger.internal.Factory;

public final class StyleDtoToStyleMapper_Factory implements Factory<StyleDtoToStyleMapper> {
  @Override
  public StyleDtoToStyleMapper get() {
    return newInstance();
  }

  public static StyleDtoToStyleMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StyleDtoToStyleMapper newInstance() {
    return new StyleDtoToStyleMapper();
  }

  /**
   * Lazily initialized by the JVM on first access from create().
   */
  private static final class InstanceHolder {
    private static final StyleDtoToStyleMapper_Factory INSTANCE = new StyleDtoToStyleMapper_Factory();
  }
}
