/*
 * Turns a user click event into navigation: the current user's own profile opens through the
 * activity-level view model, and any other user's profile opens through the global profile action
 * with that user's id.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.navigation.fragment.findNavController
import com.briralia.vinify.MainNavGraphDirections

internal fun TastingNoteFragment.onUserClickEvent(events: TastingNoteViewModel.TastingNoteEvent.UserClickEvents) {
    when (events) {
        is TastingNoteViewModel.TastingNoteEvent.UserClickEvents.NavigateToCurrentUserProfile -> mainActivityViewModel.navigateToMyProfile()
        is TastingNoteViewModel.TastingNoteEvent.UserClickEvents.NavigateToUserProfile -> {
            findNavController().navigate(
                MainNavGraphDirections.actionGlobalProfileFragment(userId = events.userId)
            )
        }
    }
}
