/*
 * Creates a stock count for a cellar on a day picked from a calendar. A tapped day is held in a
 * state flow. Starting the count turns that day into a timestamp string, reads the cellar id from
 * saved state and an access token from login preferences, and calls the repository. Results reach
 * the screen as one-shot events through a channel: either the created stock count or an error
 * message.
 */
package com.briralia.vinify.ui.cellar.stockcount.create_count

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kizitonwose.calendarview.model.CalendarMonth
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.StockCount
import com.briralia.vinify.data.models.requests.CreateCellarStockCountRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateCellarCountViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val preferencesManager: PreferencesManager,
    private val resourceProvider: ResourceProvider,
    private val cellarRepository: WineCellarRepository
) : ViewModel() {

    private val createCellarCountEventsChannel = Channel<CreateCellarCountEvents>()
    /**
     * A channel drained with receiveAsFlow hands each event to a single collector once, so a
     * dialog or navigation is not replayed when a new collector starts.
     */
    val createCellarCountEvents = createCellarCountEventsChannel.receiveAsFlow()

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * Strings that fail to parse are dropped, and a missing argument gives an empty list rather
     * than null.
     */
    val datesWithStockCount = savedStateHandle.get<Array<String>>("datesWithStockCount")?.mapNotNull {
        runCatching { LocalDate.parse(it) }.getOrNull()
    } ?: emptyList()

    private val _selectedDate = MutableStateFlow<LocalDate?>(null)
    val selectedDate = _selectedDate.asStateFlow()

    var currentCalendarMonth: CalendarMonth? = null
    var previousSelectedDate: LocalDate? = null

    // Selected date kept as a Calendar for lower API levels
    var lowerApiLevelSelectedDate: Calendar? = null

    fun calendarDayClicked(date: LocalDate) = viewModelScope.launch {
        // The old selection is stored before the new one is emitted, so both days are known when
        // the flow updates.
        previousSelectedDate = _selectedDate.value
        _selectedDate.emit(date)
    }

    fun onStartStockCountClick(quantityBecomesCellarQuantity: Boolean) = viewModelScope.launch {
        val utcFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val selectedDate = _selectedDate.value
        // Without a selected day no request is made. The user gets a prompt to pick a date
        // instead.
        if (selectedDate == null) {
            sendErrorEvent(resourceProvider.getString(R.string.please_select_date))
            return@launch
        }
        // Gives midnight of the chosen day in the pattern's layout. The trailing Z is literal text
        // in the pattern, so no zone conversion happens.
        val utcInspectionDate = selectedDate.atStartOfDay().format(utcFormat)

        createStockCount(utcInspectionDate, quantityBecomesCellarQuantity)
    }

    private fun createStockCount(
        inspectionDateUTC: String, saveStockCountIdForCellarCount: Boolean
    ) = viewModelScope.launch {
        // A missing cellar id or access token ends the request without any event.
        val cellarId = savedStateHandle.get<Int>("cellarId") ?: return@launch
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        val request = CreateCellarStockCountRequest(inspectionDateUTC)
        // Loading results are ignored. Only Success and Error reach the screen.
        cellarRepository.createStockCount(cellarId, "Bearer $accessToken", request).collectLatest { result ->
            when (result) {
                is Resource.Success -> {
                    val stockCount = result.data?.payload
                    if (stockCount == null) {
                        // A success without a payload passes null, so the general error text is
                        // shown.
                        sendErrorEvent(null)
                    } else {
                        // Remember the stock count id so that its count becomes the cellar quantity.
                        if (saveStockCountIdForCellarCount) {
                            // This runs in its own coroutine, so the StockCountCreated event below
                            // can be sent before the preference write finishes.
                            saveQuantityBecomesCellarQuantity(stockCount.id)
                        }

                        createCellarCountEventsChannel.send(CreateCellarCountEvents.StockCountCreated(stockCount))
                    }
                }
                is Resource.Error -> sendErrorEvent(result.message)
                is Resource.Loading -> Unit
            }
        }
    }

    private fun saveQuantityBecomesCellarQuantity(stockCountId: Int) = viewModelScope.launch {
        preferencesManager.addCountIdToMakeCountBecomeCellarCount(stockCountId)
    }

    private fun sendErrorEvent(message: String?) = viewModelScope.launch {
        // A null message falls back to the general error string, so the dialog always has text.
        createCellarCountEventsChannel.send(CreateCellarCountEvents.ShowErrorMessageDialog(
            message ?: resourceProvider.getString(R.string.general_error_message))
        )
    }

    sealed class CreateCellarCountEvents {
        data class ShowErrorMessageDialog(val message: String) : CreateCellarCountEvents()
        data class StockCountCreated(val stockCount: StockCount) : CreateCellarCountEvents()
    }
}
