/*
 * Declares a single hook that injects dependencies into a StyleQuickAccessModal.
 */
package com.briralia.filters.presentation.style;

public interface StyleQuickAccessModal_GeneratedInjector {
  void injectStyleQuickAccessModal(StyleQuickAccessModal styleQuickAccessModal);
}
