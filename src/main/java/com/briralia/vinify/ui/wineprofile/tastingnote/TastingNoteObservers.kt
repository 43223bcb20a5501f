/*
 * Starts every collector the tasting-note screen needs as sibling coroutines in one scope, so they
 * all run concurrently and stop together when that scope is cancelled. Most collectors are
 * delegated to observer classes or fragment extensions. Navigation events and list-view-type
 * changes are handled inline here.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import androidx.navigation.fragment.findNavController
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.ui.home.DialogSource
import com.briralia.vinify.ui.wineprofile.tastingnote.TastingNoteViewModel.TastingNoteEvent.NavigationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * The launches start in this order but do not wait for each other, and a failing child cancels the
 * whole scope.
 */
internal fun CoroutineScope.observeTastingNoteState(fragment: TastingNoteFragment) {
    launch { fragment.observeTastingNoteEvents() }
    launch { fragment.observeLikes() }
    launch { fragment.observeBookmarks() }
    launch { fragment.observeFollows() }
    launch { fragment.observeTastingNotes() }
    launch { fragment.observeUserClicks() }
    launch { fragment.observeLoadedWine() }
    launch {
        // Each navigation event is turned into exactly one navController navigation.
        fragment.viewModel.navigationEvent.collect { event ->
            when (event) {
                NavigationEvent.NavigateToLoginScreen -> fragment.findNavController().navigate(MainNavGraphDirections.actionGlobalAuthGraph())
                is NavigationEvent.NavigateToUnfollowConfirmationDialog -> {
                    // Event fields are passed as dialog arguments, with DialogSource.TASTING_NOTE
                    // identifying the caller.
                    fragment.findNavController().navigate(
                        TastingNoteFragmentDirections.actionTastingNoteFragmentToUnfollowConfirmationDialogFragment(
                            event.userFullname,
                            event.userId,
                            event.position,
                            event.followId,
                            event.isFollowed,
                            DialogSource.TASTING_NOTE
                        )
                    )
                }
            }
        }
    }
    launch {
        // collectLatest cancels the handling of an older type when a newer one arrives.
        fragment.viewModel.currentListViewType.collectLatest { type ->
            fragment.tastingNoteFragmentController?.listViewType = type
            // The controller is updated first, so it already holds the new type when the fragment
            // changes its list.
            fragment.changeListViewType(type)
        }
    }
    launch { fragment.observeWineProfile() }
}

/**
 * Each wrapper either builds a new observer bound to this fragment and suspends in its observe
 * call, or delegates to a fragment collect extension.
 */
internal suspend fun TastingNoteFragment.observeTastingNoteEvents() = TastingNoteStateObserver(this).observe()
internal suspend fun TastingNoteFragment.observeLikes() = TastingNoteLikeObserver(this).observe()
internal suspend fun TastingNoteFragment.observeBookmarks() = TastingNoteBookmarkObserver(this).observe()
internal suspend fun TastingNoteFragment.observeFollows() = TastingNoteFollowObserver(this).observe()
internal suspend fun TastingNoteFragment.observeTastingNotes() = collectTastingNotes()
internal suspend fun TastingNoteFragment.observeUserClicks() = collectUserClicks()
internal suspend fun TastingNoteFragment.observeLoadedWine() = collectWine()
internal suspend fun TastingNoteFragment.observeWineProfile() = TastingNoteWineProfileObserver(this).observe()
