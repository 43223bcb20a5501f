/*
 * Handles the outcome of saving a new quantity for one cellar wine. On success it asks the screen
 * to set up the quantity update button. It then rewrites the view model's matching cellar wine
 * list with the new quantity and pushes both the quantity and the list to the model's flows. On
 * error it sends a navigation event that opens an error dialog, and it ignores loading.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineCellarLocationInfo
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent
import com.briralia.vinify.util.Resource

/**
 *
 * Handles the result of saving a new wine quantity: sets up the quantity update button
 * and updates the quantity in the matching cellar wines.
 *
 */
internal class SaveNewWineQuantityAction(
    private val model: WineProfileViewModel,
    private val newWineQuantity: Int,
    private val addedQuantity: Int,
    private val wine: WineCellarWine,
    private val wineLocation: WineCellarLocationInfo?
) {

    /**
     * Returns early without emitting anything when the success carries no data or no payload.
     */
    suspend fun invoke(resource: Resource<Response<WineCellarWine>>) {
        when (resource) {
            is Resource.Success -> {
                val data = resource.data ?: return
                val payload = data.payload ?: return

                model.matchingWine = payload

                model.wineProfileEventsChannel.send(
                    WineProfileEvent.SetupQuantityUpdateButton(
                        newWineQuantity,
                        addedQuantity,
                        wine,
                        wineLocation?.locationId
                    )
                )

                // A missing list is treated as empty, so the emitted list is then empty too.
                val wineList = (model._matchingCellarWines.value ?: emptyList()).map {
                    if (it.id == wine.id)
                        // Only entries whose id equals the saved wine's id get the new quantity.
                        // For example, with newWineQuantity 4, an entry with that id and quantity
                        // 1 becomes quantity 4.
                        it.copy(quantity = newWineQuantity)
                    else
                        it.copy()

                }
                    .toMutableList()

                // This replaces the payload assigned above with the first list entry, or with null
                // when the list is empty.
                model.matchingWine = wineList.firstOrNull()

                // The quantity is sent before the list, so collectors of the quantity flow see it
                // first.
                model._wineQuantity.emit(model.matchingWine?.quantity)
                model._matchingCellarWines.emit(wineList)
            }
            is Resource.Error -> {
                // toString() turns a null message into the text "null" rather than failing.
                model._navigationEvent.send(
                    WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        resource.message.toString()
                    )
                )
            }
            else -> {}
        }
    }

}
