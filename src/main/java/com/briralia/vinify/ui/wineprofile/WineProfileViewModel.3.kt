package com.briralia.vinify.ui.wineprofile

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.FilterManager
import com.briralia.core.domain.filters.Filter
import com.briralia.core.domain.filters.FilterItem
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.models.Food
import com.briralia.vinify.data.models.Manufacturer
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineClosestLocation
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WineProfileViewModel @Inject constructor(
    private val repository: WineProfileRepository,
    private val likeRepository: LikeRepository,
    private val reportRepository: ReportRepository,
    private val sessionRepository: SessionRepository,
    private val application: Application,
    private val filterManager: FilterManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Buffered, so navigation events sent before the screen collects them are held instead of
     * suspending the sender.
     */
    private val _navigationEvent = Channel<WineProfileEvent.NavigationEvent>(Channel.BUFFERED)

    /**
     * Rendezvous channel: each send suspends the launched coroutine until the screen receives the
     * event.
     */
    private val wineProfileEventsChannel = Channel<WineProfileEvent>()

    private val _closestLocations =
        MutableStateFlow<Resource<Response<List<WineClosestLocation>>>>(Resource.Empty())
    val closestLocations: StateFlow<Resource<Response<List<WineClosestLocation>>>> = _closestLocations

    /**
     * Cellar, rating, tasting and user actions all require an access token and send a login event
     * when it is absent.
     */
    fun onAddToCellarClick() = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken != null) {
            // With no matching cellar entry the user is offered to add the loaded wine. If the
            // profile has not loaded, nothing is sent at all.
            if (matchingWine == null) {
                wineProfile.value?.data?.payload?.let {
                    wineProfileEventsChannel.send(WineProfileEvent.OpenAddWineToCellar(it))
                }
            } else {
                // matchingWine is read a second time here, so it must still be non-null after the
                // check above.
                wineProfileEventsChannel.send(WineProfileEvent.OpenCellarProfile(matchingWine!!))
            }
        } else {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        }
    }

    fun onRateClick() = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken != null) {
            wineProfileEventsChannel.send(WineProfileEvent.OpenTastingNoteForm)
        } else {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        }
    }

    fun onTasteClick() = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken != null) {
            wineProfileEventsChannel.send(WineProfileEvent.OpenTasteForm)
        } else {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        }
    }

    fun onUserClick(userId: Int) = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken == null) {
            wineProfileEventsChannel.send(WineProfileEvent.NavigateToLoginScreen)
        } else {
            // The signed-in user's own entry opens "my profile" instead of the public one
            val myUserId = sessionRepository.getUserId()
            // An unknown own id is treated as someone else, so the public profile is opened.
            if (myUserId == null || myUserId != userId) {
                wineProfileEventsChannel.send(WineProfileEvent.NavigateToUserProfile(userId))
            } else {
                wineProfileEventsChannel.send(WineProfileEvent.NavigateToMyProfile)
            }
        }
    }

    /**
     * Each call starts a new collector writing to the same state, so overlapping calls can
     * interleave their results.
     */
    fun fetchClosestLocations(userLocation: LatLng, mainProfileId: Int) =
        viewModelScope.launch {
            repository.fetchClosestLocations(
                userLocation.latitude, userLocation.longitude,
                mainProfileId
            )
                .collect {
                    // Every emission, including loading and failure states, replaces the previous
                    // value.
                    _closestLocations.value = it
                }
        }

    fun setFoodFilter(foodPairing: Food) {
        val filters: List<Filter> = listOf(
            Filter.FoodPairing(
                listOf(
                    FilterItem.DefaultFilterItem(
                        id = foodPairing.id,
                        text = foodPairing.name
                    )
                )
            )
        )
        // Replaces the filters with a single food pairing filter holding only this food.
        filterManager.updateFilters(filters)
    }

    fun setProducerFilter(producer: Manufacturer) {
        val filters: List<Filter> = listOf(
            Filter.Producer(
                listOf(
                    FilterItem.DefaultFilterItem(
                        id = producer.id,
                        text = producer.name
                    )
                )
            )
        )
        // Replaces the filters with a single producer filter holding only this producer.
        filterManager.updateFilters(filters)
    }

    fun onLikeClicked(
        position: Int,
        isChecked: Boolean,
        tastingNoteNoOfLikes: Int,
        tastingNoteId: Int
    ) =
        viewModelScope.launch {
            val sessionToken = sessionRepository.getAccessToken()
            // Likes need a session, so a missing token goes out as a navigation event on the
            // buffered channel and no request is made.
            if (sessionToken == null) {
                _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToLoginScreen)
                return@launch
            }
            if (!isChecked) {
                // The token is read again here rather than reusing sessionToken, so the header
                // reflects whatever the session holds at this moment.
                likeRepository.removeLike("Bearer ${sessionRepository.getAccessToken()}", tastingNoteId)
                    .collect {
                        when (it) {
                            is Resource.Failure -> {}

                            is Resource.Loading -> {}

                            is Resource.Success -> {
                                // Only a Success result touches the cached wine; Failure and
                                // Loading leave it as it was, so the like count only changes once
                                // the server has accepted the removal. The count goes down by one
                                // from the cached value, e.g. 5 becomes 4, and the position and
                                // tastingNoteNoOfLikes arguments are not used.
                                _wine.value?.let { resource ->
                                    resource.data?.payload?.let { wine ->
                                        wine.tastingNote?.let { tasteNote ->
                                            _wine.value =
                                                Resource.Success(
                                                    Response(
                                                        payload = wine.copy(
                                                            hasUserLiked = false,
                                                            tastingNote = tasteNote.copy(numOfLikes = tasteNote.numOfLikes - 1)
                                                        )
                                                    )
                                                )
                                        }

                                    }
                                }
                            }

                            else -> {}
                        }
                    }
            } else {
                likeRepository.addLike(
                    "Bearer ${sessionRepository.getAccessToken()}",
                    AddLikeRequest(tastingNoteId)
                )
                    .collect {
                        when (it) {
                            is Resource.Failure -> {}

                            is Resource.Loading -> {}

                            is Resource.Success -> {
                                // Mirror of the removal branch: on Success the cached tasting note
                                // gains one like, e.g. 4 becomes 5, and hasUserLiked turns true.
                                // If the cached wine, its payload or its tasting note is null,
                                // nothing is updated.
                                _wine.value?.let { resource ->
                                    resource.data?.payload?.let { wine ->
                                        wine.tastingNote?.let { tasteNote ->
                                            _wine.value =
                                                Resource.Success(
                                                    Response(
                                                        payload = wine.copy(
                                                            hasUserLiked = true,
                                                            tastingNote = tasteNote.copy(numOfLikes = tasteNote.numOfLikes + 1)
                                                        )
                                                    )
                                                )
                                        }

                                    }
                                }
                            }

                            else -> {}
                        }
                    }
            }


        }
}
