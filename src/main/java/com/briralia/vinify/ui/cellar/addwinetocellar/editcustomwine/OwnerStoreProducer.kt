/*
 * Returns the store of the lazily held owner, so the owner is looked up only once.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar.editcustomwine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerStoreProducer(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
