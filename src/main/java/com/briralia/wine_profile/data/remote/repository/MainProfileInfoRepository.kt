/*
 * Retrieves a wine's main profile info from the remote API, maps the payload to MainProfileInfo
 * and wraps it in Result. Failures are converted to DataError.Network instead of being thrown.
 */
package com.briralia.wine_profile.data.remote.repository

import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.wine_profile.data.mapper.MainProfileInfoDtoToMainProfileInfoMapper
import com.briralia.wine_profile.data.remote.api.MainProfileInfoApi
import com.briralia.wine_profile.domain.model.MainProfileInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

@Singleton
class MainProfileInfoRepository @Inject constructor(
    private val mainProfileInfoApi: MainProfileInfoApi,
    private val mainProfileInfoDtoToMainProfileInfoMapper: MainProfileInfoDtoToMainProfileInfoMapper
) {

    suspend fun getMainProfileInfo(wineId: Int): Result<MainProfileInfo, DataError.Network> {
        return try {
            val payload = mainProfileInfoApi.getMainProfileInfo(wineId = wineId).payload
            // Unlike the drinking window, this success value is non-null, so the mapper must
            // produce a value; if mapping throws, the Exception branch returns Unknown.
            val result = mainProfileInfoDtoToMainProfileInfoMapper.map(
                input = payload
            )
            Result.Success(result)
        } catch (e: HttpException) {
            // Codes 400 to 499 inclusive keep their number, so 499 becomes Http(499) while 500
            // becomes Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
