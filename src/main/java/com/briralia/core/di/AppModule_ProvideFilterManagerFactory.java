/*
 * Supplies a FilterManager to Dagger by forwarding to AppModule.INSTANCE.provideFilterManager,
 * while create always hands back one shared factory object.
 */
package com.briralia.core.di;

import com.briralia.core.domain.FilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFilterManagerFactory implements Factory<FilterManager> {
  @Override
  public FilterManager get() {
    return provideFilterManager();
  }

  public static AppModule_ProvideFilterManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FilterManager provideFilterManager() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFilterManager());
  }

  /**
   * The JVM initializes this holder at most once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideFilterManagerFactory INSTANCE = new AppModule_ProvideFilterManagerFactory();
  }
}
