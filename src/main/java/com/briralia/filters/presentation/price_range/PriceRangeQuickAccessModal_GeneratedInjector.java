/*
 * Declares one method that takes a PriceRangeQuickAccessModal, so that a component implementing
 * this interface can supply the modal's dependencies.
 */
package com.briralia.filters.presentation.price_range;

public interface PriceRangeQuickAccessModal_GeneratedInjector {
    void injectPriceRangeQuickAccessModal(PriceRangeQuickAccessModal priceRangeQuickAccessModal);
}
