/*
 * Shows the notification switches in a list and forwards each toggle to the view model. While the
 * view is at least started, two coroutines collect from the view model: one feeds the adapter, and
 * the other drives the progress bar and the global error dialog. Each onResume rechecks the system
 * permission, shows or hides the banner and reloads the settings with that flag.
 */
package com.briralia.vinify.ui.notificationsettings

import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentNotificationSettingsBinding
import com.briralia.vinify.ui.notificationsettings.NotificationSettingsAdapter.NotificationSetting
import com.briralia.vinify.ui.notificationsettings.NotificationSettingsViewModel.NotificationSettingsEvents
import com.briralia.vinify.util.navigateToAppNotificationSettings
import com.briralia.vinify.util.setOnSafeClickListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Push notification settings: news and wine of the week are topic subscriptions, new tasting notes
 * and likes are the user's settings on the server. With the app's notifications off in the system,
 * every switch shows off and the screen points to the system settings.
 */
@AndroidEntryPoint
class NotificationSettingsFragment : Hilt_NotificationSettingsFragment(R.layout.fragment_notification_settings),
    NotificationSettingsAdapter.NotificationSettingClickListener {

    private val binding by viewBinding(FragmentNotificationSettingsBinding::bind)
    private val viewModel: NotificationSettingsViewModel by viewModels()
    /**
     * Created once with the fragment, so the same adapter is reattached each time onViewCreated
     * builds a new view.
     */
    private val settingsAdapter = NotificationSettingsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationIcon(R.drawable.ic_toolbar_arrow_back)
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.notificationSettingsList.adapter = settingsAdapter
        binding.notificationSettingsList.layoutManager = LinearLayoutManager(requireContext())
        // The button opens the app's system notification settings; coming back runs onResume,
        // which reads the new state.
        binding.settingsBtn.setOnSafeClickListener { navigateToAppNotificationSettings() }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors on stop and restarts them on start, so no
            // updates reach a stopped view.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect suspends until its flow ends, so each collector needs its own child
                // coroutine to run alongside the other.
                launch { viewModel.notificationSettings.collect { settingsAdapter.submitList(it) } }
                launch {
                    viewModel.notificationSettingsEvents.collect { event ->
                        when (event) {
                            is NotificationSettingsEvents.NotificationsLoading -> binding.progressBar.isVisible = event.isLoading
                            is NotificationSettingsEvents.ShowErrorMessage -> {
                                // The spinner is hidden before the dialog opens, whatever loading
                                // state came before.
                                binding.progressBar.isVisible = false
                                findNavController().navigate(MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.message))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on return from the system settings.
        val areNotificationsEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        // The banner shows only while the app's notifications are off in the system.
        binding.notificationsDisabledContainer.isVisible = !areNotificationsEnabled
        // Runs on every resume, including the first, so the settings load here rather than in
        // onViewCreated.
        viewModel.getNotifications(areNotificationsEnabled)
    }

    override fun onSwitchClick(isChecked: Boolean, notificationSetting: NotificationSetting) {
        viewModel.onNotificationSettingChecked(isChecked, notificationSetting)
    }

    override fun isBottomNavHidden() = true
}
