/*
 * Turns each UpdateUserProfileEvent from the activity-scoped settings view model into a screen
 * change: progress, input errors, error dialogs or navigation. Collection runs only while the view
 * is at least STARTED and starts again on each return to that state. Subclasses supply the layout
 * and may override inputField and progressBar. Both default to null, and every use of them here
 * goes through a safe call.
 */
package com.briralia.vinify.ui.userprofile.updateuserprofile

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel
import com.briralia.vinify.ui.userprofile.UserProfileSettingsViewModel.UpdateUserProfileEvent
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.launch

/**
 * The base of the account-update screens (name, e-mail, password, bio, deactivation): they share
 * the settings screen's view model, and this base shows its update events on the screen's own
 * input field and progress bar.
 */
abstract class UpdateUserProfileFragment(@LayoutRes layout: Int) : BaseFragment(layout) {

    /**
     * Activity-scoped, so successive steps, such as the new-password and repeat screens, see the
     * same instance and state.
     */
    protected val settingsViewModel: UserProfileSettingsViewModel by activityViewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()

    open val inputField: TextInputLayout? get() = null

    open val progressBar: ProgressBar? get() = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                settingsViewModel.updateUserProfileEventChannelFlowMessage.collect(::onUpdateEvent)
            }
        }
    }

    private fun onUpdateEvent(event: UpdateUserProfileEvent) {
        // Any event other than ShowProgressBar ends the wait, so the bar is hidden first, before
        // navigation or an error is shown.
        if (event != UpdateUserProfileEvent.ShowProgressBar) progressBar?.hide()
        when (event) {
            UpdateUserProfileEvent.ShowProgressBar -> {
                // Clears an earlier input error as a new request starts.
                inputField?.error = null
                progressBar?.show()
            }
            UpdateUserProfileEvent.NavigateToHomeScreen -> {
                homeViewModel.loginUserChanged()
                findNavController().navigate(R.id.main_nav_graph)
            }
            UpdateUserProfileEvent.NavigateToRepeatPasswordScreen -> findNavController().navigate(
                UpdatePasswordFragmentDirections.actionUpdatePasswordFragmentToRepeatPasswordFragment()
            )
            UpdateUserProfileEvent.NavigateToNewPasswordScreen -> findNavController().navigate(
                UpdateVerifyFragmentDirections.actionVerifyFragmentToUpdatePasswordFragment()
            )
            UpdateUserProfileEvent.NavigateUpToMainGraph ->
                findNavController().popBackStack(R.id.fragment_profile_settings, false)
            is UpdateUserProfileEvent.NavigateToVerificationScreen -> findNavController().navigate(event.action)
            is UpdateUserProfileEvent.ShowErrorMessageDialog -> findNavController().navigate(
                MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.errorMessage)
            )
            is UpdateUserProfileEvent.ShowInputErrorMessage ->
                inputField?.error = event.errorMessage.getErrorMessage(requireContext())
        }
    }
}
