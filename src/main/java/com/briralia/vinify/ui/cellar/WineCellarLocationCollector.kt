/*
 * Passes each wineCellarLocation value to the controller's submitFolders, and drops values that
 * arrive while the controller is null.
 */
package com.briralia.vinify.ui.cellar

import kotlinx.coroutines.flow.collectLatest

class WineCellarLocationCollector(private val fragment: MyCellarFragment) {

    suspend fun start() {
        fragment.viewModel.wineCellarLocation.collectLatest { location ->
            fragment.wineCellarController?.submitFolders(location)
        }
    }
}
