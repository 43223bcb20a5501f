/*
 * Holds the personal profile setup form as an immutable snapshot that is replaced through copy on
 * every edit.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.personal

import com.briralia.auth.presentation.createaccount.defaultCountry
import com.briralia.core.domain.model.country.Country

import java.io.File

/**
 * With all defaults this is the blank form: defaultCountry, empty text, no picture file and no
 * subscription.
 */
data class PersonalProfileSetupUiState(
    val country: Country = defaultCountry,
    val wineTitle: String = "",
    val profilePictureUrl: File? = null,
    val bio: String = "",
    val instagramUsername: String = "",
    val websiteLink: String = "",
    val isNewsSubscribed: Boolean = false
)
