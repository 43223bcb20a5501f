/*
 * Loads the signed-in user's activity feed, filtered by a search query and paged by two cursors,
 * and keeps it in one StateFlow that like, publish and delete actions edit in place. Init reads
 * the toolbar title and user id, starts watching the core repository for deletions, and starts the
 * first fetch. A query change waits a second, cancels the fetch and load-more jobs, resets both
 * cursors and starts a fresh fetch. Load more reuses that fetch but appends the new page to the
 * list. Deletion notices go out once through a channel exposed as a flow.
 */
package com.briralia.vinify.ui.userprofile.userprofilesearch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.vinify.api.UserRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.TastingNoteRepository
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.ui.home.HomeFeedItem
import com.briralia.vinify.ui.wineprofile.tastingnote.getPublishTastingNoteRequest
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getWriteTastingNoteModel
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class UserProfileSearchViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val loginPreferencesSource: LoginPreferencesSource,
    private val likeRepository: LikeRepository,
    private val bookmarkRepository: BookmarksRepository,
    private val tastingNoteRepository: TastingNoteRepository,
    private val tastingNoteRepositoryTemp: com.briralia.core.data.repository.TastingNoteRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The two cursors hold the next ids from the last successful page, and load more stops when
     * both are null. errorMessage is only set by the default error handler of a replacing fetch.
     */
    data class UserProfileSearchState(
        val isLoading: Boolean = false,
        val errorMessage: String = "",
        val query: String = "",
        val toolbarTitle: String = "",
        val userId: Int? = null,
        val tastingNotes: List<HomeFeedItem> = listOf(),
        val tastingNoteIdCursor: Int? = null,
        val tastingLocationNoteIdCursor: Int? = null
    )

    sealed class UserProfileSearchEvents() {
        /**
         * Sent only after a successful delete, once the item is already gone from the list.
         */
        data class TastingNoteDeleted(val tastingNoteId: Int) : UserProfileSearchEvents()
    }

    /**
     * These jobs are kept so that a new query can cancel the debounce still waiting, the page that
     * is appending and the fetch that is replacing.
     */
    private var searchQueryJob: Job? = null
    private var loadMoreJob: Job? = null
    private var fetchJob: Job? = null

    private val _userProfileSearchState = MutableStateFlow(UserProfileSearchState())
    val userProfileSearchState: StateFlow<UserProfileSearchState> =
        _userProfileSearchState.asStateFlow()

    /**
     * A default Channel is a rendezvous channel, so send suspends until a collector takes the
     * event. Through receiveAsFlow, each event reaches only one collector.
     */
    private val userProfileSearchEventsChannel = Channel<UserProfileSearchEvents>()
    val userProfileSearchEvents: Flow<UserProfileSearchEvents> = userProfileSearchEventsChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // userId is stored for the UI; fetches read the user id from preferences again and do
            // not use this field.
            _userProfileSearchState.update {
                it.copy(
                    toolbarTitle = savedStateHandle[ARGUMENT_TOOLBAR_TITLE_KEY] ?: "",
                    userId = loginPreferencesSource.getUserId()
                )
            }
            // Skip the current value and react only to later deletions
            tastingNoteRepositoryTemp
                .deletedTastingNotes
                .drop(1)
                .collectLatest { deletedNotes ->
                    val updatedNotes =
                        _userProfileSearchState.value.tastingNotes.map { note ->
                            val tastingNote = note.tastingNote
                            // A deleted note is not removed from the list. Its item stays in place
                            // with tastingNote cleared to null.
                            if (deletedNotes.contains(tastingNote?.id)) {
                                note.copy(tastingNote = null)
                            } else {
                                note
                            }
                        }
                    _userProfileSearchState.update {
                        it.copy(tastingNotes = updatedNotes)
                    }
                }
        }
        // Runs alongside the deletion collector above. The collector never returns, so the fetch
        // cannot wait for it.
        fetchJob = fetchUserTastingNotes()
    }

    /**
     * With the default arguments this is a replacing fetch: it shows loading, sets a generic error
     * message, and the fetched page becomes the whole list. The transform receives only the new
     * page. Returns the Job so callers can cancel it.
     */
    private fun fetchUserTastingNotes(
        onError: () -> Unit =
            {
                _userProfileSearchState.update {
                    it.copy(isLoading = false, errorMessage = "Something went wrong")
                }
            },
        onLoading: () -> Unit = { _userProfileSearchState.update { it.copy(isLoading = true) } },
        tastingNoteList: (List<HomeFeedItem>) -> List<HomeFeedItem> = { it }
    ) = viewModelScope.launch {
        // Both cursors and the query are read when the request is built. A query change that
        // resets them later cancels a fetch that has already started.
        userRepository
            .getUserActivity(
                userId = loginPreferencesSource.getUserId(),
                authorization = loginPreferencesSource.getAccessToken(),
                tastingNoteIdCursor = _userProfileSearchState.value.tastingNoteIdCursor,
                tastingLocationNoteIdCursor = _userProfileSearchState.value.tastingLocationNoteIdCursor,
                searchQuery = _userProfileSearchState.value.query
            )
            .collect {
                when (it) {
                    is Resource.Loading -> onLoading()

                    is Resource.Error -> onError()

                    is Resource.Success -> {
                        // Null data, payload or rows gives an empty page, so a replacing fetch
                        // with no rows clears the list. isBookmarked and isFollowed are set on the
                        // fetched objects themselves before the shallow copy. isBookmarked is true
                        // only when the wine's flag is exactly true.
                        val fetchedTastingNotes =
                            it.data
                                ?.payload
                                ?.rows
                                .orEmpty()
                                .map { note ->
                                    if (note.tastingNote != null) {
                                        note.tastingNote.isBookmarked =
                                            note.tastingNote.vintage
                                                ?.wine
                                                ?.isBookmarked == true
                                        note.tastingNote.isFollowed =
                                            note.tastingNote.user.follow != null
                                    }
                                    note.copy()
                                }
                        // The cursors are always overwritten. A success with a null payload sets
                        // both to null, which turns off load more.
                        _userProfileSearchState.update { state ->
                            state.copy(
                                isLoading = false,
                                tastingNotes = tastingNoteList(fetchedTastingNotes),
                                tastingNoteIdCursor = it.data?.payload?.nextTastingNoteId,
                                tastingLocationNoteIdCursor =
                                    it.data?.payload?.nextTastingLocationNoteId
                            )
                        }
                    }
                }
            }
    }

    /**
     * Load-more skips the loading and error state changes. It appends the new page to the list as
     * it is when the page arrives; a call while a page is still loading is dropped.
     */
    private fun fetchMoreUserTastingNotes() {
        // A second scroll trigger while a page is still loading does nothing.
        if (loadMoreJob?.isActive == true) return
        // Both null means the last page said there is no more. If only one is set, for example
        // nextTastingNoteId 42 with a null location cursor, paging goes on.
        if (_userProfileSearchState.value.tastingNoteIdCursor == null &&
            _userProfileSearchState.value.tastingLocationNoteIdCursor == null
        ) return
        // The lambda reads the list when the page arrives, not when it was asked for. Likes or
        // deletions made in between are kept, and the page is added after them.
        loadMoreJob = fetchUserTastingNotes(
            onLoading = {},
            onError = {},
            tastingNoteList = {
                _userProfileSearchState.value.tastingNotes.plus(it)
            }
        )
    }

    /**
     * isLoading turns on right away, but query and cursors change only after the delay. A job
     * cancelled during the delay never touches them.
     */
    private fun queryUserTastingNotes(query: String) {
        searchQueryJob = viewModelScope.launch {
            _userProfileSearchState.update {
                it.copy(isLoading = true)
            }
            // Wait for typing to settle before querying
            delay(QUERY_FETCH_DELAY)
            // The old jobs are cancelled before the cursors are reset. Otherwise a page from the
            // old query could still replace or extend the list built for the new one.
            fetchJob?.cancel()
            loadMoreJob?.cancel()
            _userProfileSearchState.update {
                it.copy(
                    query = query,
                    tastingNoteIdCursor = null,
                    tastingLocationNoteIdCursor = null
                )
            }
            fetchJob = fetchUserTastingNotes()
        }
    }

    /**
     * Both branches start a new debounce, and the cancel runs only when a job is pending. For
     * example, typing "ro" and then "ros" within a second drops "ro" during its delay. Only "ros"
     * is fetched, one second after the last change.
     */
    fun onSearchQueryChange(query: String) {
        if (searchQueryJob?.isActive == true) {
            searchQueryJob?.cancel()
            queryUserTastingNotes(query)
        } else {
            queryUserTastingNotes(query)
        }
    }

    fun onLoadMoreTastingNotes() {
        fetchMoreUserTastingNotes()
    }

    /**
     * stateIn without an initial value suspends until the repository flow emits once, then keeps
     * collecting in viewModelScope. The like count changes locally after that first emission,
     * whatever its kind.
     */
    fun onLikeClicked(isChecked: Boolean, tastingNoteId: Int) = viewModelScope.launch {
        if (!isChecked) {
            likeRepository
                .removeLike(loginPreferencesSource.getAccessToken(), tastingNoteId)
                .stateIn(viewModelScope)
        } else {
            likeRepository
                .addLike(
                    authorization = loginPreferencesSource.getAccessToken(),
                    addLikeRequest = AddLikeRequest(tastingNoteId)
                )
                .stateIn(viewModelScope)
        }
        updateTastingNoteLike(tastingNoteId, isChecked)
    }

    /**
     * Waits for the first emission of the server call the same way. The list state is left as it
     * is here.
     */
    fun onBookmarkClicked(isChecked: Boolean, tastingNoteId: Int, wineId: Int) = viewModelScope.launch {
        if (!isChecked) {
            bookmarkRepository
                .deleteBookmark(wineId, loginPreferencesSource.getAccessToken())
                .stateIn(viewModelScope)
        } else {
            bookmarkRepository
                .addTastingNoteBookmark(
                    TastingNoteBookmarkRequest(wineId, tastingNoteId),
                    loginPreferencesSource.getAccessToken()
                )
                .stateIn(viewModelScope)
        }
    }

    /**
     * The request is built from the note's own fields, with privacy set to public, and sent as an
     * edit of the existing note id.
     */
    fun publishTastingNote(tastingNote: Vintage.VintageTastingNote) = viewModelScope.launch {
        tastingNoteRepository
            .publishEditTastingNote(
                tastingNoteId = tastingNote.id,
                publishTastingNoteRequest =
                    tastingNote.getWriteTastingNoteModel()
                        .getPublishTastingNoteRequest(isTastingNotePrivate = false),
                authorization = loginPreferencesSource.getAccessToken()
            )
            .collectLatest {
                // Loading and Error leave the list unchanged.
                when (it) {
                    is Resource.Loading -> {}

                    is Resource.Error -> {
                        it.message
                    }

                    is Resource.Success -> {
                        // After a publish succeeds, only isPrivate on the matching note is
                        // reset to false. Other fields of the note stay as they were.
                        publishTastingNoteInList(tastingNote.id)
                    }
                }
            }
    }

    /**
     * Builds a new list in which every item with a matching note id gets a copy of its note with
     * isPrivate false. Items whose note is null never match.
     */
    private fun publishTastingNoteInList(tastingNoteId: Int) = viewModelScope.launch {
        val updatedTastingNotes =
            _userProfileSearchState.value.tastingNotes.toMutableList().map {
                when {
                    it.tastingNote?.id == tastingNoteId ->
                        it.copy(
                            tastingNote =
                                it.tastingNote.copy(
                                    isPrivate = false
                                )
                        )

                    else -> it
                }
            }
        _userProfileSearchState.update { it.copy(tastingNotes = updatedTastingNotes) }
    }

    /**
     * The item leaves the list only on Success. Loading and Error change nothing.
     */
    fun deleteTastingNote(tastingNoteId: Int) = viewModelScope.launch {
        tastingNoteRepository
            .deleteTastingNote(
                tastingNoteId,
                loginPreferencesSource.getAccessToken()
            ).collectLatest {
                when (it) {
                    is Resource.Loading -> {}

                    is Resource.Error -> it.message

                    is Resource.Success -> {
                        // The list is updated before the event is sent, so a screen that reacts to
                        // the event already sees the note gone.
                        removeTastingNoteFromList(tastingNoteId)
                        userProfileSearchEventsChannel.send(
                            UserProfileSearchEvents.TastingNoteDeleted(tastingNoteId)
                        )
                    }
                }
            }
    }

    private fun removeTastingNoteFromList(tastingNoteId: Int) {
        val updatedTastingNotes =
            _userProfileSearchState.value.tastingNotes
                .toMutableList()
                .apply {
                    // Every item whose note id matches is removed. Items whose note is null are
                    // kept.
                    removeAll { it.tastingNote?.id == tastingNoteId }
                }
        _userProfileSearchState.update { it.copy(tastingNotes = updatedTastingNotes) }
    }

    /**
     * Changes only the matching items: isLiked is set and numberOfLikes moves by one. For example,
     * 5 becomes 6 on a like and 4 on an unlike. The new list then replaces the state list.
     */
    private fun updateTastingNoteLike(tastingNoteId: Int, isLiked: Boolean) {
        val updatedTastingNotes =
            _userProfileSearchState.value.tastingNotes.map {
                when {
                    it.tastingNote != null && it.tastingNote.id == tastingNoteId -> {
                        val updatedNumberOfLikes = when {
                            isLiked -> it.tastingNote.numberOfLikes + 1
                            else -> it.tastingNote.numberOfLikes - 1
                        }
                        it.copy(
                            tastingNote =
                                it.tastingNote.copy(
                                    isLiked = isLiked,
                                    numberOfLikes = updatedNumberOfLikes
                                )
                        )
                    }

                    else -> {
                        // Non-matching items become shallow copies, so the notes they hold are the
                        // same objects as before.
                        it.copy()
                    }
                }
            }
        _userProfileSearchState.update { it.copy(tastingNotes = updatedTastingNotes) }
    }

    companion object {
        /**
         * The saved-state key that supplies the toolbar title. An empty title is used when it is
         * absent.
         */
        private const val ARGUMENT_TOOLBAR_TITLE_KEY = "toolbarTitle"
        /**
         * The debounce in milliseconds: a query is applied one second after its last change.
         */
        private const val QUERY_FETCH_DELAY = 1000L
    }
}
