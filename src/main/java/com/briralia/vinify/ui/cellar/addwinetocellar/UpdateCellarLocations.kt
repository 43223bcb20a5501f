/*
 * Rebuilds the cellar locations offered for a wine from the matching cellar wines and keeps the
 * selection in step. Each match adds one entry per stored location, plus an uncategorized entry
 * with id -1 when it has unallocated bottles. If nothing is found, a single uncategorized location
 * at position 0 is shown.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.R
import com.briralia.vinify.data.models.WinesCellarWinesList

private suspend fun CreateCellarWineViewModel.updateCellarLocations(matchingWines: List<WinesCellarWinesList.WineCellarWine>) {
    val cellarLocations = mutableListOf<CellarLocation>()
    // With no matches, _wine is emitted again with its first copy parameter set to null.
    if (matchingWines.isEmpty()) _wine.emit(_wine.value.copy(null))
    for (foundWine in matchingWines) {
        val locations = foundWine.locations.orEmpty()
        when {
            locations.isEmpty() -> {
                if ((foundWine.unallocatedCount ?: 0) > 0) {
                    cellarLocations.add(
                        CellarLocation(
                            locationPath = resourceProvider.getString(R.string.uncategorized),
                            locationId = -1,
                            wineCellarWineId = foundWine.id,
                            bottlesQuantity = foundWine.unallocatedCount ?: 0
                        )
                    )
                } else {
                    // A match with no locations and a zero or null unallocated count adds no entry
                    // and clears _wine the same way.
                    _wine.emit(_wine.value.copy(null))
                }
            }

            !foundWine.locations.isNullOrEmpty() -> {
                foundWine.locations.forEach {
                    cellarLocations.add(getCellarLocationFromLocationInfo(it))
                }

                if ((foundWine.unallocatedCount ?: 0) > 0) {
                    cellarLocations.add(
                        CellarLocation(
                            locationPath = resourceProvider.getString(R.string.uncategorized),
                            locationId = -1,
                            wineCellarWineId = foundWine.id,
                            bottlesQuantity = foundWine.unallocatedCount ?: 0
                        )
                    )
                }
            }
        }
    }

    // The last entry is selected only when the list changed and is non-empty; for example, with
    // two entries, position 1 is chosen with that entry's id, wine id and bottle count.
    if (_cellarLocations.value != cellarLocations && cellarLocations.isNotEmpty()) {
        onLocationChanged(
            locationId = cellarLocations.last().locationId,
            selectedLocationPosition = cellarLocations.size - 1,
            wineCellarWineId = cellarLocations.last().wineCellarWineId,
            bottlesQuantity = cellarLocations.last().bottlesQuantity
        )
    }
    _cellarLocations.emit(cellarLocations)

    if (cellarLocations.isNotEmpty()) return

    // An empty list is replaced by a lone uncategorized location at position 0.
    _cellarLocations.emit(listOf(getUncategorizedLocation())).also {
        _selectedLocationPosition.emit(0)
    }
}
