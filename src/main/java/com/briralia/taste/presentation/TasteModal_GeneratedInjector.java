/*
 * Declares one method for injecting dependencies into a TasteModal.
 */
package com.briralia.taste.presentation;

public interface TasteModal_GeneratedInjector {
  void injectTasteModal(TasteModal tasteModal);
}
