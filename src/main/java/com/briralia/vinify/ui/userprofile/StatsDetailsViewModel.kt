/*
 * Loads a user's tasting notes page by page from the tasting note repository, narrowed to one
 * country, region or producer, and holds them in a state flow the screen observes. fetchData must
 * run first. It reads the access token, builds the query, refetches whenever the sort or filter
 * flow changes, and stores that query for loadNewPage. Like, bookmark, publish and delete actions
 * call their repositories and then patch the held list by note or wine id instead of reloading it.
 * One-off events go out through channels, and deletions reported by the core repository are
 * removed from the list as they arrive.
 */
package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.TastingNoteRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Vintage.VintageTastingNote
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.ui.sortwine.SortingParameters
import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent
import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent.BookmarkTastingNoteEvent
import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent.NavigationEvent
import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent.TastingNoteLikeEvent
import com.briralia.vinify.ui.wineprofile.tastingnote.getPublishTastingNoteRequest
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getWriteTastingNoteModel
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Two tasting note repositories are injected: the app one fetches, publishes and deletes, while
 * the core one (tastingNoteRepositoryTemp) is only watched for deleted ids in init.
 */
class StatsDetailsViewModel @Inject constructor(private val tastingNoteRepository: TastingNoteRepository, private val preferencesManager: PreferencesManager, private val likeRepository: LikeRepository, private val loginPreferencesSource: LoginPreferencesSource, private val bookmarkRepository: BookmarksRepository, private val resourceProvider: ResourceProvider, private val tastingNoteRepositoryTemp: com.briralia.core.data.repository.TastingNoteRepository) : ViewModel() {

    /**
     * Read on each fetchData call to put userId into the query, so it has to be assigned before
     * fetchData runs.
     */
    var currentUserId: Int? = null

    /**
     * Cached by fetchData and reused by fetchUsersTastingNotes, including for the pages
     * loadNewPage requests later; the like, bookmark and delete actions read a fresh token
     * instead.
     */
    var accessToken: String? = null

    var sortingId = 0

    /**
     * The two sort choices offered, both descending, by points or by tasting note creation; index
     * 0 is the starting value of reviewsSortState.
     */
    val sortingParameters = listOf(
        SortingParameters(resourceProvider.getString(R.string.highest_rated), "points", "DESC"),
        SortingParameters(resourceProvider.getString(R.string.last_reviewed), "tastingNoteCreation", "DESC")
    )

    private val loginPreferences: Flow<LoginPreferences> = preferencesManager.loginPreferencesFlow
    val tastingNoteState = MutableStateFlow<UserProfileEvent>(UserProfileEvent.LoadingIndicator)
    val reviewsSortState = MutableStateFlow(sortingParameters[0])
    /**
     * Starts at page 1 with 20 results per page; its page entry is always overwritten by
     * currentPage in fetchUsersTastingNotes.
     */
    private val reviewsFilter = MutableLiveData<Map<String, FilterChoice>>(
        mutableMapOf(
            "resultsPerPage" to FilterChoice.StringFilterChoice("20"),
            "page" to FilterChoice.StringFilterChoice("1")
        )
    )
    private val reviewsFilterState: Flow<Map<String, FilterChoice>> = reviewsFilter.asFlow()
    /**
     * A Channel built with no capacity argument is a rendezvous channel, so send suspends until a
     * collector takes the event, and receiveAsFlow hands each event to only one collector.
     */
    internal val _likeState = Channel<TastingNoteLikeEvent>()
    val likeState: Flow<TastingNoteLikeEvent> = _likeState.receiveAsFlow()
    internal val _bookmarkState = Channel<BookmarkTastingNoteEvent>()
    val bookmarkState: Flow<BookmarkTastingNoteEvent> = _bookmarkState.receiveAsFlow()
    internal val _navigationEvent = Channel<NavigationEvent>()
    val navigationEvent: Flow<NavigationEvent> = _navigationEvent.receiveAsFlow()
    /**
     * Stays null until a list is first emitted, so observers can tell nothing loaded from an empty
     * list.
     */
    internal val _tastingNotes = MutableStateFlow<List<VintageTastingNote>?>(null)
    val tastingNotes: StateFlow<List<VintageTastingNote>?> = _tastingNotes.asStateFlow()
    internal var currentPage = 1
    internal val _isNewPageLoading = MutableStateFlow(false)
    val isNewPageLoading = _isNewPageLoading.asStateFlow()
    /**
     * Starts true, so loadNewPage does nothing until this is cleared; the deletion watcher in init
     * is one place that clears it.
     */
    internal var areAllTastingNotesLoaded = true
    /**
     * The last query combined in fetchData; loadNewPage reuses it so later pages keep the same
     * user, location, sort and filter.
     */
    private var currentQuery = emptyMap<String, String>()

