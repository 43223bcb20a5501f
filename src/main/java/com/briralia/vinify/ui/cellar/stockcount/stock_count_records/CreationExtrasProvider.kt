/*
 * Produces the CreationExtras used to build a ViewModel: a caller-supplied producer wins when
 * given. Otherwise the extras come from the lazily resolved owner's defaults, or are empty if the
 * owner offers none.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * ownerDelegate.value is read only when no producer was given, so the owner is not resolved
     * otherwise.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
}
