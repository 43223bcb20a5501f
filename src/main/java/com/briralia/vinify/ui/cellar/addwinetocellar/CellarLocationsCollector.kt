/*
 * Relays each emitted cellar location list to showCellarLocations, cancelling older handling when
 * a newer list arrives.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreateCellarWineFragment.collectCellarLocations() {
    viewModel.cellarLocations.collectLatest { cellarLocations ->
        showCellarLocations(locations = cellarLocations)
    }
}
