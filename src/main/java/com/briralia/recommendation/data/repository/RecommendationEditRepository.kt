/*
 * Wraps the delete call so callers get a Result instead of exceptions, sorting failures into
 * client, server and unknown errors.
 */
package com.briralia.recommendation.data.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.recommendation.data.remote.api.RecommendationEditApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException
import kotlin.coroutines.coroutineContext

@Singleton
class RecommendationEditRepository @Inject constructor(
   private val recommendationEditApi: RecommendationEditApi
) {
   suspend fun deleteRecommendation(recommendationId: Int): Result<Unit, DataError.Network> {
      return try {
         recommendationEditApi.deleteRecommendation(recommendationId)
         Result.Success(Unit)
      } catch (throwable: HttpException) {
         // Client errors keep their status, so 404 becomes Http(404), while any other HTTP
         // failure, such as 500, maps to Server.
         if (throwable.code() in 400..499) {
            Result.Error(DataError.Network.Http(throwable.code()))
         } else {
            Result.Error(DataError.Network.Server)
         }
      } catch (throwable: Exception) {
         // Rethrows if the coroutine was cancelled, so cancellation propagates instead of being
         // reported as Unknown.
         coroutineContext.ensureActive()
         Result.Error(DataError.Network.Unknown)
      }
   }
}
