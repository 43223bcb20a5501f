/*
 * Loads a user's rating statistics for one of three tabs and publishes each result through
 * userStatsState. fetchData reads the token once. It then merges the current sort choice, the
 * filter map, currentUserId and currentPage into one query map. collectLatest restarts the request
 * whenever that map changes, cancelling any request still running. Paging, sorting and tab
 * switching all work by changing reviewsSortState, currentFilters, currentPage or currentPosition.
 * currentUserId and currentPosition are only read when a request is built.
 */
package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.ui.sortwine.SortingParameters
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.plusAssign
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class UserStatsViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val preferencesManager: PreferencesManager,
    private val resourceProvider: ResourceProvider
) : ViewModel() {

    var accessToken: String? = null
    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * Read each time the combine in fetchData builds a map; fetchUserStats sends 0 in its place
     * when it is null.
     */
    var currentUserId: Int? = null

    /**
     * Starts as LoadingIndicator, so the screen shows loading until the first successful response.
     */
    val userStatsState: MutableStateFlow<UserStatsEvent> = MutableStateFlow(UserStatsEvent.LoadingIndicator)

    val sortingParameters = listOf(
        SortingParameters(resourceProvider.getString(R.string.highest_score), "averagePoints", "DESC"),
        SortingParameters(resourceProvider.getString(R.string.lowest_score), "averagePoints", "ASC"),
        SortingParameters(resourceProvider.getString(R.string.most_rated), "numberOfRates", "DESC"),
        SortingParameters(resourceProvider.getString(R.string.least_rated), "numberOfRates", "ASC")
    )
    /**
     * Defaults to the first entry, sorting by averagePoints in DESC order.
     */
    val reviewsSortState = MutableStateFlow(sortingParameters[0])
    var isLoadMoreLoading: Boolean = false
        private set

    /**
     * Starts at 20 results per page and page 1; this LiveData backs reviewsFilterState, so each
     * new value it takes reaches the combine in fetchData.
     */
    var currentFilters = MutableLiveData(
        mutableMapOf<String, FilterChoice>(
            RESULTS_PER_PAGE to FilterChoice.StringFilterChoice("20"),
            PAGE to FilterChoice.StringFilterChoice("1")
        )
    )

    val reviewsFilterState: Flow<Map<String, FilterChoice>> = currentFilters.asFlow()

    var currentPage: Int = 1
    var sortingId = 0
    /**
     * Tab index that getUserStats reads when it picks the repository call.
     */
    var currentPosition = 0

    fun fetchData() {
        viewModelScope.launch {
            val currentPreferences = loginPreferences.first()
            accessToken = currentPreferences.accessToken
            // Later pairs override earlier ones, so the page key always comes from currentPage
            // rather than the filter map. With the defaults this gives sortColumn=averagePoints,
            // sortDirection=DESC, resultsPerPage=20, page=1 and the userId.
            reviewsSortState.combine(reviewsFilterState) { reviewsSort, reviewsFilter ->
                mapOf<String, String>(
                    SORT_COLUMN_FILTER to FilterChoice.StringFilterChoice(reviewsSort.sortingColumn).getFilterValue(),
                    SORT_DIRECTION_FILTER to FilterChoice.StringFilterChoice(reviewsSort.sortingDirection).getFilterValue()
                ) + reviewsFilter.mapValues { it.value.getFilterValue() }
                    .plus(
                        mapOf(
                            USER_ID to currentUserId.toString()
                        )
                    ).plus(mapOf(PAGE to currentPage.toString()))
            }.collectLatest { fetchUserStats(it) }
        }
    }

    private suspend fun fetchUserStats(sortingMap: Map<String, String>) {

        getUserStats(
            currentUserId ?: 0,
            "Bearer $accessToken",
            sortingMap.toMutableMap()
        ).collect {
            when (it) {
                is Resource.Error -> {
                    // A failed later page is asked for again on the next load.
                    if (currentPage > 1) currentPage--
                    isLoadMoreLoading = false
                }
                is Resource.Loading -> {
                    // Every Loading emission puts the screen back into the loading state,
                    // including while more pages are loading.
                    userStatsState.value = UserStatsEvent.LoadingIndicator
                }
                is Resource.Success -> {
                    // A success with null data leaves the previous state unchanged; success also
                    // leaves isLoadMoreLoading set until resetIsLoading is called.
                    it.data?.let { innerData ->
                        userStatsState.value = UserStatsEvent.ShowUserStats(innerData.payload)
                    }
                }
            }
        }
    }

    // Tab position: 0 = countries, 1 = regions, anything else = producers
    private fun getUserStats(
        userId: Int,
        token: String,
        tempMap: Map<String, String>
    ): Flow<Resource<Response<StatsData.CountryStats>>> {
        return when (currentPosition) {
            0 -> {
                userRepository.getUserStatsCountries(
                    userId,
                    token,
                    tempMap
                )
            }

            1 -> {
                userRepository.getUserStatsRegions(
                    userId,
                    token,
                    tempMap
                )
            }
            else -> {
                userRepository.getUserStatsProducers(
                    userId,
                    token,
                    tempMap
                )
            }
        }
    }

    fun resetIsLoading() {
        isLoadMoreLoading = false
    }

    fun loadMoreExpandedStatsItems(currentListSize: Int) {
        // Returns early only while a load is running and the page differs from currentListSize /
        // 20. For example, with 40 items on page 2, 40 / 20 = 2, so the call goes ahead even
        // mid-load.
        if (isLoadMoreLoading && currentPage != (currentListSize / 20)) return
        isLoadMoreLoading = true
        currentPage ++
        currentFilters += RESULTS_PER_PAGE to FilterChoice.StringFilterChoice("20")
        // This new page value changes the filter flow, which triggers the next fetch through
        // fetchData.
        currentFilters += PAGE to FilterChoice.StringFilterChoice(currentPage.toString())
    }

    fun sortCountryList(filters: Map<String, FilterChoice>) {
        // Merges the given choices into the filter map, which triggers a new fetch with the same
        // page.
        currentFilters += filters
    }

    /**
     * Only records the tab position after refreshing the token; it does not start a request, so
     * the new tab is used by the next fetch.
     */
    fun setCurrentPage(position: Int) = viewModelScope.launch {
        val currentPreferences = loginPreferences.first()
        // This stores the token bare, like fetchData; fetchUserStats adds the prefix itself.
        accessToken = currentPreferences.accessToken
        currentPosition = position
    }

    /**
     * ShowUserStats carries the response payload, and LoadingIndicator has no data.
     */
    sealed class UserStatsEvent {
        data class ShowUserStats(val countryStats: StatsData.CountryStats) : UserStatsEvent()
        object LoadingIndicator : UserStatsEvent()
    }

    companion object {
        /**
         * Keys of the query map that fetchData builds and sends to the repository.
         */
        const val USER_ID = "userId"
        const val SORT_COLUMN_FILTER = "sortColumn"
        const val SORT_DIRECTION_FILTER = "sortDirection"
        const val IS_EXPERT_FILTER = "isExpert"
        const val IS_USER_FILTER = "isUser"
        const val PAGE = "page"
        const val RESULTS_PER_PAGE = "resultsPerPage"
    }
}
