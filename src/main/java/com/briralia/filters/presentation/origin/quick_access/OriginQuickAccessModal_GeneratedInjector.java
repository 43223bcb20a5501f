/*
 * Declares one method that takes an OriginQuickAccessModal, so that a component implementing this
 * interface can supply the modal's dependencies.
 */
package com.briralia.filters.presentation.origin.quick_access;

public interface OriginQuickAccessModal_GeneratedInjector {
    void injectOriginQuickAccessModal(OriginQuickAccessModal originQuickAccessModal);
}
