/*
 * Builds a session by sending the device id from app settings, the installed app version and a
 * fixed device type to the token exchange endpoint, then mapping the returned payload. Every
 * outcome is folded into a Result rather than thrown: HTTP client errors keep their status code,
 * other HTTP statuses become Server, and any other exception becomes Unknown unless the coroutine
 * was cancelled.
 */
package com.briralia.core.data.repository

import android.content.Context
import com.briralia.core.data.mapper.session.SessionDtoToSessionMapper
import com.briralia.core.data.remote.api.TokenExchangeApi
import com.briralia.core.data.remote.dto.token_exchange.TokenExchangeRequestDto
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
class TokenExchangeRepository @Inject constructor(
    private val tokenExchangeApi: TokenExchangeApi,
    private val sessionDtoToSessionMapper: SessionDtoToSessionMapper,
    private val appSettingsRepository: AppSettingsRepository,
    @ApplicationContext private val context: Context
) {

    suspend fun exchangeToken(): Result<Session, DataError.Network> {
        return try {
            // Reads only the current settings value: first() suspends until the flow emits, and it
            // throws if the flow completes empty, which ends in the Unknown branch.
            val deviceId = appSettingsRepository.getAppSettings().first().deviceId

            val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName

            val tokenExchangeRequestDto = TokenExchangeRequestDto(
                deviceId = deviceId,
                appVersion = version,
                deviceType = "android"
            )

            val response = tokenExchangeApi.exchangeToken(tokenExchangeRequestDto)
            val sessionDto = response.payload

            val session = sessionDtoToSessionMapper.map(sessionDto)
            Result.Success(session)

        } catch (e: HttpException) {
            // A 404 becomes Http(404), while a 3xx or 5xx status such as 503 maps to Server.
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
