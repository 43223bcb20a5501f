/*
 * Supplies UiStateDialog objects, which need no dependencies; get delegates to newInstance and
 * returns a new object on every call.
 */
package com.briralia.core.presentation.util.viewmodel.uistate;

import dagger.internal.Factory;

public final class UiStateDialog_Factory implements Factory<UiStateDialog> {
  @Override
  public UiStateDialog get() {
    return newInstance();
  }

  public static UiStateDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UiStateDialog newInstance() {
    return new UiStateDialog();
  }

  /**
   * Holds the one stateless factory that create returns; the JVM initializes it once, on first
   * use.
   */
  private static final class InstanceHolder {
    private static final UiStateDialog_Factory INSTANCE = new UiStateDialog_Factory();
  }
}
