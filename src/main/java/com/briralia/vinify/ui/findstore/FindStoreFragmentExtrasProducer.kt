/*
 * Supplies CreationExtras for view model creation. Non-null extras from the caller's producer win;
 * otherwise the owner's default extras are used, or empty extras if the owner offers none.
 */
package com.briralia.vinify.ui.findstore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FindStoreFragmentExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val providedExtras = extrasProducer?.invoke()
        if (providedExtras != null) {
            return providedExtras
        }

        // The owner is resolved only when the producer is missing or yields null.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
