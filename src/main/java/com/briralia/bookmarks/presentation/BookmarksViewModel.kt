/*
 * Backs the bookmarks screen using Kotlin interface delegation, so the remote list manager's
 * paging members and the wine-bookmark slice's click handling are exposed directly on this view
 * model. It also publishes the current session as a StateFlow for the route to collect.
 */
package com.briralia.bookmarks.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.bookmarks.data.repository.BookmarksRepository
import com.briralia.bookmarks.domain.model.Bookmark
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.model.query_params.QueryParams
import com.briralia.core.domain.model.session.Session
import com.briralia.core.presentation.util.sort.SortChoice
import com.briralia.core.presentation.util.sort.SortChoiceState
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSlice
import com.briralia.core.presentation.util.viewmodel.bookmark.wine.WineBookmarkSliceImpl
import com.briralia.core.presentation.util.viewmodel.list.ListManagerSlice
import com.briralia.core.presentation.util.viewmodel.list.remote.RemoteListManagerSlice
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BookmarksViewModel @Inject constructor(
    private val listManagerSlice: RemoteListManagerSlice<Bookmark>,
    private val bookmarksRepository: BookmarksRepository,
    private val wineBookmarkSlice: WineBookmarkSliceImpl,
    private val sessionRepository: SessionRepository,
) : ViewModel(),
    ListManagerSlice.RemoteListManagerSlice<Bookmark> by listManagerSlice,
    WineBookmarkSlice by wineBookmarkSlice {

    /**
     * Starts as null and is filled once, asynchronously, from the repository.
     */
    private val _session = MutableStateFlow<Session?>(null)
    val session: StateFlow<Session?> = _session.asStateFlow()

    init {
        viewModelScope.launch {
            // Only the first emitted session is taken, so later session changes are not reflected
            // here.
            _session.update { sessionRepository.getSession().first() }
        }

        // This runs right after the session coroutine is launched, without waiting for it. The
        // user id is read inside the lambda, so it is looked up each time the slice invokes the
        // call, not once at construction. The first request sorts by LatestAdded.
        listManagerSlice.initialize(
            apiCall = { params ->
                bookmarksRepository.getAllBookmarks(
                    params,
                    sessionRepository.getUserId()
                )
            },
            initialParams = QueryParams(
                sort = SortChoiceState(SortChoice.LatestAdded)
            )
        )
    }
}
