/*
 * Backs a screen for picking users to tag, keeping every list and flag in one TagUsersUiState
 * exposed as a read-only StateFlow. Followed users load page by page from GetTagUsersUseCase when
 * the model is created. A non-empty search text switches to a name search over all users instead.
 * onLoadNewPage extends whichever list the current mode shows. Tag and untag actions change
 * taggedUsers first, then recompute the isTagged flag on both loaded lists by user id.
 */
package com.briralia.tastingnote.presentation.tagusers

import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.domain.Result
import com.briralia.tastingnote.domain.filters.SortColumn
import com.briralia.tastingnote.domain.model.TagUser
import com.briralia.tastingnote.domain.usecase.GetTagUsersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TagUsersViewModel @Inject constructor(
    val getTagUsersUseCase: GetTagUsersUseCase
): ViewModel() {

    /**
     * All updates go through this mutable flow; screens read only the uiState view.
     */
    private val _uiState = MutableStateFlow(TagUsersUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Both calls launch their own coroutines in viewModelScope, so the search observer is started
     * before the first followed-users request.
     */
    init {
        observeSearchQueryChanges()
        fetchFollowingUsers()
    }

    /**
     * Replaces only the tagged list; the isTagged flags on the loaded lists catch up on the next
     * fetch or tag click.
     */
    fun collectTaggedUsers(taggedUsers: List<TagUser>) = _uiState.update { state ->
        state.copy(taggedUsers = taggedUsers)
    }

    private fun fetchFollowingUsers() =
        viewModelScope.launch {
            // A page number above 1 means an append, so only the next-page spinner is shown and
            // the full loader stays off.
            if (uiState.value.followingUsersPage > 1) {
                _uiState.update { state ->
                    state.copy(isLoadingNextPage = true)
                }
            } else {
                _uiState.update { state ->
                    state.copy(isLoading = true)
                }
            }

            // The page is read at request time and is increased only on success, so a failed page
            // is requested again next time.
            val response = getTagUsersUseCase(
                page = uiState.value.followingUsersPage,
                isFollowed = true,
                sortColumn = SortColumn.FOLLOWED_FIRST
            )
            when (response) {
                is Result.Success -> _uiState.update { state ->
                    state.copy(
                        followingUsers = updateTagFlag(
                            users = if (state.followingUsersPage > 1) {
                                // Example: with page 2, the 20 users already held plus 20 new ones
                                // give 40, and the page becomes 3.
                                state.followingUsers + response.data
                            } else {
                                response.data
                            },
                            taggedUsers = state.taggedUsers
                        ),
                        isLoading = false,
                        isLoadingNextPage = false,
                        followingUsersPage = state.followingUsersPage + 1
                    )
                }

                is Result.Error -> _uiState.update { state ->
                    state.copy(
                        isPaginating = !state.isPaginating,
                        isLoading = false,
                        isLoadingNextPage = false
                    )
                }
            }
        }

    /**
     * Suspends in the caller's coroutine, so a new search query arriving through collectLatest
     * cancels a request still in progress.
     */
    private suspend fun fetchAllUsers(searchQuery: String) {
        // The first page needs no flag here because the debounce step has already set isLoading
        // for a non-empty query.
        if (uiState.value.allUsersPage > 1) {
            _uiState.update { state ->
                state.copy(
                    isLoadingNextPage = true
                )
            }
        }

        val response = getTagUsersUseCase(
            page = uiState.value.allUsersPage,
            isFollowed = false,
            nameQuery = searchQuery,
            sortColumn = SortColumn.FULLNAME
        )
        when (response) {
            is Result.Success -> _uiState.update { state ->
                state.copy(
                    allUsers = updateTagFlag(
                        users = if (state.allUsersPage > 1) {
                            state.allUsers + response.data
                        } else {
                            response.data
                        },
                        taggedUsers = state.taggedUsers
                    ),
                    isLoading = false,
                    isLoadingNextPage = false,
                    allUsersPage = state.allUsersPage + 1
                )
            }

            is Result.Error -> _uiState.update { state ->
                state.copy(
                    isPaginating = !state.isPaginating,
                    isLoading = false,
                    isLoadingNextPage = false
                )
            }
        }
    }

    /**
     * Search mode decides which list grows; the page counters for the two lists are kept apart.
     */
    fun onLoadNewPage() = viewModelScope.launch {
        if (uiState.value.isInSearchMode) {
            fetchAllUsers(uiState.value.searchField.text.toString())
        } else {
            fetchFollowingUsers()
        }
    }

    /**
     * update returns Unit, and run then applies a second update that reads the tagged list the
     * first update just wrote.
     */
    fun onTagUserClick(tagUser: TagUser) = _uiState.update { state ->
        val newTaggedUsers = state.taggedUsers.toMutableList()

        if (tagUser.isTagged) {
            // Matches by user id rather than by equality, because the stored copy may differ in
            // its isTagged value.
            newTaggedUsers.removeAll { taggedUser -> taggedUser.user.id == tagUser.user.id }
        } else {
            newTaggedUsers.add(tagUser)
        }

        state.copy(taggedUsers = newTaggedUsers)
    }.run {
        _uiState.update { state ->
            val newAllUsers = updateTagFlag(
                users = state.allUsers,
                taggedUsers = state.taggedUsers
            )
            state.copy(
                followingUsers = updateTagFlag(
                    users = state.followingUsers,
                    taggedUsers = state.taggedUsers
                ),
                allUsers = newAllUsers
            )
        }
    }

    /**
     * Always removes, whatever the flag on the given item, then refreshes the flags the same way
     * as onTagUserClick.
     */
    fun onRemoveTagUserClick(tagUser: TagUser) = _uiState.update { state ->
        val taggedUsers = state.taggedUsers.toMutableList()
        taggedUsers.removeAll { taggedUser -> taggedUser.user.id == tagUser.user.id }

        state.copy(taggedUsers = taggedUsers)
    }.run {
        _uiState.update { state ->
            val newAllUsers = updateTagFlag(
                users = state.allUsers,
                taggedUsers = state.taggedUsers
            )
            state.copy(
                followingUsers = updateTagFlag(
                    users = state.followingUsers,
                    taggedUsers = state.taggedUsers
                ),
                allUsers = newAllUsers
            )
        }
    }

    /**
     * snapshotFlow emits whenever the Compose text state of the search field changes.
     */
    private fun observeSearchQueryChanges() = viewModelScope.launch {
        snapshotFlow { uiState.value.searchField.text }
            .debounce { query ->
                // Search mode and loading state switch immediately, before the delay
                _uiState.update { state ->
                    state.copy(
                        isLoading = query.isNotEmpty(),
                        isInSearchMode = query.isNotEmpty()
                    )
                }
                // Each new query waits this many milliseconds before the search runs; a newer
                // query within that time replaces it.
                700L
            }
            .collectLatest { query ->
                _uiState.update { state ->
                    state.copy(allUsersPage = 1)
                }
                // The page resets even for empty text, so the next search starts from page 1; an
                // empty query fetches nothing and leaves search mode.
                if (query.isNotEmpty()) fetchAllUsers(query.toString())
            }
    }

    private fun updateTagFlag(
        users: List<TagUser>,
        taggedUsers: List<TagUser>
    ): List<TagUser> {
        // Each user is checked against the whole tagged list by id, so the cost grows with both
        // list sizes.
        return users.map { tagUser ->
            val isTagged = taggedUsers.any { taggedUser -> taggedUser.user.id == tagUser.user.id }
            tagUser.copy(isTagged = isTagged)
        }
    }
}
