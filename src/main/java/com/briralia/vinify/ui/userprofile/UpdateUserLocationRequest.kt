/*
 * Holds an optional location, which is null when no value is passed.
 */
package com.briralia.vinify.ui.userprofile

data class UpdateUserLocationRequest(
    val location: String? = null
)
