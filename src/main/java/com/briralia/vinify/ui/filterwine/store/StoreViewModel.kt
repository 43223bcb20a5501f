/*
 * Keeps the store list for a wine filter screen, with each store marked as a favourite and as
 * checked in the filter, and sorted by favourite status and distance from the user. fetchStoreData
 * reads the saved access token, loads the user's favourite stores from the profile if there is
 * one, then loads all stores and publishes them through the stores StateFlow. allStores always
 * holds the full sorted list, while stores may hold a subset narrowed by queryChanged, so every
 * change to the flags updates both. One-off outcomes such as loading, errors, login redirects and
 * new filter choices go out as StoreEvents through a channel. setSelectedStores should be called
 * before stores arrive, because the checked flags are only taken from it when stores load.
 */
package com.briralia.vinify.ui.filterwine.store

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.FilterChoice.MutableListFilterChoice
import com.briralia.vinify.data.models.SingleListFilterChoice
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.distanceInKm
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlin.comparisons.nullsLast
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StoreViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
    private val filterRepository: FilterRepository,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    /**
     * Filter choice whose list holds store ids as strings; when it is null, checkbox changes
     * update the list but send no filter event.
     */
    private var selectedStores: MutableListFilterChoice? = null
    val loginPreferences: Flow<LoginPreferences> = preferencesManager.loginPreferencesFlow
    private var favoriteStoreIds = mutableListOf<Int>()
    private val _stores: MutableStateFlow<List<Filter.Store>> = MutableStateFlow(emptyList())
    val stores: StateFlow<List<Filter.Store>> = _stores.asStateFlow()
    /**
     * Channel() with no capacity is a rendezvous channel, so each send suspends until a collector
     * of storeEvents takes the event.
     */
    private val storeEventsChannel = Channel<StoreEvents>()
    private var allStores: List<Filter.Store> = listOf()
    /**
     * Kept so that later re-sorts after a click use the same location as the first load.
     */
    private var userLocation: LatLng? = null

    val storeEvents: Flow<StoreEvents> = storeEventsChannel.receiveAsFlow()

    fun fetchStoreData(location: LatLng?) = viewModelScope.launch {
        userLocation = location
        // Without a token the profile is not requested and no store is marked as a favourite.
        val token = loginPreferences.first().accessToken
        if (token == null) {
            fetchStoresAndSetFavorites(emptyList(), location)
            return@launch
        }
        authRepository
            .getUserProfileSettings(
                "Bearer $token"
            )
            .collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        storeEventsChannel.send(StoreEvents.ShowLoading)
                    }
                    else -> {
                        // Success and Error both end up here, so an error in the profile still
                        // loads the stores, with no favourites. Each such emission launches a
                        // separate load in viewModelScope.
                        fetchStoresAndSetFavorites(
                            resource.data?.payload?.favoriteStores ?: listOf(),
                            location
                        )
                    }
                }
            }
    }

    private fun fetchStoresAndSetFavorites(
        favoriteStores: List<Store>,
        location: LatLng?
    ) = viewModelScope.launch {
        favoriteStoreIds = favoriteStores.map { it.id }.toMutableList()
        filterRepository
            .getStores()
            .collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {
                        storeEventsChannel.send(StoreEvents.ShowLoading)
                    }
                    is Resource.Success -> {
                        val selectedStoresList = selectedStores?.list?.map { it.value } ?: emptyList()
                        // A store is checked when its id, as a string, appears among the selected
                        // filter values.
                        allStores = resource.data?.payload.orEmpty().map { store ->
                            store.copy(
                                isFavorite = favoriteStoreIds.contains(store.id),
                                isFilterChecked = selectedStoresList.contains(store.id.toString())
                            )
                        }.sortStores(location)
                        _stores.emit(allStores)
                    }
                    is Resource.Error -> {
                        sendErrorEvent(resource.message)
                    }
                }
            }
    }

    /**
     * Sorting favourites before non-favourites, then descending distance with nulls last, and then
     * reversing gives favourites first, each group ordered nearest first, and stores without
     * coordinates last. For example, favourites at 5 km, 2 km and with no coordinates come out as
     * 2, 5, then none. When there is no location, stores that tie keep their input order reversed.
     * Finally the store named "vinmonopolet.no", matched without regard to case, is moved to the
     * top.
     */
    private fun List<Filter.Store>.sortStores(location: LatLng?) =
        sortedWith(compareBy<Filter.Store> { it.isFavorite }
            .thenByDescending(nullsLast<Double>()) { store ->
                if (store.lat != null && store.long != null && location != null) {
                    distanceInKm(LatLng(store.lat, store.long), location)
                } else null
            })
            .reversed()
            .toMutableList()
            .also {
                val index = it.indexOfFirst { store -> store.name.lowercase() == "vinmonopolet.no" }
                if (index > -1) {
                    val store = it[index]
                    it.removeAt(index)
                    it.add(0, store)
                }
            }

    fun onFavourStoreClick(isChecked: Boolean, store: Filter.Store) = viewModelScope.launch {
        val accessToken = loginPreferences.first().accessToken
        val userId = loginPreferences.first().userId
        if (accessToken == null || userId == null) {
            storeEventsChannel.send(StoreEvents.NavigateToLogin)
            return@launch
        }
        // The id list is changed before the request, and the whole list is sent. A click that
        // matches the current state returns without a request.
        if (isChecked && !favoriteStoreIds.contains(store.id)) {
            favoriteStoreIds.add(store.id)
        } else if (!isChecked && favoriteStoreIds.contains(store.id))
            favoriteStoreIds.remove(store.id)
        else return@launch
        authRepository
            .updateFavouriteStoreProfile(
                userId = userId,
                authorization = "Bearer $accessToken",
                updateFavouriteStoresRequest = UpdateFavouriteStoreRequest(favoriteStoreIds)
            ).collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // On success the server's favourite list replaces the local one.
                        favoriteStoreIds = resource.data?.payload?.favoriteStores.orEmpty()
                            .map { it.id }
                            .toMutableList()
                        // Both the full list and the list on screen, which may be filtered, get
                        // the new flag and are re-sorted, since a favourite moves to the top.
                        allStores = allStores.map {
                            if (it.id == store.id) it.copy(isFavorite = isChecked)
                            else it.copy()
                        }.sortStores(userLocation)
                        val storesList = _stores.value.map {
                            if (it.id == store.id) it.copy(isFavorite = isChecked)
                            else it.copy()
                        }.sortStores(userLocation)
                        _stores.emit(storesList)
                    }
                    is Resource.Error -> {
                        // The change was not saved, so the id goes back to how the server holds it.
                        if (isChecked) favoriteStoreIds.remove(store.id) else favoriteStoreIds.add(store.id)
                        sendErrorEvent(resource.message)
                    }
                }
            }
    }

    /**
     * Runs in its own coroutine, so the caller's flow collection goes on without waiting for the
     * dialog event to be received.
     */
    private fun sendErrorEvent(message: String?) = viewModelScope.launch {
        storeEventsChannel.send(
            StoreEvents.ShowErrorMessageDialog(
                message ?: resourceProvider.getString(R.string.general_error_message)
            )
        )
    }

    /**
     * The visible list is updated and emitted first, then the full list, so the check survives a
     * later search.
     */
    fun storeCheckboxChecked(checked: Boolean, storeItem: Filter.Store) =
        viewModelScope.launch {
            val storesList = _stores.value.map {
                if (it.id == storeItem.id) it.copy(isFilterChecked = checked)
                else it.copy()
            }.sortStores(userLocation)
            _stores.emit(storesList)
            allStores = allStores.map {
                if (it.id == storeItem.id) it.copy(isFilterChecked = checked)
                else it.copy()
            }.sortStores(userLocation)
            // With no selected-stores choice, only the flags change.
            val updateSelectedStores = selectedStores ?: return@launch
            if (checked) {
                updateSelectedStores.list += SingleListFilterChoice(storeItem.id.toString(), storeItem.name)
            } else {
                updateSelectedStores.list = updateSelectedStores.list.filterNot { it.value == storeItem.id.toString() }
            }
            selectedStores = updateSelectedStores
            storeEventsChannel.send(
                StoreEvents.SetNewStoreFilters(updateSelectedStores)
            )
        }

    /**
     * Always filters from allStores, so narrowing a query never depends on the previous result. An
     * empty query matches every name and restores the full list.
     */
    fun queryChanged(query: String) = viewModelScope.launch {
        _stores.emit(allStores.filter {
            it.name.contains(query, ignoreCase = true)
        })
    }

    fun getSelectedStores() = selectedStores

    fun setSelectedStores(storeLists: MutableListFilterChoice?) {
        selectedStores = storeLists
    }

    sealed class StoreEvents {
        data class ShowErrorMessageDialog(val message: String) : StoreEvents()
        data class SetNewStoreFilters(val selectedStores: MutableListFilterChoice) : StoreEvents()
        object NavigateToLogin : StoreEvents()
        object ShowLoading : StoreEvents()
    }
}
