package com.briralia.vinify.ui.userprofile

import androidx.lifecycle.viewModelScope
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.Status
import kotlinx.coroutines.launch

/**
 * Removes a follow by its follow id and then refreshes the viewed profile and, when isFollowed is
 * true, the logged-in user's own data.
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
            .collect { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        getUserData(isFollowed, userId, mySessionToken, myUserId ?: -1)
                        if (isFollowed) {
                            getMe(mySessionToken, myUserId ?: -1)
                        }

                        // A success with no data body stops here, after the refreshes but before
                        // the snackbar is emitted.
                        unfollowResponse.postValue(Resource.success(result.data ?: return@collect))
                        _snackBarText.emit(
                            Resource.success(
                                result.data?.message() ?: "Unfollowed success"
                            )
                        )
                    }
                    Status.ERROR -> {
                        // An error without a message posts nothing and emits no snackbar.
                        unfollowResponse.postValue(
                            Resource.error(
                                null,
                                result.message ?: return@collect,
                                result.errorCode
                            )
                        )
                        _snackBarText.emit(
                            Resource.error(
                                result.data,
                                result.message ?: "Unfollowing error"
                            )
                        )
                    }
                    // The loading state is posted to followResponse, not unfollowResponse.
                    Status.LOADING -> {
                        followResponse.postValue(Resource.loading(null))
                    }
                }
            }
    }
}
