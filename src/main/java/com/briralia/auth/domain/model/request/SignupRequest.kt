/*
 * Models the data a signup sends, split into two variants that share the same account fields. Each
 * variant overrides those common properties and passes them straight to the sealed base
 * constructor, so code holding a plain SignupRequest can read name, email, password, user type,
 * newsletter choice and Google token without knowing the variant. Personal adds profile details,
 * and Business adds a tasting location.
 */
package com.briralia.auth.domain.model.request

import java.io.File

/**
 * googleIdToken is the only shared field that may be null, so every other common value must be
 * supplied for either variant.
 */
sealed class SignupRequest(
    open val firstname: String,
    open val lastname: String,
    open val email: String,
    open val password: String,
    open val userType: String,
    open val isNewsSubscribed: Boolean,
    open val googleIdToken: String?
) {

    /**
     * Every extra field is nullable, so a personal signup needs only the shared fields;
     * profileImage is a File, not a text value.
     */
    data class Personal(
        override val firstname: String,
        override val lastname: String,
        override val email: String,
        override val password: String,
        override val userType: String,
        override val isNewsSubscribed: Boolean,
        override val googleIdToken: String?,
        val bio: String?,
        val wineTitle: String?,
        val webUrl: String?,
        val instagramUrl: String?,
        val location: String?,
        val profileImage: File?
    ) : SignupRequest(
        firstname = firstname,
        lastname = lastname,
        email = email,
        password = password,
        userType = userType,
        isNewsSubscribed = isNewsSubscribed,
        googleIdToken = googleIdToken
    )

    /**
     * Name, address, latitude and longitude of the tasting location are required, while image and
     * logo are passed as File objects and the remaining details are optional.
     */
    data class Business(
        override val firstname: String,
        override val lastname: String,
        override val email: String,
        override val password: String,
        override val userType: String,
        override val isNewsSubscribed: Boolean,
        override val googleIdToken: String?,
        val tastingLocationName: String,
        val tastingLocationAddress: String,
        val tastingLocationLat: Double,
        val tastingLocationLong: Double,
        val tastingLocationImageUrl: File?,
        val tastingLocationLogoUrl: File?,
        val tastingLocationBio: String?,
        val tastingLocationWebUrl: String?,
        val tastingLocationMenuUrl: String?,
        val tastingLocationBookingUrl: String?,
        val tastingLocationInstagramUrl: String?,
        val tastingLocationIsWineListPublic: Boolean?
    ) : SignupRequest(
        firstname = firstname,
        lastname = lastname,
        email = email,
        password = password,
        userType = userType,
        isNewsSubscribed = isNewsSubscribed,
        googleIdToken = googleIdToken
    )
}
