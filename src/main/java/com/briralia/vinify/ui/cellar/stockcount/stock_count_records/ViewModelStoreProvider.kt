/*
 * Returns the ViewModelStore of the owner held in a Lazy, so the owner is produced on the first
 * invoke and reused afterward.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_records

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
