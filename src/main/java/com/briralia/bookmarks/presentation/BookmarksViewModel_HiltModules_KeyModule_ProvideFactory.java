/*
 * Exposes KeyModule's constant true as a Factory. create returns the single instance kept in the
 * nested holder, which the JVM builds on first access with thread-safe class initialisation. get
 * and provide both just forward to KeyModule.
 */
package com.briralia.bookmarks.presentation;

import dagger.internal.Factory;

public final class BookmarksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BookmarksViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BookmarksViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BookmarksViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookmarksViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
