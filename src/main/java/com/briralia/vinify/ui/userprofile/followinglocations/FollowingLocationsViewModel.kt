/*
 * Loads the tasting locations a user follows, page by page, optionally filtered by name, and
 * exposes them as a StateFlow list with duplicate ids removed. loadNewPage advances the page and
 * refetches with the last query, while searchQueryChanged waits out typing, clears the list and
 * restarts from page 1. Follow and unfollow clicks go to the location repository, patch the
 * matching entry in the list, and emit an event carrying the new follow state. Paging does nothing
 * until setUserId supplies an id, and errors and loading states reach the UI through a
 * channel-backed event flow.
 */
package com.briralia.vinify.ui.userprofile.followinglocations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.LocationRepository
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.TastingLocationsList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FollowingLocationsViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    private val followRepository: FollowRepository,
    private val locationRepository: LocationRepository,
) : ViewModel() {

    private val loginPreferences = preferencesManager.loginPreferencesFlow
    /**
     * Holds the pending debounced search so a newer keystroke can cancel it.
     */
    private var searchJob: Job? = null
    /**
     * Holds the running fetch so a new search can cancel it before its rows land in the cleared
     * list.
     */
    private var fetchJob: Job? = null
    /**
     * Name filter reused by loadNewPage and compared against in searchQueryChanged to skip
     * repeated queries.
     */
    private var lastQuery = ""

    sealed class FollowingLocationsEvents {
        data class ShowErrorMessage(val message: String?) : FollowingLocationsEvents()
        object ShowLoading : FollowingLocationsEvents()
        data class NotifyHomeTastingLocationFollowChange(
            val tastingLocationId: Int,
            val tastingLocationFollow: TastingLocation.TastingLocationFollow?,
        ) : FollowingLocationsEvents()
    }

    /**
     * Each event is received by one collector of followingLocationsEvents; sendEvent launches a
     * coroutine because send can suspend until it is collected.
     */
    private val followingLocationsEventsChannel = Channel<FollowingLocationsEvents>()
    val followingLocationsEvents = followingLocationsEventsChannel.receiveAsFlow()

    /**
     * -1 marks that no user has been set yet.
     */
    private var userId: Int = -1

    fun setUserId(userId: Int) {
        // Calling again with the same id does not start another fetch.
        if (this.userId == userId) return
        this.userId = userId
        fetchJob = fetchLocations("")
    }

    companion object {
        private const val RESULTS_PER_PAGE = 20
    }

    private var currentPage = 1
    private var areAllItemsLoaded = false

    private val _locations = MutableStateFlow<List<TastingLocation>>(emptyList())
    val locations = _locations.asStateFlow()
    private var isNewPageLoading = false

    fun loadNewPage() {
        if (userId == -1) return
        // Stops once the server count is reached, and prevents overlapping page requests while one
        // is in flight.
        if (areAllItemsLoaded.not() && isNewPageLoading.not()) {
            isNewPageLoading = true
            // The page is advanced before fetching; the Error branch steps it back, so a failed
            // request for page 2 leaves currentPage at 1 and the next call asks for page 2 again.
            currentPage++
            fetchJob = fetchLocations(lastQuery)
        }
    }

    private fun fetchLocations(query: String) = viewModelScope.launch {
        // Without an access token nothing is requested.
        val token = loginPreferences.first().accessToken ?: return@launch
        isNewPageLoading = true
        val queryMap = mapOf(
            "page" to currentPage.toString(),
            "resultsPerPage" to RESULTS_PER_PAGE.toString(),
            "name" to query,
        )
        // collectLatest cancels handling of an earlier emission when a newer one arrives.
        followRepository.fetchFollowingLocations(userId, "Bearer $token", queryMap).collectLatest {
            when (it) {
                is Resource.Error -> {
                    isNewPageLoading = false
                    // Undoes the increment from loadNewPage so the same page can be retried.
                    currentPage--
                    sendEvent(
                        FollowingLocationsEvents.ShowErrorMessage(
                            it.message
                        )
                    )
                }
                is Resource.Loading -> sendEvent(FollowingLocationsEvents.ShowLoading)
                is Resource.Success -> it.data?.payload?.let { payload ->
                    addNewLocations(payload)
                }
            }
        }
    }

    private fun addNewLocations(
        tastingLocationList: TastingLocationsList,
    ) = viewModelScope.launch {
        // Appends the new page to the rows already shown.
        val newLocations = _locations.value.toMutableList().also {
            it.addAll(tastingLocationList.rows)
        }

        // Keep only the first location for each id
        val uniqueIds = HashSet<Int>()
        val result = ArrayList<TastingLocation>()

        for (location in newLocations) {
            if (uniqueIds.add(location.id)) {
                result.add(location)
            }
        }

        // For example, with a count of 45 and 20 rows per page, this becomes true after page 3
        // brings the list to 45.
        areAllItemsLoaded = result.size == tastingLocationList.count
        _locations.emit(result.toMutableList())
        // Cleared only after the list is emitted, so loadNewPage cannot request the next page
        // before this one is shown.
        isNewPageLoading = false
    }

    fun onFollowTastingLocationClick(tastingLocation: TastingLocation) = viewModelScope.launch {
        val token = loginPreferences.first().accessToken ?: return@launch
        // A location without a follow record is followed; otherwise the follow record's own id,
        // not the location id, is used to unfollow.
        when (tastingLocation.tastingLocationFollow) {
            null -> followTastingLocation(tastingLocation.id, token)
            else -> tastingLocation.tastingLocationFollow?.let { follow ->
                unfollowTastingLocation(follow.id, token, tastingLocation.id)
            }
        }
    }

    private fun followTastingLocation(tastingLocationId: Int, token: String) = viewModelScope.launch {
        locationRepository.followTastingLocation(
            tastingLocationId = tastingLocationId,
            authorization = "Bearer $token",
        ).collectLatest {
            when (it) {
                is Resource.Success -> it.data?.payload?.let { tastingLocationFollow ->
                    updateTastingLocationFollows(tastingLocationId, tastingLocationFollow)
                    sendEvent(
                        FollowingLocationsEvents.NotifyHomeTastingLocationFollowChange(
                            tastingLocationId = tastingLocationId,
                            tastingLocationFollow = tastingLocationFollow
                        )
                    )
                }
                is Resource.Error -> sendEvent(FollowingLocationsEvents.ShowErrorMessage(it.message))
                is Resource.Loading -> Unit
            }
        }
    }

    private fun unfollowTastingLocation(
        tastingLocationFollowId: Int,
        token: String,
        tastingLocationId: Int
    ) = viewModelScope.launch {
        locationRepository.unfollowTastingLocation(
            tastingLocationFollowId = tastingLocationFollowId,
            authorization = "Bearer $token",
        ).collectLatest {
            when (it) {
                is Resource.Success -> {
                    // Passing null clears the follow state for that location.
                    updateTastingLocationFollows(tastingLocationId, null)
                    sendEvent(
                        FollowingLocationsEvents.NotifyHomeTastingLocationFollowChange(
                            tastingLocationId,
                            null
                        )
                    )
                }
                is Resource.Error -> sendEvent(FollowingLocationsEvents.ShowErrorMessage(it.message))
                is Resource.Loading -> Unit
            }
        }
    }

    private fun updateTastingLocationFollows(
        tastingLocationId: Int,
        follow: TastingLocation.TastingLocationFollow?,
    ) = viewModelScope.launch {
        // Rebuilds the whole list, replacing the follow only on entries whose id matches.
        val updatedLocations = _locations.value.map {
            when (it.id == tastingLocationId) {
                true -> it.copy(tastingLocationFollow = follow)
                false -> it.copy()
            }
        }
        _locations.emit(updatedLocations)
    }

    fun searchQueryChanged(query: String) {
        // Cancelling before the equality check drops a pending search even when the query returns
        // to lastQuery.
        searchJob?.cancel()
        if (query == lastQuery) return
        searchJob = viewModelScope.launch {
            // Debounce: only a query that stays unchanged for 400 ms reaches the fetch.
            delay(400)
            fetchJob?.cancel()
            // Clearing first, from page 1, lets the new results start from an empty list instead of
            // being merged with rows from the previous query.
            _locations.emit(emptyList())
            // Paging restarts for the new query.
            currentPage = 1
            lastQuery = query
            fetchJob = fetchLocations(query)
        }
    }

    /**
     * Wraps the suspending send in a coroutine so it can be called from non-suspending branches.
     */
    private fun sendEvent(event: FollowingLocationsEvents) = viewModelScope.launch {
        followingLocationsEventsChannel.send(event)
    }
}
