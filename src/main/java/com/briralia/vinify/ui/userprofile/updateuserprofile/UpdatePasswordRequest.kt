/*
 * Groups the new password, current password and repeated entry.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

data class UpdatePasswordRequest(
    val password: String,
    val currentPassword: String,
    val repeatedPassword: String
)
