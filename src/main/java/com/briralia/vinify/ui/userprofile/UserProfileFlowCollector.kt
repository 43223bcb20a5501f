/*
 * Collects the results of the user profile request for the view model. A success stores the
 * returned user in the profile UI state, and loading is ignored. An error sends a dialog
 * navigation event carrying the error message, or a fixed fallback text.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileViewModel.UserProfileEvent.NavigationEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UserProfileFlowCollector(private val viewModel: UserProfileViewModel) : FlowCollector<Resource<Response<User>>> {
    override suspend fun emit(value: Resource<Response<User>>) {
        when (value) {
            is Resource.Success -> {
                // A success with null data or a null payload sets the user to null.
                viewModel._userProfileUiState.update { userProfileUiState ->
                    userProfileUiState.copy(user = value.data?.payload)
                }
            }

            is Resource.Loading -> {}

            is Resource.Error -> {
                viewModel._navigationEvent.send(
                    NavigationEvent.NavigateToErrorMessageDialog(
                        errorMessage = value.message ?: "Unknown error appeared"
                    )
                )
            }
        }
    }
}
