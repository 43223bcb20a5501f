/*
 * Registers InvoiceScannedWinesViewModel with Hilt's view-model lookup through two Dagger modules
 * that must use the same class key. BindsModule puts the view model into a map of ViewModel
 * bindings keyed by its class. KeyModule adds that same key to a key set. The private constructors
 * stop the outer holder and both modules from being instantiated.
 */
package com.briralia.vinify.ui.invoice_scan.invoice_scanned_wines;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InvoiceScannedWinesViewModel_HiltModules {
  private InvoiceScannedWinesViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The method stays abstract because Dagger builds the view model through its own injectable
    // constructor and exposes it under the ViewModel supertype.
    @Binds
    @IntoMap
    @LazyClassKey(InvoiceScannedWinesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InvoiceScannedWinesViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes",
      "KotlinInternal",
      "KotlinInternalInJava"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The boolean carries no information of its own; only the presence of the class key in the key
    // set matters.
    @Provides
    @IntoMap
    @LazyClassKey(InvoiceScannedWinesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
