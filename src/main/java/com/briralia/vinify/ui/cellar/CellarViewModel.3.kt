package com.briralia.vinify.ui.cellar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.WineCellarRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineCellarLocation
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.requests.UpdateCellarWineQuantityRequest
import com.briralia.vinify.ui.cellar.list_models.CellarWineModel
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds cellar browsing state and a single pending quantity change, keyed by the wine's position
 * in the loaded list.
 */
class CellarViewModel(
    private val cellarRepository: WineCellarRepository,
    private val sessionRepository: SessionRepository,
    private val cellarEventsChannel: Channel<CellarEvents>,
    val filtersListener: Flow<Job>,
    val isLoadingMoreItems: StateFlow<Boolean>,
) : ViewModel() {

    private var currentPage = INITIAL_PAGE
    private var cellarId = 0
    private val _ownWines = MutableStateFlow<Response<WinesCellarWinesList>?>(null)
    private var currentLocation: WineCellarLocation? = null
    private var parents = mutableListOf<WineCellarLocation>()
    private var hasMarketPricePermission = false
    private val _quantityUpdateInfo = MutableStateFlow<CellarWineModel.QuantityUpdateInfo?>(null)

    fun removeQuantityUpdateInfo() = viewModelScope.launch {
        _quantityUpdateInfo.emit(null)
    }

    fun onWineQuantityChange(wine: WinesCellarWinesList.WineCellarWine, isAdded: Boolean) =
        viewModelScope.launch {
            val previousUpdateInfo = _quantityUpdateInfo.value
            val winePosition = getOwnWineIndex(wine)
            // A pending change on the same list position is adjusted further instead of restarting
            // from the stored quantity.
            val newQuantity = if (previousUpdateInfo != null
                && previousUpdateInfo.winePositionInList == winePosition
            ) {
                val changedQuantity = if (isAdded) previousUpdateInfo.newQuantity.plus(1) else previousUpdateInfo.newQuantity.minus(
                    1
                )
                // Back at the stored quantity, so there is no pending change
                if (changedQuantity == wine.quantity) {
                    _quantityUpdateInfo.emit(null)
                    return@launch
                }
                changedQuantity
            } else {
                // First change for this wine: start from the stored quantity, treating null as 1,
                // so +1 from null gives 2 and -1 gives 0.
                if (isAdded) (wine.quantity ?: 1).plus(1) else (wine.quantity ?: 1).minus(1)
            }
            // Quantities below zero are dropped and the pending info stays as it was.
            if (newQuantity < 0) return@launch

            val updatedInfo = CellarWineModel.QuantityUpdateInfo(
                wine.quantity ?: 1,
                newQuantity,
                winePosition
            )
            _quantityUpdateInfo.emit(updatedInfo)
        }

    fun wineQuantityChanged(wine: WinesCellarWinesList.WineCellarWine, quantity: Int) =
        viewModelScope.launch {
            val winePosition = getOwnWineIndex(wine)
            if (quantity < 0) return@launch
            val quantityInfo = quantityUpdateInfo.value
            // Typing the original quantity back, or the stored one, clears the pending change
            // instead of recording a no-op.
            val isOldQuantity =
                winePosition == quantityInfo?.winePositionInList && quantity == quantityInfo?.originalQuantity
            if (wine.quantity == quantity || isOldQuantity) {
                _quantityUpdateInfo.emit(null)
                return@launch
            } else {
                val updateInfo = CellarWineModel.QuantityUpdateInfo(
                    wine.quantity ?: 1,
                    quantity,
                    winePosition
                )
                _quantityUpdateInfo.emit(updateInfo)
            }
        }

    /**
     * Returns -1 when the list is not loaded or the wine is absent, so two wines missing from the
     * list share position -1.
     */
    private fun getOwnWineIndex(ownWine: WinesCellarWinesList.WineCellarWine): Int {
        return _ownWines.value?.payload?.wineCellarWines?.indexOfFirst { it.id == ownWine.id }
            ?: -1
    }

    fun updateQuantity(
        wine: WinesCellarWinesList.WineCellarWine,
        newQuantity: Int,
        locationId: Int?
    ) = viewModelScope.launch {
        // Without a user id or token nothing is sent and no event is raised.
        val userId = sessionRepository.getUserId() ?: return@launch
        val accessToken = sessionRepository.getAccessToken() ?: return@launch
        // The request carries the difference to the stored quantity
        val quantity = newQuantity.minus(wine.quantity ?: 0)
        val body = UpdateCellarWineQuantityRequest(locationId, quantity)
        val response = cellarRepository.updateCellarWineQuantity(
            userId,
            wine.id,
            "Bearer $accessToken",
            body
        )
        // Only Success emissions act; loading and error emissions are ignored here.
        response.collectLatest { resource ->
            if (resource is Resource.Success) onUpdateQuantitySuccess(resource, quantity)
        }
    }

    private suspend fun onUpdateQuantitySuccess(
        response: Resource.Success<Response<WinesCellarWinesList.WineCellarWine>>,
        addedCount: Int
    ) {
        // An empty parent stack means the cellar root is shown, so the whole cellar summary is
        // reloaded; otherwise only the current location's.
        if (parents.isEmpty()) loadCellarSummary(cellarId, hasMarketPricePermission)
        else loadLocationSummary()
        response.data?.payload?.let { wine ->
            val lastLocation = wine.locations?.lastOrNull()?.locationId
            val event =
                CellarEvents.WineQuantityUpdated(addedCount, wine, lastLocation)
            cellarEventsChannel.send(event)
            updateOneOwnWineInList(wine)
        }
    }

    fun onLocationClick(wineCellarLocation: WineCellarLocation) = viewModelScope.launch {
        // Opening a location restarts paging and clears the list so old wines are not shown under
        // the new location.
        currentPage = INITIAL_PAGE
        getParents().add(wineCellarLocation)
        currentLocation = wineCellarLocation
        _ownWines.emit(null)
        cellarEventsChannel.send(CellarEvents.NavigateToMyCellar)
    }

    companion object {
        private const val INITIAL_PAGE = 1
    }
}
