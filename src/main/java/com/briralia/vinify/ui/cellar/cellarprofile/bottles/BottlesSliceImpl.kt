/*
 * Manages editing of bottle counts for each location of a cellar wine, keeping all state in the
 * _uiState that ViewModelSlice shares with this slice. Each location keeps a saved
 * numberOfBottles, a pending numberOfBottlesChanged delta and the numberOfBottlesTextField total
 * shown to the user. Typing, increment and decrement change only this local state. Saving sends
 * the pending delta through WineCellarRepository, using the user id and access token from
 * LoginPreferencesSource, and then shows the loading, error or success result on that location and
 * in snackBar. Adding a location sends a location change request for the wine and adds the
 * location to the list only after the request succeeds.
 */
package com.briralia.vinify.ui.cellar.cellarprofile.bottles

import android.text.TextUtils
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.requests.ChangeWineLocationRequest
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.ui.cellar.cellarprofile.CellarProfileUiState
import com.briralia.vinify.ui.cellar.cellarprofile.ViewModelSlice
import com.briralia.vinify.ui.cellar.choose_location.SelectedLocation
import com.briralia.vinify.ui.components.SnackBarType
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each handler finds its location by index in bottles.locations; the mapIndexed updates match
 * nothing for an index out of range, so the state stays as it is.
 */
