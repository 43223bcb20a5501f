/*
 * Turns either kind of domain sign-up request into one flat SignupRequestDto. Both branches share
 * the account fields (name, email, password, news subscription, Google token, user type) and the
 * device fields, which are read once per call from app settings. Business requests add the tasting
 * location details, and personal ones add profile details. Any field a branch does not pass takes
 * the DTO's default.
 */
package com.briralia.auth.data.mapper

import android.content.Context
import com.briralia.auth.data.model.dto.request.SignupRequestDto
import com.briralia.auth.data.util.authRequestFields
import com.briralia.auth.domain.model.request.SignupRequest
import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.repository.AppSettingsRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * App settings and the application context are needed only to obtain the device fields.
 */
class SignupRequestToSignupRequestDtoMapper @Inject constructor(
    private val appSettingsRepository: AppSettingsRepository,
    @ApplicationContext private val context: Context
) : Mapper<SignupRequest, SignupRequestDto> {
    override fun map(input: SignupRequest): SignupRequestDto {

        val authRequestFields = appSettingsRepository.authRequestFields(context)

        // This when is used as an expression without an else, so it compiles only because Business
        // and Personal cover every SignupRequest; a new subtype needs its own branch here. In both
        // branches the single name is firstname, a space and lastname, so "Ada" and "Lovelace"
        // give "Ada Lovelace". Some names change on the way: wineTitle becomes wineName, webUrl
        // becomes website, profileImage becomes image, and the image and logo URLs go to
        // tastingLocationImage and tastingLocationLogo.
        return when (input) {
            is SignupRequest.Business -> SignupRequestDto(
                tastingLocationName = input.tastingLocationName,
                tastingLocationAddress = input.tastingLocationAddress,
                tastingLocationLat = input.tastingLocationLat,
                tastingLocationLong = input.tastingLocationLong,
                tastingLocationImage = input.tastingLocationImageUrl,
                tastingLocationLogo = input.tastingLocationLogoUrl,
                tastingLocationBio = input.tastingLocationBio,
                tastingLocationWebUrl = input.tastingLocationWebUrl,
                tastingLocationMenuUrl = input.tastingLocationMenuUrl,
                tastingLocationBookingUrl = input.tastingLocationBookingUrl,
                tastingLocationInstagramUrl = input.tastingLocationInstagramUrl,
                tastingLocationIsWineListPublic = input.tastingLocationIsWineListPublic,
                name = input.firstname + " " + input.lastname,
                email = input.email,
                password = input.password,
                subscribed = input.isNewsSubscribed,
                googleIdToken = input.googleIdToken,
                userType = input.userType,
                deviceId = authRequestFields.deviceId,
                deviceType = authRequestFields.deviceType,
                appVersion = authRequestFields.appVersion,
            )

            is SignupRequest.Personal -> SignupRequestDto(
                name = input.firstname + " " + input.lastname,
                email = input.email,
                password = input.password,
                subscribed = input.isNewsSubscribed,
                googleIdToken = input.googleIdToken,
                userType = input.userType,
                bio = input.bio,
                wineName = input.wineTitle,
                website = input.webUrl,
                instagramUrl = input.instagramUrl,
                location = input.location,
                image = input.profileImage,
                deviceId = authRequestFields.deviceId,
                deviceType = authRequestFields.deviceType,
                appVersion = authRequestFields.appVersion
            )
        }
    }
}
