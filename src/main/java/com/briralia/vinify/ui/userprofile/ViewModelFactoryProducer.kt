package com.briralia.vinify.ui.userprofile

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * Returns the providerFactory of this delegate object.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the owner here forces the Lazy, so this must run no earlier than the owner can
        // exist.
        val owner = ownerDelegate.value
        val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }

        // If the above didn't provide a factory, use our own
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
