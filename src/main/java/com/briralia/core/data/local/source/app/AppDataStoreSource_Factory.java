/*
 * Supplies AppDataStoreSource instances to Dagger: get asks the Context Provider for a Context and
 * passes it to newInstance, which calls the constructor.
 */
package com.briralia.core.data.local.source.app;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataStoreSource_Factory implements Factory<AppDataStoreSource> {
  private final Provider<Context> contextProvider;

  public AppDataStoreSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDataStoreSource get() {
    // Nothing is cached here, so every call builds a new AppDataStoreSource.
    return newInstance(contextProvider.get());
  }

  public static AppDataStoreSource_Factory create(Provider<Context> contextProvider) {
    return new AppDataStoreSource_Factory(contextProvider);
  }

  public static AppDataStoreSource newInstance(Context context) {
    return new AppDataStoreSource(context);
  }
}
