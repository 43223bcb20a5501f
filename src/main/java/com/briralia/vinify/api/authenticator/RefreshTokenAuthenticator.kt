package com.briralia.vinify.api.authenticator

import android.content.Context
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.data.repository.TokenRefreshRepository
import com.briralia.core.domain.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 by refreshing the access token and retrying the call once with the new one. Calls
 * sent without a token, and a retry that fails again, get no further attempt.
 */
class RefreshTokenAuthenticator(
    private val appContext: Context,
    private val sessionRepository: SessionRepository,
    private val tokenRefreshRepository: TokenRefreshRepository,
) : Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val sentAuthorization = response.request.header(AUTHORIZATION) ?: return null
        if (response.priorResponse != null) return null

        return runBlocking {
            val session = sessionRepository.getSession().first() ?: return@runBlocking null

            // Another call may have refreshed the token while this one waited.
            val accessToken = if (sentAuthorization != "Bearer ${session.accessToken}") {
                session.accessToken
            } else {
                val refreshed = tokenRefreshRepository.refreshAccessToken(session.userId, session.refreshToken)
                if (refreshed !is Result.Success) return@runBlocking null
                sessionRepository.saveSession(refreshed.data)
                // The older screens read the token from the login preferences, so they get it too.
                PreferencesManager(appContext).updateAccessToken(refreshed.data.accessToken)
                refreshed.data.accessToken
            } ?: return@runBlocking null

            response.request.newBuilder()
                .header(AUTHORIZATION, "Bearer $accessToken")
                .build()
        }
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
