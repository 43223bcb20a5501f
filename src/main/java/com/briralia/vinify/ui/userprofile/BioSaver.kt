package com.briralia.vinify.ui.userprofile

import kotlinx.coroutines.flow.first

/**
 * Sends the update user bio network request and collects its result.
 * Bio can be successfully updated to empty state.
 */
internal class BioSaver(
    private val newBio: String?,
    private val viewModel: UserProfileSettingsViewModel
) {
    suspend fun save() {
        // Only null skips the request; an empty string is still sent, which clears the bio.
        if (newBio == null) return
        // A missing user id falls back to 0, and the access token is sent with the Bearer prefix.
        viewModel.authRepository.updateUserBio(
            userId = viewModel.loginPreferences.first().userId ?: 0,
            authorization = "Bearer ${viewModel.loginPreferences.first().accessToken}",
            updateUserBioRequest = UpdateUserBioRequest(
                bio = newBio
            )
        ).collect(
            BioUpdateResultCollector(viewModel = viewModel)
        )
    }
}
