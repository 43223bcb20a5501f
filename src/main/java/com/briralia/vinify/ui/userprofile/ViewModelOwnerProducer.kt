package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps a lambda so the owner is looked up on every call, not when this object is built; callers
 * usually wrap it in a Lazy.
 */
class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {

    /**
     * Returns the owner of this delegate object.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
