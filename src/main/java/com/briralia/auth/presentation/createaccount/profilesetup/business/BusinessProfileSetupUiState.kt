/*
 * Holds everything the business profile form shows as an immutable data class, so each change
 * means a new instance, for example via the generated copy.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.business

import com.briralia.core.domain.model.input.FieldState
import java.io.File

/**
 * The defaults give an empty form with public wine lists and 0.0 coordinates.
 */
data class BusinessProfileSetupUiState(
    val businessNameFieldState: FieldState = FieldState(),
    val businessAddressFieldState: FieldState = FieldState(),
    val addressLat: Double = 0.0,
    val addressLong: Double = 0.0,
    val isWineListPublic: Boolean = true,
    val logo: File? = null,
    val coverImage: File? = null,
    val bio: String = "",
    val instagramUsername: String = "",
    val websiteLink: String = "",
    val bookingLink: String = "",
    val foodMenu: String = "",
    val businessTypeTitleRes: Int = 0,
    val isNewsSubscribed: Boolean = false,
)
