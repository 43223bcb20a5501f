/*
 * Toggles a follow on a tasting location in a coroutine on the injected scope. When no access
 * token is stored, it sends an auth navigation event instead. The repository's local follow id for
 * the location is written before each network call, so the screen shows the requested state at
 * once. After a follow request, that id is rewritten with the returned follow id on success or
 * cleared to null on error.
 */
package com.briralia.core.presentation.util.viewmodel.follow.tasting_location

import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.follow.TastingLocationFollowRepository
import com.briralia.core.domain.Result
import com.briralia.core.presentation.util.auth_navigation.AuthNavigator
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TastingLocationFollowSliceImpl @Inject constructor(
    private val viewModelScoped: CoroutineScope,
    private val tastingLocationFollowRepository: TastingLocationFollowRepository,
    val sessionRepository: SessionRepository
) : TastingLocationFollowSlice {

    /**
     * isFollowed is the requested new state; followId is the id of the existing follow and is read
     * only in the unfollow branch.
     */
    override fun onTastingLocationFollowClick(
        tastingLocationId: Int,
        isFollowed: Boolean,
        followId: Int?
    ) {
        viewModelScoped.launch {
            val accessToken = sessionRepository.getAccessToken()
            if (accessToken == null) {
                AuthNavigator.sendEvent()
                return@launch
            }

            // For an unfollow, local state is cleared to null first, then the request is sent with
            // the given followId, and the method returns right after it.
            if (!isFollowed) {
                tastingLocationFollowRepository.modifyTastingLocationFollow(
                    tastingLocationId = tastingLocationId,
                    followId = null
                )

                tastingLocationFollowRepository.unfollowTastingLocation(followId = followId)
                return@launch
            }

            // Mark as followed right away; the real follow id replaces the placeholder on success.
            tastingLocationFollowRepository.modifyTastingLocationFollow(
                tastingLocationId = tastingLocationId,
                followId = 0
            )

            // On Result.Error the placeholder id 0 is cleared, so the location shows as not followed.
            val result = tastingLocationFollowRepository.followTastingLocation(tastingLocationId)
            when (result) {
                is Result.Success -> {
                    // For example, following location 5 moves its local id from null to 0 and then
                    // to the returned id, say 42, which a later unfollow click can pass back as
                    // followId.
                    val createdFollowId = result.data.id
                    tastingLocationFollowRepository.modifyTastingLocationFollow(
                        tastingLocationId = tastingLocationId,
                        followId = createdFollowId
                    )
                }
                is Result.Error -> {
                    tastingLocationFollowRepository.modifyTastingLocationFollow(
                        tastingLocationId = tastingLocationId,
                        followId = null
                    )
                }
            }
        }
    }
}
