/*
 * Holds a new email address together with the current password, which may be null.
 */
package com.briralia.vinify.ui.userprofile

data class UpdateEmailRequest(
    val email: String,
    val currentPassword: String?
)
