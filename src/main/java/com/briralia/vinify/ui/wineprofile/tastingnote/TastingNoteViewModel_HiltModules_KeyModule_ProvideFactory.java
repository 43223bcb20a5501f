/*
 * Supplies KeyModule's fixed true as a Boolean through the Factory interface, with one instance
 * shared by all create() callers.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TastingNoteViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first initialized on the first create() call, following
     * the JVM's class-initialization rules.
     */
    private static final TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TastingNoteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
