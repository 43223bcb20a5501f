/*
 * Stores the session after login and then registers this device's Firebase push token for the
 * user. The session's fields are copied into a new Session, saved through the session repository
 * and mirrored into preferences. The token is then fetched, paired with the app language and
 * uploaded. On success, the returned token id is kept in both the Firebase repository and
 * preferences. Every step runs in sequence inside one suspend call, so the upload starts only
 * after the session is saved.
 */
package com.briralia.auth.domain.usecase

import com.briralia.auth.data.repository.FirebaseRepository
import com.briralia.auth.domain.model.request.AddFirebaseTokenRequest
import com.briralia.core.data.local.PreferencesManager
import com.briralia.core.data.repository.SessionRepository
import com.briralia.core.domain.Result
import com.briralia.core.domain.model.session.Session
import com.briralia.core.presentation.util.getAppLanguage
import java.util.Locale
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val sessionRepository: SessionRepository,
    private val firebaseRepository: FirebaseRepository
) {

    /**
     * A null session still runs the whole flow: every copied field becomes null, and the expert
     * flag stored in preferences falls back to false.
     */
    suspend operator fun invoke(session: Session?) {
        val sessionToSave = Session(
            accessToken = session?.accessToken,
            refreshToken = session?.refreshToken,
            userId = session?.userId,
            isExpert = session?.isExpert,
            userType = session?.userType
        )
        sessionRepository.saveSession(sessionToSave)

        preferencesManager.updateAccessToken(session?.accessToken)

        preferencesManager.updateUserId(session?.userId)

        preferencesManager.updateIsUserExpert(session?.isExpert ?: false)

        val firebaseToken = firebaseRepository.getFirebaseToken()

        val appLanguage = Locale.getDefault().getAppLanguage()

        val addFirebaseTokenRequest = AddFirebaseTokenRequest(
            token = firebaseToken,
            lang = appLanguage.languageCode
        )

        // A failed upload is ignored, so no token id is stored while the session saved above
        // remains.
        when(val result = firebaseRepository.uploadFirebaseToken(session?.userId, addFirebaseTokenRequest)) {
            is Result.Error -> { /* tu samo prestaje ovisiti o result-u */ }
            is Result.Success -> {
                // This id from the response payload is the value that both the repository and
                // preferences keep.
                val newTokenId = result.data.payload.id

                firebaseRepository.saveFirebaseTokenId(newTokenId)

                preferencesManager.updateTokenId(newTokenId)
            }
        }
    }
}