    init {
        viewModelScope.launch {
            // The first value is skipped so only deletions made after creation are handled
            tastingNoteRepositoryTemp.deletedTastingNotes.drop(1).collectLatest { deletedIds ->
                tastingNotes.take(1).collect { tastingNotes ->
                    val deletedTastingNote =
                        tastingNotes?.find { tastingNote -> tastingNote.id in deletedIds }
                    // When a shown note was deleted elsewhere it is removed and the list is marked
                    // as not fully loaded, so loadNewPage may fetch again.
                    deletedTastingNote?.let {
                        removeTastingNoteFromList(deletedTastingNote.id)
                        areAllTastingNotesLoaded = false
                    }
                }
            }
        }
    }

    fun fetchData(countryId: Int, regionId: Int, producerId: Int) {
        viewModelScope.launch {
            accessToken = loginPreferences.first().accessToken
            val sortingMap = mutableMapOf<String, String>()
            sortingMap["userId"] = currentUserId.toString()
            // Only the first id that is not -1 is sent, checked in the order country, region,
            // producer; countryId 4 with regionId 9 sends countryId=4 and no regionId. producerId
            // goes out under the key manufacturerId.
            when {
                countryId != -1 -> {
                    sortingMap["countryId"] = countryId.toString()
                }
                regionId != -1 -> {
                    sortingMap["regionId"] = regionId.toString()
                }
                producerId != -1 -> {
                    sortingMap["manufacturerId"] = producerId.toString()
                }
            }
            // In the + chain later maps win on duplicate keys, so filter values override sort and
            // location keys. Through collectLatest, any change to the sort or filter state cancels
            // the running fetch and starts a new one with the new query.
            combine(
                reviewsSortState,
                reviewsFilterState
            ) { sortingReviewsChoice, reviewsFilterChoice ->
                mapOf("sortColumn" to FilterChoice.StringFilterChoice(sortingReviewsChoice.sortingColumn).getFilterValue()) + mapOf(
                    "sortDirection" to FilterChoice.StringFilterChoice(sortingReviewsChoice.sortingDirection).getFilterValue()
                ) + sortingMap + reviewsFilterChoice.mapValues { it.value.getFilterValue() }
            }.collectLatest { choices ->
                currentQuery = choices
                fetchUsersTastingNotes(choices)
            }
        }
    }

    /**
     * Works on a copy of the query with page set to currentPage, so with currentPage 3 the
     * filter's page 1 becomes page 3; results go to a TastingNotesCollector that is given this
     * view model.
     */
    internal suspend fun fetchUsersTastingNotes(sortingMap: Map<String, String>) {
        val pageMap = sortingMap.toMutableMap()
        pageMap["page"] = currentPage.toString()
        tastingNoteRepository.getTastingNotes(
            pageMap,
            "Bearer $accessToken"
        ).collect(TastingNotesCollector(this))
    }

    fun onLikeClicked(
        position: Int,
        isChecked: Boolean,
        tastingNoteNoOfLikes: Int,
        tastingNoteId: Int
    ): Job {
        return viewModelScope.launch {
            // With no token the user is sent to login instead of calling the repository; the let
            // body ends in collect and returns Unit, so the elvis branch runs only when the token
            // is null.
            loginPreferences.first().accessToken?.let { accessToken ->
                if (isChecked) {
                    likeRepository.addLike("Bearer $accessToken", AddLikeRequest(tastingNoteId))
                        .collect(LikeAddCollector(this@StatsDetailsViewModel, position, tastingNoteNoOfLikes, isChecked, tastingNoteId))
                } else {
                    likeRepository.removeLike("Bearer $accessToken", tastingNoteId)
                        .collect(LikeRemoveCollector(this@StatsDetailsViewModel, position, tastingNoteNoOfLikes, isChecked, tastingNoteId))
                }
            } ?: _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
        }
    }

    internal fun updateTastingNoteLikes(
        isLiked: Boolean,
        tastingNoteId: Int,
        numberOfLikes: Int
    ): Job {
        return viewModelScope.launch {
            // A null list becomes an empty one; only the note with a matching id takes the given
            // like flag and count, and the rest are copied as they are.
            val tastingNotes =
                (_tastingNotes.value ?: emptyList()).map {
                    if (it.id == tastingNoteId) {
                        it.copy(
                            isLiked = isLiked,
                            numberOfLikes = numberOfLikes
                        )
                    } else {
                        it.copy()
                    }
                }
            _tastingNotes.emit(
                tastingNotes
            )
        }
    }

