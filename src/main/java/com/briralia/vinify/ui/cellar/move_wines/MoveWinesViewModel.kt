/*
 * Builds and edits per-location bottle counts for moving a set of cellar wines, then sends them as
 * one migration request. Wines come from the saved state under "wines". setWines flattens each
 * wine's locations, plus any unallocated bottles, into MoveWineQuantityItem rows keyed by wine id
 * and location id. The UI edits those rows through the quantity methods, and each of them replaces
 * the whole list in the state flow. moveWines reads the rows, the login preferences and the saved
 * "destinationLocationId", and reports the outcome as one-shot events through a channel.
 */
package com.briralia.vinify.ui.cellar.move_wines

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.data.models.path
import com.briralia.vinify.data.models.requests.CellarWineMigrationRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class MoveWinesViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    private val cellarRepository: WineCellarRepository,
    private val savedStateHandle: SavedStateHandle,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * The channel has no buffer, so send suspends until a collector of moveWinesEvents takes the
     * event, and each event reaches only one collector.
     */
    private val moveWinesEventsChannel = Channel<MoveWinesEvents>()
    val moveWinesEvents = moveWinesEventsChannel.receiveAsFlow()

    private val _wines = MutableStateFlow<List<MoveWineItem>>(emptyList())
    val wines = _wines.asStateFlow()

    /**
     * Holds one row per source location of each wine, separate from the wine list, which only
     * carries the expand state.
     */
    private val _wineQuantityItems = MutableStateFlow<List<MoveWineQuantityItem>>(emptyList())
    val wineQuantityItems = _wineQuantityItems.asStateFlow()

    init {
        // A missing "wines" entry yields an empty list, so no rows are built and the keyboard
        // event is not sent.
        val wines = savedStateHandle.get<Array<WineCellarWine>>("wines") ?: emptyArray()
        setWines(wines.toList())

        val singleWineInput = wines.size == 1
        // Only location entries are counted here, not unallocated bottles, so one wine with one
        // location and 3 unallocated bottles still opens the keyboard.
        val onlySingleCellarWine = wines.sumOf { it.locations?.size ?: 0 } == 1
        if (singleWineInput && onlySingleCellarWine) {
            viewModelScope.launch {
                moveWinesEventsChannel.send(MoveWinesEvents.OpenKeyboardOnFirstCellarWine)
            }
        }
    }

    /**
     * The work runs in a launched coroutine, so both flows stay empty until it runs.
     */
    private fun setWines(wines: List<WineCellarWine>) = viewModelScope.launch {
        val wineQuantityItems = mutableListOf<MoveWineQuantityItem>()
        // One default is computed over all wines and applied to every row, so one split wine sets
        // every other wine's rows to 0 too.
        val defaultWineQuantity = getDefaultWineQuantity(wines)

        val moveWineItems = wines.map { wineCellarWine ->
            wineCellarWine.locations?.forEach { wineLocation ->
                wineQuantityItems.add(
                    MoveWineQuantityItem(
                        maxQuantity = wineLocation.quantity,
                        quantity = defaultWineQuantity,
                        locationPath = wineLocation.path,
                        wineId = wineCellarWine.id,
                        locationId = wineLocation.locationId
                    )
                )
            }

            // Unallocated bottles become their own row, labelled with the uncategorized string and
            // given locationId -1. getMigrationRequest later turns that -1 into a null source. For
            // example, 4 unallocated bottles give a row with maxQuantity 4.
            val unallocatedCount = wineCellarWine.unallocatedCount
            if (unallocatedCount != null && unallocatedCount > 0) {
                wineQuantityItems.add(
                    MoveWineQuantityItem(
                        maxQuantity = unallocatedCount,
                        quantity = defaultWineQuantity,
                        locationPath = resourceProvider.getString(R.string.uncategorized),
                        wineId = wineCellarWine.id,
                        locationId = -1
                    )
                )
            }

            MoveWineItem(wine = wineCellarWine)
        }

        // The quantity rows are emitted before the wine list, so rows for a wine already exist
        // when its item appears.
        _wineQuantityItems.emit(wineQuantityItems)
        _wines.emit(moveWineItems)
    }

    // default quantity is 0 if any wine has multiple locations or both locations & uncategorized wines, otherwise 1
    private fun getDefaultWineQuantity(wines: List<WineCellarWine>): Int {
        // A wine counts as split when it has two or more locations, or at least one location plus
        // unallocated bottles. For example, locations [x] with 2 unallocated gives 0. A wine with
        // no locations and only unallocated bottles gives 1.
        val hasSplitWines = wines.any { wine ->
            val uncategorizedWineCount = wine.unallocatedCount ?: 0
            val hasMultipleWineLocations = (wine.locations ?: emptyList()).size > 1
            val hasWineLocations = (wine.locations ?: emptyList()).isNotEmpty()
            val hasUncategorizedWines = uncategorizedWineCount > 0

            // The && binds tighter than ||, so this reads as "multiple locations, or (some
            // locations and some uncategorized)".
            hasMultipleWineLocations || hasWineLocations && hasUncategorizedWines
        }
        return if (hasSplitWines) 0 else 1
    }

    fun changeWineQuantity(isAdded: Boolean, wineQuantityItem: MoveWineQuantityItem) =
        viewModelScope.launch {
            // These checks keep the quantity within 0..maxQuantity. At the maximum an increment
            // does nothing, and at 0 a decrement does nothing.
            if (wineQuantityItem.quantity == wineQuantityItem.maxQuantity && isAdded) return@launch
            if (wineQuantityItem.quantity == 0 && isAdded.not()) return@launch

            val wineQuantity =
                if (isAdded) wineQuantityItem.quantity + 1 else wineQuantityItem.quantity - 1

            val wineQuantityItems = wineQuantityItems.value.map {
                // Rows are identified by the pair of wineId and locationId. Every other row is
                // copied unchanged.
                if (it.wineId == wineQuantityItem.wineId && it.locationId == wineQuantityItem.locationId) {
                    it.copy(quantity = wineQuantity)
                } else it.copy()
            }
            _wineQuantityItems.emit(wineQuantityItems)
        }

    /**
     * A typed count that is out of range is ignored rather than clamped. For example, with
     * maxQuantity 5, a count of 7 leaves the row as it was, and an unknown wine and location pair
     * is ignored too.
     */
    fun changeWineQuantity(count: Int, wineId: Int, locationId: Int) =
        viewModelScope.launch {
            // check does wine quantity item exists
            val wineQuantityItem = wineQuantityItems.value.find {
                it.wineId == wineId && it.locationId == locationId
            } ?: return@launch

            // check max quantity
            if (count > wineQuantityItem.maxQuantity) return@launch

            // check min quantity
            if (count < 0) return@launch

            val wineQuantityItems = wineQuantityItems.value.map {
                if (it.wineId == wineId && it.locationId == locationId) {
                    it.copy(quantity = count)
                } else it.copy()
            }
            _wineQuantityItems.emit(wineQuantityItems)
        }

    /**
     * Flips isExpanded only on the item with the same wine id, and leaves the quantity rows
     * untouched.
     */
    fun changeWineQuantityVisibility(moveWineItem: MoveWineItem) = viewModelScope.launch {
        val wines = _wines.value.map {
            if (it.wine.id == moveWineItem.wine.id) {
                it.copy(isExpanded = it.isExpanded.not())
            } else {
                it.copy()
            }
        }
        _wines.emit(wines)
    }

    /**
     * Sets the one matching row to its full maxQuantity. If no row matches, the list is re-emitted
     * unchanged.
     */
    fun maxWineQuantity(wineId: Int, locationId: Int) = viewModelScope.launch {
        val wineQuantityItems = _wineQuantityItems.value.map {
            if (it.wineId == wineId && it.locationId == locationId) {
                it.copy(quantity = it.maxQuantity)
            } else it.copy()
        }
        _wineQuantityItems.emit(wineQuantityItems)
    }

    /**
     * Fills every row of every wine to its maxQuantity.
     */
    fun maxAllWinesQuantity() = viewModelScope.launch {
        val wineQuantityItems = _wineQuantityItems.value.map {
            it.copy(quantity = it.maxQuantity)
        }
        _wineQuantityItems.emit(wineQuantityItems)
    }

    fun moveWines() = viewModelScope.launch {
        val moveQuantity = _wineQuantityItems.value.sumOf { it.quantity }
        // Nothing is sent when every row is 0. A toast event asks the user to set a count.
        if (moveQuantity == 0) {
            val message = resourceProvider.getString(R.string.set_number_of_bottles_to_move)
            moveWinesEventsChannel.send(MoveWinesEvents.ShowErrorToast(message))
            return@launch
        }

        // Reads the current login values once. A missing user id, token or destination id ends the
        // call without any event.
        val userId = loginPreferences.first().userId ?: return@launch
        val token = loginPreferences.first().accessToken ?: return@launch
        val destinationId = savedStateHandle.get<Int>("destinationLocationId") ?: return@launch
        val migrationRequest = getMigrationRequest(destinationId)
        // The token is sent with a "Bearer " prefix. Loading results are ignored, and only Success
        // and Error produce events.
        cellarRepository.migrateWines(userId, "Bearer $token", migrationRequest)
            .collectLatest { result ->
                when (result) {
                    is Resource.Success -> {
                        moveWinesEventsChannel.send(MoveWinesEvents.OnMoveWinesSuccess)
                    }

                    is Resource.Loading -> {}

                    is Resource.Error -> {
                        // Falls back to the general error string when the error carries no
                        // message.
                        val messageError = result.message
                            ?: resourceProvider.getString(R.string.general_error_message)
                        moveWinesEventsChannel.send(MoveWinesEvents.ShowErrorMessageDialog(messageError))
                    }
                }
            }
    }

    private fun getMigrationRequest(destinationId: Int): CellarWineMigrationRequest {
        // Every row is sent, including rows whose quantity is 0.
        val migrations = wineQuantityItems.value.map {
            val sourceId = it.locationId.takeUnless { it == -1 }
            // A destination id of -1 is sent as null.
            val destId = if (destinationId != -1) destinationId else null

            CellarWineMigrationRequest.CellarWineMigration(
                sourceLocationId = sourceId,
                destinationLocationId = destId,
                quantity = it.quantity,
                ownWineId = it.wineId
            )
        }

        return CellarWineMigrationRequest(migrations)
    }

    /**
     * Recomputes the default from the current wines and puts every row back to it. For example,
     * with a split wine present, every row becomes 0.
     */
    fun resetWinesQuantity() = viewModelScope.launch {
        val wines = _wines.value.map { it.wine }
        val wineQuantityItemsDefaultValue = getDefaultWineQuantity(wines)

        val revertedWineQuantityItems = _wineQuantityItems.value.map {
            it.copy(quantity = wineQuantityItemsDefaultValue)
        }
        _wineQuantityItems.emit(revertedWineQuantityItems)
    }

    /**
     * One-shot signals for the screen: success, focusing the first row's input, and the error
     * dialog or toast text.
     */
    sealed class MoveWinesEvents {
        object OnMoveWinesSuccess : MoveWinesEvents()
        object OpenKeyboardOnFirstCellarWine : MoveWinesEvents()
        data class ShowErrorMessageDialog(val message: String) : MoveWinesEvents()
        data class ShowErrorToast(val message: String) : MoveWinesEvents()
    }

    /**
     * Wraps a wine with its expand state. Items start expanded.
     */
    data class MoveWineItem(
        val wine: WineCellarWine,
        val isExpanded: Boolean = true
    )
}
