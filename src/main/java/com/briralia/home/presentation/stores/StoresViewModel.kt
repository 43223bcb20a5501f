/*
 * Loads stores for a list screen, sorted by distance from the user, and saves the user's favorite
 * stores. The list interface is delegated to the injected RemoteListManagerSlice.
 * getUsersLastKnownLocation must run first: it stores the location in uiState, then calls
 * initialize with a mapper that reads that location. updateFavoriteStores changes one loaded item,
 * then sends the session user's favorite ids to the users repository.
 */
package com.briralia.home.presentation.stores

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.StoresRepository
import com.briralia.core.data.repository.UsersRepository
import com.briralia.core.domain.model.request.UserUpdateRequest
import com.briralia.core.domain.model.store.Store
import com.briralia.core.presentation.util.location.LocationTracker
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StoresViewModel @Inject constructor(
    private val listManagerSlice: RemoteListManagerSlice<Store>,
    private val storesRepository: StoresRepository,
    private val usersRepository: UsersRepository,
    private val sessionRepository: SessionRepository,
    private val locationTracker: LocationTracker,
) : ViewModel(), ListManagerSlice.RemoteListManagerSlice<Store> by listManagerSlice {

    private val _uiState = MutableStateFlow(StoresUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * The location is written to uiState before initialize is called, because dataMapper reads
     * uiState.value.usersLastKnownLocation when it computes each distance.
     */
    fun getUsersLastKnownLocation() = viewModelScope.launch {
        _uiState.update {
            it.copy(usersLastKnownLocation = locationTracker.getCurrentLocation())
        }

        initialize(
            { queryParams -> storesRepository.getAllStores(queryParams) },
            dataMapper = { stores ->
                val storesWithDistance = stores
                    .map {
                        // The store's coordinates are measured against the user's last known
                        // location, and haversine returns meters.
                        val distanceFromUser = haversine(
                            firstCoordinate = it.coordinates,
                            secondCoordinate = uiState.value.usersLastKnownLocation
                        )
                        // For example, 1234.5 m becomes 1.2345 km, which rounds up to 1.24.
                        // Building the BigDecimal from the string keeps the double's binary
                        // fraction out of the rounding.
                        it.copy(
                            distanceFromUser = BigDecimal(
                                (distanceFromUser / 1000).toString()
                            )
                                .setScale(2, RoundingMode.UP).toDouble()
                            // Kilometers, rounded up to two decimal places
                        )
                    }
                storesWithDistance.sortedBy { it.distanceFromUser }
            }
        )
    }

    /**
     * The matching store is given the negation of the isFavorite argument, so passing true stores
     * false.
     */
    fun updateFavoriteStores(storeId: Int, isFavorite: Boolean) =
        viewModelScope.launch {
            listManagerSlice.modifyItem(
                updateCondition = { it.id == storeId },
                updateAction = {
                    copy(isFavorite = isFavorite.not())
                }
            )

            // Favorites are collected after modifyItem so that the request can include the toggled
            // store. Only stores present in the loaded data can appear, and the request carries
            // the whole favorite list rather than a single change.
            val favoriteStores =
                listState.value.data.filter { it.isFavorite }
            val updateUserRequest = UserUpdateRequest(favoriteStoreIds = favoriteStores.map { it.id })
            val userId = sessionRepository.getUserId()

            usersRepository.updateUser(
                userId = userId,
                userUpdateRequest = updateUserRequest
            )
        }
}
