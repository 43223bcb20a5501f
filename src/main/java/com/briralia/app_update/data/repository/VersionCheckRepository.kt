/*
 * Fetches the latest app version info, maps it to the domain model, caches it and returns it as a
 * Result. HTTP errors in the 4xx range keep their status code, other HTTP errors count as server
 * errors, and any other exception becomes unknown unless the coroutine was cancelled.
 */
package com.briralia.app_update.data.repository

import com.briralia.app_update.data.mapper.VersionCheckDtoToVersionCheckMapper
import com.briralia.app_update.data.remote.api.VersionCheckApi
import com.briralia.app_update.domain.model.VersionCheck
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.coroutines.coroutineContext
import retrofit2.HttpException

@Singleton
class VersionCheckRepository @Inject constructor(
    private val versionCheckApi: VersionCheckApi,
    private val versionCheckDtoToVersionCheckMapper: VersionCheckDtoToVersionCheckMapper,
) {

    /**
     * As a singleton, this is shared by every holder of the repository; it stays null until the
     * first success and keeps the last success when later calls fail.
     */
    val cachedVersionCheck = MutableStateFlow<VersionCheck?>(null)

    suspend fun checkAppVersion(): Result<VersionCheck, DataError.Network> {
        return try {
            versionCheckApi.checkAppVersion().payload
                .let { dto -> versionCheckDtoToVersionCheckMapper.map(dto) }
                .also { versionCheck ->
                    cachedVersionCheck.update { versionCheck }
                }
                .let { versionCheck -> Result.Success(versionCheck) }
        } catch (e: HttpException) {
            // For example, 404 becomes Http(404), while 503 or a 3xx code maps to Server.
            if (e.code() in 400..499) {
                Result.Error(DataError.Network.Http(e.code()))
            } else {
                Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Rethrows cancellation instead of reporting it as an error
            coroutineContext.ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
