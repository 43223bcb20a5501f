package com.briralia.vinify.ui.winelocations

import androidx.lifecycle.ViewModelStoreOwner

/**
 * This class serves as a concrete implementation of a function that provides a ViewModelStoreOwner instance.
 * It takes an ownerProducer lambda function, which is responsible for producing the desired ViewModelStoreOwner instance,
 * and invokes it whenever the invoke function is called.
 *
 * @param ownerProducer The lambda function responsible for producing the desired ViewModelStoreOwner instance.
 */
internal class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    /**
     * The producer runs on every invoke, so any caching of the owner is left to the producer or a
     * wrapping Lazy.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
