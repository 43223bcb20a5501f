/*
 * Gets a fresh session by posting the caller's user id and refresh token to the refresh endpoint,
 * together with the stored device id, the installed app version and a fixed device type, then
 * mapping the payload. Failures are returned, not thrown: 4xx statuses keep their code, other HTTP
 * statuses become Server, and any remaining exception becomes Unknown once cancellation has been
 * ruled out.
 */
package com.briralia.core.data.repository

import android.content.Context
import com.briralia.core.data.mapper.session.SessionDtoToSessionMapper
import com.briralia.core.data.remote.api.TokenRefreshApi
import com.briralia.core.data.remote.dto.token_refresh.TokenRefreshRequestDto
import com.briralia.core.domain.Result
import com.briralia.core.domain.error.DataError
import com.briralia.core.domain.model.session.Session
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import retrofit2.HttpException

@Singleton
class TokenRefreshRepository @Inject constructor(
    private val tokenRefreshApi: TokenRefreshApi,
    private val sessionDtoToSessionMapper: SessionDtoToSessionMapper,
    private val appSettingsRepository: AppSettingsRepository,
    @ApplicationContext private val context: Context
) {
    /**
     * Both arguments are nullable and are passed unchanged into the request, because this method
     * does not check them before calling the API.
     */
    suspend fun refreshAccessToken(userId: Int?, refreshToken: String?): Result<Session, DataError.Network> {
        return try {
            val deviceId = run {
                appSettingsRepository.getAppSettings().first().deviceId
            }

            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName

            val tokenRefreshRequestDto = TokenRefreshRequestDto(
                deviceId = deviceId,
                appVersion = version,
                deviceType = "android",
                userId = userId,
                refreshToken = refreshToken
            )

            val response = tokenRefreshApi.refreshAccessToken(tokenRefreshRequestDto)
            val sessionDto = response.payload

            val session = sessionDtoToSessionMapper.map(sessionDto)
            Result.Success(session)

        } catch (e: HttpException) {
            // The HttpException handler comes before the generic one, so status codes are never
            // lost to the Unknown branch.
            when (e.code()) {
                in 400..499 -> Result.Error(DataError.Network.Http(e.code()))
                else -> Result.Error(DataError.Network.Server)
            }
        } catch (e: Exception) {
            // Propagate cancellation instead of reporting it as an error
            currentCoroutineContext().ensureActive()
            Result.Error(DataError.Network.Unknown)
        }
    }
}
