/*
 * Builds the Google sign-in body from a domain request, pairing the Google ID token with the
 * device id, device type and app version that authRequestFields reads from app settings on each
 * call.
 */
package com.briralia.auth.data.mapper

import android.content.Context
import com.briralia.auth.data.model.dto.request.GoogleSignInRequestDto
import com.briralia.auth.data.util.authRequestFields
import com.briralia.auth.domain.model.request.GoogleSignInRequest
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.repository.AppSettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class GoogleSignInRequestToGoogleSignInRequestDtoMapper @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    @ApplicationContext private val context: Context
) : Mapper<GoogleSignInRequest, GoogleSignInRequestDto> {
    override fun map(input: GoogleSignInRequest): GoogleSignInRequestDto {

        val authRequestFields = appSettingsRepository.authRequestFields(context)

        // The domain googleIdToken is stored under the DTO field idToken; the three device fields
        // are the same ones the log-in mapper adds.
        return GoogleSignInRequestDto(
            idToken = input.googleIdToken,
            deviceId = authRequestFields.deviceId,
            deviceType = authRequestFields.deviceType,
            appVersion = authRequestFields.appVersion
        )
    }
}
