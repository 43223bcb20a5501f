/*
 * Carries one non-null full name as the payload of a name update.
 */
package com.briralia.vinify.ui.userprofile

data class UpdateFullNameRequest(val fullName: String)
