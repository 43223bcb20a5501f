/*
 * Holds the screen state for picking users to tag: following and all-user lists with separate page
 * counters, the chosen users, a search field and loading flags.
 */
package com.briralia.tastingnote.presentation.tagusers

import androidx.compose.foundation.text.input.TextFieldState
import com.briralia.tastingnote.domain.model.TagUser

data class TagUsersUiState(
    val followingUsers: List<TagUser> = emptyList(),
    val allUsers: List<TagUser> = emptyList(),
    val taggedUsers: List<TagUser> = emptyList(),
    val isInSearchMode: Boolean = false,
    val searchField: TextFieldState = TextFieldState(""),
    val isError: Boolean = false,
    val isLoading: Boolean = false,
    val isPaginating: Boolean = false,
    val isLoadingNextPage: Boolean = false,
    val followingUsersPage: Int = 1,
    val allUsersPage: Int = 1
) {
    /** More to load while every page fetched so far came back full (pages hold 20 users). */
    val hasFollowingUsersPagedConnections: Boolean
        get() = followingUsers.size >= (followingUsersPage - 1) * 20

    /**
     * At allUsersPage 3 this needs at least 40 users, so a short page of 35 makes it false; page 1
     * needs zero, so it starts true.
     */
    val hasAllUsersPagedConnections: Boolean
        get() = allUsers.size >= (allUsersPage - 1) * 20
}
