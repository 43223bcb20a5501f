/*
 * Forwards each quantityUpdateInfo value to the cellar controller, and drops it while the
 * controller is null.
 */
package com.briralia.vinify.ui.cellar

import kotlinx.coroutines.flow.collectLatest

class QuantityUpdateCollector(private val fragment: MyCellarFragment) {

    suspend fun start() {
        fragment.viewModel.quantityUpdateInfo.collectLatest {
            fragment.wineCellarController?.submitQuantityUpdateInfo(it)
        }
    }
}
