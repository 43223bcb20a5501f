/*
 * Loads a region's all-time leaderboard page by page, plus the chosen user's own all-time rank in
 * that region, and exposes both as state flows. One-off navigation and error events go out through
 * a channel. setRegion has to run first: it cancels running fetches, clears the rows, resets the
 * page to 1 and starts both fetches. loadNewPage then fetches the next page, and each successful
 * page is merged into the held rows by addAllRankings. Both fetches read the stored access token
 * and stop without any event if it is missing.
 */
package com.briralia.vinify.ui.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.data.models.UserRanking
import com.briralia.vinify.data.models.UserRegionRankList
import com.briralia.vinify.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class RegionRankingViewModel @Inject constructor(
    preferencesManager: PreferencesManager,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Set by addAllRankings after each merged page; while true, loadNewPage requests nothing.
     */
    private var areAllItemsLoaded = false

    private var userId: Int = -1

    /**
     * Uses the default rendezvous capacity, so each send suspends until a collector takes the
     * event, and receiveAsFlow hands each event to only one collector.
     */
    private val regionRankingEventsChannel = Channel<RegionRankingEvents>()
    val regionRankingEvents = regionRankingEventsChannel.receiveAsFlow()

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    private val _currentRegion = MutableStateFlow<UserRank.UserRankRegion?>(null)
    val currentRegion = _currentRegion.asStateFlow()

    private val _userRank = MutableStateFlow<UserRanking?>(null)
    val userRank = _userRank.asStateFlow()

    /**
     * One-based page number. loadNewPage raises it before fetching, and a failed fetch lowers it
     * again.
     */
    private var currentPage = 1

    private var userRankJob: Job? = null
    private var rankingsJob: Job? = null

    private val _isLoadingNewPage = MutableStateFlow<Boolean>(false)
    val isLoadingNewPage = _isLoadingNewPage.asStateFlow()

    private val _rankings = MutableStateFlow<UserRegionRankList?>(null)
    val rankings = _rankings.asStateFlow()

    /**
     * Cancelling both jobs first stops a slower response for the previous region from emitting
     * into the new region's state.
     */
    fun setRegion(region: UserRank.UserRankRegion, userId: Int) = viewModelScope.launch {
        userRankJob?.cancel()
        rankingsJob?.cancel()
        _currentRegion.emit(region)
        _rankings.emit(null)
        currentPage = 1
        this@RegionRankingViewModel.userId = userId
        userRankJob = fetchUserAllTimeRegionRank(region.id, userId)
        rankingsJob = fetchRegionRankings(region.id)
    }

    private fun fetchUserAllTimeRegionRank(regionId: Int, userId: Int) = viewModelScope.launch {
        val loginPrefs = loginPreferences.first()
        val accessToken = loginPrefs.accessToken ?: return@launch
        userRepository.getUserAllTimeRegionRank(
            userId,
            regionId,
            "Bearer $accessToken"
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Error -> sendEvent(
                    RegionRankingEvents.ShowErrorMessage(
                        resource.message ?: "Unknown error appeared"
                    )
                )
                is Resource.Loading -> {}
                is Resource.Success -> resource.data?.payload?.let {
                    _userRank.emit(it)
                }
            }
        }
    }

    private fun fetchRegionRankings(regionId: Int) = viewModelScope.launch {
        val loginPrefs = loginPreferences.first()
        val accessToken = loginPrefs.accessToken ?: return@launch
        // The page is captured so the error branch rolls back from the page this request asked
        // for, even if currentPage changes while it runs.
        val page = currentPage
        userRepository.getRegionAllTimeBoard(
            regionId,
            mapOf(
                "page" to page.toString(),
                "resultsPerPage" to RESULTS_PER_PAGE.toString()
            ),
            "Bearer $accessToken"
        ).collectLatest { resource ->
            _isLoadingNewPage.emit(resource is Resource.Loading)
            // The loading flag follows each resource: true for Loading, false once Success or
            // Error arrives.
            when (resource) {
                is Resource.Error -> {
                    // If page 3 fails, currentPage drops back to 2, so the next loadNewPage asks
                    // for page 3 again.
                    currentPage = page - 1
                    sendEvent(
                        RegionRankingEvents.ShowErrorMessage(
                            resource.message ?: "Unknown error appeared"
                        )
                    )
                }
                is Resource.Loading -> {}
                is Resource.Success -> resource.data?.payload?.let { addAllRankings(it) }
            }
        }
    }

    private fun addAllRankings(userRegionRankList: UserRegionRankList) = viewModelScope.launch {
        // On the first page nothing is held yet, so the new list serves as the base and its rows
        // are added to themselves. distinct then removes the duplicates, so 25 rows plus the same
        // 25 leave 25.
        val existingRankings = rankings.value ?: userRegionRankList
        val combinedRows = existingRankings.rows.toMutableList().apply {
            addAll(userRegionRankList.rows)
        }
        _rankings.emit(
            existingRankings.copy(rows = combinedRows.distinct())
        )
        // All items count as loaded once the rows hold the board's count
        areAllItemsLoaded = combinedRows.distinct().size >= userRegionRankList.count
    }

    fun loadNewPage() {
        // The loading flag is raised before the fetch suspends, so further scroll callbacks ask
        // for no page until this one has arrived.
        if (!areAllItemsLoaded && !_isLoadingNewPage.value) {
            // Before any region is set there is nothing to page through.
            val regionId = currentRegion.value?.id ?: return
            _isLoadingNewPage.value = true
            // Going from page 1 to 2 requests page 2 with 25 results per page.
            currentPage += 1
            rankingsJob = fetchRegionRankings(regionId)
        }
    }

    /**
     * The send runs in its own coroutine, so the fetch collectors never wait for the UI to take
     * the event.
     */
    private fun sendEvent(event: RegionRankingEvents) = viewModelScope.launch {
        regionRankingEventsChannel.send(event)
    }

    /**
     * Without a stored access token, the user is sent to login instead of to the profile.
     */
    fun onUserItemClick(userId: Int) = viewModelScope.launch {
        val loginPrefs = loginPreferences.first()
        val accessToken = loginPrefs.accessToken
        if (accessToken == null) {
            regionRankingEventsChannel.send(RegionRankingEvents.NavigateToLogin)
            return@launch
        }
        regionRankingEventsChannel.send(RegionRankingEvents.NavigateToUserProfile(userId))
    }

    /**
     * One-time UI actions, delivered through the events channel.
     */
    sealed class RegionRankingEvents {
        object NavigateToLogin : RegionRankingEvents()
        data class NavigateToUserProfile(val userId: Int) : RegionRankingEvents()
        data class ShowErrorMessage(val message: String) : RegionRankingEvents()
    }

    companion object {
        /**
         * Sent as resultsPerPage with every board request.
         */
        private const val RESULTS_PER_PAGE = 25
    }
}
