/*
 * Calls the wrapped producer on every invoke and caches nothing, so each call can return a
 * different owner.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
