/*
 * Relays results from the add-to-cellar screens as one-shot events. Each public method launches a
 * coroutine in viewModelScope that sends one sealed event into a private channel, and the screen
 * reads these events from the exposed flow. Because the flow comes from receiveAsFlow, each event
 * goes to a single collector and is never replayed.
 */
package com.briralia.vinify.ui.cellar.addwinetocellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.CreateCellarWineRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CreateCellarWineMainViewModel: ViewModel() {

    /**
     * With default capacity this is a rendezvous channel, so each send suspends until a collector
     * receives the event; a send still pending when viewModelScope is cancelled is lost.
     */
    private val createCellarWineMainEventsChannel = Channel<CreateCellarWineMainEvents>()
    val createCellarWineMainEvents: Flow<CreateCellarWineMainEvents> = createCellarWineMainEventsChannel.receiveAsFlow()

    /**
     * Returns the launched Job, so a caller can await or cancel delivery; navigateBack returns
     * nothing.
     */
    fun wineCreated(locationName: String, cellarWine: WinesCellarWinesList.WineCellarWine): Job = viewModelScope.launch {
        createCellarWineMainEventsChannel.send(CreateCellarWineMainEvents.WineCreated(locationName, cellarWine))
    }

    fun wineUpdated(addedCount: Int, wine: WinesCellarWinesList.WineCellarWine): Job = viewModelScope.launch {
        createCellarWineMainEventsChannel.send(CreateCellarWineMainEvents.WineUpdated(addedCount, wine))
    }

    fun navigateBack() {
        viewModelScope.launch {
            createCellarWineMainEventsChannel.send(CreateCellarWineMainEvents.NavigateBack)
        }
    }

    fun navigateBackWithWine(wine: CreateCellarWineRequest): Job = viewModelScope.launch {
        createCellarWineMainEventsChannel.send(CreateCellarWineMainEvents.NavigateBackWithWine(wine))
    }

    /**
     * NavigateBack carries no data, so it is a single object, while the other events wrap their
     * method's arguments.
     */
    sealed class CreateCellarWineMainEvents {
        data class WineCreated(val locationName: String, val cellarWine: WinesCellarWinesList.WineCellarWine) : CreateCellarWineMainEvents()
        data class WineUpdated(val addedCount: Int, val wineCellarWine: WinesCellarWinesList.WineCellarWine) : CreateCellarWineMainEvents()
        data class NavigateBackWithWine(val wine: CreateCellarWineRequest) : CreateCellarWineMainEvents()
        data object NavigateBack : CreateCellarWineMainEvents()
    }
}
