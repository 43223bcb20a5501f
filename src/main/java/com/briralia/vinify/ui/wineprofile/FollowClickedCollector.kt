/*
 * Turns each emission of a follow request flow into a view-model event. An Error becomes an
 * error-dialog navigation event. Every other state goes to the follow channel with the click's
 * position, the isFollowed flag and the user's id. Each instance holds the values of one click.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Vintage
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.FlowCollector

internal class FollowClickedCollector(
    private val viewModel: WineProfileViewModel,
    private val position: Int,
    private val isFollowed: Boolean,
    private val user: Vintage.VintageTastingNote.VintageUser
) : FlowCollector<Resource<Response<Vintage.VintageTastingNote.VintageUser.Follow>>> {

    override suspend fun emit(resource: Resource<Response<Vintage.VintageTastingNote.VintageUser.Follow>>) {
        when (resource) {
            is Resource.Error -> {
                // The message is turned into a string, so a null message reaches the dialog as the
                // text "null".
                viewModel._navigationEvent.send(
                    WineProfileViewModel.WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        resource.message.toString()
                    )
                )
            }

            // Success and Loading both publish the follow state; the follow id is 0 while there is no payload
            else -> {
                // A Loading followed by a Success with payload id 42 sends two FollowUser events,
                // first with 0 and then with 42.
                val followId: Int = resource.data?.payload?.id ?: 0
                viewModel._followEvent.send(
                    WineProfileViewModel.WineProfileEvent.FollowEvent.FollowUser(
                        position,
                        isFollowed,
                        followId,
                        user.id
                    )
                )
            }
        }
    }
}
