/*
 * Backs the find-store screen by exposing the store list from StoreRepository, Places autocomplete
 * results, the user's profile with its favourite store ids, and one-shot results of profile
 * updates. On construction it reads the stored access token and, if one exists, starts collecting
 * the user profile, caching the favourite ids alongside each emission. Search text goes through
 * onSearchQueryChanged into the events LiveData as loading, found or error states. Favourite and
 * location changes read the user id and token from the login preferences, call AuthRepository, and
 * report only successful results through findStoreEventChannelFlow.
 */
package com.briralia.vinify.ui.findstore

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.AuthRepository
import com.briralia.vinify.data.StoreRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.favoriteStoreIds
import com.briralia.vinify.ui.userprofile.UpdateFavouriteStoreRequest
import com.briralia.vinify.ui.userprofile.UpdateUserLocationRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.awaitFindAutocompletePredictions
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class StoreViewModel @Inject constructor(
    private val placesClient: PlacesClient,
    storeRepository: StoreRepository,
    preferencesManager: PreferencesManager,
    private val authRepository: AuthRepository,
) : ViewModel() {

    private val _events = MutableLiveData<PlacesSearchEvent>()
    val events: LiveData<PlacesSearchEvent> = _events

    /**
     * Created with the default capacity, so send suspends the updating coroutine until a collector
     * takes the event; receiveAsFlow hands each event to a single collector, and nothing is
     * replayed to a later one.
     */
    private val findStoreEventChannel = Channel<FindStoreEvent>()
    val findStoreEventChannelFlow = findStoreEventChannel.receiveAsFlow()

    val mapReadyEvent = MutableLiveData(false)

    private var searchJob: Job? = null

    private val loginPreferences: Flow<LoginPreferences> = preferencesManager.loginPreferencesFlow

    private val _userProfile = MutableStateFlow<Resource<Response<User>>?>(null)
    val userProfile: StateFlow<Resource<Response<User>>?> = _userProfile.asStateFlow()
    /**
     * Set from the profile payload just before each userProfile emission, so readers see ids that
     * match the latest profile; null when the data or its payload is null, or when no profile was
     * fetched.
     */
    var currentFavouriteIdList: List<Int>? = null

    init {
        checkUserAuth()
    }

    private fun fetchUserProfile(auth: String) = viewModelScope.launch {
        authRepository.getUserProfileSettings(auth).collectLatest {
            currentFavouriteIdList =
                if (it.data == null || it.data?.payload == null) null else it.data!!.payload!!.favoriteStoreIds()
            _userProfile.emit(it)
        }
    }

    /**
     * Backed by asLiveData, so the repository flow is collected while this LiveData has active
     * observers.
     */
    val stores: LiveData<Resource<Response<List<Store>>>> = storeRepository.getStores().asLiveData()

    fun onSearchQueryChanged(query: String) {
        // Cancelling the previous job before its 300 ms delay ends means only text left unchanged
        // for 300 ms reaches Places; typing three letters 100 ms apart yields one request, for the
        // full text.
        searchJob?.cancel()
        _events.value = PlacesSearchEventLoading
        // Exceptions from the Places call become an error event; cancellation by a newer query
        // does not reach this handler.
        val errorHandler = CoroutineExceptionHandler { _, exception ->
            _events.value = PlacesSearchEventError(exception)
        }
        searchJob = viewModelScope.launch(errorHandler) {
            // Debounce typing before querying Places
            delay(300)
            val searchResponse = placesClient.awaitFindAutocompletePredictions { it.apply {
                // Predictions are requested relative to this fixed origin, not the device
                // location.
                setOrigin(LatLng(59.913459, 10.751887))
                setTypeFilter(TypeFilter.CITIES)
                setTypeFilter(TypeFilter.ADDRESS)
                setTypeFilter(TypeFilter.REGIONS)
                setQuery(query)
            } }
            _events.value = PlacesSearchEventFound(searchResponse.autocompletePredictions)
        }
    }

    fun fetchPlaceById(placeId: String, placeCallback: (Place) -> Unit) {
        val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        // The callback runs only on success; on failure only an ApiException is logged, and the
        // caller gets no result either way.
        placesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                placeCallback(response.place)
            }.addOnFailureListener { exception: Exception ->
                if (exception is ApiException) {
                    Log.e("GooglePlaces", "Place not found: ${exception.message}")
                }
            }
    }

    /**
     * Treats the user as logged in when the first stored preferences hold a user id; the token is
     * not checked.
     */
    fun checkIfLoggedIn(callBack: (Boolean) -> Unit) = viewModelScope.launch {
        val prefs = loginPreferences.first()
        callBack(prefs.userId != null)
    }

    fun onUpdateFavourite(favouriteList: List<Int>) = viewModelScope.launch {
        // Falls back to user id 0 when none is stored; the preferences are read again for the
        // token in the header.
        val userId = loginPreferences.first().userId ?: 0
        authRepository.updateFavouriteStoreProfile(
            userId,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdateFavouriteStoreRequest(favouriteList)
        ).collect {
            // Only Success produces an event; loading and error results are dropped, so the screen
            // hears nothing on failure.
            when (it) {
                is Resource.Success -> findStoreEventChannel.send(FindStoreEvent.FavouriteUpdateSuccess)
                else -> Unit
            }
        }
    }

    private fun checkUserAuth() = viewModelScope.launch {
        // Without a stored token no profile is fetched, leaving userProfile and
        // currentFavouriteIdList null.
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        fetchUserProfile("Bearer $accessToken")
    }

    fun setMapReady() {
        mapReadyEvent.value = true
    }

    fun onRemoveLocation() = viewModelScope.launch {
        val userId = loginPreferences.first().userId ?: 0
        // Removing the location sends an empty string as the new location.
        authRepository.updateUserLocationProfile(
            userId,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdateUserLocationRequest("")
        ).collect {
            when (it) {
                is Resource.Success -> findStoreEventChannel.send(FindStoreEvent.LocationRemoved)
                else -> Unit
            }
        }
    }

    fun onSetNewLocation(newLocation: String?) = viewModelScope.launch {
        // A null location returns before any request, so no event is sent.
        if (newLocation == null) return@launch
        val userId = loginPreferences.first().userId ?: 0
        authRepository.updateUserLocationProfile(
            userId,
            "Bearer ${loginPreferences.first().accessToken}",
            UpdateUserLocationRequest(newLocation)
        ).collect {
            when (it) {
                is Resource.Success -> findStoreEventChannel.send(
                    FindStoreEvent.LocationUpdateSuccess(
                        newLocation
                    )
                )
                else -> Unit
            }
        }
    }

    /**
     * One-shot outcomes of profile updates; LocationUpdateSuccess carries the location that was
     * passed to onSetNewLocation.
     */
    sealed class FindStoreEvent {
        data class LocationUpdateSuccess(val location: String?) : FindStoreEvent()
        object LocationRemoved : FindStoreEvent()
        object FavouriteUpdateSuccess : FindStoreEvent()
    }
}
