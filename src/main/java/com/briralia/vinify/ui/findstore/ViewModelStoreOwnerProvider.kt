/*
 * Calls the given owner producer on every invocation, so the owner is looked up afresh each time.
 */
package com.briralia.vinify.ui.findstore

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
