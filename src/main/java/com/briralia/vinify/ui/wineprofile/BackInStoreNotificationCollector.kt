/*
 * Turns each state of a back-in-store subscription request into a one-off event on the wine
 * profile view model's channels. Loading and success go to the back-in-store channel, while errors
 * are routed to the navigation channel as an error dialog.
 */
package com.briralia.vinify.ui.wineprofile

import com.briralia.vinify.data.models.BackInStoreNotification
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class BackInStoreNotificationCollector(private val viewModel: WineProfileViewModel) :
    FlowCollector<Resource<Response<BackInStoreNotification>>> {
    override suspend fun emit(resource: Resource<Response<BackInStoreNotification>>) {
        when (resource) {
            is Resource.Loading -> {
                viewModel._backInStoreNotificationEvent.send(
                    WineProfileViewModel.WineProfileEvent.BackInStoreNotificationEvent.SetBackInStoreSubscription
                )
            }

            is Resource.Success -> {
                // If the data or the payload is null, a null id is sent instead of failing.
                viewModel._backInStoreNotificationEvent.send(
                    WineProfileViewModel.WineProfileEvent.BackInStoreNotificationEvent.SetBackInStoreSubscriptionId(
                        resource.data?.payload?.id
                    )
                )
            }

            is Resource.Error -> {
                // A null message is sent as the text "null", because Kotlin's toString on a
                // nullable value gives that string.
                viewModel._navigationEvent.send(
                    WineProfileViewModel.WineProfileEvent.NavigationEvent.NavigateToErrorMessageDialog(
                        resource.message.toString()
                    )
                )
            }
        }
    }
}
