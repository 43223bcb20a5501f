/*
 * Backs a follow screen by exposing the viewed user's follower and following counts, the paged
 * follower and following lists, and up to three followed tasting locations. It also turns follow,
 * unfollow and user clicks into one-shot events on a channel. The count flows track
 * _currentUserId, but the paged lists read that id only when their filter emits, so
 * currentUserIdChanged should run before the lists are first collected. Each repository call sends
 * a bearer token read once from the login preferences. After a successful follow or unfollow, the
 * id is bounced through -1 to refetch the counts, and the repository's paging sources are
 * invalidated so the lists reload.
 */
package com.briralia.vinify.ui.userprofile.follow

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.models.FollowerList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.requests.FollowUserRequest
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

@HiltViewModel
class FollowViewModel @Inject constructor(
    private val followRepository: FollowRepository,
    private val preferencesManager: PreferencesManager
) : ViewModel() {

    val loginPreferencesFlow = preferencesManager.loginPreferencesFlow

    /**
     * Until a real id arrives, both count flows emit Resource.Error instead of calling the
     * repository.
     */
    private val _currentUserId = MutableStateFlow(-1)
    val currentUserId = _currentUserId.asStateFlow()

    /**
     * A default Channel suspends send until a collector takes the event, and receiveAsFlow hands
     * each event to only one collector, so an event is not replayed after rotation.
     */
    private val _followViewEvent = Channel<FollowViewEvent>()
    val followViewEvent = _followViewEvent.receiveAsFlow()

    /**
     * These maps become the paging query parameters, and each newly emitted map restarts the paged
     * request through flatMapLatest.
     */
    private val currentFollowersFilter = MutableStateFlow(emptyMap<String, String>())
    private val currentFollowingFilter = MutableStateFlow(emptyMap<String, String>())

    // -1 means no user is selected (also used briefly to force a refresh)
    val followingCount: Flow<Resource<Response<FollowerList>>> = _currentUserId.flatMapLatest { userId ->
        if (userId == -1) {
            flowOf(Resource.Error())
        } else {
            // Asks for one result on page one, which keeps the request small because these flows
            // feed counts rather than lists.
            val query = mapOf("resultsPerPage" to "1", "page" to "1")
            followRepository.userFollowing(userId, "Bearer ${preferencesManager.loginPreferencesFlow.first().accessToken ?: ""}", query)
        } }
    val followersCount: Flow<Resource<Response<FollowerList>>> = _currentUserId.flatMapLatest { userId ->
        if (userId == -1) {
            flowOf(Resource.Error())
        } else {
            val query = mapOf("resultsPerPage" to "1", "page" to "1")
            followRepository.userFollowers(userId, "Bearer ${preferencesManager.loginPreferencesFlow.first().accessToken ?: ""}", query)
        }
    }
    /**
     * Only the filter is observed here, so changing the user id on its own does not reload the
     * list; flatMapLatest cancels the previous paging flow whenever the filter changes.
     */
    val followers: Flow<PagingData<User>> = currentFollowersFilter
        .flatMapLatest { filter ->
            followRepository.userPagedFollowers(_currentUserId.value, "Bearer ${preferencesManager.loginPreferencesFlow.first().accessToken ?: ""}", filter)
        }
    val following: Flow<PagingData<User>> = currentFollowingFilter
        .flatMapLatest { filter ->
            followRepository.userPagedFollowing(_currentUserId.value, "Bearer ${preferencesManager.loginPreferencesFlow.first().accessToken ?: ""}", filter)
        }

    private val _firstThreeFollowingLocations = MutableStateFlow<List<TastingLocation>>(listOf())
    val firstThreeFollowingLocations = _firstThreeFollowingLocations.asStateFlow()


    fun currentUserIdChanged(userId: Int): Job = viewModelScope.launch {
        _currentUserId.emit(userId)
    }

    fun followersTextQueryChanged(query: String): Job = viewModelScope.launch {
        // The current map is copied so that other keys survive. StateFlow drops a value equal to
        // the current one, so typing the same query twice, for example "ann" then "ann", does not
        // restart paging.
        val mut = currentFollowersFilter.value.toMutableMap()
        mut["name"] = query
        currentFollowersFilter.emit(mut)
    }

    fun followingTextQueryChanged(query: String): Job = viewModelScope.launch {
        val mut = currentFollowersFilter.value.toMutableMap()
        mut["name"] = query
        currentFollowingFilter.emit(mut)
    }

    /**
     * Safe calls skip the invalidation when the repository has not created a paging source yet.
     */
    private fun invalidateFollowingAndFollowersList() {
        followRepository.followersPagingSource?.invalidate()
        followRepository.followingPagingSource?.invalidate()
    }

    fun onFollowUser(userId: Int, position: Int) = viewModelScope.launch {
        // first() takes a single snapshot of the login preferences rather than following later
        // changes.
        preferencesManager.loginPreferencesFlow.first().let { loginPrefs ->
            val loggedInUserId = loginPrefs.userId ?: return@launch
            // Following oneself is ignored, and so is following when no user is logged in.
            if (userId == loggedInUserId) return@launch
            val token = "Bearer ${loginPrefs.accessToken}"
            followRepository.followUser(loggedInUserId, token, FollowUserRequest(userId = userId))
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            refreshFollowingCount()
                            invalidateFollowingAndFollowersList()
                            // The event carries the new follow id, or 0 when the response has no
                            // payload id, plus the row position so the UI can update that item.
                            _followViewEvent.send(FollowViewEvent.FollowedUser(result.data?.payload?.id ?: 0, userId, position))
                        }
                        is Resource.Error -> {}
                        is Resource.Loading -> {}
                    }
                }
        }
    }

    fun onUnfollowUser(userToUnfollowId: Int, followId: Int?, position: Int) = viewModelScope.launch {
        // An unfollow needs the id of the follow record, so without it no request is made.
        followId ?: return@launch
        preferencesManager.loginPreferencesFlow.first().let { loginPrefs ->
            val loggedInUserId = loginPrefs.userId ?: return@launch
            if (userToUnfollowId == loggedInUserId) return@launch
            val token = "Bearer ${loginPrefs.accessToken}"
            followRepository.unfollowUser(loggedInUserId, token, followId)
                .collect { result ->
                    when (result) {
                        is Resource.Success -> {
                            // send suspends until the UI receives the event, so the refresh and
                            // invalidation run only after delivery.
                            _followViewEvent.send(FollowViewEvent.UnfollowedUser(userToUnfollowId, position))
                            refreshFollowingCount()
                            invalidateFollowingAndFollowersList()
                        }
                        is Resource.Error -> {
                            Log.d("FollowViewModel", "error unfollowing user ${result.message}")
                        }
                        is Resource.Loading -> {}
                    }
                }
        }
    }

    // Re-emits the current user id so the count flows fetch again
    private fun refreshFollowingCount() = viewModelScope.launch {
        val currentUserId = _currentUserId.value
        // StateFlow ignores re-emitting an equal value, so the id passes through -1 to force a
        // change. For example, 42 becomes -1 and then 42 again, and the 100 ms pause lets the
        // flatMapLatest collectors observe -1 before the real id returns.
        _currentUserId.emit(-1)
        delay(100)
        _currentUserId.emit(currentUserId)
    }

    fun onUserClick(userId: Int) = viewModelScope.launch {
        val loggedInUserId = loginPreferencesFlow.first().userId
        // When no one is logged in, every clicked user opens the generic profile screen.
        if (loggedInUserId == null || loggedInUserId != userId) {
            _followViewEvent.send(FollowViewEvent.NavigateToUserProfileFragment(userId))
        } else {
            _followViewEvent.send(FollowViewEvent.NavigateToCurrentUserProfile)
        }
    }

    fun fetchWineLocationsFollowingCount(userId: Int) = viewModelScope.launch {
        val token = loginPreferencesFlow.first().accessToken ?: return@launch
        // Page one with three results per page yields the first three followed locations.
        val query = mapOf("page" to "1", "resultsPerPage" to "3")
        followRepository.fetchFollowingLocations(userId, "Bearer $token", query)
            .collectLatest { result ->
                result.data?.payload?.let { payload ->
                    _firstThreeFollowingLocations.emit(payload.rows)
                }
            }
    }

    /**
     * These are the one-shot UI actions; the position fields identify which list row a follow
     * change applies to.
     */
    sealed class FollowViewEvent {
        object NavigateToCurrentUserProfile: FollowViewEvent()
        data class NavigateToUserProfileFragment(val userId: Int): FollowViewEvent()
        data class FollowedUser(val followId: Int, val userId: Int, val position: Int): FollowViewEvent()
        data class UnfollowedUser(val userId: Int, val position: Int): FollowViewEvent()
    }
}
