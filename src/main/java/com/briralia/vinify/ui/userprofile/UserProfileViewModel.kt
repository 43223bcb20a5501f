/*
 * Backs a user profile screen: it loads the profile, stats, ranks, unread notification state and a
 * paged activity feed of tasting notes and recommendations, and handles likes, bookmarks, follows,
 * deletes and publishing on that feed. fetchData must run first, because it fills the ids and
 * tokens (myUserId, currentUserId, mySessionToken) that every later action reads. The feed lives
 * in _userActivity; each row update reads its current value, rebuilds the rows list and emits the
 * result. Ongoing state is exposed as StateFlows, while one-shot results go through Channels read
 * as flows, so each event reaches a single collector once.
 */
package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.NotificationsRepository
import com.briralia.vinify.data.RecommendationRepository
import com.briralia.vinify.data.TastingNoteRepository
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.requests.RecommendationLikeRequest
import com.briralia.vinify.data.models.StatsData
import com.briralia.vinify.data.models.User
import com.briralia.vinify.data.models.UserActivityResponse
import com.briralia.vinify.data.models.UserProfileStats
import com.briralia.vinify.data.models.UserRank
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.FollowUserRequest
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.ui.home.HomeFeedItem
import com.briralia.vinify.ui.wineprofile.tastingnote.getPublishTastingNoteRequest
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getWriteTastingNoteModel
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Takes two tasting note repositories of different types: the core one supplies the deleted-notes
 * flow watched in init, and the other performs the delete and publish requests.
 */
