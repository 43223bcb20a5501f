package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UserProfileEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Collects the result of the network request to log the user out.
 * Once the request is no longer loading, the login preferences are cleared,
 * the stored session is deleted and navigation to the home screen is emitted.
 */
internal class LogoutResultCollector(
    private val viewModel: UserProfileSettingsViewModel
) : FlowCollector<Resource<Response<Unit>>> {
    override suspend fun emit(value: Resource<Response<Unit>>) {
        when (value) {
            is Resource.Loading -> {
                // DO NOTHING
            }

            else -> {
                // Any non-loading result, including a failure, clears local login state, so the
                // user is logged out locally even when the server request fails.
                viewModel.preferencesManager.clearLoginPreferences()
                viewModel.sessionRepository.deleteSession()
                // Navigation is sent only after the preferences and session are cleared, so the
                // home screen never sees stale login data.
                viewModel.userProfileEventChannel.send(UserProfileEvent.NavigateToHomeScreen)
            }
        }
    }
}
