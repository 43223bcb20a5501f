/*
 * Sends follow and unfollow requests for a user in the injected coroutine scope, and updates a
 * locally kept follow record before and after each call. The acting user's id is read from the
 * session repository.
 */
package com.briralia.core.presentation.util.viewmodel.follow.user

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.follow.UserFollowRepository
import com.briralia.core.domain.Result
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserFollowSliceImpl @Inject constructor(
    private val viewModelScoped: CoroutineScope,
    private val userFollowRepository: UserFollowRepository,
    private val sessionRepository: SessionRepository
) : UserFollowSlice {

    override fun onUserFollowClick(userId: Int, isFollowed: Boolean, followId: Int?) {
        viewModelScoped.launch {

            // When isFollowed is false, the record is cleared first, and the unfollow request then
            // sends the given followId, which may be null.
            if (!isFollowed) {
                userFollowRepository.modifyUserFollow(userId, null)
                userFollowRepository.unfollowUser(sessionRepository.getUserId(), followId)

            } else {
                // The placeholder id 0 marks the user as followed right away, before the server
                // returns the real follow id.
                userFollowRepository.modifyUserFollow(userId, 0)

                // On Error the record is cleared, so the user no longer appears followed.
                when (val result = userFollowRepository.followUser(sessionRepository.getUserId(), userId)) {
                    is Result.Error -> {
                        userFollowRepository.modifyUserFollow(userId, null)
                    }
                    is Result.Success -> {
                        // The placeholder 0 is replaced by the follow id from the server.
                        userFollowRepository.modifyUserFollow(userId, result.data.id)
                    }
                }
            }
        }
    }
}
