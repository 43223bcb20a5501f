/*
 * Fetches the current user's profile stats with a bearer header and passes each state to
 * UserProfileV2Collector.
 */
package com.briralia.vinify.ui.userprofile

suspend fun UserProfileViewModel.collectUserProfileV2(accessToken: String) {
    // currentUserId must be set before this runs, or the !! throws.
    userRepository.getUserProfileV2(
        currentUserId!!,
        "Bearer $accessToken"
    ).collect(
        UserProfileV2Collector(this)
    )
}
