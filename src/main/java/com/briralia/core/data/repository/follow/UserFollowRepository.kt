/*
 * Keeps an in-memory list of per-user follow states in a state flow and wraps the follow and
 * unfollow API calls in Result values. The network methods never touch that list, so callers keep
 * it in step through modifyUserFollow. Both calls map HTTP codes 400 to 499 to Http with the code,
 * other HTTP codes to Server, and any other exception to Unknown.
 */
package com.briralia.core.data.repository.follow

import com.briralia.core.data.remote.api.UserFollowApi
import com.briralia.core.data.remote.dto.request.follow.user.AddUserFollowRequestDto
import com.briralia.core.data.remote.dto.user_follow.UserFollowDto
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import retrofit2.HttpException

/**
 * Singleton scope means every injection point in the component shares this one cache.
 */
@Singleton
class UserFollowRepository @Inject constructor(
    private val userFollowApi: UserFollowApi,
) {
    val cachedFollowedUserIds = MutableStateFlow<List<UserFollow>>(emptyList())

    fun modifyUserFollow(userId: Int, followId: Int?) {
        // update may rerun the lambda if another writer changed the value meanwhile, so it copies
        // the list rather than editing current in place.
        cachedFollowedUserIds.update { current ->
            val newList = current.toMutableList()
            val index = newList.indexOfFirst { it.id == userId }

            if (index != -1) {
                val existing = newList[index]
                val updated = existing.copy(followId = followId)
                newList[index] = updated
            } else {
                // Example: with no entry for user 7, calling with 7 and 12 appends an entry with
                // id 7 and followId 12.
                newList.add(UserFollow(id = userId, followId = followId))
            }

            newList
        }
    }

    suspend fun followUser(userId: Int?, followUserId: Int): Result<UserFollowDto, DataError.Network> =
        try {
            val response = userFollowApi.followUser(
                userId = userId,
                addUserFollowRequestDto = AddUserFollowRequestDto(
                    userId = followUserId
                ),
            )
            Result.Success(response.payload)
        } catch (ex: HttpException) {
            // Example: 404 gives Http(404), while 503 or any other code outside 400 to 499 gives
            // Server.
            if (ex.code() in 400..499) {
                Result.Error(DataError.Network.Http(ex.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (ex: Exception) {
            // Rethrows if the coroutine was cancelled, so cancellation is not reported as Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }

    suspend fun unfollowUser(userId: Int?, followId: Int?): Result<Unit, DataError.Network> =
        try {
            userFollowApi.unfollowUser(
                userId = userId,
                followId = followId
            )
            Result.Success(Unit)
        } catch (ex: HttpException) {
            if (ex.code() in 400..499) {
                Result.Error(DataError.Network.Http(ex.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (ex: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
}
