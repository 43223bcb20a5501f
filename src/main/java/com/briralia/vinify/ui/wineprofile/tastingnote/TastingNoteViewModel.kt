/*
 * Backs a list of tasting notes for one vintage: it holds the loaded notes in a StateFlow, reloads
 * or pages them as filters change, and turns like, bookmark, follow and publish taps into
 * repository calls. Sort and filter choices go into the currentFilters map; filtersListener, once
 * observed, reacts to each new map by loading the requested page, and loadNewPage only bumps the
 * page key in that map. Results come back as whole new lists emitted to _tastingNotes, and notes
 * deleted elsewhere are removed as the core repository reports them. One-off outcomes such as
 * dialogs, navigation and toggle results go out through separate channels, each event received by
 * a single collector.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.TastingNoteRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.FollowUserRequest
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.ui.locationprofile.ListViewType
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getWriteTastingNoteModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import com.briralia.vinify.util.plusAssign
import com.briralia.vinify.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Two repositories share the TastingNote name: the app one publishes notes, and the core one is
 * only watched for deletions. Login state is read fresh from preferences each time it is needed,
 * while currentUserId is taken first from the session repository.
 */
@HiltViewModel
@Suppress("UNCHECKED_CAST")
class TastingNoteViewModel @Inject constructor(
    internal val tastingNoteRepository: TastingNoteRepository,
    private val tastingNoteRepositoryTemp: com.briralia.core.data.repository.TastingNoteRepository,
    preferencesManager: PreferencesManager,
    private val likeRepository: LikeRepository,
    private val bookmarkRepository: BookmarksRepository,
    private val sessionRepository: SessionRepository,
    private val followRepository: FollowRepository,
    private val resourceProvider: ResourceProvider
): ViewModel() {
    /**
     * Keys of the filters map. The sort keys are always set, to "points" and "DESC" by default.
     */
    companion object {
        const val IS_EXPERT_FILTER = "isExpert"
        const val IS_USER_FILTER = "isUser"
        const val USER_ID = "userId"
        const val SORT_COLUMN_FILTER = "sortColumn"
        const val SORT_DIRECTION_FILTER = "sortDirection"
    }
    /**
     * Each handler reads this with first(), so it acts on the login state stored at the moment of
     * the tap.
     */
    internal val loginPreferences = preferencesManager.loginPreferencesFlow

    init {
        viewModelScope.launch {
            // The first value is the already known state; only later deletions are applied to the list
            tastingNoteRepositoryTemp.deletedTastingNotes
                .drop(1)
                .collectLatest { deletedNotes ->
                    val tastingNotesList = _tastingNotes.value.toMutableList()
                    // Only the first note with a given id is removed, and ids not in the list are
                    // skipped: ids [3, 7, 9] with deletions {7, 42} give [3, 9].
                    deletedNotes.forEach { noteId ->
                        val toDeleteIndex = tastingNotesList.indexOfFirst { it.id == noteId }
                        if (toDeleteIndex != -1) {
                            tastingNotesList.removeAt(toDeleteIndex)
                        }
                    }
                    // If nothing matched, the new list equals the old one and StateFlow does not
                    // emit again.
                    _tastingNotes.emit(tastingNotesList)
                }
        }
        viewModelScope.launch {
            // checkUserIfLoggedIn can later overwrite this from the login preferences.
            currentUserId = sessionRepository.getUserId()
        }
    }

    /**
     * Each Channel() here is a rendezvous channel, so send suspends the sending coroutine until
     * the UI collects the event.
     */
    internal val _tastingNoteState = Channel<TastingNoteEvent>()
    internal val tastingNoteState = _tastingNoteState.receiveAsFlow()

    internal val userClickEventsChannel = Channel<TastingNoteEvent.UserClickEvents>()
    internal val userClickEvents = userClickEventsChannel.receiveAsFlow()

    internal val _navigationEvent = Channel<TastingNoteEvent.NavigationEvent>()
    internal val navigationEvent = _navigationEvent.receiveAsFlow()

    internal val _likeState = Channel<TastingNoteEvent.LikeEvent>()
    internal val likeState = _likeState.receiveAsFlow()

    internal val _bookmarkState = Channel<TastingNoteEvent.BookmarkEvent>()
    internal val bookmarkState = _bookmarkState.receiveAsFlow()

    internal val _followEvent = Channel<TastingNoteEvent.FollowEvent>()
    internal val followEvent = _followEvent.receiveAsFlow()

    /**
     * Kept apart from currentFilters so that filterTastingNote and resetTastingNoteFilter can
     * restore the sort after clearing the map.
     */
    private var currentSortFilter: MutableMap<String, FilterChoice> =
        mutableMapOf(SORT_COLUMN_FILTER to FilterChoice.StringFilterChoice("points"),
            SORT_DIRECTION_FILTER to FilterChoice.StringFilterChoice("DESC"))

    private val _currentListViewType : MutableStateFlow<ListViewType> = MutableStateFlow(ListViewType.FEED)
    internal val currentListViewType = _currentListViewType.asStateFlow()

    /**
     * The default title matches the default sort of points, descending.
     */
    internal val currentTitle: MutableLiveData<String> = MutableLiveData(resourceProvider.getString(R.string.highest_rated))
    /**
     * Starts with the points/DESC sort, so the first observation of filtersListener loads page 1
     * without any user choice.
     */
    var currentFilters: MutableLiveData<MutableMap<String, FilterChoice>> =
        MutableLiveData(
            mutableMapOf(SORT_COLUMN_FILTER to FilterChoice.StringFilterChoice("points"),
                SORT_DIRECTION_FILTER to FilterChoice.StringFilterChoice("DESC")))
    /**
     * Starts true so that loadNewPage asks for nothing before the first page has loaded.
     */
    internal var isNewPageLoading: Boolean = true
    internal var canLoadMoreTastingNotes = true
    /**
     * Both ids stay 0 until fetchTastingNoteList stores the real ones.
     */
    internal var vintageId: Int = 0
    internal var mainProfileId: Int = 0
    internal var currentPage: Int = 1
    /**
     * Holds every page loaded so far under the current filters, in order.
     */
    internal val _tastingNotes = MutableStateFlow<List<Vintage.VintageTastingNote>>(listOf())
    internal val tastingNotes = _tastingNotes.asStateFlow()
    var currentUserId: Int? = null
        private set
    var currentPrePopulatedTastingNote: Vintage.VintageTastingNote? = null
    var currentSortChoiceId : Int? = null

    var currentWine: Wine? = null

    // Every filter change loads the requested page of tasting notes and appends it to the list
    internal val filtersListener = currentFilters.switchMap { filters ->
        liveData<Map<String, FilterChoice>> {
            // Observers get the map itself first, before any loading starts.
            emit(filters)
            // A map without a sort column loads nothing; invalidateData posts such an empty map.
            if (filters[SORT_COLUMN_FILTER]?.getFilterValue().isNullOrEmpty()) return@liveData
            // A "page" entry of 3 gives currentPage 3; with no "page" key the load starts at page
            // 1.
            currentPage = filters["page"]?.getFilterValue()?.toIntOrNull() ?: 1
            // This stays true until the page's result arrives, so loadNewPage does not ask for
            // more meanwhile.
            isNewPageLoading = true
            loadFilteredTastingNotes(this, filters)
        }
    }

    /**
     * Gives the stored user id, or null, from a single read of the login preferences.
     */
    fun getLoggedUserId(callback: (userId: Int?) -> Unit) = viewModelScope.launch {
        this@TastingNoteViewModel.loginPreferences.first().run {
            callback.invoke(this.userId)
        }
    }
    fun getTastingNoteState() = tastingNoteState
    fun getUserClickEvents() = userClickEvents
    fun getNavigationEvent() = navigationEvent
    fun getLikeState() = likeState
    fun getBookmarkState() = bookmarkState
    fun getFollowEvent() = followEvent
    fun getCurrentListViewType(): StateFlow<ListViewType> = currentListViewType
    /**
     * Flips between LIST and FEED; the change reaches observers through currentListViewType.
     */
    fun changeCurrentListViewType() = viewModelScope.launch {
        when(getCurrentListViewType().value) {
            ListViewType.LIST -> _currentListViewType.emit(ListViewType.FEED)
            ListViewType.FEED -> _currentListViewType.emit(ListViewType.LIST)
        }
    }
    fun getCurrentTitle() = currentTitle
    /**
     * Only stores the ids; nothing is loaded until filtersListener sees a filter map.
     */
    fun fetchTastingNoteList(mainProfileId: Int, vintageId: Int) {
        this.mainProfileId = mainProfileId
        this.vintageId = vintageId
    }
    fun changeTitle(title: String) {
        currentTitle.value = title
    }

    fun changeSortChoice(id: Int){
        currentSortChoiceId = id
    }

    /**
     * Runs in a coroutine, so the list is cleared after the caller has already moved on to
     * changing the filters.
     */
    private fun invalidateTastingNotes() = viewModelScope.launch {
        currentPage = 1
        this@TastingNoteViewModel._tastingNotes.emit(emptyList())
    }

    /**
     * Removing "page" first makes the next load start at page 1, and any non-sort filters already
     * in the map stay in place.
     */
    fun sortTastingNote(filters: MutableMap<String, FilterChoice>) {
        this.currentSortFilter = filters
        this.currentFilters.value?.remove("page")
        invalidateTastingNotes()
        currentFilters.plusAssign(filters)
    }
    /**
     * Clearing the map drops both the old filters and any page number; the stored sort is then put
     * back before the new filters.
     */
    fun filterTastingNote(filters: MutableMap<String, FilterChoice>) {
        this.currentFilters.value?.clear()
        invalidateTastingNotes()
        currentFilters.plusAssign(currentSortFilter)
        currentFilters.plusAssign(filters)
    }

    /**
     * Leaves only the stored sort, so the list reloads from page 1 unfiltered.
     */
    fun resetTastingNoteFilter() {
        this.currentFilters.value?.clear()
        invalidateTastingNotes()
        currentFilters.plusAssign(currentSortFilter)
    }

    fun setWine(currentWine: Wine?) {
        this.currentWine = currentWine
    }
    fun getTastingNotes() = tastingNotes
    fun getFiltersListener() = filtersListener
    /**
     * With currentPage 2 this writes page 3 into the same map and posts it, and filtersListener
     * then loads page 3. Nothing happens while a page is loading or when no more pages are
     * available.
     */
    fun loadNewPage() {
        if (!isNewPageLoading && canLoadMoreTastingNotes) {
            val filtersMap = currentFilters.value ?: return
            filtersMap["page"] = FilterChoice.IntFilterChoice(currentPage + 1)
            currentFilters.postValue(filtersMap)
        }
    }

    /**
     * Without an access token, the only effect is navigation to the login screen.
     */
    fun onLikeClicked(position: Int, isChecked: Boolean, tastingNoteNoOfLikes: Int, tastingNoteId: Int) =
        viewModelScope.launch {
            loginPreferences.first().run {
                if (accessToken != null) {
                    // isChecked is the state the user just toggled to. On success the count is
                    // taken from the value passed in, plus or minus one, not read back from the
                    // server; a failure shows the error dialog.
                    if (isChecked) {
                        // The token is read again from preferences rather than taken from the
                        // receiver.
                        likeRepository.addLike("Bearer ${this@TastingNoteViewModel.loginPreferences.first().accessToken}", AddLikeRequest(tastingNoteId))
                            .collect(LikeCollector(this@TastingNoteViewModel, tastingNoteId, tastingNoteNoOfLikes, position, isChecked))
                    } else {
                        likeRepository.removeLike("Bearer ${this@TastingNoteViewModel.loginPreferences.first().accessToken}", tastingNoteId)
                            .collect(LikeResourceCollector<Unit>(this@TastingNoteViewModel, tastingNoteId, tastingNoteNoOfLikes, position, isChecked))
                    }
                    // Returning here keeps the login navigation below for logged-out users only.
                    return@launch
                }
                _navigationEvent.send(TastingNoteEvent.NavigationEvent.NavigateToLoginScreen)
            }
        }

    /**
     * Every item is copied into a new list so that StateFlow, which compares values, sees a change
     * and emits. For example, numberOfLikes 4 liked becomes 5.
     */
    internal fun updateTastingNoteLikes(isLiked: Boolean, tastingNoteId: Int, numberOfLikes: Int) = viewModelScope.launch {
        this@TastingNoteViewModel._tastingNotes.value.map {
            if (it.id == tastingNoteId) {
                it.copy(numberOfLikes = numberOfLikes, isLiked = isLiked)
            } else {
                it.copy()
            }
        }.run {
                _tastingNotes.emit(this)
            }
    }

    /**
     * A bookmark is keyed by wine, so removing one needs only the wine id.
     */
    fun onBookmarkClicked(position: Int, isChecked: Boolean, tastingNoteId: Int, wineId: Int) =
        viewModelScope.launch {
            loginPreferences.first().run {
                if (accessToken != null) {
                    if (isChecked) {
                        bookmarkRepository.addTastingNoteBookmark(
                            TastingNoteBookmarkRequest(wineId, tastingNoteId),
                            "Bearer ${this@TastingNoteViewModel.loginPreferences.first().accessToken}"
                        ).collect(BookmarkAddCollector(this@TastingNoteViewModel, wineId, position, isChecked))
                    } else {
                        bookmarkRepository.deleteBookmark(wineId, "Bearer ${this@TastingNoteViewModel.loginPreferences.first().accessToken}")
                            .collect(BookmarkDeleteCollector(this@TastingNoteViewModel, wineId, position, isChecked))
                    }
                    return@launch
                }
                _navigationEvent.send(TastingNoteEvent.NavigationEvent.NavigateToLoginScreen)
            }
        }

    /**
     * Every note about the same wine is updated, in both the note's flag and its nested wine:
     * three notes on wine 12 all change together.
     */
    internal fun updateTastingNoteBookmarks(isBookmarked: Boolean, wineId: Int) = viewModelScope.launch {
        this@TastingNoteViewModel._tastingNotes.value.map {
            if (it.vintage?.wine?.id == wineId) {
                it.copy(
                    vintage = it.vintage?.copy(
                        wine = it.vintage?.wine?.copy(
                            isBookmarked = isBookmarked
                        )
                    ),
                    isBookmarked = isBookmarked
                )
            } else {
                it.copy()
            }
        }.run {
            _tastingNotes.emit(this)
        }
    }

    /**
     * A tap on the logged-in user's own id goes to their own profile; any other id opens that
     * user's profile.
     */
    fun onUserClick(userId: Int) = viewModelScope.launch {
        this@TastingNoteViewModel.loginPreferences.first().run {
            if (this.userId == null) {
                _navigationEvent.send(TastingNoteEvent.NavigationEvent.NavigateToLoginScreen)
                return@launch
            }
            if (this@TastingNoteViewModel.loginPreferences.first().userId == userId) {
                userClickEventsChannel.send(TastingNoteEvent.UserClickEvents.NavigateToCurrentUserProfile)
            } else {
                userClickEventsChannel.send(TastingNoteEvent.UserClickEvents.NavigateToUserProfile(userId))
            }
        }
    }

    /**
     * Following needs both a stored user id and a token. An already followed user is not
     * unfollowed here; a confirmation dialog is requested instead, and followId must be non-null
     * in that case.
     */
    fun onFollowClicked(
        position: Int,
        isFollowed: Boolean,
        user: Vintage.VintageTastingNote.VintageUser,
        followId: Int?
    ) = viewModelScope.launch {
        val preferences = this@TastingNoteViewModel.loginPreferences.first()
        if (preferences.userId != null && preferences.accessToken != null) {
            if (!isFollowed) {
                followRepository.followUser(preferences.userId!!, "Bearer ${preferences.accessToken}", FollowUserRequest(user.id))
                    .collect(FollowCollector(this@TastingNoteViewModel, position, isFollowed, user))
            } else {
                _navigationEvent.send(
                    TastingNoteEvent.NavigationEvent.NavigateToUnfollowConfirmationDialog(position, user.fullName, user.id, followId!!, isFollowed)
                )
            }
        } else {
            _navigationEvent.send(TastingNoteEvent.NavigationEvent.NavigateToLoginScreen)
        }
    }

    /**
     * Called once the unfollow dialog is confirmed, with the values that
     * NavigateToUnfollowConfirmationDialog carried; it requires a stored user id.
     */
    fun unfollowUser(position: Int, isFollowed: Boolean, userId: Int, followId: Int) = viewModelScope.launch {
        loginPreferences.first().run {
            followRepository.unfollowUser(this.userId!!, "Bearer $accessToken", followId)
                .collect(UnfollowResourceCollector<Unit>(this@TastingNoteViewModel, userId, position, isFollowed))
        }
    }

    /**
     * Changes the follow data on every note written by that user, not just the one tapped.
     */
    internal fun updateTastingNoteFollows(isFollowed: Boolean, userId: Int, follow: Vintage.VintageTastingNote.VintageUser.Follow?) = viewModelScope.launch {
        this@TastingNoteViewModel._tastingNotes.value.map {
            if (it.user.id == userId) {
                it.copy(
                    user = it.user.copy(
                        follow = follow
                    ),
                    isFollowed = isFollowed
                )
            } else {
                it.copy()
            }
        }.run {
            _tastingNotes.emit(this)
        }
    }

    /**
     * A stored user id counts only when an access token is also present; otherwise this becomes
     * null.
     */
    fun checkUserIfLoggedIn() = viewModelScope.launch {
        currentUserId = if (loginPreferences.first().accessToken == null) {
            null
        } else {
            loginPreferences.first().userId
        }
    }

    /**
     * Keeps the note so the writing screen can start from it.
     */
    fun setPrePopulatedTastingNote(tastingNote: Vintage.VintageTastingNote) = viewModelScope.launch {
        currentPrePopulatedTastingNote = tastingNote
    }

    /**
     * The empty map makes filtersListener stop before loading, so the list stays empty until new
     * filters arrive.
     */
    fun invalidateData() = viewModelScope.launch {
        currentFilters.postValue(mutableMapOf())
        _tastingNotes.emit(emptyList())
    }

    /**
     * When no access token is stored, an empty string is sent, and each result goes to a
     * PublishTastingNoteHandler for this note.
     */
    fun publishTastingNote(tastingNote: Vintage.VintageTastingNote) = viewModelScope.launch {
        tastingNoteRepository.publishEditTastingNote(
            tastingNote.id,
            tastingNote.getWriteTastingNoteModel().getPublishTastingNoteRequest(false),
            sessionRepository.getAccessToken() ?: ""
        ).collectLatest { PublishTastingNoteHandler(this@TastingNoteViewModel, tastingNote)(it) }
    }

    /**
     * Only the matching note is copied; the rest are reused, which is enough for StateFlow to see
     * a changed list.
     */
    internal fun publishTastingNoteInList(tastingNoteId: Int) = viewModelScope.launch {
        this@TastingNoteViewModel._tastingNotes.value.map {
            if (it.id == tastingNoteId) {
                it.copy(
                    isPrivate = false
                )
            } else {
                it
            }
        }.run {
            _tastingNotes.emit(this)
        }
    }

    /**
     * Event types sent on the channels above, grouped by the channel that carries them.
     */
    sealed class TastingNoteEvent {
        data class ShowErrorMessageDialog(val errorMessage: String): TastingNoteEvent()
        data class ShowSuccessMessageDialog(val successMessage: String): TastingNoteEvent()
        sealed class UserClickEvents {
            data class NavigateToUserProfile(val userId: Int): UserClickEvents()
            object NavigateToCurrentUserProfile: UserClickEvents()
        }
        sealed class NavigationEvent {
            object NavigateToLoginScreen: NavigationEvent()
            /**
             * Carries everything that unfollowUser needs once the user confirms.
             */
            data class NavigateToUnfollowConfirmationDialog(val position: Int, val userFullname: String, val userId: Int, val followId: Int, val isFollowed: Boolean): NavigationEvent()
        }
        sealed class LikeEvent {
            data class AddLike(val position: Int, val tastingNoteNoOfLikes: Int, val isLiked: Boolean, val tastingNoteId: Int): LikeEvent()
            data class RemoveLike(val position: Int, val tastingNoteNoOfLikes: Int, val isLiked: Boolean, val tastingNoteId: Int): LikeEvent()
        }
        sealed class BookmarkEvent {
            data class AddBookmark(val position: Int, val isBookmarked: Boolean, val wineId: Int): BookmarkEvent()
            data class DeleteBookmark(val position: Int, val isBookmarked: Boolean, val wineId: Int): BookmarkEvent()
        }
        sealed class FollowEvent {
            data class FollowUser(val position: Int, val isFollowed: Boolean, val followId: Int, val userId: Int): FollowEvent()
            data class UnfollowUser(val position: Int, val isFollowed: Boolean, val userId: Int): FollowEvent()
        }
    }
}
