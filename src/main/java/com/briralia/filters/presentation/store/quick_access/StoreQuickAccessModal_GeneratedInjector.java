/*
 * Declares a single hook that injects dependencies into a StoreQuickAccessModal.
 */
package com.briralia.filters.presentation.store.quick_access;

public interface StoreQuickAccessModal_GeneratedInjector {
  void injectStoreQuickAccessModal(StoreQuickAccessModal storeQuickAccessModal);
}
