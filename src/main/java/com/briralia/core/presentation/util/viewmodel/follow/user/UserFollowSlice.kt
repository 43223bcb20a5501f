/*
 * Contract for handling a user follow-button click, given the follow state and follow id.
 */
package com.briralia.core.presentation.util.viewmodel.follow.user

interface UserFollowSlice {
    fun onUserFollowClick(userId: Int, isFollowed: Boolean, followId: Int?)
}
