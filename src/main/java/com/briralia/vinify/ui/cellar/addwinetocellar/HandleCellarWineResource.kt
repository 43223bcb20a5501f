/*
 * Turns the result of a cellar-wine creation call into one event on createCellarWineEventsChannel,
 * so the screen hears of an error, of work in progress, or of the wine that was saved.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.ui.cellar.addwinetocellar.CreateCellarWineViewModel.CreateCellarWineEvents
import com.briralia.vinify.util.Resource

private suspend fun CreateCellarWineViewModel.handleCellarWineResource(createCellarWineResponse: Resource<Response<WinesCellarWinesList.WineCellarWine>?>) {
    when (createCellarWineResponse) {
        is Resource.Error -> {
            // A null message falls back to a fixed text, so an error always reaches the user.
            createCellarWineEventsChannel.send(
                CreateCellarWineEvents.ShowErrorMessage(
                    createCellarWineResponse.message ?: "Unknown error appeared."
                )
            )
        }

        is Resource.Loading -> {
            createCellarWineEventsChannel.send(CreateCellarWineEvents.CreatingWine)
        }

        is Resource.Success -> {
            // A success with null data or payload sends nothing; otherwise the event carries the
            // current _newWinesCount value as an Int together with the returned wine.
            createCellarWineResponse.data?.payload?.let { wine ->
                createCellarWineEventsChannel.send(
                    CreateCellarWineEvents.WineQuantityUpdated(
                        _newWinesCount.value.toInt(),
                        wine,
                    )
                )
            }
        }
    }
}
