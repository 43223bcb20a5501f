/*
 * Chooses the CreationExtras used to create a view model: explicit extras first, then the owner's
 * default extras, then an empty set.
 */
package com.briralia.vinify.ui.storeprofile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * An owner that does not implement HasDefaultViewModelProviderFactory falls through to
     * CreationExtras.Empty instead of failing.
     */
    override fun invoke(): CreationExtras {
        // The owner is only resolved when no explicit extras were produced
        return extrasProducer?.invoke()
            ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
