/*
 * Supplies FirebaseDataStoreSource instances to Dagger by reading a Context from the held Provider
 * on each get and passing it through newInstance to the constructor.
 */
package com.briralia.core.data.local.source.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseDataStoreSource_Factory implements Factory<FirebaseDataStoreSource> {
  private final Provider<Context> contextProvider;

  public FirebaseDataStoreSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseDataStoreSource get() {
    return newInstance(contextProvider.get());
  }

  public static FirebaseDataStoreSource_Factory create(Provider<Context> contextProvider) {
    return new FirebaseDataStoreSource_Factory(contextProvider);
  }

  /**
   * Static entry point that builds the object straight from a Context, with no Provider or factory
   * instance needed.
   */
  public static FirebaseDataStoreSource newInstance(Context context) {
    return new FirebaseDataStoreSource(context);
  }
}
