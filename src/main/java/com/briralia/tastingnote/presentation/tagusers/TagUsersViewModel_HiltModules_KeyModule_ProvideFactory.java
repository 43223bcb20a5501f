/*
 * Exposes KeyModule.provide as a Factory of Boolean, with get boxing its true result. The create
 * method hands out one shared instance that the holder builds on first use.
 */
package com.briralia.tastingnote.presentation.tagusers;

import dagger.internal.Factory;

public final class TagUsersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TagUsersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TagUsersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single instance, created lazily when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final TagUsersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TagUsersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
