/*
 * Backs a location profile's activity list, which mixes tasting notes and location
 * recommendations, with cursor paging, and keeps that list current after likes, bookmarks,
 * publishing and deletions. A filter map in a state flow holds the location id, and while
 * filtersListener is collected, each new map resets both paging cursors.
 * loadNextTastingLocationActivityPage turns the filters and cursors into request parameters and
 * appends each page's rows to a single state flow. Later edits publish a copied response with
 * changed rows. One-off outcomes such as messages, login prompts and home-feed updates are sent
 * through a channel exposed as a flow.
 */
package com.briralia.vinify.ui.locationprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.LoginPreferences
import com.briralia.core.data.local.LoginPreferencesSource
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.repository.TastingNoteRepository as RealTastingNoteRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.LocationRepository
import com.briralia.vinify.data.RecommendationRepository
import com.briralia.vinify.data.TastingNoteRepository
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Recommendation
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocationActivityResponse
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.RecommendationLikeRequest
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.ui.home.HomeFeedItem
import com.briralia.vinify.ui.wineprofile.tastingnote.getPublishTastingNoteRequest
import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.getWriteTastingNoteModel
import com.briralia.vinify.util.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Two tasting note repositories are injected: the one aliased RealTastingNoteRepository only
 * supplies the deletedTastingNotes flow watched in init, while tastingNoteRepository serves the
 * publish and delete requests.
 */
