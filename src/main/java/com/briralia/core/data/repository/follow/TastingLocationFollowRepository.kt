/*
 * Calls the follow API to follow or unfollow a tasting location and wraps the payload or failure
 * in a Result. Separately, it keeps an in-memory list of location follow ids as a StateFlow. The
 * network methods never write to that list, so keeping it in step needs a separate
 * modifyTastingLocationFollow call. Because the class is a singleton, everything injected from the
 * same component shares one cache.
 */
package com.briralia.core.data.repository.follow

import com.briralia.core.data.remote.api.TastingLocationFollowApi
import com.briralia.core.data.remote.dto.request.follow.tasting_location.AddTastingLocationFollowRequestDto
import com.briralia.core.data.remote.dto.tasting_location_follow.TastingLocationFollowDto
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

@Singleton
class TastingLocationFollowRepository @Inject constructor(
    private val tastingLocationFollowApi: TastingLocationFollowApi
) {

    val cachedTastingLocationsFollows = MutableStateFlow<List<TastingLocationFollow>>(emptyList())

    /**
     * Upserts by location id: an unknown id is appended, and a known one keeps its position with
     * only followId replaced, null included. The list is copied rather than mutated, so the
     * StateFlow sees a new unequal value and emits. update reruns the lambda if another writer
     * changes the value concurrently.
     */
    fun modifyTastingLocationFollow(tastingLocationId: Int, followId: Int?) {
        cachedTastingLocationsFollows.update {

            it.toMutableList().apply {

                val index = indexOfFirst { it.id == tastingLocationId }
                if (index == -1) {
                    add(
                        TastingLocationFollow(
                            id = tastingLocationId,
                            followId = followId,
                        )
                    )

                } else {
                    val old = get(index).copy(followId = followId)
                    set(index, old)
                }

            }

        }
    }

    /**
     * Maps failures the same way as unfollow: codes 400–499 keep their status, every other HTTP
     * code becomes Server, and non-HTTP failures become Unknown.
     */
    suspend fun followTastingLocation(tastingLocationId: Int): Result<TastingLocationFollowDto, DataError.Network> {
        return try {

            val requestDto = AddTastingLocationFollowRequestDto(
                tastingLocationId = tastingLocationId,
            )

            val tastingLocationFollow = tastingLocationFollowApi.followTastingLocation(
                addTastingLocationFollowRequestDto = requestDto,
            ).payload

            Result.Success(tastingLocationFollow)

        } catch (e: HttpException) {

            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(statusCode = e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }

        } catch (e: Exception) {

            coroutineContext.ensureActive() // Re-throw if this is a cancellation exception
            Result.Error(DataError.Network.Unknown)

        }
    }

    /**
     * followId is passed to the API unchecked, null included, and success carries no body.
     */
    suspend fun unfollowTastingLocation(followId: Int?): Result<Unit, DataError.Network> {
        return try {

            tastingLocationFollowApi.unfollowTastingLocation(followId)

            Result.Success(Unit)
        } catch (e: HttpException) {

            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(statusCode = e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }

        } catch (e: Exception) {

            coroutineContext.ensureActive() // Re-throw if this is a cancellation exception
            Result.Error(DataError.Network.Unknown)

        }
    }
}
