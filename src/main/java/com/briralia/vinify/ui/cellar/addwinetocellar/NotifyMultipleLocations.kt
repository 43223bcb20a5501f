/*
 * Sends ShowWineMultipleLocationsMessage when a cellar wine's bottles are spread across more than
 * one location, or across a location plus unallocated bottles.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel.CreateCellarWineEvents.ShowWineMultipleLocationsMessage

private suspend fun CreateCellarWineViewModel.notifyMultipleLocations(cellarWine: WinesCellarWinesList.WineCellarWine) {
    val numberOfUnallocatedBottles = cellarWine.unallocatedCount ?: 0
    val hasMultipleLocations = cellarWine.locations.orEmpty().size > 1
    // For example, one location with 2 unallocated bottles sends the message, but one location
    // with 0 unallocated bottles does not.
    val hasAllocatedLocations = cellarWine.locations.orEmpty().isNotEmpty() && numberOfUnallocatedBottles > 0

    if (hasMultipleLocations || hasAllocatedLocations) {
        createCellarWineEventsChannel.send(ShowWineMultipleLocationsMessage)
    }
}
