/*
 * Holds an optional bio, which is null when no value is passed.
 */
package com.briralia.vinify.ui.userprofile

data class UpdateUserBioRequest(
    val bio: String? = null
)
