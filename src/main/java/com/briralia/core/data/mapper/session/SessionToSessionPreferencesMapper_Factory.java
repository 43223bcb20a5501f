/*
 * Supplies SessionToSessionPreferencesMapper instances to Dagger; the stateless factory is shared
 * through InstanceHolder, while each get builds a new mapper via the no-argument constructor.
 */
package com.briralia.core.data.mapper.session;

import dagger.internal.Factory;

public final class SessionToSessionPreferencesMapper_Factory implements Factory<SessionToSessionPreferencesMapper> {
  @Override
  public SessionToSessionPreferencesMapper get() {
    return newInstance();
  }

  public static SessionToSessionPreferencesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without a factory when a mapper is needed directly.
   */
  public static SessionToSessionPreferencesMapper newInstance() {
    return new SessionToSessionPreferencesMapper();
  }

  private static final class InstanceHolder {
    private static final SessionToSessionPreferencesMapper_Factory INSTANCE = new SessionToSessionPreferencesMapper_Factory();
  }
}
