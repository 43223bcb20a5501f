/*
 * Shows a confirmation alert that names the user from the navigation arguments. The positive
 * button sends the unfollow to one of three activity-scoped view models, chosen by dialogSource,
 * and cancel only dismisses. Because the view models belong to the activity, the screen that
 * opened the dialog sees the result on its own instance.
 */
package com.briralia.vinify.ui.home

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.briralia.vinify.R
import com.briralia.vinify.ui.wineprofile.WineProfileViewModel
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks before unfollowing a user; the unfollow goes to the view model of the screen that asked.
 */
@AndroidEntryPoint
class UnfollowConfirmationDialogFragment : Hilt_UnfollowConfirmationDialogFragment() {

    private val args: UnfollowConfirmationDialogFragmentArgs by navArgs()

    /**
     * These are lazy delegates, so only the view model that unfollow touches is looked up.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val tastingNoteViewModel: TastingNoteViewModel by activityViewModels()
    private val wineProfileViewModel: WineProfileViewModel by activityViewModels()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.unfollow_dialog_message, args.userFullname))
            .setPositiveButton(R.string.unfollow) { _, _ -> unfollow() }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    private fun unfollow() = with(args) {
        when (dialogSource) {
            // The home view model takes userId and followId first, while the other two take
            // position and isFollowed first, so keep the argument order per branch.
            DialogSource.HOME -> homeViewModel.unfollowUser(userId, followId, position, isFollowed)
            DialogSource.TASTING_NOTE -> tastingNoteViewModel.unfollowUser(position, isFollowed, userId, followId)
            DialogSource.WINE_PROFILE -> wineProfileViewModel.unfollowUser(position, isFollowed, userId, followId)
        }
    }
}
