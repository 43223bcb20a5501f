/*
 * Builds TranslatorUtil, which takes no dependencies. create always returns one shared factory
 * held in a nested holder class, while get still makes a new TranslatorUtil on every call.
 */
package com.briralia.vinify.util;

import dagger.internal.Factory;

public final class TranslatorUtil_Factory implements Factory<TranslatorUtil> {
  @Override
  public TranslatorUtil get() {
    return newInstance();
  }

  public static TranslatorUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslatorUtil newInstance() {
    return new TranslatorUtil();
  }

  private static final class InstanceHolder {
    private static final TranslatorUtil_Factory INSTANCE = new TranslatorUtil_Factory();
  }
}
