/*
 * Supplies SessionDataStoreSource instances to Dagger; get fetches a Context from the Provider and
 * delegates to newInstance, so construction lives in one place.
 */
package com.briralia.core.data.local.source.session;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionDataStoreSource_Factory implements Factory<SessionDataStoreSource> {
  private final Provider<Context> contextProvider;

  public SessionDataStoreSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionDataStoreSource get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the given Provider in a new factory each time; unlike the no-argument mapper factories,
   * no shared factory is kept.
   */
  public static SessionDataStoreSource_Factory create(Provider<Context> contextProvider) {
    return new SessionDataStoreSource_Factory(contextProvider);
  }

  public static SessionDataStoreSource newInstance(Context context) {
    return new SessionDataStoreSource(context);
  }
}
