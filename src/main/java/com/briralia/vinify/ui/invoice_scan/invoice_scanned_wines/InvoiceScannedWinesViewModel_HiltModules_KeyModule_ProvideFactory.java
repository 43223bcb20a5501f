/*
 * Wraps KeyModule.provide as a Dagger Factory so the constant key-set entry can be requested like
 * any other binding. create() always returns the one shared instance, and get() boxes the
 * primitive result of provide().
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InvoiceScannedWinesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvoiceScannedWinesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvoiceScannedWinesViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes this class, and with it INSTANCE, only on first access, and
  // class initialization is thread-safe.
  private static final class InstanceHolder {
    private static final InvoiceScannedWinesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvoiceScannedWinesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
