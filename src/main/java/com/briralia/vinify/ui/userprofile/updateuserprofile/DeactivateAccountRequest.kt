/*
 * Immutable data class value wrapping a single Boolean flag, isDeactivated.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

data class DeactivateAccountRequest(
    val isDeactivated: Boolean
)
