/*
 * Supplies InternetListener instances for Dagger. get pulls a Context from the held provider on
 * each call and passes it to newInstance, so every call builds a new listener rather than reusing
 * one.
 */
package com.briralia.vinify.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetListener_Factory implements Factory<InternetListener> {
  private final Provider<Context> contextProvider;

  public InternetListener_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InternetListener get() {
    return newInstance(contextProvider.get());
  }

  public static InternetListener_Factory create(Provider<Context> contextProvider) {
    return new InternetListener_Factory(contextProvider);
  }

  public static InternetListener newInstance(Context context) {
    return new InternetListener(context);
  }
}
