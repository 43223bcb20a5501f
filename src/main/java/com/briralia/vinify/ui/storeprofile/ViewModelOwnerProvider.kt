/*
 * Calls the given producer on every invocation and returns the owner it yields.
 */
package com.briralia.vinify.ui.storeprofile

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
