/*
 * Holds the sign-up fields, required and optional, and turns them into a multipart form for the
 * request. The extension first adds the non-null scalar fields as text parts. It then adds each
 * non-null image through getImageBodyFromPhotoFile and builds the body after both loops.
 */
package com.briralia.auth.data.model.dto.request

import com.briralia.core.data.util.getImageBodyFromPhotoFile
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * One DTO for both kinds of sign-up; a field that does not apply to the kind stays null and is left
 * out of the body.
 */
data class SignupRequestDto(
    val name: String,
    val email: String,
    val password: String,
    val subscribed: Boolean,
    val googleIdToken: String?,
    val userType: String,
    val deviceId: String?,
    val deviceType: String,
    val appVersion: String?,
    val bio: String? = null,
    val wineName: String? = null,
    val website: String? = null,
    val instagramUrl: String? = null,
    val location: String? = null,
    val image: File? = null,
    val tastingLocationName: String? = null,
    val tastingLocationAddress: String? = null,
    val tastingLocationLat: Double? = null,
    val tastingLocationLong: Double? = null,
    val tastingLocationImage: File? = null,
    val tastingLocationLogo: File? = null,
    val tastingLocationBio: String? = null,
    val tastingLocationWebUrl: String? = null,
    val tastingLocationMenuUrl: String? = null,
    val tastingLocationBookingUrl: String? = null,
    val tastingLocationInstagramUrl: String? = null,
    val tastingLocationIsWineListPublic: Boolean? = null,
)

/**
 * A multipart form: each non-null field is a text part under its own name, each image a JPEG part.
 */
fun SignupRequestDto.toMultipartBody(): RequestBody {
    /**
     * FORM sets the multipart/form-data type, so each part is sent under its form field name.
     */
    val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    /**
     * Only null is skipped, so bio = null adds no part, but subscribed = false still sends
     * "false". Numbers go through toString, so a tastingLocationLat of 45.5 is sent as "45.5".
     */
    listOf(
        "name" to name, "email" to email, "password" to password, "subscribed" to subscribed,
        "googleIdToken" to googleIdToken, "userType" to userType, "deviceId" to deviceId,
        "deviceType" to deviceType, "appVersion" to appVersion, "bio" to bio, "wineName" to wineName,
        "website" to website, "instagramUrl" to instagramUrl, "location" to location,
        "tastingLocationName" to tastingLocationName, "tastingLocationAddress" to tastingLocationAddress,
        "tastingLocationLat" to tastingLocationLat, "tastingLocationLong" to tastingLocationLong,
        "tastingLocationBio" to tastingLocationBio, "tastingLocationWebUrl" to tastingLocationWebUrl,
        "tastingLocationMenuUrl" to tastingLocationMenuUrl,
        "tastingLocationBookingUrl" to tastingLocationBookingUrl,
        "tastingLocationInstagramUrl" to tastingLocationInstagramUrl,
        "tastingLocationIsWineListPublic" to tastingLocationIsWineListPublic,
    ).forEach { (key, value) -> if (value != null) builder.addFormDataPart(key, value.toString()) }
    /**
     * Files get their own list because they become file parts rather than text. A null file adds
     * nothing, and every other file is passed its form name.
     */
    listOf("image" to image, "tastingLocationImage" to tastingLocationImage, "tastingLocationLogo" to tastingLocationLogo)
        .forEach { (key, file) -> if (file != null) builder.addPart(file.getImageBodyFromPhotoFile(key)) }
    /**
     * name, email, password, subscribed, userType and deviceType are non-null, so there is always
     * at least one part, which OkHttp's build() requires.
     */
    return builder.build()
}
