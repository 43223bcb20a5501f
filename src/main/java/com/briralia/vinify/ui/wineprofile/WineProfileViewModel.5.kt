package com.briralia.vinify.ui.wineprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralia.core.data.repository.SessionRepository
import com.briralia.vinify.data.BackInStoreSubscriptionRepository
import com.briralia.vinify.data.BookmarksRepository
import com.briralia.vinify.data.FollowRepository
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.data.models.requests.BackInStoreSubscriptionRequest
import com.briralia.vinify.data.models.requests.FollowUserRequest
import com.briralia.vinify.data.models.requests.WineBookmarkRequest
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent.NavigationEvent
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel.WineProfileEvent.NavigationEvent.NavigateToUnfollowConfirmationDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class WineProfileViewModel(
    private val bookmarkRepository: BookmarksRepository,
    private val followRepository: FollowRepository,
    private val sessionRepository: SessionRepository,
    private val backInStoreSubscriptionRepository: BackInStoreSubscriptionRepository
) : ViewModel() {

    /**
     * A buffered channel lets send() return without waiting while no collector is active, so a
     * login or dialog request raised during a pause is queued rather than suspending the
     * coroutine.
     */
    private val _navigationEvent = Channel<NavigationEvent>(Channel.BUFFERED)

    private var id = 0

    fun onWineBookmarkClicked(position: Int, isChecked: Boolean, wineId: Int) =
        viewModelScope.launch {
            val accessToken = sessionRepository.getAccessToken()

            // Without a token no bookmark call is made and the login screen is requested.
            if (accessToken != null) {
                if (isChecked) {
                    // isChecked is the new state of the toggle, so true adds the bookmark and
                    // false deletes it.
                    bookmarkRepository
                        .addWineBookmark(
                            wineBookmarkRequest = WineBookmarkRequest(wineId),
                            bearerToken = "Bearer ${sessionRepository.getAccessToken()}"
                        )
                        .collect(collectWineBookmark(position, isChecked, wineId))
                } else {
                    // The bookmark is deleted by the wine id, not by a separate bookmark id.
                    bookmarkRepository.deleteBookmark(
                        id = wineId,
                        bearerToken = "Bearer ${sessionRepository.getAccessToken()}"
                    ).collect(collectWineBookmarkRemoval(position, isChecked, wineId))
                }
            } else {
                _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
            }
        }

    fun onFollowClicked(
        position: Int,
        isFollowed: Boolean,
        user: Vintage.VintageTastingNote.VintageUser,
        followId: Int?
    ) = viewModelScope.launch {
        val userId = sessionRepository.getUserId()
        val bearerToken = sessionRepository.getAccessToken()

        // Both the user id and the token are needed because the follow endpoints are addressed per
        // user; if either is missing, the user is sent to log in instead.
        if (userId != null && bearerToken != null) {
            if (!isFollowed) {
                followRepository.followUser(
                    userId = userId,
                    bearerToken = "Bearer $bearerToken",
                    FollowUserRequest(followedUserId = user.id)
                ).collect(collectFollow(position, isFollowed, user))
            } else {
                // Unfollowing is not done here: the screen is asked to confirm first, and the
                // confirmed choice comes back through unfollowUser. followId must be non-null
                // whenever isFollowed is true, or the !! throws.
                _navigationEvent.send(
                    NavigateToUnfollowConfirmationDialog(
                        position = position,
                        userFirstNameAndLastName = user.fullName,
                        userId = user.id,
                        followId = followId!!,
                        isCurrentlyFollowed = isFollowed
                    )
                )
            }
        } else {
            _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
        }
    }

    fun unfollowUser(
        position: Int,
        isFollowed: Boolean,
        userId: Int,
        followId: Int
    ) = viewModelScope.launch {
        // No session check is made here, because the caller reaches this only after
        // onFollowClicked found a user id and token.
        followRepository.unfollowUser(
            userId = sessionRepository.getUserId() ?: -1,
            bearerToken = "Bearer ${sessionRepository.getAccessToken() ?: ""}",
            followId = followId
        ).collect(collectUnfollow(position, isFollowed, userId))
    }

    fun onBackInStoreNotificationClicked(
        isChecked: Boolean,
        wineId: Int,
        subscriptionId: Int?,
    ) = viewModelScope.launch {
        val userId = sessionRepository.getUserId()
        val bearerToken = sessionRepository.getAccessToken()

        if (userId != null && bearerToken != null) {
            // isChecked true subscribes to restock notices for the wine, and false removes the
            // existing subscription.
            if (isChecked) {
                backInStoreSubscriptionRepository
                    .subscribeToWineRestock(
                        userId = userId,
                        bearerToken = "Bearer $bearerToken",
                        backInStoreSubscriptionRequest = BackInStoreSubscriptionRequest(wineId = wineId)
                    ).collect(collectBackInStoreSubscription())
            } else {
                // subscriptionId must be non-null when unchecking, since an existing subscription
                // is removed by its id; the !! throws otherwise.
                backInStoreSubscriptionRepository
                    .unsubscribeFromWineRestock(
                        userId = userId,
                        bearerToken = "Bearer $bearerToken",
                        backInStoreNotificationId = subscriptionId!!
                    ).collect(collectBackInStoreUnsubscription())
            }
        } else {
            _navigationEvent.send(NavigationEvent.NavigateToLoginScreen)
        }
    }
}
