/*
 * Loads one event and pages a single list of items for the event screen, filling it first with
 * wines and then, once every wine is loaded, with Vectura labels; it also handles bookmark
 * toggles. Each load launches in viewModelScope and collects a repository Flow of Resource states.
 * Results go into StateFlows (event, wineList) for the UI to observe, while errors, login
 * redirects and bookmark outcomes go through Channels exposed as flows. The wine and label loaders
 * share the isLoading flag and separate page counters. setCurrentWineListId must run first,
 * because no list request is made while wineListId is null.
 */
package com.briralia.vinify.ui.eventprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.EventsRepository
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.VecturaLabels
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class EventProfileViewModel @Inject constructor(
    private val eventsRepository: EventsRepository,
    private val preferencesManager: PreferencesManager,
    private val bookmarkRepository: BookmarksRepository
) : ViewModel() {

    /**
     * Every token read takes first() of this flow, so each request uses the value stored at that
     * moment rather than a cached copy.
     */
    private val loginPreferences = preferencesManager.loginPreferencesFlow

    /**
     * Events are split so that navigation (login redirect, error dialog) and bookmark results
     * arrive on separate channels.
     */
    sealed class EventProfileEvent {
        sealed class NavigationEvent {
            object NavigateToLoginScreen : NavigationEvent()
            data class ShowErrorMessageDialog(val message: String) : NavigationEvent()
        }

        sealed class BookmarkEvent {
            data class AddBookmark(val position: Int, val isBookmarked: Boolean, val wineId: Int) :
                BookmarkEvent()

            data class DeleteBookmark(
                val position: Int,
                val isBookmarked: Boolean,
                val wineId: Int
            ) :
                BookmarkEvent()
        }
    }

    /**
     * A Channel rather than a StateFlow, so each bookmark result is delivered once and is not
     * replayed to a new collector.
     */
    private val _bookmarkState = Channel<EventProfileEvent.BookmarkEvent>()
    val bookmarkState = _bookmarkState.receiveAsFlow()

    private val _navigationEvent = Channel<EventProfileEvent.NavigationEvent>()
    val navigationEvent = _navigationEvent.receiveAsFlow()

    /**
     * Starts as an empty string and is replaced by the stored token, which may be null.
     */
    private var accessToken: String? = ""

    /**
     * The token is read once, asynchronously. getEvent reads it again before each request, so it
     * does not depend on this completing first.
     */
    init {
        viewModelScope.launch {
            accessToken = loginPreferences.first().accessToken
        }
    }

    private val _event: MutableStateFlow<Resource<Response<EventList.Event>>?> =
        MutableStateFlow(null)
    val event = _event.asStateFlow()

    /**
     * Every Resource emitted by the repository, including loading and error states, is written to
     * _event. Calling this again launches another collector that also writes to _event.
     */
    fun getEvent(eventId: Int) = viewModelScope.launch {
        accessToken = loginPreferences.first().accessToken
        val eventsFlow = eventsRepository.getWineEvent(eventId, "Bearer $accessToken")
        eventsFlow.collectLatest {
            _event.emit(it)
        }
    }

    /**
     * isLoading turns true on Resource.Loading and false on success or error, and loadMoreItems
     * uses it to skip overlapping requests. Both page counters start at 1 and advance only after a
     * successful page.
     */
    private var isLoading = false
    private var wineListPage = 1
    private var vecturaLabelsPage = 1
    /**
     * Each WineItemType holds either a wine or a label; wine rows come first and label rows are
     * appended after them.
     */
    private val _wineList: MutableStateFlow<Response<List<WineItemType>>?> = MutableStateFlow(null)
    val wineList = _wineList.asStateFlow()
    private var wineListId: Int? = null

    companion object {
        private const val PAGE_SIZE = 20
    }

    /**
     * Sets the id and requests the next page at once; page counters and rows already loaded are
     * kept as they are.
     */
    fun setCurrentWineListId(wineListId: Int) {
        this.wineListId = wineListId
        fetchWinesList()
    }

    fun loadMoreItems() {
        if (isLoading) {
            return
        }

        fetchWinesList()
    }

    private var totalWinesListCount = 0

    /**
     * With no list loaded yet, wines are fetched. Otherwise the wine rows are compared with the
     * server total. For example, with a total of 45 and 40 wine rows after pages 1–2, page 3 of
     * wines is fetched; once 45 rows are loaded, the call moves on to labels.
     */
    private fun fetchWinesList() = viewModelScope.launch {
        wineListId?.let { winesListId ->
            // Once every wine is loaded, continue paging through the Vectura labels
            wineList.value?.payload?.count { it.wine != null }?.let {
                if (it != totalWinesListCount) {
                    fetchWines(winesListId)
                } else {
                    fetchVecturaLabelsList(winesListId)
                }
            } ?: fetchWines(winesListId)
        }
    }


    private fun fetchWines(wineListId: Int) = viewModelScope.launch {
        val params: Map<String, String> = mapOf(
            "page" to wineListPage.toString(),
            "resultsPerPage" to PAGE_SIZE.toString()
        )
        eventsRepository.getWineEventWines(wineListId, params).collectLatest {
            when (it) {
                is Resource.Error -> {
                    onFetchError(it.message ?: "Unknown error appeared")
                    isLoading = false
                }
                is Resource.Loading -> {
                    isLoading = true
                }
                is Resource.Success -> {
                    onFetchWinesListSuccess(it)
                }
            }
        }
    }

    /**
     * Shows the message as a dialog. The page counter is not advanced, so the next loadMoreItems
     * asks for the same page again.
     */
    private suspend fun onFetchError(message: String) {
        _navigationEvent.send(EventProfileEvent.NavigationEvent.ShowErrorMessageDialog(message))
        isLoading = false
    }

    private fun onFetchWinesListSuccess(response: Resource.Success<Response<WineList>>) =
        viewModelScope.launch {
            response.data?.payload?.let { winesList ->
                val oldWinesList = _wineList.value?.payload ?: mutableListOf()
                val newListItems = winesList.wines.map { WineItemType(it, null) }

                oldWinesList.plus(newListItems).let { newList ->
                    _wineList.emit(
                        Response(
                            200,
                            "ok",
                            newList,
                            null
                        )
                    )
                    isLoading = false
                    // The page advances only after the rows are emitted, and the server's total
                    // count is stored for the next fetchWinesList decision.
                    wineListPage++
                    totalWinesListCount = winesList.count
                    wineListId?.let { winesListId ->
                        if (newList.size < PAGE_SIZE) {
                            fetchVecturaLabelsList(winesListId)
                        }
                    }
                }
            }
        }

    /**
     * Starts at -1 so that no real row count matches it, and the first label page is always
     * requested.
     */
    private var totalVecturaLabelsCount = -1
    private fun fetchVecturaLabelsList(winesListId: Int) = viewModelScope.launch {
        // Stops once the label rows equal the server total. For example, with a total of 30, pages
        // 1 and 2 give 30 rows, and the next call returns without a request.
        wineList.value?.payload?.count { it.vecturaLabel != null }?.let { count ->
            if (count == totalVecturaLabelsCount) {
                return@launch
            }
        }
        val params: Map<String, String> = mapOf(
            "page" to vecturaLabelsPage.toString(),
            "resultsPerPage" to PAGE_SIZE.toString()
        )
        eventsRepository.getVecturaLabels(winesListId, params).collectLatest {
            when (it) {
                is Resource.Error -> {
                    onFetchError(it.message ?: "Unknown error appeared")
                    isLoading = false
                }
                is Resource.Loading -> {
                    isLoading = true
                }
                is Resource.Success -> {
                    onFetchVecturaLabelsSuccess(it)
                }
            }
        }
    }

    private fun onFetchVecturaLabelsSuccess(response: Resource.Success<Response<VecturaLabels>>) =
        viewModelScope.launch {
            response.data?.payload?.let { vecturaLabelsList ->
                val oldLabelsList = _wineList.value?.payload ?: mutableListOf()
                // Labels are appended after the existing rows; each label item leaves its wine
                // slot null.
                val newListItems = vecturaLabelsList.rows.map { WineItemType(null, it) }

                oldLabelsList.plus(newListItems).let { newList ->
                    _wineList.emit(
                        Response(
                            200,
                            "ok",
                            newList,
                            null
                        )
                    )
                    isLoading = false
                    vecturaLabelsPage++
                    totalVecturaLabelsCount = vecturaLabelsList.count
                }
            }
        }

    /**
     * With no stored token, the user is sent to login and nothing else happens. Unchecked deletes
     * the bookmark and checked adds it. position and isChecked are sent back in the result so the
     * UI can update that row.
     */
    fun onBookmarkClicked(position: Int, isChecked: Boolean, wineId: Int) =
        viewModelScope.launch {
            if (loginPreferences.first().accessToken == null) {
                _navigationEvent.send(EventProfileEvent.NavigationEvent.NavigateToLoginScreen)
                return@launch
            }
            if (!isChecked) {
                bookmarkRepository.deleteBookmark(
                    wineId,
                    "Bearer ${loginPreferences.first().accessToken}"
                ).collect {
                    // For a delete, every state other than Error, Loading included, sends
                    // DeleteBookmark.
                    when (it) {
                        is Resource.Error ->
                            _navigationEvent.send(
                                EventProfileEvent.NavigationEvent.ShowErrorMessageDialog(
                                    it.message.toString()
                                )
                            )
                        else ->
                            _bookmarkState.send(
                                EventProfileEvent.BookmarkEvent.DeleteBookmark(
                                    position,
                                    isChecked,
                                    wineId
                                )
                            )
                    }
                }
            } else {
                val wineBookmarkRequest = WineBookmarkRequest(wineId)
                bookmarkRepository.addWineBookmark(
                    wineBookmarkRequest,
                    "Bearer ${loginPreferences.first().accessToken}"
                ).collect {
                    // For an add, only Success sends AddBookmark, and Loading is ignored.
                    when (it) {
                        is Resource.Success -> _bookmarkState.send(
                            EventProfileEvent.BookmarkEvent.AddBookmark(
                                position,
                                isChecked,
                                wineId
                            )
                        )
                        is Resource.Error ->
                            _navigationEvent.send(
                                EventProfileEvent.NavigationEvent.ShowErrorMessageDialog(
                                    it.message.toString()
                                )
                            )
                        is Resource.Loading -> {
                        }
                    }
                }
            }
        }
}
