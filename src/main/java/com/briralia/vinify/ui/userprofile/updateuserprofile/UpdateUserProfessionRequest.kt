package com.briralia.vinify.ui.userprofile.updateuserprofile

/**
 * Request body for the profession, kept as the user's jobTitle.
 */
data class UpdateUserProfessionRequest(
    val jobTitle: String
)
