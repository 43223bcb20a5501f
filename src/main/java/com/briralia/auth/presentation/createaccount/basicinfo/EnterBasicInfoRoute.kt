/*
 * Wires the basic-info step of account creation. Screen events go to EnterBasicInfoViewModel, and
 * its navigation event copies the entered values into the graph-wide CreateAccountViewModel before
 * moving on to the user-type step.
 */
package com.briralia.auth.presentation.createaccount.basicinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briralia.auth.R
import com.briralia.auth.presentation.createaccount.CreateAccountViewModel
import com.briralia.core.presentation.state.rememberComposableFragmentNavController
import com.briralia.core.presentation.util.ObserveAsEvents

@Composable
fun EnterBasicInfoRoute() {
    val navController = rememberComposableFragmentNavController()
    // Shared by every create-account step, like in the later steps.
    val createAccountViewModel = hiltViewModel<CreateAccountViewModel>(
        viewModelStoreOwner = navController.getViewModelStoreOwner(navController.graph.id),
    )
    val viewModel: EnterBasicInfoViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    ObserveAsEvents(viewModel.navigationEvent) {
        when (it) {
            EnterBasicInfoNavigationEvent.NavigateToSelectUserType -> {
                // uiState is read when the event arrives, so the shared model gets the latest
                // input. The values are stored before navigate, so the next step already finds
                // them.
                createAccountViewModel.collectBasicInfo(
                    email = uiState.email,
                    firstName = uiState.firstnameFieldState.input,
                    lastName = uiState.lastnameFieldState.input,
                    password = uiState.passwordFieldState.input,
                )
                navController.navigate(R.id.action_enterBasicInfoScreen_to_selectUserTypeScreen)
            }
        }
    }

    // Back goes straight to the nav controller, while the other callbacks go to the view model.
    EnterBasicInfoScreen(
        uiState = uiState,
        onBackClick = { navController.navigateUp() },
        onFirstnameChange = viewModel::onFirstnameChange,
        onLastnameChange = viewModel::onLastnameChange,
        onPasswordChange = viewModel::onPasswordChange,
        onNextClick = viewModel::onNextClick,
    )
}
