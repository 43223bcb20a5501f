/*
 * Fetches the unread notification count for a user and returns it inside a Result, turning HTTP
 * and other failures into network error variants.
 */
package com.briralia.core.data.repository

import com.briralia.core.data.remote.api.NotificationsApi
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError

import javax.inject.Inject

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

import retrofit2.HttpException

class NotificationsRepository @Inject constructor(
    private val notificationsApi: NotificationsApi
) {
    suspend fun getNumberOfUnreadNotifications(
        userId: Int?
    ) : Result<Int, DataError.Network> {
        return try {
            val dto = notificationsApi.getNumberOfUnreadNotifications(
                userId
            ).payload
            // The count passes through orDefault, so the success value is a plain Int and not the
            // raw payload field.
            Result.Success(dto.unreadCount.orDefault())
        }
        catch (e: HttpException) {
            // Client errors 400..499 keep their status code, and any other status from
            // HttpException is treated as a server failure.
            when (e.code()) {
                in 400 .. 499 -> {
                    Result.Error(DataError.Network.Http(e.code()))
                }
                else -> {
                    Result.Error(DataError.Network.Server)
                }
            }
        }
        catch (e: Exception) {
            // Lets a cancellation caught here propagate before falling back to Unknown.
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
