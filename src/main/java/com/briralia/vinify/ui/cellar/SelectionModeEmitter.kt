/*
 * Replaces the selected wines with the given wine, or none when it is null, then sets selection
 * mode.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.WinesCellarWinesList

suspend fun CellarViewModel.emitSelectionMode(
    wine: WinesCellarWinesList.WineCellarWine?,
    enabled: Boolean
) {
    _selectedWines.emit(listOfNotNull(wine))
    _isSelectionMode.emit(enabled)
}