class UserProfileViewModel @Inject constructor(
    internal val userRepository: UserRepository,
    internal val followRepository: FollowRepository,
    private val notificationsRepository: NotificationsRepository,
    private val sessionRepository: SessionRepository,
    private val likeRepository: LikeRepository,
    private val bookmarkRepository: BookmarksRepository,
    internal val recommendationRepository: RecommendationRepository,
    private val tastingNoteRepository: TastingNoteRepository,
    private val tastingNoteRepositoryTemp: com.briralia.core.data.repository.TastingNoteRepository,
) : ViewModel() {

    init {
        // drop(1) skips the first value of the deleted-notes flow, so only later values are
        // handled. collectLatest cancels an unfinished handler when a newer value arrives.
        viewModelScope.launch {
            tastingNoteRepositoryTemp.deletedTastingNotes.drop(1).collectLatest {
                // Each value is passed to a fresh UserActivityLikesCollector built on this view
                // model.
                UserActivityLikesCollector(this@UserProfileViewModel)(it)
            }
        }
    }

    /**
     * Holds the payload of the last successful profile load, and stays null until then.
     */
    internal val _userProfileState = MutableStateFlow<User?>(null)
    val userProfileState = _userProfileState.asStateFlow()

    /**
     * Starts as LoadingIndicator and becomes ShowStats on success; an error leaves the last value
     * in place.
     */
    val statsState = MutableStateFlow<UserProfileEvent>(UserProfileEvent.LoadingIndicator)

    /**
     * Carries ShowNotificationDot or HideNotificationDot. A default Channel has no buffer, so send
     * suspends until a collector takes the event.
     */
    private val _notificationEvent = Channel<UserProfileEvent>()
    val notificationEvent = _notificationEvent.receiveAsFlow()

    private val _likeState = Channel<UserProfileEvent.TastingNoteLikeEvent>()
    val likeState = _likeState.receiveAsFlow()

    /**
     * Carries requests to open the login screen or an error dialog.
     */
    internal val _navigationEvent = Channel<UserProfileEvent.NavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    /**
     * Reports bookmark add or delete results, with the list position echoed back.
     */
    internal val _bookmarkState = Channel<UserProfileEvent.BookmarkTastingNoteEvent>()
    val bookmarkState = _bookmarkState.receiveAsFlow()

    internal val _followEvent = Channel<UserProfileEvent.FollowEvent>()
    val followEvent = _followEvent.receiveAsFlow()

    /**
     * Combines the shown user with the signed-in user's id for the screen.
     */
    internal val _userProfileUiState = MutableStateFlow(UserProfileUiState())
    val userProfileUiState = _userProfileUiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Stores the signed-in user's id in the UI state, -1 when there is none
            _userProfileUiState.update { it.copy(userId = sessionRepository.getUserId() ?: -1) }
        }
    }

    /**
     * Reads the session each time and returns -1 when no user id is stored.
     */
    suspend fun getCurrentUserId() = sessionRepository.getUserId() ?: -1

    /**
     * Becomes true when a profile load starts and false at the first non-Loading result.
     */
    internal val _isUserProfileLoading = MutableStateFlow(false)
    val isUserProfileLoading = _isUserProfileLoading.asStateFlow()

    /**
     * Null until the first activity page arrives; its payload rows are the whole feed shown so
     * far.
     */
    internal val _userActivity = MutableStateFlow<Response<UserActivityResponse>?>(null)
    val userActivity = _userActivity.asStateFlow()

    /**
     * Stores every Resource the ranks flow emits, Loading and Error included.
     */
    internal val _userRanks = MutableStateFlow<Resource<Response<List<UserRank>>>?>(null)
    val userRanks = _userRanks.asStateFlow()

    /**
     * Carries the results of delete requests and their error messages.
     */
    internal val userProfileReviewsEventsChannel = Channel<UserProfileReviewsEvents>()
    val userProfileReviewsEvents = userProfileReviewsEventsChannel.receiveAsFlow()

    /**
     * This field and the three below are filled by fetchData and stay null before it runs.
     * currentUserId is the profile being viewed, and myUserId is the signed-in user.
     */
    var accessToken: String? = null
    var currentUserId: Int? = null
    var myUserId: Int? = null
    var mySessionToken: String? = null
    /**
     * Paging cursors copied from the last page's nextTastingNoteId and nextTastingLocationNoteId
     * and sent with the next page request.
     */
    private var tastingNoteIdCursor: Int? = null
    private var tastingLocationNoteIdCursor: Int? = null
    /**
     * Blocks a new page request while one is running; it is set on Loading and cleared after
     * success or error.
     */
    internal var isNewPageLoading: Boolean = false
    /**
     * Carries requests to open the options for a tasting note or a recommendation.
     */
    private val userProfileEventsChannel = Channel<UserProfileEvents>()
    val userProfileEvents = userProfileEventsChannel.receiveAsFlow()

    fun fetchData(userId: Int) {
        viewModelScope.launch {
            myUserId = sessionRepository.getUserId()
            // A userId of 0 means the signed-in user's own profile. For example, fetchData(0) with
            // session id 42 sets currentUserId to 42, and isMyUser then returns true.
            currentUserId =
                if (userId != 0) userId
                else sessionRepository.getUserId()
            accessToken = sessionRepository.getAccessToken()
            mySessionToken = accessToken

            // The steps run in order inside one coroutine. The profile and activity loads launch
            // their own coroutines. The notification and stats steps collect in place, so the
            // calls after them wait until those flows finish.
            fetchUserProfile(token = accessToken.orEmpty())
            fetchNotificationUnreadState(
                userId = myUserId,
                accessToken = accessToken,
            )
            // With no user id, -1 is sent as the user id.
            loadUserActivity(currentUserId ?: -1)
            fetchUsersStats(currentUserId)
            fetchUserRankings(currentUserId ?: -1)
        }
    }

    /**
     * A null id skips the request. Error results are ignored, so statsState keeps whatever it last
     * held.
     */
    private suspend fun fetchUsersStats(userId: Int?) {
        if (userId == null) return

        userRepository.getUserStats(userId = userId, authorization = "Bearer $accessToken").collect {
            when (it) {
                is Resource.Error -> {}
                is Resource.Loading -> statsState.value = UserProfileEvent.LoadingIndicator
                is Resource.Success -> it.data?.let { resp ->
                    statsState.value = UserProfileEvent.ShowStats(resp.payload)
                }
            }
        }
    }

    private suspend fun fetchUserProfile(token: String?) {
        // With no profile id it returns before the loading flag is raised.
        currentUserId ?: return
        _isUserProfileLoading.emit(true)
        // The request runs in a child coroutine, so fetchData moves on without waiting for the
        // profile.
        viewModelScope.launch {
            userRepository.getUserProfile(currentUserId ?: return@launch, "Bearer $token").collect { resource ->
                if (resource is Resource.Success) {
                    val user = resource.data?.payload
                    _userProfileState.value = user
                    _userProfileUiState.update { it.copy(user = user) }
                }
                // An Error also clears the flag. A Success with no payload sets the user to null.
                if (resource !is Resource.Loading) _isUserProfileLoading.emit(false)
            }
        }
    }

    /**
     * Called with the signed-in user's id, not the viewed profile's id. A count above 0 shows the
     * dot; 0 or less hides it.
     */
    private suspend fun fetchNotificationUnreadState(userId: Int?, accessToken: String?) {
        userId ?: return
        notificationsRepository.getUnreadNotificationsCount(
            userId = userId,
            accessToken = "Bearer $accessToken",
        ).collect { response ->
            if (response is Resource.Success) response.data?.payload?.let { payload ->
                if (payload.unreadCount > 0) _notificationEvent.send(
                    UserProfileEvent.ShowNotificationDot
                )
                else _notificationEvent.send(UserProfileEvent.HideNotificationDot)
            }
        }
    }

    /**
     * Loads the first page: both cursors are null, and a Success replaces the whole feed instead
     * of appending to it.
     */
    private fun loadUserActivity(userId: Int) = viewModelScope.launch {
        val token = "Bearer $mySessionToken"
        userRepository.getUserActivity(
            authorization = token,
            userId = userId,
            tastingNoteIdCursor = null,
            tastingLocationNoteIdCursor = null,
        ).collectLatest { response ->
            when (response) {
                is Resource.Success -> {
                    _userActivity.emit(response.data)
                    setNewPageCursors(response.data)
                }
                is Resource.Error -> handleUserActivityError(response)
                is Resource.Loading -> {}
            }
        }
    }

    /**
     * Returns the Job. The guard is read when the coroutine starts, and it only becomes true once
     * the repository emits Loading.
     */
    fun loadNextUserActivityPage(): Job {
        return viewModelScope.launch {
            if (isNewPageLoading) return@launch
            val token = "Bearer $mySessionToken"
            val userId = currentUserId ?: return@launch
            userRepository.getUserActivity(
                authorization = token,
                tastingNoteIdCursor = tastingNoteIdCursor,
                tastingLocationNoteIdCursor = tastingLocationNoteIdCursor,
                userId = userId,
            ).collectLatest { response ->
                when (response) {
                    is Resource.Loading -> isNewPageLoading = true
                    is Resource.Success -> onNewUserActivityPage(response)
                    is Resource.Error -> handleUserActivityError(response)
                }
            }
        }
    }

    /**
     * The parameter hides the property of the same name, so the passed id is the one sent.
     */
    private fun fetchUserRankings(currentUserId: Int): Job {
        return viewModelScope.launch {
            userRepository.getUserRanks(
                authorization = "Bearer $mySessionToken",
                userId = currentUserId,
            ).collectLatest { _userRanks.value = it }
        }
    }

    /**
     * Keeps the error's response data but empties its rows; with no data, _userActivity becomes
     * null. The error dialog event suspends until it is collected, and only then is the page guard
     * released.
     */
    internal suspend fun handleUserActivityError(response: Resource.Error<Response<UserActivityResponse>>) {
        _userActivity.emit(
            response.data?.let { it.copy(payload = it.payload.copy(rows = emptyList())) }
        )
        val errorMessage = response.message ?: "Unknown error appeared"
        _navigationEvent.send(
            UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(errorMessage = errorMessage)
        )

        isNewPageLoading = false
    }

    /**
     * Appends the new page after the rows already shown: 10 shown rows plus a 5-row page emit 15
     * rows.
     */
    internal suspend fun onNewUserActivityPage(response: Resource.Success<Response<UserActivityResponse>>) {
        // A Success with no payload keeps the rows already shown (only a first page emits it as
        // is), both cursors keep their previous values, and the loading guard is released.
        val newPage = response.data?.payload ?: run {
            _userActivity.emit(_userActivity.value ?: response.data)
            isNewPageLoading = false
            return
        }

        val itemList = mutableListOf<HomeFeedItem>().apply {
            if (_userActivity.value != null) addAll(_userActivity.value!!.payload?.rows ?: listOf())
            addAll(newPage.rows)
        }

        // Writes the merged rows into the response's own payload. The emitted response therefore
        // also carries this page's next cursors.
        response.data?.payload = newPage.copy(rows = itemList)

        _userActivity.emit(response.data)
        // Cursors are updated only after the merged list is emitted.
        setNewPageCursors(response.data)
        isNewPageLoading = false
    }

    /**
     * A null response or payload leaves both cursors as they were. Null next ids are stored as
     * well, and they make the next request use the same null cursors as the first load.
     */
    internal fun setNewPageCursors(response: Response<UserActivityResponse>?) {
        response?.payload?.let { payload ->
            tastingNoteIdCursor = payload.nextTastingNoteId
            tastingLocationNoteIdCursor = payload.nextTastingLocationNoteId
        }
    }

    /**
     * Without a session token no request is sent, and the login screen is requested instead. The
     * like count changes only after the server reports success.
     */
    fun onLikeClicked(isChecked: Boolean, tastingNoteId: Int) {
        viewModelScope.launch {
            if (mySessionToken != null) {
                if (isChecked) {
                    likeRepository.addLike(
                        "Bearer $mySessionToken", AddLikeRequest(
                            tastingNoteId = tastingNoteId
                        )
                    ).collect { response ->
                        if (response is Resource.Success) updateTastingNoteLike(tastingNoteId, isChecked)
                    }
                } else {
                    likeRepository.removeLike("Bearer $mySessionToken", tastingNoteId).collect {
                        if (it is Resource.Success) updateTastingNoteLike(tastingNoteId, isChecked)
                    }
                }
            } else {
                _navigationEvent.send(
                    UserProfileEvent.NavigationEvent.NavigateToLoginScreen
                )
            }
        }
    }

    /**
     * The matching row's count moves by one per call, whatever its current isLiked value: 7 likes
     * plus a like gives 8 and isLiked true. Rows with no tasting note never match.
     */
    internal fun updateTastingNoteLike(tastingNoteId: Int, isLiked: Boolean) = viewModelScope.launch {
        val oldPage = _userActivity.value ?: return@launch
        val payload = oldPage.payload ?: return@launch
        val tempRows = payload.rows.map {
            if (it.tastingNote?.id == tastingNoteId) {
                val numberOfLikes =
                    if (isLiked) it.tastingNote!!.numberOfLikes + 1 else it.tastingNote!!.numberOfLikes - 1
                it.copy(tastingNote = it.tastingNote!!.copy(numberOfLikes = numberOfLikes,
                    isLiked = isLiked))
            } else {
                it
            }
        }

        _userActivity.emit(oldPage.copy(payload = payload.copy(rows = tempRows)))
    }

    /**
     * The bookmark is added with the wine and tasting note ids, but removed by wineId alone. The
     * position only rides along in the event so the list can update that row.
     */
    fun onBookmarkClicked(position: Int, isChecked: Boolean, tastingNoteId: Int, wineId: Int) =
        viewModelScope.launch {
            if (mySessionToken != null) {
                if (isChecked) {
                    bookmarkRepository.addTastingNoteBookmark(
                        TastingNoteBookmarkRequest(
                            wineId = wineId, tastingNoteId = tastingNoteId
                        ), "Bearer $mySessionToken"
                    ).collect { response ->
                        if (response is Resource.Success) _bookmarkState.send(
                            UserProfileEvent.BookmarkTastingNoteEvent.AddBookmarkTastingNote(
                                position, isChecked, wineId
                            )
                        )
                    }
                } else {
                    bookmarkRepository.deleteBookmark(wineId, "Bearer $mySessionToken").collect {
                        if (it is Resource.Success) _bookmarkState.send(
                            UserProfileEvent.BookmarkTastingNoteEvent.DeleteBookmarkTastingNote(
                                position, isChecked, wineId
                            )
                        )
                    }
                }
            } else {
                _navigationEvent.send(
                    UserProfileEvent.NavigationEvent.NavigateToLoginScreen
                )
            }
        }

    /**
     * Only follows: when isFollowed is true, or when the user is not signed in, nothing happens.
     * Unfollowing goes through unfollowUser.
     */
    fun onFollowClicked(isFollowed: Boolean, userId: Int) = viewModelScope.launch {
        if (myUserId != null && mySessionToken != null) {
            if (!isFollowed) {
                followRepository.followUser(
                    myUserId ?: -1, "Bearer $mySessionToken", FollowUserRequest(
                        userId = userId
                    )
                ).collect { response ->
                    if (response is Resource.Success) response.data?.payload?.let { follow ->
                        // The shown profile keeps the new follow's id for a later unfollow.
                        _userProfileUiState.value.user?.follow = User.Follow(follow.id)
                        // The event carries the flipped flag, true after a follow, along with the
                        // new follow id.
                        _followEvent.send(
                            UserProfileEvent.FollowEvent.FollowUser(!isFollowed, follow.id, userId)
                        )
                    }
                }
            }
        }
    }

    /**
     * Needs the follow id from an earlier follow; when it is null nothing is sent.
     */
    fun unfollowUser(isFollowed: Boolean, userId: Int, followId: Int?) =
        viewModelScope.launch {
            val id = followId ?: return@launch
            followRepository.unfollowUser(myUserId ?: -1, "Bearer $mySessionToken", id).collect { response ->
                if (response is Resource.Success) {
                    // Clears the follow in place, again without emitting a new UI state.
                    _userProfileUiState.value.user?.follow = null
                    _followEvent.send(UserProfileEvent.FollowEvent.UnfollowUser(!isFollowed, userId))
                }
            }
        }

    /**
     * A like needs only the recommendation id. Removing one needs the existing like object for its
     * id.
     */
    fun onLikeRecommendation(
        isChecked: Boolean, recommendationId: Int, recommendationLike: Recommendation.TastingLocationNoteLike?,
    ) {
        if (isChecked) addRecommendationLike(recommendationId)
        else removeRecommendationLike(recommendationLike, recommendationId)
    }

    /**
     * The like object returned by the server becomes the row's like, and being non-null it raises
     * the count.
     */
    private fun addRecommendationLike(recommendationId: Int) = viewModelScope.launch {
        recommendationRepository.addRecommendationLike(RecommendationLikeRequest(recommendationId), "Bearer $mySessionToken")
            .collect { response ->
                if (response is Resource.Success) updateRecommendationLike(recommendationId, response.data?.payload)
            }
    }

    private fun removeRecommendationLike(
        recommendationLike: Recommendation.TastingLocationNoteLike?, recommendationId: Int,
    ) = viewModelScope.launch {
        // With no existing like object there is nothing to remove, so the call ends.
        val like = recommendationLike ?: return@launch
        recommendationRepository.removeRecommendationLike(like.id, "Bearer $mySessionToken")
            .collect { response ->
                if (response is Resource.Success) updateRecommendationLike(recommendationId, null)
            }
    }

    /**
     * The direction comes from whether a like object is given: with 3 likes, a non-null like gives
     * 4, and null gives 2 and clears the row's like.
     */
    internal fun updateRecommendationLike(
        recommendationId: Int, recommendationLike: Recommendation.TastingLocationNoteLike?,
    ) = viewModelScope.launch {
        val oldPage = _userActivity.value ?: return@launch
        val payload = oldPage.payload ?: return@launch
        val tempRows = payload.rows.map {
            if (it.tastingLocationNote?.id == recommendationId) {
                val numberOfLikes =
                    if (recommendationLike != null) it.tastingLocationNote!!.numberOfLikes + 1 else it.tastingLocationNote!!.numberOfLikes - 1
                it.copy(tastingLocationNote = it.tastingLocationNote!!.copy(numberOfLikes = numberOfLikes,
                    tastingLocationNoteLike = recommendationLike))
            } else {
                it
            }
        }

        _userActivity.emit(oldPage.copy(payload = payload.copy(rows = tempRows)))
    }

    /**
     * On success the row is removed before TastingNoteDeleted is sent. An error sends its message,
     * or a fixed text when it has none.
     */
    fun deleteTastingNote(tastingNoteId: Int): Job {
        return viewModelScope.launch {
            tastingNoteRepository.deleteTastingNote(
                tastingNoteId,
                "Bearer $mySessionToken",
            ).collectLatest { response ->
                when (response) {
                    is Resource.Success -> {
                        removeTastingNoteFromList(tastingNoteId)
                        userProfileReviewsEventsChannel.send(
                            UserProfileReviewsEvents.TastingNoteDeleted(tastingNoteId)
                        )
                    }
                    is Resource.Error -> userProfileReviewsEventsChannel.send(
                        UserProfileReviewsEvents.ShowErrorMessage(response.message ?: "Unknown error appeared")
                    )
                    is Resource.Loading -> {}
                }
            }
        }
    }

    /**
     * On success only the matching note's isPrivate is set to false. All other rows are left as
     * they were.
     */
    fun publishTastingNote(tastingNote: Vintage.VintageTastingNote): Job {
        // The request is built from the note through getWriteTastingNoteModel and
        // getPublishTastingNoteRequest(false). The token is passed as is, without the "Bearer "
        // prefix the other calls add. Errors are ignored.
        return viewModelScope.launch {
            tastingNoteRepository.publishEditTastingNote(
                tastingNote.id,
                tastingNote.getWriteTastingNoteModel()
                    .getPublishTastingNoteRequest(false),
                mySessionToken ?: "",
            ).collectLatest { response ->
                if (response is Resource.Success) publishTastingNoteInList(tastingNote.id)
            }
        }
    }

    /**
     * Only rows whose tasting note id matches are rebuilt; a missing feed or payload means nothing
     * is emitted.
     */
    internal fun publishTastingNoteInList(tastingNoteId: Int) = viewModelScope.launch {
        val oldPage = _userActivity.value ?: return@launch
        val payload = oldPage.payload ?: return@launch
        val tempRows = payload.rows.map {
            if (it.tastingNote?.id == tastingNoteId) {
                it.copy(tastingNote = it.tastingNote!!.copy(isPrivate = false))
            } else {
                it
            }
        }
        _userActivity.emit(oldPage.copy(payload = payload.copy(rows = tempRows)))
    }

    /**
     * Removes every row with that tasting note id. Recommendation rows have no tasting note, so
     * they are never removed here.
     */
    internal fun removeTastingNoteFromList(tastingNoteId: Int) = viewModelScope.launch {
        val oldPage = _userActivity.value ?: return@launch
        val payload = oldPage.payload ?: return@launch
        val tempRows = payload.rows.toMutableList()
        tempRows.removeAll { it.tastingNote?.id == tastingNoteId }
        _userActivity.emit(oldPage.copy(payload = payload.copy(rows = tempRows)))
    }

    /**
     * Mirrors deleteTastingNote for recommendations, with the same fallback error text.
     */
    fun deleteRecommendation(recommendationId: Int): Job {
        return viewModelScope.launch {
            recommendationRepository.deleteRecommendation(
                recommendationId,
                "Bearer $mySessionToken",
            ).collectLatest { response ->
                when (response) {
                    is Resource.Success -> {
                        removeRecommendationFromList(recommendationId)
                        userProfileReviewsEventsChannel.send(
                            UserProfileReviewsEvents.RecommendationDeleted(recommendationId)
                        )
                    }
                    is Resource.Error -> userProfileReviewsEventsChannel.send(
                        UserProfileReviewsEvents.ShowErrorMessage(response.message ?: "Unknown error appeared")
                    )
                    is Resource.Loading -> {}
                }
            }
        }
    }

    /**
     * Matches on the row's tasting location note id, so tasting note rows stay.
     */
    internal fun removeRecommendationFromList(recommendationId: Int) = viewModelScope.launch {
        val oldPage = _userActivity.value ?: return@launch
        val payload = oldPage.payload ?: return@launch
        val tempRows = payload.rows.toMutableList()
        tempRows.removeAll { it.tastingLocationNote?.id == recommendationId }
        _userActivity.emit(oldPage.copy(payload = payload.copy(rows = tempRows)))
    }

    /**
     * Only forwards the note to the options event; the collector decides what to show.
     */
    fun onTastingNoteOptionsClick(tastingNote: Vintage.VintageTastingNote) = viewModelScope.launch {
        userProfileEventsChannel.send(UserProfileEvents.ShowTastingNoteOptions(tastingNote))
    }

    fun onRecommendationOptionsClick(recommendation: Recommendation) = viewModelScope.launch {
        userProfileEventsChannel.send(UserProfileEvents.ShowRecommendationOptions(recommendation))
    }

    /**
     * Before fetchData both ids are null, and null == null makes this return true.
     */
    fun isMyUser() = currentUserId == myUserId

    /**
     * Events for the profile screen, grouped by the stream that carries them.
     */
    sealed class UserProfileEvent {
        object LoadingIndicator : UserProfileEvent()

        data class ShowUserProfile(val userProfile: User) : UserProfileEvent()
        data class ShowStats(val userStats: StatsData) : UserProfileEvent()

        object ShowNotificationDot : UserProfileEvent()
        object HideNotificationDot : UserProfileEvent()

        /**
         * Like events carry the list position and the updated count.
         */
        sealed class TastingNoteLikeEvent {

            data class AddTastingNoteLike(
                val position: Int, val tastingNoteNoOfLikes: Int, val isLiked: Boolean,
                val tastingNoteId: Int,
            ) : TastingNoteLikeEvent()

            data class RemoveTastingNoteLike(
                val position: Int, val tastingNoteNoOfLikes: Int, val isLiked: Boolean,
                val tastingNoteId: Int,
            ) : TastingNoteLikeEvent()
        }

        /**
         * Bookmark events echo the position and the new checked state.
         */
        sealed class BookmarkTastingNoteEvent {

            data class AddBookmarkTastingNote(
                val position: Int, val isBookmarked: Boolean, val wineId: Int,
            ) : BookmarkTastingNoteEvent()

            data class DeleteBookmarkTastingNote(
                val position: Int, val isBookmarked: Boolean, val wineId: Int,
            ) : BookmarkTastingNoteEvent()
        }

        /**
         * FollowUser carries the follow id that a later unfollow needs.
         */
        sealed class FollowEvent {
            data class FollowUser(
                val isFollowed: Boolean, val followId: Int, val userId: Int,
            ) : FollowEvent()

            data class UnfollowUser(
                val isFollowed: Boolean, val userId: Int,
            ) : FollowEvent()
        }

        /**
         * Navigation requests sent through navigationEvent.
         */
        sealed class NavigationEvent {
            object NavigateToLoginScreen : NavigationEvent()
            data class NavigateToErrorMessageDialog(val errorMessage: String) : NavigationEvent()
        }
    }

    /**
     * Results of delete requests sent through userProfileReviewsEvents.
     */
    sealed class UserProfileReviewsEvents {
        data class ShowErrorMessage(
            val message: String,
        ) : UserProfileReviewsEvents()

        data class TastingNoteDeleted(
            val tastingNoteId: Int,
        ) : UserProfileReviewsEvents()

        data class RecommendationDeleted(
            val recommendationId: Int,
        ) : UserProfileReviewsEvents()
    }

    /**
     * Requests to open an item's options, sent through userProfileEvents.
     */
    sealed class UserProfileEvents {
        data class ShowTastingNoteOptions(val tastingNote: Vintage.VintageTastingNote) : UserProfileEvents()
        data class ShowRecommendationOptions(val recommendation: Recommendation) :
            UserProfileEvents()
    }

    /**
     * userId stays 0 until init reads the session, which then sets it to the stored id or -1.
     */
    data class UserProfileUiState(
        val user: User? = null,
        val userProfileStats: UserProfileStats? = null,
        val userId: Int = 0,
    )
}
