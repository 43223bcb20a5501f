/*
 * Forwards each ownWines emission to the cellar controller, passing null on when the response is
 * null and the response's wine list otherwise.
 */
package com.briralia.vinify.ui.cellar

import kotlinx.coroutines.flow.collectLatest

internal suspend fun MyCellarFragment.collectOwnWines() {
    viewModel.ownWines.collectLatest { response ->
        if (response == null) {
            wineCellarController?.submitOwnWines(ownWines = null)
        } else {
            wineCellarController?.submitOwnWines(ownWines = response.payload.wineCellarWines)
        }
    }
}
