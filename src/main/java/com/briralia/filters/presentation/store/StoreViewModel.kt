/*
 * Backs a store-picker screen that keeps a list of chosen store ids, loads stores through the
 * delegated remote list manager and writes the choice back to the shared filter manager.
 * activeStoreIds is state shared by the list's mapper and the click handlers, so a selection also
 * shows on items mapped later. Each loaded store is marked selected by id and ordered by distance
 * from the user's location. getUsersLastKnownLocation is the only place that initializes the list
 * manager, so it has to be called before anything loads. Favorite toggles change the list item
 * first and are then sent to the server as a user update.
 */
package com.briralia.filters.presentation.store

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.StoresRepository
import com.briralia.core.data.repository.UsersRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.core.domain.model.request.UserUpdateRequest
import com.briralia.core.domain.model.store.Store
import com.briralia.core.domain.util.haversineDistanceFrom
import com.briralia.core.presentation.util.location.LocationTracker
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.MissingFieldException

@HiltViewModel
class StoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val listManagerSlice: RemoteListManagerSlice<Store>,
    internal val storesRepository: StoresRepository,
    private val usersRepository: UsersRepository,
    private val sessionRepository: SessionRepository,
    private val locationTracker: LocationTracker,
    private val filterManager: FilterManager,
) : ViewModel(), ListManagerSlice.RemoteListManagerSlice<Store> by listManagerSlice {

    /**
     * Ids come from the navigation route. If the route has no such field, toRoute throws
     * MissingFieldException and the ids of every item in any active Store filter are used instead.
     * Either way the ids are copied into a mutable list so clicks can change it.
     */
    val activeStoreIds = try {
        savedStateHandle.toRoute<StoreRoute>().activeStoreIds
    } catch (ex: MissingFieldException) {
        filterManager.activeFilters.value.filterIsInstance<Filter.Store>().flatMap { it.value }.map { it.id }
    }.toMutableList()

    internal val _uiState = MutableStateFlow(StoreUiState())
    val uiState = _uiState.asStateFlow()

    fun getUsersLastKnownLocation() = viewModelScope.launch {
        _uiState.update {
            it.copy(
                usersLastKnownLocation = locationTracker.getCurrentLocation()
            )
        }

        // The location is stored before initialize so the mapper sorts against it. The mapper
        // marks stores whose id is in activeStoreIds and sorts nearest first, so stores 5 km and 2
        // km away come out as 2 km, then 5 km.
        listManagerSlice.initialize(
            apiCall = { params ->
                storesRepository.getAllStores(params)
            },
            dataMapper = {
                it.map { store ->
                    if (activeStoreIds.contains(store.id)) {
                        store.copy(isSelected = true)
                    } else {
                        store
                    }
                }.sortedBy {
                    it.coordinates.haversineDistanceFrom(_uiState.value.usersLastKnownLocation)
                }
            }
        )
    }

    fun applyStores() {
        // The filter is built from the selected items in listState, not from activeStoreIds, and
        // passed as a one-element list.
        filterManager.updateFilters(
            listOf(
                Filter.Store(
                    listState.value.data
                        .filter { store -> store.isSelected }
                        .map { store ->
                            FilterItem.DefaultFilterItem(
                                id = store.id,
                                name = store.name
                            )
                        }
                )
            ),
        )
    }

    /**
     * This clears the selection in the list and empties activeStoreIds, so later pages load
     * unselected.
     */
    fun clearAllStores() {
        activeStoreIds.clear()
        listManagerSlice.modifyItem(
            updateCondition = { it.isSelected },
            updateAction = { copy(isSelected = false) }
        )
    }

    fun onStoreClick(
        storeId: Int,
        isChecked: Boolean,
    ) {
        // The item and activeStoreIds change together, so the selection also holds for items the
        // mapper handles later.
        listManagerSlice.modifyItem(
            updateCondition = { it.id == storeId },
            updateAction = { copy(isSelected = isChecked) }
        )
        if (isChecked) {
            activeStoreIds.add(storeId)
        } else {
            activeStoreIds.remove(storeId)
        }
    }

    fun updateFavoriteStores(storeId: Int, isFavorite: Boolean) = viewModelScope.launch {
        // isFavorite is the store's current state, so the item is set to the opposite.
        listManagerSlice.modifyItem(
            updateCondition = { it.id == storeId },
            updateAction = { copy(isFavorite = !isFavorite) }
        )

        // The request lists every loaded store flagged as a favorite, read from listState after
        // the toggle.
        val favorites = listState.value.data
            .filter { it.isFavorite }
            .map { it.id }
            .let { UserUpdateRequest(it) }

        // The update is sent under the user id from the session.
        usersRepository.updateUser(
            userId = sessionRepository.getUserId(),
            userUpdateRequest = favorites
        )
    }
}
