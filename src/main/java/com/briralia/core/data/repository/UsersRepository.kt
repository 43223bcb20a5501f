/*
 * Wraps UsersApi calls for listing users, reading one user's stats and updating a user, converting
 * between DTOs and domain models through injected mappers. Each method returns a Result instead of
 * throwing: an HttpException with a 4xx code becomes DataError.Network.Http carrying that code,
 * any other HTTP code becomes Server, and any other exception becomes Unknown. The three methods
 * share no mutable state and need no call order.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.mapper.mapAll
import com.briralia.core.data.mapper.user.UserDtoToUserMapper
import com.briralia.core.data.mapper.user.UserStatsDtoToUserStatsMapper
import com.briralia.core.data.mapper.user.UserUpdateRequestToUserUpdateRequestDtoMapper
import com.briralia.core.data.remote.api.UsersApi
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.request.UserUpdateRequest
import com.briralia.core.domain.model.user.User
import com.briralia.core.domain.user.UserStats
import javax.inject.Inject
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

class UsersRepository @Inject constructor(
    private val usersApi: UsersApi,
    private val userUpdateRequestToUserUpdateRequestDtoMapper: UserUpdateRequestToUserUpdateRequestDtoMapper,
    private val userStatsDtoToUserStatsMapper: UserStatsDtoToUserStatsMapper,
    private val userDtoToUserMapper: UserDtoToUserMapper
) {

    /**
     * Passes the paging, filter and sort arguments through unchanged; with the defaults, a call
     * fetches page 1 of 20 users in ascending order, excluding the current user.
     */
    suspend fun getAllUsers(
        name: String? = null,
        sortDirection: String = "ASC",
        sortColumn: String,
        includeMe: Boolean = false,
        isFollowed: Boolean,
        resultsPerPage: Int = 20,
        page: Int = 1,
    ): Result<List<User>, DataError.Network> {
        return try {
            val response = usersApi.getAllUsers(
                name = name,
                sortColumn = sortColumn,
                includeMe = includeMe,
                isFollowed = isFollowed,
                sortDirection = sortDirection,
                resultsPerPage = resultsPerPage,
                page = page,
            )
            // Only the rows of the payload are mapped; any other payload fields are dropped.
            Result.Success(userDtoToUserMapper.mapAll(response.payload.rows))
        } catch (e: HttpException) {
            // Example: a 404 yields Http(404), while a 503 falls through to Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Throws CancellationException if the coroutine was cancelled, so cancellation
            // propagates instead of being reported as Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }


    /**
     * userId is passed through as given, null included, and the payload is mapped as a single
     * object.
     */
    suspend fun getUserStats(userId: Int?): Result<UserStats, DataError.Network> {
        return try {
            val response = usersApi.getUserStats(userId = userId)
            val userStats = userStatsDtoToUserStatsMapper.map(response.payload)
            Result.Success(userStats)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }

    suspend fun updateUser(userId: Int?, userUpdateRequest: UserUpdateRequest): Result<Unit, DataError.Network> {
        return try {
            val userUpdateRequestDto = userUpdateRequestToUserUpdateRequestDtoMapper.map(userUpdateRequest)
            // The response is ignored; reaching the next line only means the call did not throw,
            // so success carries Unit.
            usersApi.updateUser(userId = userId, userUpdateRequestBody = userUpdateRequestDto)
            Result.Success(Unit)
        } catch (e: HttpException) {
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
