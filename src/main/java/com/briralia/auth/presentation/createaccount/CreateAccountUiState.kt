/*
 * Holds the account-creation form's values as one immutable snapshot covering identity, password,
 * public profile, media, location, links and a loading flag; changes are made by copy().
 */
package com.briralia.auth.presentation.createaccount

import java.io.File

/**
 * Every field has a default, so a no-argument instance is an empty form; the three media fields
 * hold local File objects or null.
 */
data class CreateAccountUiState(
    val email: String = "",

    val firstname: String = "",
    val lastname: String = "",
    val userType: String = "",
    val googleIdToken: String? = null,

    val password: String = "",
    val isNewsSubscribed: Boolean = false,

    // Public profile
    val isWineListPublic: Boolean = true,
    val businessName: String = "",
    val country: String = "",
    val wineTitle: String = "",

    // Media
    val profilePictureUrl: File? =null,
    val coverImageUrl: File? = null,

    val logoUrl: File? = null,

    // Location
    val addressName: String = "",
    val addressLat: Double = 0.0,
    val addressLong: Double = 0.0,

    // Bio & Links
    val bio: String = "",
    val instagramUsername: String = "",
    val bookingLink: String = "",
    val foodMenuLink: String = "",
    val websiteLink: String = "",
    val isLoading: Boolean = false,
)
