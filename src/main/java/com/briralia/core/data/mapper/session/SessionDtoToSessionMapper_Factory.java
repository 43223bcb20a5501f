/*
 * Supplies SessionDtoToSessionMapper instances to Dagger; create gives out one shared factory, and
 * each get or newInstance call constructs a new mapper.
 */
package com.briralia.core.data.mapper.session;

import dagger.internal.Factory;

public final class SessionDtoToSessionMapper_Factory implements Factory<SessionDtoToSessionMapper> {
  @Override
  public SessionDtoToSessionMapper get() {
    return newInstance();
  }

  /**
   * The factory takes no arguments and holds no state, so returning the same object is enough.
   */
  public static SessionDtoToSessionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionDtoToSessionMapper newInstance() {
    return new SessionDtoToSessionMapper();
  }

  private static final class InstanceHolder {
    private static final SessionDtoToSessionMapper_Factory INSTANCE = new SessionDtoToSessionMapper_Factory();
  }
}
