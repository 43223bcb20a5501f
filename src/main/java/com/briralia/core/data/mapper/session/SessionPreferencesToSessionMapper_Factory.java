/*
 * Supplies SessionPreferencesToSessionMapper instances to Dagger; create returns one lazily held
 * shared factory, and get forwards to newInstance so direct callers and Dagger construct mappers
 * the same way.
 */
package com.briralia.core.data.mapper.session;

import dagger.internal.Factory;

public final class SessionPreferencesToSessionMapper_Factory implements Factory<SessionPreferencesToSessionMapper> {
  @Override
  public SessionPreferencesToSessionMapper get() {
    return newInstance();
  }

  public static SessionPreferencesToSessionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SessionPreferencesToSessionMapper newInstance() {
    return new SessionPreferencesToSessionMapper();
  }

  private static final class InstanceHolder {
    private static final SessionPreferencesToSessionMapper_Factory INSTANCE = new SessionPreferencesToSessionMapper_Factory();
  }
}