class BottlesSliceImpl @Inject constructor(
    private val cellarRepository: WineCellarRepository,
    private val loginPreferencesSource: LoginPreferencesSource,
) : ViewModelSlice(cellarRepository, loginPreferencesSource), BottlesSlice {

    override fun onBottlesNumberSave(locationIndex: Int) {
        sliceScope.launch {
            // The index must be valid here, because a direct list read throws for an out-of-range
            // index. The bottle snapshot is taken before the request, and its delta drives the
            // request, the snackbar text and the fold after success, so edits made while the
            // request runs are not sent.
            val bottle = _uiState.value.bottles.locations[locationIndex]
            // The quantity sent is the pending delta, not the new total, and it may be negative: 4
            // saved with the field at 6 sends 2. collectLatest cancels the handling of an emission
            // that is still running when a newer one arrives.
            cellarRepository.updateCellarWineQuantity(
                userId = loginPreferencesSource.getUserId(),
                wineId = _uiState.value.wineSummary.id,
                authorization = loginPreferencesSource.getAccessToken(),
                updateCellarWineQuantityRequest = UpdateCellarWineQuantityRequest(
                    locationId = bottle.locationId,
                    quantity = bottle.numberOfBottlesChanged
                )
            ).collectLatest { response ->
                when (response) {
                    is Resource.Error -> {
                        // On error only the loading flag is cleared; the pending delta stays, so
                        // the same change can be saved again.
                        _uiState.update {
                            it.copy(
                                snackBar = SnackBarType.SnackBarGeneralError(
                                    message = "Something went wrong. Please try again."
                                ),
                                bottles = it.bottles.copy(
                                    locations = it.bottles.locations.mapIndexed { index, item ->
                                        if (locationIndex == index) item.copy(isLoading = false) else item
                                    }
                                )
                            )
                        }
                    }
                    is Resource.Loading -> {
                        // Only the saved location is marked as loading; the flag is cleared
                        // on success and on error.
                        _uiState.update {
                            it.copy(
                                bottles = it.bottles.copy(
                                    locations = it.bottles.locations.mapIndexed { index, item ->
                                        if (locationIndex == index) {
                                            item.copy(isLoading = true)
                                        } else {
                                            item
                                        }
                                    }
                                )
                            )
                        }
                    }
                    is Resource.Success -> {
                        // The snackbar uses the absolute delta: +2 gives "2 bottle(s) added" and
                        // -3 gives "3 bottle(s) removed", while a delta of 0 takes the removed
                        // branch.
                        _uiState.update {
                            it.copy(
                                updatedWine = response.data?.payload,
                                snackBar = if (bottle.numberOfBottlesChanged > 0) {
                                    SnackBarType.SnackBarBottleAdded(message = "${abs(bottle.numberOfBottlesChanged)} bottle(s) added")
                                } else {
                                    SnackBarType.SnackBarBottleRemoved(message = "${abs(bottle.numberOfBottlesChanged)} bottle(s) removed")
                                }
                            )
                        }
                        // The sent change is folded into the saved count in a second update, so
                        // that with 4 saved and +2 pending the location shows 6 with no pending
                        // change and loading cleared; changes made after sending stay pending.
                        _uiState.update { state ->
                            state.copy(
                                bottles = state.bottles.copy(
                                    locations = state.bottles.locations.mapIndexed { index, item ->
                                        if (locationIndex == index) {
                                            item.copy(
                                                numberOfBottles = item.numberOfBottles + bottle.numberOfBottlesChanged,
                                                numberOfBottlesChanged = item.numberOfBottlesChanged - bottle.numberOfBottlesChanged,
                                                isLoading = false
                                            )
                                        } else {
                                            item
                                        }
                                    }
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Treats typed text as the new total for the location rather than as a delta. Text with any
     * non-digit character, or a value above Int.MAX_VALUE, leaves the state unchanged.
     */
    override fun onBottlesNumberType(locationIndex: Int, amount: String) {
        // Only digits are accepted and the value has to fit into an Int
        if (TextUtils.isDigitsOnly(amount) && (amount.toLongOrNull() ?: 0L) <= Int.MAX_VALUE) {
            _uiState.update { state ->
                state.copy(
                    bottles = state.bottles.copy(
                        locations = state.bottles.locations.mapIndexed { index, item ->
                            if (locationIndex == index) {
                                // An empty field counts as a total of 0.
                                val totalTypedValue = if (amount.isNotBlank()) {
                                    // Leading zeros are stripped before parsing, so "07" reads as
                                    // 7. "0" or "000" become empty text, which fails toIntOrNull
                                    // and falls back to 0.
                                    amount.trim().trimStart('0').toString().toIntOrNull() ?: 0
                                } else {
                                    0
                                }
                                // The delta is the typed total minus the saved count: with 4
                                // saved, typing 7 gives +3 and typing 1 gives -3. Only digits are
                                // accepted, so the total cannot go below zero.
                                item.copy(
                                    numberOfBottlesChanged = totalTypedValue - item.numberOfBottles,
                                    numberOfBottlesTextField = totalTypedValue
                                )
                            } else {
                                item
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * Raises the pending delta by one and keeps the field equal to saved plus delta, so 4 saved
     * with delta 0 becomes delta 1 and the field shows 5. This handler sets no upper limit.
     */
    override fun onBottlesNumberIncrement(locationIndex: Int) {
        _uiState.update { state ->
            state.copy(
                bottles = state.bottles.copy(
                    locations = state.bottles.locations.mapIndexed { index, item ->
                        val newBottleCount = item.numberOfBottlesChanged + 1
                        // newBottleCount is computed for every location, but only the location at
                        // locationIndex takes it.
                        if (locationIndex == index) {
                            item.copy(
                                numberOfBottlesChanged = newBottleCount,
                                numberOfBottlesTextField = newBottleCount + item.numberOfBottles,
                            )
                        } else {
                            item
                        }
                    }
                )
            )
        }
    }

    /**
     * Lowers the pending delta by one unless saved plus the new delta would drop below zero.
     */
    override fun onBottlesNumberDecrement(locationIndex: Int) {
        _uiState.update { state ->
            state.copy(
                bottles = state.bottles.copy(
                    locations = state.bottles.locations.mapIndexed { index, item ->
                        val newBottleCount = item.numberOfBottlesChanged - 1
                        // With 2 saved and delta -2, the new delta -3 gives a total of -1, so the
                        // location is left as it is. With delta -1, the new delta is -2 and the
                        // field shows 0.
                        val allowUpdate = item.numberOfBottles + newBottleCount >= 0
                        if (locationIndex == index && allowUpdate) {
                            item.copy(
                                numberOfBottlesChanged = newBottleCount,
                                numberOfBottlesTextField = newBottleCount + item.numberOfBottles
                            )
                        } else {
                            item
                        }
                    }
                )
            )
        }
    }

    /**
     * Sends a request with a single migration that moves this wine and vintage to the chosen
     * location.
     */
    override fun onNewLocationAdded(selectedLocation: SelectedLocation) {
        sliceScope.launch {
            // Unlike save, this uses collect, so each emission is handled in full and in order.
            // Loading emissions do nothing, so no loading flag is shown for this request.
            cellarRepository.changeWineLocation(
                userId = loginPreferencesSource.getUserId(),
                authorization = loginPreferencesSource.getAccessToken(),
                changeWineLocationRequest = ChangeWineLocationRequest(
                    migrations = listOf(
                        ChangeWineLocationRequest.Migration(
                            ownWineId = _uiState.value.wineSummary.id,
                            destinationLocationId = selectedLocation.locationId,
                            vintageNo = _uiState.value.wineSummary.vintage
                        )
                    )
                )
            ).collect { response ->
                when (response) {
                    is Resource.Error -> {
                        // On error the location list stays as it was and only the error snackbar
                        // is set.
                        _uiState.update {
                            it.copy(
                                snackBar = SnackBarType.SnackBarGeneralError(
                                    message = "Something went wrong. Please try again."
                                )
                            )
                        }
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // The new Location gets only locationId and path from the selection; its
                        // other fields keep their constructor defaults. The list is not checked
                        // for the same locationId before the append, so adding the same location
                        // twice after two successes lists it twice.
                        _uiState.update {
                            it.copy(
                                updatedWine = response.data?.payload,
                                snackBar = SnackBarType.SnackBarGeneralSuccess(
                                    message = "Successfully added a new location"
                                ),
                                bottles = it.bottles.copy(
                                    locations = it.bottles.locations +
                                            CellarProfileUiState.Bottles.Location(
                                                locationId = selectedLocation.locationId,
                                                path = selectedLocation.path
                                            )
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
