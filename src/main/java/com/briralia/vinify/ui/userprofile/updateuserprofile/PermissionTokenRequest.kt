/*
 * Immutable data class value whose only field is a password string.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

data class PermissionTokenRequest(
    val password: String
)
