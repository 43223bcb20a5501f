package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Removes a follow by its follow id; the result is reported as an unfollow event.
 */
fun UserProfileViewModel.unfollowUser(
    followId: Int?,
    isFollowed: Boolean,
    userId: Int
) {
    viewModelScope.launch {
        // A null followId means there is no follow to remove, so the coroutine ends without any
        // request or state change.
        val repositoryFollowId = followId ?: return@launch
        // A missing logged-in user id is sent as -1 rather than aborting the request.
        followRepository.unfollowUser(myUserId ?: -1, "Bearer $mySessionToken", repositoryFollowId)
            .collect(UnfollowUserCollector(this@unfollowUser, isFollowed, userId))
    }
}
