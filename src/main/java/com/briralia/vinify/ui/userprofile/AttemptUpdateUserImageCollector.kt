/*
 * Turns each state of a profile-picture update into events on the view model's profile channel
 * only, switching to the main dispatcher before any send. A success sends the new image URL and
 * then a "Picture" confirmation. Loading shows the image loading state, and every other state
 * opens an error dialog.
 */
package com.briralia.vinify.ui.userprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.User
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UserProfileEvent
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AttemptUpdateUserImageCollector(
    private val viewModel: UserProfileSettingsViewModel
) : FlowCollector<Resource<Response<User>>> {

    override suspend fun emit(response: Resource<Response<User>>) {
        withContext(Dispatchers.Main) {
            if (response is Resource.Success) {
                // The URL is read through safe calls and then passed through toString, so missing
                // data, payload or URL still yields a String argument.
                viewModel.userProfileEventChannel.send(UserProfileEvent.ShowNewUserImage(response.data?.payload?.profileImageUrl.toString()))
                viewModel.userProfileEventChannel.send(UserProfileEvent.ShowFieldUpdateConfirmationMessage("Picture"))
            } else {
                if (response is Resource.Loading) {
                    viewModel.userProfileEventChannel.send(UserProfileEvent.ShowUserImageLoadingState)
                } else {
                    viewModel.userProfileEventChannel.send(UserProfileEvent.ShowErrorMessageDialog(response.message.toString()))
                }
            }
        }
    }
}
