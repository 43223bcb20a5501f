/*
 * Immutable state holding a single flag, isScreenActive, which starts false.
 */
package com.briralia.home.presentation.following_feed

data class FollowingFeedUiState(
    val isScreenActive: Boolean = false,
)
