/*
 * Handles the result of cancelling a back-in-store subscription, where the response carries no
 * body. Success clears the subscription id by sending a null id, and errors open an error dialog
 * through the navigation channel.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class BackInStoreResultCollector(private val viewModel: WineProfileViewModel) :
    FlowCollector<Resource<Response<Unit>>> {
    override suspend fun emit(resource: Resource<Response<Unit>>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // This reuses the id event with null, which is the same value the subscription
                // collector sends when a payload has no id.
                viewModel._backInStoreNotificationEvent.send(
                    WineProfileViewModel.WineProfileEvent.BackInStoreNotificationEvent.SetBackInStoreSubscriptionId(
                        null
                    )
                )
            }

            is Resource.Error -> {
                viewModel._navigationEvent.send(
                    WineProfileViewModel.WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        resource.message.toString()
                    )
                )
            }
        }
    }
}
