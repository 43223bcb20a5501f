/*
 * Supplies WineTitleRepository objects that need no dependencies, building a new one on each
 * get().
 */
package com.briralia.core.data.repository.wine_title;

import dagger.internal.Factory;

public final class WineTitleRepository_Factory implements Factory<WineTitleRepository> {
  @Override
  public WineTitleRepository get() {
    return newInstance();
  }

  public static WineTitleRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WineTitleRepository newInstance() {
    return new WineTitleRepository();
  }

  /**
   * Class loading on the first create() call builds the single shared factory, lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final WineTitleRepository_Factory INSTANCE = new WineTitleRepository_Factory();
  }
}