@HiltViewModel
class LocationProfileTastingNotesViewModel @Inject constructor(
    internal val preferencesManager: PreferencesManager,
    private val likeRepository: LikeRepository,
    private val bookmarksRepository: BookmarksRepository,
    internal val locationRepository: LocationRepository,
    private val loginPreferencesSource: LoginPreferencesSource,
    internal val recommendationRepository: RecommendationRepository,
    private val tastingNoteRepository: TastingNoteRepository,
    private val tastingNoteRepositoryTemp: RealTastingNoteRepository

) : ViewModel() {
    /**
     * Launched in viewModelScope, so the watch on deletions ends when the view model is cleared.
     */
    init {
        viewModelScope.launch {
            // Skip the current value, react only to later deletions
            tastingNoteRepositoryTemp.deletedTastingNotes
                .drop(1)
                .collectLatest { tastingNoteIds ->
                    // Rows are cleared locally, with no new request, so paging cursors stay where
                    // they were.
                    TastingNotesFeedUpdater(this@LocationProfileTastingNotesViewModel)(tastingNoteIds)
                }
        }
    }
    /**
     * Keys are request parameter names, and each value is turned into text with getFilterValue
     * when a page is requested; "tastingLocationId" is the only key set here, and it is sent as
     * its own argument rather than as a parameter.
     */
    private val _filters = MutableStateFlow<Map<String, FilterChoice>>(emptyMap())

    /**
     * Each reader calls first() on this flow to get the current login snapshot, holding user id
     * and access token, at the moment of the action.
     */
    private val loginPreferences: Flow<LoginPreferences> =
        preferencesManager.loginPreferencesFlow

    /**
     * Created with the default rendezvous capacity, so each send suspends until the screen
     * receives the event; receiveAsFlow hands every event to one collector only.
     */
    internal val locationProfileEventsChannel = Channel<LocationProfileTastingNotesEvents>()
    val locationProfileEvents = locationProfileEventsChannel.receiveAsFlow()

    /**
     * Null until the first page or error arrives; after that it holds every row loaded so far
     * across pages, and each like, bookmark or delete replaces it with an edited copy.
     */
    internal val _tastingLocationActivity =
        MutableStateFlow<Response<TastingLocationActivityResponse>?>(null)
    val tastingLocationActivity = _tastingLocationActivity.asStateFlow()

    /**
     * Paging cursors taken from the last page's payload; while null they go into the request as
     * the text "null", which is what a first page sends.
     */
    private var tastingLocationIdCursor: Int? = null
    private var tastingNoteIdCursor: Int? = null
    /**
     * Set when a page is asked for and cleared on Success or Error. While it is true, further page
     * requests are ignored, which stops duplicate pages when scrolling fires several times.
     */
    internal var isNewPageLoading = false

    /**
     * Emits nothing; its only work is resetting the cursors each time the filter map changes, and
     * flatMapLatest drops the previous inner flow on every change. The reset happens only while
     * some collector is subscribed, and the rows already held are not cleared.
     */
    val filtersListener = _filters.flatMapLatest {
        setInitialPagingFilters()
        flow<Unit> { }
    }

    /**
     * The callback runs only for a logged-in user; for a guest nothing is called.
     */
    fun getLoggedUserId(callback: (Int) -> Unit) = viewModelScope.launch {
        val userId = loginPreferences.first().userId
        if (userId != null) {
            callback(userId)
        }
    }

    /**
     * Makes the next page request start from the first page again.
     */
    internal fun setInitialPagingFilters() {
        tastingNoteIdCursor = null
        tastingLocationIdCursor = null
    }

    /**
     * Writes a new map rather than editing the current one. StateFlow skips values equal to the
     * current one, so calling setTastingLocationId(5) twice emits once and resets the cursors only
     * once.
     */
    private fun addOneFilter(currentKey: String, newFilter: FilterChoice) = viewModelScope.launch {
        val filters = _filters.value.toMutableMap()
        filters[currentKey] = newFilter

        _filters.emit(filters)
    }

    fun setTastingLocationId(id: Int){
        addOneFilter(
            "tastingLocationId",
            FilterChoice.IntFilterChoice(id)
        )
    }

    /**
     * Does nothing unless the location id filter exists and parses as an Int. The order of the
     * guard check, the id lookup and the flag change matters, since the flag must only be raised
     * once a request will really be sent.
     */
    fun loadNextTastingLocationActivityPage() = viewModelScope.launch {
        //TODO: Add handling errors or something
        if (isNewPageLoading) return@launch
        val filter = _filters.value["tastingLocationId"]
        val filterValue = filter?.getFilterValue() ?: return@launch

        // A non-numeric id ends here, before the guard flag is set, so a later valid id can still
        // start a load.
        val tastingLocationId = filterValue.toIntOrNull() ?: return@launch
        // Raised before the first suspension, so a second scroll callback meanwhile stops at the check.
        isNewPageLoading = true
        // A guest reads the reviews as well, without a token, as the profile counts them for a guest.
        val accessToken = loginPreferences.first().accessToken

        // For a first page this yields nextTastingNoteId="null", nextTastingLocationNoteId="null"
        // and resultsPerPage="20", plus any other filters as text.
        val filters = _filters.value.mapValues {
            it.value.getFilterValue()
        }.toMutableMap().apply {
            remove("tastingLocationId")
            put("nextTastingNoteId", tastingNoteIdCursor.toString())
            put("nextTastingLocationNoteId", tastingLocationIdCursor.toString())
            put("resultsPerPage", RESULTS_PER_PAGE.toString())
        }
        // The Bearer prefix is added only when a token exists; a guest sends a null authorization.
        locationRepository.getTastingLocationActivity(
            filters = filters,
            tastingLocationId = tastingLocationId,
            authorization = accessToken?.let { "Bearer $it" }
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Success -> {
                    onNewTastingLocationActivityPage(resource)
                }
                is Resource.Loading -> {
                    // Keeps the guard up while the repository reports progress, so scroll
                    // callbacks during the request are still ignored.
                    isNewPageLoading = true
                }
                is Resource.Error -> {
                    handleTastingLocationActivityError(
                        resource
                    )
                }
            }
        }
    }

    /**
     * Publishes the data carried by the error in place of the held response, then sends the
     * message. The guard is lowered only after the screen has received that message, because the
     * channel send suspends until then.
     */
    internal suspend fun handleTastingLocationActivityError(response: Resource.Error<Response<TastingLocationActivityResponse>>) {
        _tastingLocationActivity.emit(response.data)
        locationProfileEventsChannel.send(
            LocationProfileTastingNotesEvents.ShowErrorMessage(
                response.message ?: "Unknown error appeared"
            )
        )
        isNewPageLoading = false
    }

    /**
     * Appends a page: held rows first, then the new rows, then publishes the result and moves the
     * cursors forward.
     */
    internal suspend fun onNewTastingLocationActivityPage(response: Resource.Success<Response<TastingLocationActivityResponse>>) {
        // A response without a payload appends no rows and does not move the cursors. The rows
        // already held stay; only a first page publishes it, so the list stops loading. The
        // loading guard is released so the page can be asked for again.
        val newList = response.data?.payload ?: run {
            _tastingLocationActivity.emit(_tastingLocationActivity.value ?: response.data)
            isNewPageLoading = false
            return
        }

        // A fresh list, so the rows already published are not changed in place.
        val list = mutableListOf<HomeFeedItem>()
        list.addAll(_tastingLocationActivity.value?.payload?.rows ?: emptyList())

        list.addAll(newList.rows.map {
            // Sets the flags on the row's own tasting note object before copying it. For example,
            // a vintage whose wine has a null isBookmarked gives false, and any non-null
            // user.follow marks the author as followed.
            if (it.tastingNote != null) {
                it.tastingNote.isBookmarked = it.tastingNote.vintage?.wine?.isBookmarked ?: false
                it.tastingNote.isFollowed = it.tastingNote.user.follow != null
            }
            // A data class copy is shallow, so the copied row still points at the same tasting
            // note object that was just flagged.
            it.copy()
        })

        // Writes the merged rows into the repository's response object, so with 20 rows held and
        // 20 new ones, the published payload has 40.
        response.data.payload = response.data.payload.copy(rows = list);

        _tastingLocationActivity.emit(response.data)
        // Cursors move only after the rows are published, and the guard drops last, so a new
        // request always sees the updated cursors.
        setNewPageCursors(response.data)
        isNewPageLoading = false
    }

    /**
     * Both values come straight from the latest page; whatever the server sends, including null,
     * becomes the next request's cursor.
     */
    private fun setNewPageCursors(data: Response<TastingLocationActivityResponse>) {
        tastingNoteIdCursor = data.payload.nextTastingNoteId
        tastingLocationIdCursor = data.payload.nextTastingLocationNoteId
    }

    /**
     * isChecked is the state the user just chose: true sends a like, false removes it. A guest
     * gets the login screen, and no request is made.
     */
    fun onLikeClicked(isChecked: Boolean, tastingNoteId: Int) = viewModelScope.launch {
        val token = preferencesManager.loginPreferencesFlow.first().accessToken
        if (token == null) {
            locationProfileEventsChannel.send(LocationProfileTastingNotesEvents.NavigateToLoginScreen)
            return@launch
        }
        if (isChecked) {
            addLike(token, AddLikeRequest(tastingNoteId), tastingNoteId)
        } else removeLike(token, tastingNoteId)
    }

    /**
     * The list is changed only after Success, so a failed request leaves the count and state as
     * shown and sends the error text instead.
     */
    private suspend fun addLike(
        token: String,
        addLikeRequest: AddLikeRequest,
        tastingNoteId: Int
    ) {
        // Every request in this class puts the Bearer prefix in front of the token at the call
        // itself.
        likeRepository.addLike("Bearer $token", addLikeRequest).collectLatest {
            when(it) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    updateTastingNoteLike(true, tastingNoteId)
                }
                is Resource.Error -> {
                    locationProfileEventsChannel.send(LocationProfileTastingNotesEvents.ShowErrorMessage(it.message.toString()))
                }
            }
        }
    }

    private suspend fun removeLike(token: String, tastingNoteId: Int) {
        likeRepository.removeLike("Bearer $token", tastingNoteId).collectLatest {
            when(it) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    updateTastingNoteLike(false, tastingNoteId)
                }
                is Resource.Error -> {
                    locationProfileEventsChannel.send(LocationProfileTastingNotesEvents.ShowErrorMessage(it.message.toString()))
                }
            }
        }
    }

    /**
     * Copies the held response and changes only the row with this tasting note id. The count moves
     * by one per call, for example 3 becomes 4 on a like and 2 on an unlike.
     */
    private fun updateTastingNoteLike(
        isLiked: Boolean,
        tastingNoteId: Int
    ) = viewModelScope.launch {
        val response = _tastingLocationActivity.value ?: return@launch
        val newResponse = response.copy()
        val payload = newResponse.payload.copy()

        // Rows without a tasting note have a null id, so they never match and pass through as
        // copies.
        val newRows = payload.rows.map { it.copy() }.map {
            if (it.tastingNote?.id == tastingNoteId) {
                it.copy(
                    tastingNote = it.tastingNote?.copy(
                        numberOfLikes = if (isLiked) it.tastingNote.numberOfLikes + 1 else it.tastingNote.numberOfLikes - 1,
                        isLiked = isLiked
                    )
                )
            } else it.copy()
        }

        _tastingLocationActivity.emit(
            newResponse.copy(
                payload = payload.copy(
                    rows = newRows
                )
            )
        )
    }

    /**
     * Adding a bookmark sends both the wine and the tasting note ids, while removing one sends
     * only the wine id. A guest is sent to the login screen instead.
     */
    fun onBookmarkClicked(
        isChecked: Boolean,
        tastingNoteId: Int,
        wineId: Int
    ) = viewModelScope.launch {
        val token = preferencesManager.loginPreferencesFlow.first().accessToken
        if (token != null) {
            if (isChecked) {
                addBookmark(wineId, tastingNoteId, token)
            } else deleteBookmark(wineId, token)
        } else {
            locationProfileEventsChannel.send(LocationProfileTastingNotesEvents.NavigateToLoginScreen)
            return@launch
        }
    }

    /**
     * Launched as its own coroutine, so onBookmarkClicked returns without waiting for the request
     * to finish.
     */
    private fun addBookmark(
        wineId: Int,
        tastingNoteId: Int,
        token: String
    ) = viewModelScope.launch {
        bookmarksRepository.addTastingNoteBookmark(
            TastingNoteBookmarkRequest(
                wineId,
                tastingNoteId
            ), "Bearer $token"
        )
            .collectLatest { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Only a Success updates rows; Loading is ignored, and an Error only sends
                        // a message.
                        updateBookmarksList(wineId, true)
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Error -> {
                        locationProfileEventsChannel.send(
                            LocationProfileTastingNotesEvents.ShowErrorMessage(
                                resource.message ?: "Unknown error appeared"
                            )
                        )
                    }
                }
            }
    }

    private fun deleteBookmark(
        wineId: Int,
        token: String
    ) = viewModelScope.launch {
        bookmarksRepository.deleteBookmark(wineId, "Bearer $token")
            .collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        updateBookmarksList(wineId, false)
                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Error -> {
                        locationProfileEventsChannel.send(
                            LocationProfileTastingNotesEvents.ShowErrorMessage(
                                resource.message ?: "Unknown error appeared"
                            )
                        )
                    }
                }
            }
    }

    /**
     * Matches on the wine id, not the tasting note id, so every loaded note about that wine
     * changes, for example two notes on wine 7 both become bookmarked. Rows without a tasting note
     * or vintage never match.
     */
    internal fun updateBookmarksList(wineId: Int, isBookmarked: Boolean) = viewModelScope.launch {
        val response = _tastingLocationActivity.value ?: return@launch
        val newResponse = response.copy()
        val payload = newResponse.payload.copy()

        val newRows = payload.rows.map { it.copy() }.map {
            if (it.tastingNote?.vintage?.wine?.id == wineId) {
                it.copy(
                    tastingNote = it.tastingNote.copy(
                        isBookmarked = isBookmarked
                    )
                )
            } else it.copy()
        }

        _tastingLocationActivity.emit(
            newResponse.copy(
                payload = payload.copy(
                    rows = newRows
                )
            )
        )
    }

    /**
     * Sends the note's current content as a publish request built with
     * getPublishTastingNoteRequest(false). The token from loginPreferencesSource is passed as
     * returned, without the Bearer prefix added elsewhere in this class.
     */
    fun publishTastingNote(tastingNote: Vintage.VintageTastingNote) = viewModelScope.launch {
        tastingNoteRepository.publishEditTastingNote(
            tastingNoteId = tastingNote.id,
            publishTastingNoteRequest = tastingNote.getWriteTastingNoteModel().getPublishTastingNoteRequest(false),
            authorization = loginPreferencesSource.getAccessToken()
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Success -> {
                    publishTastingNoteInList(tastingNote.id)
                    // The confirmation goes through the same ShowErrorMessage event used for
                    // failures, so the screen shows it the same way.
                    locationProfileEventsChannel.send(LocationProfileTastingNotesEvents.ShowErrorMessage("Tasting note published"))
                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                    locationProfileEventsChannel.send(
                        LocationProfileTastingNotesEvents.ShowErrorMessage(
                            resource.message ?: "Unknown error appeared"
                        )
                    )
                }
            }
        }
    }

    /**
     * Marks the matching row's tasting note as not private. Other rows are kept as the same
     * objects, not copies.
     */
    internal fun publishTastingNoteInList(tastingNoteId: Int) = viewModelScope.launch {
        val response = _tastingLocationActivity.value ?: return@launch
        val newResponse = response.copy()

        val rows = response.payload.rows.toMutableList()

        val newRows = rows.map {
            if (it.tastingNote?.id == tastingNoteId) {
                val newTastingNote = it.tastingNote.copy(isPrivate = false)
                it.copy(tastingNote = newTastingNote)
            } else it
        }

        // Assigns the edited payload to the copied response, so the value held before stays as it
        // was.
        newResponse.payload = response.payload.copy(rows = newRows)
        _tastingLocationActivity.emit(newResponse)
    }

    /**
     * The viewer must be logged in to open a profile; userId is the clicked author, not the
     * viewer.
     */
    fun onUserClick(userId: Int) = viewModelScope.launch {
        val loginPreferences = loginPreferences.first()
        if (loginPreferences.userId != null) {
            locationProfileEventsChannel.send(
                LocationProfileTastingNotesEvents.NavigateToUserProfileFragment(
                    userId
                )
            )
        } else locationProfileEventsChannel.send(LocationProfileTastingNotesEvents.NavigateToLoginScreen)
    }

    /**
     * isLiked is the new state the user chose. An unlike needs the existing like object, because
     * its id is what the remove request sends; if that object is null, nothing happens.
     */
    fun onLikeRecommendationClick(
        recommendationId: Int,
        isLiked: Boolean,
        recommendationLike: Recommendation.TastingLocationNoteLike?
    ) =
        viewModelScope.launch {
            val token = loginPreferences.first().accessToken
            if (token == null) {
                locationProfileEventsChannel.send(
                    LocationProfileTastingNotesEvents.NavigateToLoginScreen
                )
                return@launch
            }
            if (isLiked) {
                addRecommendationLike(recommendationId, token)
            } else {
                recommendationLike ?: return@launch
                removeRecommendationLike(recommendationLike, token, recommendationId)
            }
        }

    private fun addRecommendationLike(recommendationId: Int, token: String) =
        viewModelScope.launch {
            recommendationRepository.addRecommendationLike(
                RecommendationLikeRequest(recommendationId), "Bearer $token"
            ).collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        // The payload returned by the server becomes the row's like object, which
                        // a later unlike sends back by id.
                        updateRecommendationLike(
                            recommendationId,
                            resource.data?.payload
                        )
                    }
                    is Resource.Error -> {
                        locationProfileEventsChannel.send(
                            LocationProfileTastingNotesEvents.ShowErrorMessage(
                                resource.message ?: "Unknown error appeared"
                            )
                        )
                    }
                }
            }
        }

    /**
     * The request identifies the like by its own id, while recommendationId is used only to find
     * the row to update.
     */
    private fun removeRecommendationLike(
        recommendationLike: Recommendation.TastingLocationNoteLike,
        token: String,
        recommendationId: Int
    ) =
        viewModelScope.launch {
            recommendationRepository.removeRecommendationLike(
                recommendationLike.id, "Bearer $token"
            ).collectLatest { resource ->
                when (resource) {
                    is Resource.Loading -> Unit
                    is Resource.Success -> {
                        updateRecommendationLike(recommendationId, null)
                    }
                    is Resource.Error -> {
                        locationProfileEventsChannel.send(
                            LocationProfileTastingNotesEvents.ShowErrorMessage(
                                resource.message ?: "Unknown error appeared"
                            )
                        )
                    }
                }
            }
        }

    /**
     * A null like means the like was removed, so the count drops; for example, 5 becomes 4 on an
     * unlike and 6 on a like. Rows that are tasting notes have no tastingLocationNote and are left
     * as they are.
     */
    internal fun updateRecommendationLike(
        recommendationId: Int,
        recommendationLike: Recommendation.TastingLocationNoteLike?
    ) = viewModelScope.launch {
        val response = _tastingLocationActivity.value ?: return@launch
        val newResponse = response.copy()
        val payload = newResponse.payload.copy()

        val newRows = payload.rows.map { it.copy() }.map {
            if (it.tastingLocationNote != null && it.tastingLocationNote.id == recommendationId) {
                it.copy(
                    tastingLocationNote = it.tastingLocationNote.copy(
                        numberOfLikes = if (recommendationLike == null) it.tastingLocationNote.numberOfLikes - 1 else it.tastingLocationNote.numberOfLikes + 1,
                        tastingLocationNoteLike = recommendationLike
                    )
                )
            } else it.copy()
        }

        _tastingLocationActivity.emit(
            newResponse.copy(
                payload = payload.copy(
                    rows = newRows
                )
            )
        )
        // Sent after the local list is published, so the home screen can apply the same like
        // change to its own list.
        locationProfileEventsChannel.send(
            LocationProfileTastingNotesEvents.UpdateHomeRecommendationList(
                recommendationId,
                recommendationLike
            )
        )
    }

    /**
     * For a guest this returns without a request or message. On Success the row is removed here
     * first, then the home feed is told to drop it too.
     */
    fun deleteTastingNote(tastingNoteId: Int) = viewModelScope.launch {
        val accessToken = loginPreferences.first().accessToken
        if (accessToken == null) {
            //TODO add error handling or something
            return@launch
        }

        tastingNoteRepository.deleteTastingNote(
            tastingNoteId,
            "Bearer $accessToken"
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Success -> {
                    removeTastingNoteFromList(tastingNoteId)
                    locationProfileEventsChannel.send(
                        LocationProfileTastingNotesEvents.RemoveTastingNoteFromHomeFeed(
                            tastingNoteId
                        )
                    )
                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                    locationProfileEventsChannel.send(
                        LocationProfileTastingNotesEvents.ShowErrorMessage(
                            resource.message ?: "Unknown error appeared"
                        )
                    )
                }
            }
        }
    }

    /**
     * Same flow as deleting a tasting note, but for a location recommendation and its home-feed
     * event.
     */
    fun deleteRecommendation(recommendationId: Int) = viewModelScope.launch {
        val accessToken = loginPreferences.first().accessToken
        if (accessToken == null) {
            //TODO add error handling or something
            return@launch
        }
        recommendationRepository.deleteRecommendation(
            recommendationId,
            "Bearer $accessToken"
        ).collectLatest { resource ->
            when (resource) {
                is Resource.Success -> {
                    removeRecommendationFromList(recommendationId)
                    locationProfileEventsChannel.send(
                        LocationProfileTastingNotesEvents.RemoveRecommendationFromHomeFeed(
                            recommendationId
                        )
                    )
                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                    locationProfileEventsChannel.send(
                        LocationProfileTastingNotesEvents.ShowErrorMessage(
                            resource.message ?: "Unknown error appeared"
                        )
                    )
                }
            }
        }

    }

    /**
     * Removes only recommendation rows with this id; tasting note rows have a null
     * tastingLocationNote id and stay. The paging cursors are not changed.
     */
    internal fun removeRecommendationFromList(recommendationId: Int) = viewModelScope.launch {
        val response = _tastingLocationActivity.value ?: return@launch

        val rows = response.payload.rows.toMutableList()
        rows.removeAll { it.tastingLocationNote?.id == recommendationId }

        _tastingLocationActivity.emit(
            response.copy(
                payload = response.payload.copy(
                    rows = rows
                )
            )
        )
    }

    /**
     * Mirror of removeRecommendationFromList for tasting note rows; recommendation rows are never
     * removed here.
     */
    internal fun removeTastingNoteFromList(tastingNoteId: Int) = viewModelScope.launch {
        val response = _tastingLocationActivity.value ?: return@launch

        val rows = response.payload.rows.toMutableList()
        rows.removeAll { it.tastingNote?.id == tastingNoteId }

        _tastingLocationActivity.emit(
            response.copy(
                payload = response.payload.copy(
                    rows = rows
                )
            )
        )
    }

    /**
     * One-off events for the screen; each is handled once by whichever collector receives it from
     * the channel.
     */
    sealed class LocationProfileTastingNotesEvents {
        data class ShowErrorMessage(val message: String) : LocationProfileTastingNotesEvents()
        object NavigateToLoginScreen : LocationProfileTastingNotesEvents()
        data class NavigateToUserProfileFragment(val userId: Int) :
            LocationProfileTastingNotesEvents()

        /**
         * recommendationLike is null after an unlike and holds the new like object after a like,
         * matching updateRecommendationLike.
         */
        data class UpdateHomeRecommendationList(
            val recommendationId: Int,
            val recommendationLike: Recommendation.TastingLocationNoteLike?,
        ) : LocationProfileTastingNotesEvents()

        data class RemoveRecommendationFromHomeFeed(val recommendationId: Int) :
            LocationProfileTastingNotesEvents()

        data class RemoveTastingNoteFromHomeFeed(val tastingNoteId: Int) :
            LocationProfileTastingNotesEvents()
    }

    companion object {
        /**
         * Sent as resultsPerPage on every page request.
         */
        private const val RESULTS_PER_PAGE = 20
    }
}
