package com.briralia.vinify.ui.wineprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.data.models.requests.TastingNoteBookmarkRequest
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WineProfileViewModel(
    private val sessionRepository: SessionRepository,
    private val bookmarkRepository: BookmarksRepository,
) : ViewModel() {

    private val _wineProfile = MutableStateFlow<Resource<Response<Wine>>>(Resource.Loading)
    val wineProfile: StateFlow<Resource<Response<Wine>>> = _wineProfile

    /**
     * Buffered so send does not suspend the launching coroutine while no collector is active.
     */
    private val _navigationEvent = Channel<WineProfileEvent.NavigationEvent>(Channel.BUFFERED)


    /**
     * Checked adds a wine bookmark, unchecked deletes it.
     */
    fun onWineProfileBookmarkClicked(isChecked: Boolean, wineId: Int) = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        // Without a stored token no request is sent; the user is sent to login instead.
        if (accessToken == null) {
            _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToLoginScreen)
            return@launch
        }

        val bookmarkFlow = if (isChecked) {
            bookmarkRepository
                .addWineBookmark(WineBookmarkRequest(wineId), "Bearer $accessToken")
        } else {
            bookmarkRepository
                .deleteBookmark(wineId, "Bearer $accessToken")
        }
        // Local state changes only on Success; Loading and Error emissions leave the bookmark
        // flags as they were.
        bookmarkFlow.collectLatest { result ->
            if (result is Resource.Success) changeBookmarks(isChecked)
        }
    }

    fun onCurrentWineBookmarkClick(
        position: Int,
        isChecked: Boolean,
        tastingNoteId: Int,
        wineId: Int,
    ) = viewModelScope.launch {
        val accessToken = sessionRepository.getAccessToken()
        if (accessToken == null) {
            _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToLoginScreen)
            return@launch
        }
        // Unchecking removes the bookmark by wine id, so clearing one note's bookmark clears the
        // wine's bookmark and, through changeBookmarks, every note's.
        if (isChecked) {
            bookmarkRepository
                .addTastingNoteBookmark(TastingNoteBookmarkRequest(wineId, tastingNoteId), "Bearer $accessToken")
                .collect { result ->
                    if (result is Resource.Success) changeBookmarks(true)
                }
        } else {
            bookmarkRepository
                .deleteBookmark(wineId, "Bearer $accessToken")
                .collect { result ->
                    if (result is Resource.Success) changeBookmarks(false)
                }
        }
    }

    internal fun onError(message: String) = viewModelScope.launch {
        _navigationEvent.send(WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(message))
    }

    // Updates like state and like count of the given tasting note, other notes stay unchanged
    internal fun changeLikeTastingNotes(tastingNoteId: Int, isLiked: Boolean, numberOfLikes: Int) = viewModelScope.launch {
        // Does nothing while the profile has no payload; a null tasting note list becomes an empty
        // one.
        wineProfile.value?.data?.payload?.let { wineData ->
            val tastingNotes = wineData.vintage.tastingNotes.orEmpty().map {
                // Only the note with a matching id changes; every other note is copied as is.
                if (it.id == tastingNoteId) it.copy(
                    isLiked = isLiked,
                    numberOfLikes = numberOfLikes
                )
                else it.copy()
            }

            changeWine(wineData.copy(
                vintage = wineData.vintage.copy(tastingNotes = tastingNotes)
            ))
        }
    }

    /**
     * Bookmark state is applied to the wine and to every tasting note at once, not to a single
     * note.
     */
    internal fun changeBookmarks(isBookmarked: Boolean) {
        wineProfile.value?.data?.payload?.let { wine ->
            val tastingNotes = wine.vintage.tastingNotes.orEmpty().map {
                it.copy(isBookmarked = isBookmarked)
            }

            changeWine(wine.copy(
                isBookmarked = isBookmarked,
                vintage = wine.vintage.copy(tastingNotes = tastingNotes)
            ))
        }
    }

    /**
     * Writes only while the profile is Success, so a Loading or Error state is never overwritten
     * with edited wine data; the payload is swapped inside the existing Response.
     */
    private fun changeWine(wine: Wine) = viewModelScope.launch {
        if (wineProfile.value is Resource.Success) {
            val response = wineProfile.value?.data?.copy(payload = wine)
            _wineProfile.emit(Resource.Success(response))
        }
    }
}
