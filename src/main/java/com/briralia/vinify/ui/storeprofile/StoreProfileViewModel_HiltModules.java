/*
 * Hilt modules that register StoreProfileViewModel in Hilt's view model map and in its key set,
 * both keyed by the view model class.
 */
package com.briralia.vinify.ui.storeprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreProfileViewModel_HiltModules {
  private StoreProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the injected view model into the map under its class key so Hilt's view model factory
     * can look it up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(StoreProfileViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StoreProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set. The true value only marks that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(StoreProfileViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
