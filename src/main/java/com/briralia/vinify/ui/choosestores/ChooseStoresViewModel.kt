/*
 * Loads the store list, adds each store's distance from the user's position and a favourite flag,
 * sorts it and publishes it as a StateFlow, with one-off UI events sent over a channel.
 * onUserLocation picks between two paths: with a known position, stores and the user profile load
 * at the same time; without one, the profile loads first so its address can become the position
 * for the store fetch. allStores holds the full sorted list, while _stores holds what is shown,
 * which a search query may have narrowed. favoriteStoreIds is shared by every step that sets the
 * favourite flags.
 */
package com.briralia.vinify.ui.choosestores

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.StoreRepository
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.distanceInKm
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ChooseStoresViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
    private val authRepository: AuthRepository,
    preferencesManager: PreferencesManager
) : ViewModel() {

    /**
     * Settable callback that turns an address into a Location; while it is null, a profile address
     * gives no position and stores load without distances.
     */
    var addressToLatLng: ((String) -> Location?)? = null
    private var lastLatLng: LatLng? = null

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * A rendezvous channel: send suspends until a collector takes the event, and receiveAsFlow
     * gives each event to one collector only, so every sender runs in its own coroutine.
     */
    private val chooseStoresEventsChannel = Channel<ChooseStoresEvents>()
    val chooseStoresEvents = chooseStoresEventsChannel.receiveAsFlow()

    /**
     * Full list that search filters from; _stores may hold only a subset of it.
     */
    private var allStores = emptyList<StoreWithDistance>()
    private val _stores = MutableStateFlow<List<StoreWithDistance>>(emptyList())
    val stores = _stores.asStateFlow()

    /**
     * Empty until a profile or a favourite update succeeds; stores loaded before then are all
     * marked as not favourite.
     */
    private var favoriteStoreIds: List<Int> = emptyList()

    fun onUserLocation(userLocation: LatLng?) = viewModelScope.launch {
        // Skips a reload when the position matches lastLatLng and a list is already loaded.
        if (userLocation == lastLatLng && allStores.isNotEmpty()) return@launch
        if (userLocation == null) {
            fetchUserProfileAndStoresNearHisLocation()
        } else {
            fetchStores(userLocation)
            // Both calls start their own coroutines and run at once. If the profile finishes
            // first, allStores is still empty, but favoriteStoreIds is set and onStoresSuccess
            // applies it later; if the stores finish first, the profile step re-marks and re-sorts
            // them.
            getUserProfileAndSetFavoriteStores()
        }
    }

    private fun getUserProfileAndSetFavoriteStores() = viewModelScope.launch {
        // With no saved token, no profile is requested and the favourite flags stay as they are.
        loginPreferences.first()
            ?.accessToken?.let { token ->
                authRepository.getUserProfileSettings("Bearer $token")
                    .collectLatest {
                        // Only success is handled here; errors and loading states are silently
                        // ignored on this path.
                        if (it is Resource.Success) {
                            favoriteStoreIds =
                                it.data?.payload?.favoriteStores?.map { store -> store.id }
                                    ?: emptyList()
                            allStores = allStores
                                .map { item ->
                                    return@map item.copy(
                                        store = item.store.copy(
                                            isFavorite = favoriteStoreIds.contains(item.store.id)
                                        )
                                    )
                                }
                                .sortedWith(
                                    compareBy(
                                        { item -> item.store.isFavorite },
                                        { item -> item.distance }
                                    )
                                )
                            // Briefly clear the list before emitting the re-sorted stores
                            _stores.emit(emptyList())
                            // StateFlow keeps only its latest value, and it drops a value equal to
                            // the current one. The pause lets collectors see the empty list, so a
                            // re-sorted list that compares equal still reaches the screen.
                            delay(50)
                            _stores.emit(allStores)
                        }
                    }
            }
    }

    private fun fetchUserProfileAndStoresNearHisLocation() = viewModelScope.launch {
        val userId = loginPreferences.first().userId
        val token = loginPreferences.first().accessToken
        // A guest user still gets stores, but with no distances or favourites.
        if (userId == null || token == null) {
            fetchStores(null)
            return@launch
        }
        authRepository.getUserProfileSettings("Bearer $token")
            .collectLatest {
                when (it) {
                    is Resource.Error -> {
                        // The error is shown, yet the store list is still loaded without a
                        // position.
                        sendErrorEvent(it.message)
                        fetchStores(null)
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        favoriteStoreIds =
                            it.data?.payload?.favoriteStores?.map { store -> store.id }
                                ?: emptyList()
                        // Re-marks any stores loaded earlier; the fetchStores call below rebuilds
                        // the list anyway from the favoriteStoreIds set here.
                        allStores = allStores
                            .map { item ->
                                return@map item.copy(
                                    store = item.store.copy(
                                        isFavorite = favoriteStoreIds.contains(item.store.id)
                                    )
                                )
                            }
                            .sortedWith(
                                compareBy(
                                    { item -> item.store.isFavorite },
                                    { item -> item.distance }
                                )
                            )
                        val location = it.data?.payload?.location
                        if (location != null) {
                            // If the callback is unset or cannot resolve the address, the position
                            // is null and stores load without distances.
                            val userLocation = addressToLatLng?.invoke(location)
                                ?.let { LatLng(it.latitude, it.longitude) }
                            fetchStores(userLocation)
                        } else {
                            fetchStores(null)
                        }
                    }
                }
            }
    }

    /**
     * collectLatest cancels the handling of an older emission when a newer one arrives, but
     * onStoresSuccess runs in its own coroutine, so that step is not cancelled.
     */
    private fun fetchStores(userLocation: LatLng?) = viewModelScope.launch {
        storeRepository.getStores(false)
            .collectLatest {
                when (it) {
                    is Resource.Error -> sendErrorEvent(it.message)
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        onStoresSuccess(it.data?.payload ?: emptyList(), userLocation)
                    }
                }
            }
    }

    private fun onStoresSuccess(stores: List<Store>, userLocation: LatLng?) = viewModelScope.launch {
        // Distance is set only when the user's position and both store coordinates are present;
        // any missing value gives null.
        val storesList = stores.map {
            StoreWithDistance(
                store = it.copy(isFavorite = favoriteStoreIds.contains(it.id)),
                distance = if (userLocation != null && it.lat != null && it.long != null) {
                    distanceInKm(userLocation, LatLng(it.lat, it.long))
                } else null
            )
        }
        // Orders by the favourite flag (false before true, as Boolean compares) and then by
        // distance, with null ahead of any number. For example, distances 2.0, null and 0.5 with
        // equal flags come out as null, 0.5, 2.0.
        allStores = storesList.sortedWith(
            compareBy(
                { it.store.isFavorite },
                { it.distance }
            )
        )
        // Publishes the whole list, replacing any search result that was on screen.
        _stores.emit(allStores)
    }

    private fun sendErrorEvent(message: String?) = viewModelScope.launch {
        chooseStoresEventsChannel.send(
            ChooseStoresEvents.ShowErrorMessageDialog(
                message ?: "Unknown error appeared"
            )
        )
    }

    fun onQueryTextChanged(query: String) = viewModelScope.launch {
        // Case-insensitive substring match on the name. An empty query keeps every store, and
        // "wine" matches "The Wine Bar".
        val stores = allStores.filter {
            it.store.name.lowercase().contains(query.lowercase())
        }
        _stores.emit(stores)
    }

    fun onFavoriteCheckBoxClick(store: StoreWithDistance, isChecked: Boolean) =
        viewModelScope.launch {
            val userId = loginPreferences.first().userId
            val token = loginPreferences.first().accessToken
            // A guest cannot change favourites, so the login screen is requested instead.
            if (userId == null || token == null) {
                chooseStoresEventsChannel.send(ChooseStoresEvents.OpenLoginScreen)
            } else {
                // The new list is built from the current ids, and the server's reply decides the
                // final state.
                val newFavStoresList = favoriteStoreIds.toMutableList()
                if (isChecked) {
                    newFavStoresList.add(store.store.id)
                } else {
                    newFavStoresList.remove(store.store.id)
                }
                val request = UpdateFavouriteStoreRequest(newFavStoresList)
                authRepository.updateFavouriteStoreProfile(userId, "Bearer $token", request)
                    .collectLatest {
                        when (it) {
                            is Resource.Error -> sendErrorEvent(it.message)
                            is Resource.Loading -> {}
                            is Resource.Success -> {
                                // The favourites returned by the server replace the local ids,
                                // whatever was requested.
                                val favoriteStores = it.data?.payload?.favoriteStores ?: emptyList()
                                changeFavoriteStores(favoriteStores)
                            }
                        }
                    }
            }
        }

    /**
     * Updates the flags in both lists but emits only the shown one, so its order and any search
     * filter stay unchanged.
     */
    private fun changeFavoriteStores(
        favoriteStores: List<Store>
    ) = viewModelScope.launch {
        favoriteStoreIds = favoriteStores.map { it.id }
        allStores = allStores.map { item ->
            item.copy(
                store = item.store.copy(
                    isFavorite = favoriteStoreIds.contains(item.store.id)
                )
            )
        }
        // Works on the list currently shown, which may be a search result, and keeps its order;
        // allStores gets the same flags without being re-sorted.
        val newList = _stores.value.map { item ->
            return@map item.copy(
                store = item.store.copy(
                    isFavorite = favoriteStoreIds.contains(item.store.id)
                )
            )
        }
        _stores.emit(newList)
    }

    /**
     * One-off UI actions sent through chooseStoresEventsChannel.
     */
    sealed class ChooseStoresEvents {
        data class ShowErrorMessageDialog(val message: String) : ChooseStoresEvents()
        object OpenLoginScreen : ChooseStoresEvents()
        object ShowLoading : ChooseStoresEvents()
    }

    /**
     * distance is null when it cannot be computed; otherwise it is the value from distanceInKm.
     */
    data class StoreWithDistance(val store: Store, val distance: Double?)
}
