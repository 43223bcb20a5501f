/*
 * Pages through an all-time user ranking board and merges each page into one growing list that the
 * screen observes. Init fetches page 1, and loadNewPage asks for each later page. They share
 * currentPage, areAllItemsLoaded and the loading flag, which decide whether the next page may be
 * requested. It also loads a single user's profile and sends one-shot error and navigation events
 * through a channel.
 */
package com.briralia.vinify.ui.ranking

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.UserList
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OverallRankingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    preferencesManager: PreferencesManager
) : ViewModel() {

    sealed class OverallRankingEvents {
        data class ShowErrorMessage(val message: String) : OverallRankingEvents()
        data class NavigateToUserProfile(val userId: Int) : OverallRankingEvents()
        object NavigateToLogin : OverallRankingEvents()
    }

    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * The channel has no buffer, so send suspends until a collector takes the event. Because of
     * this, sendEvent launches its own coroutine. With receiveAsFlow, each event goes to only one
     * collector.
     */
    private val overallRankingEventsChannel = Channel<OverallRankingEvents>()
    val overallRankingEvents = overallRankingEventsChannel.receiveAsFlow()

    /**
     * Starts at 1. loadNewPage increments it before each fetch, and an error decrements it again.
     */
    private var currentPage = 1
    private var areAllItemsLoaded = false

    private val _isLoadingNewPage = MutableStateFlow(value = false)
    val isLoadingNewPage = _isLoadingNewPage.asStateFlow()

    private val _rankings = MutableStateFlow<UserList?>(value = null)
    val rankings = _rankings.asStateFlow()

    private val _user = MutableStateFlow<User?>(value = null)
    val user = _user.asStateFlow()

    init {
        fetchOverallRankings()
    }

    private fun fetchOverallRankings() = viewModelScope.launch {
        // Without a token nothing is fetched.
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        val params = mapOf<String, String>(
            "page" to currentPage.toString(),
            "resultsPerPage" to RESULTS_PER_PAGE.toString()
        )
        userRepository.getAllTimeRankings("Bearer $accessToken", params)
            .collectLatest { result ->
                _isLoadingNewPage.emit(result is Resource.Loading)
                when (result) {
                    is Resource.Loading -> Unit
                    is Resource.Error -> {
                        // The failed page is asked for again on the next load.
                        currentPage--
                        sendEvent(
                            OverallRankingEvents.ShowErrorMessage(
                                result.message ?: "Unknown error appeared"
                            )
                        )
                    }
                    is Resource.Success -> {
                        // If data or payload is null, the list stays unchanged, but the flag is
                        // still cleared.
                        result.data?.payload?.let { payload -> addAllRankings(payload) }
                    }
                }
            }
    }

    private fun sendEvent(event: OverallRankingEvents) = viewModelScope.launch {
        overallRankingEventsChannel.send(event)
    }

    private fun addAllRankings(userList: UserList) = viewModelScope.launch {
        // On the first page prev is the page itself, so its rows are added twice. The distinct()
        // call below drops rows that compare equal. For example, 25 rows become 50 and then go
        // back to 25.
        val prev = rankings.value ?: userList
        val prevUsers = prev.users.toMutableList().apply {
            addAll(userList.users)
        }
        // The copy keeps prev's other fields, so count comes from the first page. With a count of
        // 60, two pages give 50 rows, which is below 60. A third page of 10 rows brings the total
        // to 60, which marks the list complete.
        val combined = prev.copy(users = prevUsers.distinct())
        _rankings.emit(combined)
        // Every ranked user is loaded once the rows hold the board's count
        areAllItemsLoaded = combined.users.size >= userList.count
    }

    fun loadNewPage() {
        // The loading flag is raised before the fetch suspends, so further scroll callbacks ask
        // for no page until this one has arrived.
        if (!areAllItemsLoaded && !isLoadingNewPage.value) {
            _isLoadingNewPage.value = true
            currentPage++
            fetchOverallRankings()
        }
    }

    fun fetchUser(userId: Int) = viewModelScope.launch {
        val accessToken = loginPreferences.first().accessToken ?: return@launch
        // While the result is Loading, the last user is kept. An error clears it to null.
        userRepository.getUserProfile(userId, "Bearer $accessToken").collectLatest { result ->
            when (result) {
                is Resource.Loading -> Unit
                is Resource.Error -> _user.emit(null)
                is Resource.Success -> {
                    _user.emit(result.data?.payload)
                }
            }
        }
    }

    fun onUserItemClick(userId: Int) = viewModelScope.launch {
        // If a token is stored, the profile event is sent. Without one, the login event is sent
        // instead.
        loginPreferences.first().accessToken?.let {
            sendEvent(OverallRankingEvents.NavigateToUserProfile(userId))
        } ?: sendEvent(OverallRankingEvents.NavigateToLogin)
    }

    companion object {
        /**
         * Sent as resultsPerPage with every ranking request.
         */
        private const val RESULTS_PER_PAGE = 25
    }
}
