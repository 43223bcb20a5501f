/*
 * Shows the user's notifications and sends taps on them to other screens. When the view is
 * created, it builds the list and toolbar and clears the activity-wide "new notifications" flag.
 * On a fresh creation only, it opens a confirmation dialog if system notifications look disabled,
 * and the dialog's result is passed on to the view model. While the view is at least STARTED, two
 * coroutines collect from the view model. The list state switches between progress bar, list and
 * empty message, and navigation events open an error dialog or the system notification settings.
 */
package com.briralia.vinify.ui.notifications

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.databinding.NotificationsFragmentBinding
import com.briralia.vinify.ui.home.HomeViewModel
import com.briralia.vinify.ui.notifications.NotificationsViewModel.NotificationsEvent
import com.briralia.vinify.util.LinearSpaceItemDecorator
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationsFragment :
    Hilt_NotificationsFragment(R.layout.notifications_fragment),
    NotificationsAdapter.NotificationItemClickListener {

    private val binding by viewBinding(NotificationsFragmentBinding::bind)

    private val viewModel: NotificationsViewModel by viewModels()

    /**
     * Scoped to the activity, so the flag cleared here lives in the same instance that other
     * fragments of that activity obtain with activityViewModels.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated, so a recreated view gets a new adapter; any use before that point
     * throws because the property is lateinit.
     */
    private lateinit var notificationsAdapter: NotificationsAdapter

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        notificationsAdapter = NotificationsAdapter(this)
        // Cleared as soon as the view exists, before any notification list has loaded or failed.
        homeViewModel.setHasNewNotifications(false)

        with(binding) {
            notificationsList.run {
                layoutManager = LinearLayoutManager(requireContext())
                addItemDecoration(
                    LinearSpaceItemDecorator(
                        space = 0,
                        orientation = RecyclerView.VERTICAL,
                        divider = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.line_divider
                        )
                    )
                )
                adapter = notificationsAdapter
            }

            notificationsToolbar.run {
                inflateMenu(R.menu.notification_item_menu)

                // The listener returns true for every menu item, including ids other than
                // notification_settings, so all clicks are reported as handled.
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        R.id.notification_settings -> navigateToNotificationSettings()
                    }

                    true
                }
            }
        }

        setupToolbarWithNav()

        // With the app's notifications off in the system, the user is asked to turn them on.
        if (savedInstanceState == null && !areNotificationsEnabled(NotificationManagerCompat.from(requireContext()))) {
            // Registered before navigating to the dialog so a result set under RESULT_KEY finds a
            // listener; the result bundle is ignored, only its arrival matters.
            setFragmentResultListener(EnableNotificationsConfirmationDialogFragment.RESULT_KEY) { _, _ ->
                viewModel.onGoToSettingsClicked()
            }
            findNavController().navigate(
                NotificationsFragmentDirections.actionNotificationsFragmentToEnableNotificationsConfirmationDialogFragment()
            )
        }

        // Tied to the view lifecycle so collection stops when the view is destroyed and binding is
        // not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted from scratch
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each collector runs in its own child coroutine because collect suspends; in one
                // coroutine the second collect would never start.
                launch {
                    viewModel.notificationsState.collect { notificationsState ->
                        when (notificationsState) {
                            NotificationsEvent.ShowLoadingIndicator -> {
                                with(binding) {
                                    notificationsList.hide()
                                    progressBar.show()
                                }
                            }
                            NotificationsEvent.ShowEmptyListMessage -> {
                                with(binding) {
                                    progressBar.hide()
                                    notificationsList.hide()
                                    notificationsListEmpty.show()
                                }
                            }
                            is NotificationsEvent.ShowNotificationsList -> {
                                with(binding) {
                                    progressBar.hide()
                                    notificationsList.show()

                                    notificationsAdapter.submitList(notificationsState.notificationsList)
                                }
                            }
                        }
                    }
                }

                launch {
                    viewModel.navigationEvent.collect { navigationEvent ->
                        when (navigationEvent) {
                            is NotificationsEvent.NavigationEvent.ShowErrorMessageDialog -> {
                                findNavController().navigate(
                                    MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(errorMessage = navigationEvent.errorMessage)
                                )
                            }
                            NotificationsEvent.NavigationEvent.NavigateToPhoneSettings -> {
                                openNotificationSettings()
                            }
                            // Login navigation is received but does nothing on this screen.
                            NotificationsEvent.NavigationEvent.NavigateToLoginScreen -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike openNotificationSettings, this stays inside the app and opens its own notification
     * settings destination.
     */
    private fun navigateToNotificationSettings() {

        val directions =
            NotificationsFragmentDirections.actionGlobalNotificationSettingsFragment()
        findNavController().navigate(
            directions
        )
    }

    /**
     * Opens the system's per-app notification settings page; EXTRA_APP_PACKAGE names this app's
     * package so the system shows its entries.
     */
    private fun openNotificationSettings() {
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        }
        startActivity(intent)
    }

    private fun setupToolbarWithNav() {
        val navController = findNavController()

        // The builder treats the graph's start destination as top level; with no openable layout
        // there is no drawer, and the fallback returns false, so an Up that the nav controller
        // cannot handle does nothing further.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.notificationsToolbar.run {
            setupWithNavController(navController, appBarConfiguration)
            // Set after setupWithNavController, which writes the destination label as the title,
            // so this blank title replaces it.
            title = " "
            // Also replaces the Up icon that setupWithNavController installs, then tints it with
            // the main text color.
            navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_arrow_back, null)
            setNavigationIconTint(
                ResourcesCompat.getColor(resources, R.color.main_text_color, null)
            )
        }
    }

    /**
     * Opens the profile of the user given by userId.
     */
    override fun onUserFollowedYouClick(userId: Int) {
        val action =
            NotificationsFragmentDirections.actionGlobalProfileFragment(userId = userId)
        findNavController().navigate(action)
    }

    /**
     * Likes and new tasting notes lead to the same tasting note screen, with tastingNoteId passed
     * as clickedId.
     */
    override fun onLikeNotificationItemClick(
        vintageId: Int,
        tastingNoteId: Int,
        wineId: Int,
        wineName: String
    ) {
        findNavController().navigate(
            MainNavGraphDirections.actionGlobalTastingNoteFragment(
                clickedId = tastingNoteId,
                wineId = wineId,
                wineName = wineName,
                vintageId = vintageId
            )
        )
    }

    override fun onNewTastingNoteNotificationItemClick(
        vintageId: Int,
        tastingNoteId: Int,
        wineId: Int,
        wineName: String
    ) {
        findNavController().navigate(
            MainNavGraphDirections.actionGlobalTastingNoteFragment(
                clickedId = tastingNoteId,
                wineId = wineId,
                wineName = wineName,
                vintageId = vintageId
            )
        )
    }

    /**
     * Takes no arguments; the wine of the week destination is reached through a global action.
     */
    override fun onWineOfTheWeekNotificationItemClick() {
        findNavController().navigate(
            MainNavGraphDirections.actionGlobalToWineOfTheWeek()
        )
    }

    // Enabled only if notifications are on and no channel has been blocked by the user.
    private fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        // firstOrNull looks for a blocked channel. With two channels, one at IMPORTANCE_NONE, it
        // finds that one, the result is not null, and the method returns false. With no channels
        // the result is null and it returns true.
        if (notificationManager.areNotificationsEnabled())
            return notificationManager.notificationChannels.firstOrNull { notificationChannel ->
                notificationChannel.importance == NotificationManager.IMPORTANCE_NONE
            } == null

        // Reached only when notifications are off for the whole app, whatever the channels'
        // settings.
        return false
    }
}
