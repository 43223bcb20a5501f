/*
 * Launches two concurrent collectors, one for each view-model flow, that receive every emission
 * but act on none.
 */
package com.briralia.vinify.ui.storeprofile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.collectCategoryAndFilterListeners(fragment: StoreProfileFragment) {
    launch {
        fragment.viewModel.checkedCategoriesListener.collectLatest { /* no action per emission */
        }
    }
    // This needs its own launch because collectLatest suspends until its flow completes.
    launch {
        fragment.viewModel.winesFilterListener.collectLatest {
         /* no action per emission */
        }
    }
}
