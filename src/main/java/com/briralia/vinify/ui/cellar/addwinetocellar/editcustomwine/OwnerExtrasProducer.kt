package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class OwnerExtrasProducer(val extrasProducer: (() -> CreationExtras)?,
                                  val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Extras from the owner are only used when extrasProducer is null; a non-null producer is used
     * even if the owner has defaults.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
        // Without given extras, the extras are taken from the owner
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    // Any extras the owner supplies are returned unchanged.
                    owner.defaultViewModelCreationExtras
                } else {
                    // The owner doesn't provide default extras, so empty extras are returned
                    CreationExtras.Empty
                }
            }
    }
}
