package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the store through the Lazy, so the owner is resolved only the first time a store is asked
 * for.
 */
class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    /**
     * Returns the view model store of this delegate object.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