    fun publishTastingNote(tastingNote: VintageTastingNote): Job {
        return viewModelScope.launch {
            // The token here comes from loginPreferencesSource rather than the preferences flow;
            // each non-null emission of the result marks the note public in the list.
            tastingNoteRepository.publishEditTastingNote(
                tastingNote.id,
                tastingNote.getWriteTastingNoteModel().getPublishTastingNoteRequest(false), loginPreferencesSource.getAccessToken()
            )
                .collectLatest { noteResource ->
                    noteResource?.let {
                        publishTastingNoteInList(tastingNote.id)
                    }
                }
        }
    }

    internal fun publishTastingNoteInList(tastingNoteId: Int): Job {
        return viewModelScope.launch {
            // A null list stays null; only the matching note is replaced, with isPrivate false,
            // and the others keep their instances.
            _tastingNotes.value = _tastingNotes.value?.map {
                if (it.id == tastingNoteId) {
                    it.copy(
                        isPrivate = false
                    )
                } else {
                    it
                }
            }
        }
    }

    fun onBookmarkClicked(
        position: Int,
        isChecked: Boolean,
        tastingNoteId: Int,
        wineId: Int
    ): Job {
        return viewModelScope.launch {
            loginPreferences.first().accessToken?.let { accessToken ->
                if (isChecked) {
                    bookmarkRepository.addTastingNoteBookmark(
                        TastingNoteBookmarkRequest(wineId = wineId, tastingNoteId = tastingNoteId),
                        "Bearer $accessToken"
                    ).collect(BookmarkClickCollector(this@StatsDetailsViewModel, position, isChecked, wineId))
                } else {
                    bookmarkRepository.deleteBookmark(wineId, "Bearer $accessToken")
                        .collect(BookmarkRemovalClickCollector(this@StatsDetailsViewModel, position, isChecked, wineId))
                }
            } ?: _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
        }
    }

    internal fun updateTastingNoteBookmarks(isBookmarked: Boolean, wineId: Int): Job {
        return viewModelScope.launch {
            // Bookmarks belong to wines, so every note whose vintage wine matches is updated, on
            // both the note flag and the nested wine flag; two notes of wine 12 would both change.
            val tastingNotes = (_tastingNotes.value ?: emptyList()).map {
                if (it.vintage?.wine?.id == wineId) {
                    it.copy(
                        isBookmarked = isBookmarked,
                        vintage = it.vintage?.copy(
                            wine = it.vintage?.wine?.copy(
                                isBookmarked = isBookmarked
                            )
                        )
                    )
                } else {
                    it.copy()
                }
            }
            _tastingNotes.emit(tastingNotes)
        }
    }

    fun loadNewPage(): Job {
        return viewModelScope.launch {
            // Returns early while a page is loading or once everything is loaded; the loading flag
            // is set before the request, so a call made while that fetch runs returns early here.
            if (isNewPageLoading.value) return@launch
            if (areAllTastingNotesLoaded) return@launch
            _isNewPageLoading.emit(true)
            // The page is advanced before the request, so the fetch asks for the next page of the
            // query fetchData built (user, country/region/producer, sort and filter).
            currentPage++
            fetchUsersTastingNotes(currentQuery)
        }
    }

    /**
     * Unlike the like and bookmark actions, a missing token does nothing here, with no login
     * navigation. The note is removed and onTastingNoteDeleted gets its id only when the result is
     * Resource.Success.
     */
    fun deleteTastingNote(tastingNoteId: Int, onTastingNoteDeleted: (Int) -> Unit): Job {
        return viewModelScope.launch {
            loginPreferences.first().accessToken?.let { accessToken ->
                tastingNoteRepository.deleteTastingNote(
                    tastingNoteId,
                    authorization = "Bearer $accessToken"
                ).collectLatest { deletedResult ->
                    if (deletedResult is Resource.Success) {
                        removeTastingNoteFromList(tastingNoteId)
                        onTastingNoteDeleted(tastingNoteId)
                    }
                }
            }
        }

    }

    internal fun removeTastingNoteFromList(tastingNoteId: Int): Job {
        return viewModelScope.launch {
            // A null list is emitted again as null; otherwise every note with that id is dropped
            // from a copy, and the copy is emitted as the new list.
            _tastingNotes.value?.toMutableList()?.apply {
                removeAll { tastingNote ->
                    tastingNote.id == tastingNoteId
                }
            }.let {
                _tastingNotes.emit(it)
            }
        }
    }
}
