/*
 * Builds the log-in body from a domain AuthenticateRequest. Email and password are copied as
 * given, while device id, device type and app version come from app settings through
 * authRequestFields, which is called again on every map.
 */
package com.briralia.auth.data.mapper

import android.content.Context
import com.briralia.auth.data.model.dto.request.AuthenticateRequestDto
import com.briralia.auth.data.util.authRequestFields
import com.briralia.auth.domain.model.request.AuthenticateRequest
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.repository.AppSettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AuthenticateRequestToAuthenticateRequestDtoMapper @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    @ApplicationContext private val context: Context
) : Mapper<AuthenticateRequest, AuthenticateRequestDto> {
    override fun map(input: AuthenticateRequest): AuthenticateRequestDto {

        // This is read inside map rather than at construction, so each request gets the values
        // current at that moment; deviceId and appVersion may be null and pass through unchanged.
        val authRequestFields = appSettingsRepository.authRequestFields(context)

        return AuthenticateRequestDto(
            email = input.email,
            password = input.password,
            deviceId = authRequestFields.deviceId,
            deviceType = authRequestFields.deviceType,
            appVersion = authRequestFields.appVersion
        )
    }
}
