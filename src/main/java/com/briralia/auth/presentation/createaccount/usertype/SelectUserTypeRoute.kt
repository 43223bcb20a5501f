/*
 * Ties the user type screen to navigation. A click stores the choice in the account creation
 * ViewModel, which is shared across the graph, and then moves to the personal or the business
 * profile setup. The back click navigates up.
 */
package com.briralia.auth.presentation.createaccount.usertype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.compose.LocalFragment
import androidx.navigation.fragment.navArgs
import com.briralia.auth.presentation.createaccount.CreateAccountViewModel
import com.briralia.core.domain.user.UserType
import com.briralia.core.presentation.state.rememberComposableFragmentNavController

@Composable
fun SelectUserTypeRoute() {
    val fragment = LocalFragment.current
    val navController = rememberComposableFragmentNavController()

    // Because this ViewModel is scoped to the navigation graph's store owner rather than to this
    // destination, later setup screens in the same graph get the same instance and can see the
    // user type collected here.
    val sharedCreateAccountViewModel =
        hiltViewModel<CreateAccountViewModel>(
            viewModelStoreOwner =
                navController.getViewModelStoreOwner(
                    navController.graph.id,
                ),
        )
    // navArgs reads lazily, so the fragment arguments are parsed only when value is first read
    // inside the click callback.
    val modalArgs: NavArgsLazy<`SelectUserTypeRouteKt$SelectUserTypeRouteArgs`> = fragment.navArgs()
    // This is remembered against its inputs so the screen gets a stable callback across
    // recompositions and builds a new one only when the ViewModel, the arguments or the controller
    // change.
    val onUserTypeSelected: (UserType) -> Unit =
        remember(sharedCreateAccountViewModel, modalArgs, navController) {
            { userType ->
                sharedCreateAccountViewModel.collectUserType(
                    userType = userType,
                    googleIdToken = modalArgs.value.googleIdToken,
                )
                // The user type is collected before navigating for every type, so the next screen
                // always finds it set.
                when (userType) {
                    UserType.WINE_PRODUCER,
                    UserType.WINE_IMPORTER,
                    UserType.WHOLESALER,
                    UserType.STORE,
                    UserType.PRIVATE_USER,
                    ->
                        navController.navigate(
                            `SelectUserTypeRouteKt$SelectUserTypeRouteDirections`.actionSelectUserTypeScreenToPersonalProfileSetupScreen(),
                        )

                    // These three types go to the business setup and carry the title resource of
                    // the type, for example the RESTAURANT title, which the business screen
                    // receives as an Int argument.
                    UserType.HOTEL,
                    UserType.WINE_BAR,
                    UserType.RESTAURANT,
                    -> {
                        val businessType = getUserTypeResources(userType).title
                        navController.navigate(
                            `SelectUserTypeRouteKt$SelectUserTypeRouteDirections`
                                .actionSelectUserTypeScreenToBusinessProfileSetupScreen(businessType),
                        )
                    }
                }
            }
        }
    // navigateUp pops back to the previous destination in the graph.
    val onBack: () -> Unit =
        remember(navController) {
            {
                navController.navigateUp()
            }
        }
    SelectUserTypeScreen(
        onUserTypeSelectionClick = onUserTypeSelected,
        onBackClick = onBack,
    )
}
