/*
 * Applies each state of the profile-stats request to the view model. Success writes the stats into
 * the UI state, errors open the error dialog, and loading does nothing.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.UserProfileStats
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UserProfileV2Collector(private val viewModel: UserProfileViewModel) :
    FlowCollector<Resource<Response<UserProfileStats>>> {
    override suspend fun emit(value: Resource<Response<UserProfileStats>>) {
        when (value) {
            is Resource.Success -> {
                // update retries the copy on concurrent changes, so UI-state fields set elsewhere
                // are kept.
                viewModel._userProfileUiState.update {
                    // A success with no data stores null stats.
                    it.copy(userProfileStats = value.data?.payload)
                }
            }

            is Resource.Error -> {
                // A null message falls back to a fixed text.
                viewModel._navigationEvent.send(
                    UserProfileViewModel.UserProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        value.message ?: "Unknown error appeared"
                    )
                )
            }

            is Resource.Loading -> Unit
        }
    }
}
