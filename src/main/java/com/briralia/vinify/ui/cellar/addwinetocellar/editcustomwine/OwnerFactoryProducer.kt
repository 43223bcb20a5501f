/*
 * Picks the ViewModel factory lazily: the owner is resolved on the first invocation, and its own
 * default factory is preferred over the fragment's.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default ViewModel factory, falling back to the fragment's default factory
private class OwnerFactoryProducer(val fragment: Fragment,
                                   val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelProviderFactory
            } else {
                // An owner without a default factory yields null, which the elvis operator
                // replaces with the fragment's default factory.
                null
            }
        } ?: fragment.defaultViewModelProviderFactory
    }
}
