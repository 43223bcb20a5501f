/*
 * Deletes a stock count through the cellar repository and reports the result to the screen as
 * one-shot events. deleteStockCount reads the stored access token, calls the repository with a
 * bearer header, and turns each emitted Resource into an event on a channel that is exposed as a
 * flow.
 */
package com.briralia.vinify.ui.cellar.stockcount.stock_count_options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StockCountOptionsViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val cellarRepository: WineCellarRepository,
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * Default rendezvous channel: each send suspends until a collector takes the event, and
     * receiveAsFlow gives each event to one collector only.
     */
    private val stockCountOptionsEventsChannel = Channel<StockCountOptionsEvents>()
    val stockCountOptionsEvents: Flow<StockCountOptionsEvents> =
        stockCountOptionsEventsChannel.receiveAsFlow()

    fun deleteStockCount(stockCount: StockCount) = viewModelScope.launch {
        // With no stored token the coroutine ends quietly and the screen gets no event.
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        cellarRepository.deleteStockCount(
            stockCount.cellar.id, stockCount.id, "Bearer $accessToken"
        ).collectLatest { result ->
            when (result) {
                is Resource.Error -> sendErrorEvent(result.message)
                is Resource.Loading -> { /* Do Nothing */ }

                is Resource.Success -> stockCountOptionsEventsChannel.send(
                    StockCountOptionsEvents.StockCountDeleted
                )
            }
        }
    }

    /**
     * Runs in its own coroutine, so the repository collection does not wait for the error event to
     * be received; a null message falls back to the general error string.
     */
    private fun sendErrorEvent(message: String?) = viewModelScope.launch {
        stockCountOptionsEventsChannel.send(
            StockCountOptionsEvents.ShowErrorMessage(
                message ?: resourceProvider.getString(R.string.general_error_message)
            )
        )
    }

    sealed class StockCountOptionsEvents {
        data class ShowErrorMessage(val message: String) : StockCountOptionsEvents()
        object StockCountDeleted : StockCountOptionsEvents()
    }
}
