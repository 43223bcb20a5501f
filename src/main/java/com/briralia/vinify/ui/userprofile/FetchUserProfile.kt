/*
 * Loads the profile and its stats concurrently, then clears the loading flag once both finish.
 */
package com.briralia.vinify.ui.userprofile

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun UserProfileViewModel.fetchUserProfile(
    accessToken: String
) = coroutineScope {
    listOf(
        async { UserProfileLoader(this@fetchUserProfile, accessToken)() },
        async { collectUserProfileV2(accessToken) },
    ).awaitAll()
    // Runs only after both jobs complete; an exception from either one skips this line.
    _isUserProfileLoading.emit(false)
}
