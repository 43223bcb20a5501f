/*
 * Turns each home navigation event into a navigation call on the fragment's NavController. The
 * unfollow dialog gets the user's name, id, list position, follow id and follow flag. The error
 * dialog gets only the error text. Notifications use a local generated action, login uses the
 * global auth graph action, and bookmarks are reached by a deep-link URI request.
 */
package com.briralia.vinify.ui.home

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.briralia.vinify.MainNavGraphDirections
import kotlinx.coroutines.flow.FlowCollector

internal class HomeFragmentNavigationCollector(
    private val fragment: HomeFragment,
) : FlowCollector<HomeViewModel.HomeEvent.NavigationEvent> {

    override suspend fun emit(value: HomeViewModel.HomeEvent.NavigationEvent) {
        when (value) {
            is HomeViewModel.HomeEvent.NavigationEvent.NavigateToUnfollowConfirmationDialog -> {
                // The arguments go in the order of the generated action's parameters, and the
                // dialog source is always HOME.
                fragment.findNavController().navigate(
                    HomeFragmentDirections.actionFragmentHomeToUnfollowConfirmationDialogFragment(
                        value.userFullName,
                        value.userId,
                        value.position,
                        value.followId,
                        value.isFollowed,
                        DialogSource.HOME,
                    )
                )
            }

            is HomeViewModel.HomeEvent.NavigationEvent.NavigateToErrorMessageDialog -> {
                fragment.findNavController().navigate(
                    MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(value.errorMessage)
                )
            }

            HomeViewModel.HomeEvent.NavigationEvent.NavigateToNotificationsScreen -> {
                fragment.findNavController().navigate(
                    HomeFragmentDirections.actionFragmentHomeToNotificationsFragment()
                )
            }

            HomeViewModel.HomeEvent.NavigationEvent.NavigateToBookmarksScreen -> {
                // The request is matched to a destination by its URI, so it works only if a
                // destination in the graph declares this exact deep link.
                fragment.findNavController().navigate(
                    NavDeepLinkRequest.Builder
                        .fromUri(Uri.parse("vinify-app://bookmarks"))
                        .build()
                )
            }

            HomeViewModel.HomeEvent.NavigationEvent.NavigateToLoginScreen -> {
                fragment.findNavController().navigate(
                    MainNavGraphDirections.actionGlobalAuthGraph()
                )
            }
        }
    }
}
