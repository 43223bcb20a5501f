/*
 * Declares one method that takes a ProducerQuickAccessModal, so that a component implementing this
 * interface can supply the modal's dependencies.
 */
package com.briralia.filters.presentation.producer.quick_access;

public interface ProducerQuickAccessModal_GeneratedInjector {
    void injectProducerQuickAccessModal(ProducerQuickAccessModal producerQuickAccessModal);
}
