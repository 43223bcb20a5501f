/*
 * Exposes KeyModule.provide as a Dagger Factory so the key-set entry can be requested like other
 * bindings. create() returns a single shared instance, and get() boxes the primitive boolean.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines.edit_match;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditMatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditMatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditMatchViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder defers creating INSTANCE until create() first touches it, and the JVM's
  // class initialization makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final EditMatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
