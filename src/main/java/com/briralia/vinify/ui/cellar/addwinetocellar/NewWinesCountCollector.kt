/*
 * Keeps the locations adapter's new-wine count current and refreshes the UI for the current cellar
 * action.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreateCellarWineFragment.collectNewWinesCount() {
    viewModel.newWinesCount.collectLatest { newWinesCount ->
        locationsAdapter.setNewCount(newWinesCount)
        // When no cellar action is set, the UI refresh is skipped, but the adapter count is still
        // updated.
        viewModel.cellarWineAction.value?.run {
            setupUiForCellarAction(cellarWineAction = this)
        }
    }
}
