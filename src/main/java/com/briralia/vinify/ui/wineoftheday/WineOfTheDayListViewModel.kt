/*
 * Keeps a paged list of wine-of-the-day entries in a StateFlow and sends one-shot navigation and
 * error events through a channel exposed as a flow. loadData and refreshData reset the paging
 * state and fetch page 1, which replaces the list; loadNewPage moves to the next page and appends
 * its rows. Like and bookmark clicks read the stored access token, call the matching repository,
 * and on success emit a rebuilt list with only the affected entries changed. When there is no
 * token, they emit a login navigation event instead. The fetch coroutine and the load methods
 * share the isLoading, canLoadMorePages, currentPage and fetchJob fields.
 */
package com.briralia.vinify.ui.wineoftheday

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.local.PreferencesManager
import com.briralia.vinify.R
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.HomeFeedRepository
import com.briralia.vinify.data.LikeRepository
import com.briralia.vinify.data.models.WineOfTheDayList
import com.briralia.vinify.data.models.requests.AddLikeRequest
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.ResourceProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class WineOfTheDayListViewModel @Inject constructor(
  private val preferencesManager: PreferencesManager,
  private val homeFeedRepository: HomeFeedRepository,
  private val likeRepository: LikeRepository,
  internal val resourceProvider: ResourceProvider,
  private val bookmarksRepository: BookmarksRepository
) : ViewModel() {


  /**
   * The channel is created with no capacity, so a send suspends until the UI receives it.
   * receiveAsFlow hands each event to a single collector.
   */
  private val wineOfTheDayListEventsChannel = Channel<WineOfTheDayListEvents>()
  val wineOfTheDayListEvents = wineOfTheDayListEventsChannel.receiveAsFlow()

  private val loginPreferences = preferencesManager.loginPreferencesFlow

  /**
   * Only this class and same-module code write here; the UI reads the read-only wineOfTheDay view
   * below.
   */
  internal val _wineOfTheDay: MutableStateFlow<List<WineOfTheDayList.WineOfTheDay>> =
    MutableStateFlow(emptyList())
  val wineOfTheDay: StateFlow<List<WineOfTheDayList.WineOfTheDay>> = _wineOfTheDay.asStateFlow()

  /**
   * isLoading is updated by the fetch collector from Loading events. canLoadMorePages turns false
   * once a short page arrives.
   */
  internal var isLoading = false
  internal var canLoadMorePages = true
  internal var currentPage = 1
  private var fetchJob: Job? = null


  /**
   * Reads the token once, requests currentPage, and collects the repository flow. Loading events
   * only raise isLoading. Any other event, Success or Error, uses its rows, treating missing data
   * as an empty page.
   */
  private fun fetchWinesOfTheDays() = viewModelScope.launch {
    // Skips the call while a previous fetch is still reporting Loading.
    if (isLoading) return@launch

    val accessToken = loginPreferences.first().accessToken

    // With no stored token, null is passed in place of an Authorization value.
    val bearerToken = if (accessToken != null) "Bearer $accessToken" else null

    val queryOptions =
      mapOf("page" to "$currentPage", "resultsPerPage" to RESULTS_PER_PAGE.toString())

    val winesOfTheDays = homeFeedRepository.getWinesOfTheDays(queryOptions, bearerToken)

    winesOfTheDays.collectLatest { event ->
      isLoading = event is Resource.Loading
      if (isLoading) return@collectLatest

      val newPageRows = event.data?.payload?.rows.orEmpty()

      // Page 1 replaces the list, so reloading never duplicates rows. Later pages are appended to
      // a new list, so the StateFlow sees a changed value.
      if (currentPage == 1) _wineOfTheDay.emit(newPageRows)
      else _wineOfTheDay.emit(_wineOfTheDay.value.toMutableList().also { it.addAll(newPageRows) })

      // A page shorter than a full page means there is nothing more to load
      canLoadMorePages = newPageRows.size >= RESULTS_PER_PAGE
    }
  }

  /**
   * isActive != true also lets the first call through when fetchJob is null. The page is
   * incremented before fetching, so the first call after the initial load requests page 2.
   */
  fun loadNewPage() {
    if (!isLoading && canLoadMorePages && fetchJob?.isActive != true) {
      currentPage++
      fetchJob = fetchWinesOfTheDays()
    }
  }

  /**
   * Cancelling first keeps a stale page from being appended after the reset. The list is cleared
   * right away, unlike loadData, which keeps the old rows until page 1 arrives and replaces them.
   */
  fun refreshData() = viewModelScope.launch {
    fetchJob?.cancel()
    _wineOfTheDay.emit(emptyList())
    isLoading = false
    canLoadMorePages = true
    currentPage = 1
    fetchJob = fetchWinesOfTheDays()
  }

  fun loadData() {
    fetchJob?.cancel()
    isLoading = false
    canLoadMorePages = true
    currentPage = 1
    fetchJob = fetchWinesOfTheDays()
  }

  sealed class WineOfTheDayListEvents {
    object NavigateToLoginScreen : WineOfTheDayListEvents()
    object NavigateToMyProfile : WineOfTheDayListEvents()
    data class NavigateToUserProfile(val userId: Int) : WineOfTheDayListEvents()
    data class ShowErrorMessageDialog(val message: String) : WineOfTheDayListEvents()
  }

  /**
   * isChecked is the new state of the toggle: true adds a like, false removes it.
   */
  fun onLikeClicked(isChecked: Boolean, tastingNoteId: Int) = viewModelScope.launch {
    val loginPreferences = preferencesManager.loginPreferencesFlow
    val accessToken = loginPreferences.first().accessToken
    if (accessToken != null) {
      if (isChecked) {
        addLike(accessToken, AddLikeRequest(tastingNoteId), tastingNoteId)
      } else {
        removeLike(accessToken, tastingNoteId)
      }
    } else {
      sendEvent(WineOfTheDayListEvents.NavigateToLoginScreen)
    }
  }

  /**
   * The list changes only on Success, so a failed request leaves the count and the heart as they
   * were.
   */
  private suspend fun addLike(accessToken: String, addLikeRequest: AddLikeRequest, tastingNoteId: Int) {
    likeRepository.addLike("Bearer $accessToken", addLikeRequest).collectLatest { resource ->
      when (resource) {
        is Resource.Success -> {
          updateWinesOfTheDaysLikes(tastingNoteId, true)
        }

        is Resource.Error -> {
          sendEvent(
            WineOfTheDayListEvents.ShowErrorMessageDialog(
              resource.message ?: resourceProvider.getString(R.string.general_error_message)
            )
          )
        }

        else -> Unit
      }
    }

  }

  private suspend fun removeLike(accessToken: String, tastingNoteId: Int) {
    likeRepository.removeLike("Bearer $accessToken", tastingNoteId).collectLatest { resource ->
      when (resource) {
        is Resource.Success -> {
          updateWinesOfTheDaysLikes(tastingNoteId, false)
        }

        is Resource.Error -> {
          sendEvent(
            WineOfTheDayListEvents.ShowErrorMessageDialog(
              resource.message ?: resourceProvider.getString(R.string.general_error_message)
            )
          )
        }

        else -> Unit
      }
    }
  }

  /**
   * Adjusts the count locally instead of refetching. For example, an entry with 4 likes shows 5
   * and isLiked true after a like, and 3 after an unlike.
   */
  private fun updateWinesOfTheDaysLikes(tastingNoteId: Int, isLiked: Boolean) = viewModelScope.launch {
    val wineOfTheDays = _wineOfTheDay.value.map { winesOfTheDay ->
      if (winesOfTheDay.tastingNote.id == tastingNoteId) {
        winesOfTheDay.copy(tastingNote = winesOfTheDay.tastingNote.copy(
          numberOfLikes = if (isLiked) {
            winesOfTheDay.tastingNote.numberOfLikes + 1
          } else {
            winesOfTheDay.tastingNote.numberOfLikes - 1
          },
          isLiked = isLiked
        ))
      } else {
        // Entries for other tasting notes keep their values.
        winesOfTheDay.copy()
      }
    }
    _wineOfTheDay.emit(wineOfTheDays)
  }

  /**
   * Adding a bookmark sends both wineId and tastingNoteId, while deleting one uses only wineId.
   */
  fun onBookmarkClicked(isChecked: Boolean, tastingNoteId: Int, wineId: Int) = viewModelScope.launch {
    val loginPreferences = preferencesManager.loginPreferencesFlow
    loginPreferences.first().accessToken?.let { accessToken ->
      if (isChecked) {
        addBookmark(wineId, tastingNoteId, accessToken.toString())
      } else {
        deleteBookmark(wineId, accessToken.toString())
      }
    } ?: run {
      sendEvent(WineOfTheDayListEvents.NavigateToLoginScreen)
    }
  }

  private fun addBookmark(
    wineId: Int,
    tastingNoteId: Int,
    accessToken: String
  ) = viewModelScope.launch {
    bookmarksRepository.addTastingNoteBookmark(
      tastingNoteBookmarkRequest = TastingNoteBookmarkRequest(
        wineId = wineId,
        tastingNoteId = tastingNoteId
      ), authorization = "Bearer $accessToken"
    )
      .collectLatest { resource ->
        when (resource) {
          is Resource.Success -> {
            updateWinesOfTheDaysListsBookmarksList(wineId, true)
          }

          is Resource.Error -> {
            sendEvent(
              WineOfTheDayListEvents.ShowErrorMessageDialog(
                resource.message ?: resourceProvider.getString(R.string.general_error_message)
              )
            )
          }

          is Resource.Loading -> {
          }
        }
      }
  }

  /**
   * Uses collect rather than collectLatest, so every emission is handled in full.
   */
  private fun deleteBookmark(wineId: Int, accessToken: String) = viewModelScope.launch {
    bookmarksRepository.deleteBookmark(wineId = wineId, authorization = "Bearer $accessToken")
      .collect { resource ->
        when (resource) {
          is Resource.Success -> {
            updateWinesOfTheDaysListsBookmarksList(wineId, false)
          }

          is Resource.Error -> {
            sendEvent(
              WineOfTheDayListEvents.ShowErrorMessageDialog(
                resource.message ?: resourceProvider.getString(R.string.general_error_message)
              )
            )
          }

          is Resource.Loading -> {
          }
        }
      }
  }

  /**
   * Matches on the bottle id, so every entry for the same wine changes together. Entries with a
   * null bottle never match, and a null mainProfile stays null.
   */
  internal fun updateWinesOfTheDaysListsBookmarksList(wineId: Int, isBookmarked: Boolean) = viewModelScope.launch {
    val list = _wineOfTheDay.value.map { wineOfTheDay ->
      if (wineOfTheDay.tastingNote.vintage.bottle?.id == wineId) {
        wineOfTheDay.copy(
          tastingNote = wineOfTheDay.tastingNote.copy(
            vintage = wineOfTheDay.tastingNote.vintage.copy(
              mainProfile = wineOfTheDay.tastingNote.vintage.mainProfile?.copy(
                isBookmarked = isBookmarked
              )
            )
          )
        )
      } else {
        wineOfTheDay.copy()
      }
    }
    _wineOfTheDay.emit(list)
  }

  /**
   * Launching the send keeps callers from suspending until the UI collects the event.
   */
  internal fun sendEvent(event: WineOfTheDayListEvents) = viewModelScope.launch {
      wineOfTheDayListEventsChannel.send(event)
  }

  /**
   * Without a stored userId, login comes first. A click on your own id opens your profile, and any
   * other id opens that user's profile.
   */
  fun onUserClick(userId: Int) = viewModelScope.launch {
    val loggedInUserId = loginPreferences.first().userId
    if (loggedInUserId == null) {
      sendEvent(WineOfTheDayListEvents.NavigateToLoginScreen)
      return@launch
    }
    if (userId == loggedInUserId) {
      sendEvent(WineOfTheDayListEvents.NavigateToMyProfile)
      return@launch
    }
    sendEvent(WineOfTheDayListEvents.NavigateToUserProfile(userId))
  }

  companion object {
    /**
     * Sets both the page size requested and the row count below which paging stops.
     */
    const val RESULTS_PER_PAGE = 20
  }
}
