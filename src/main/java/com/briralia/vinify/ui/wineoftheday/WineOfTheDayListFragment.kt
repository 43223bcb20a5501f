/*
 * Shows the wine-of-the-day tasting notes held by the view model and passes the user's actions
 * back to it. Data is loaded only on first creation, another page is requested whenever the list
 * is scrolled to its end, and swipe-to-refresh reloads. The list and a stream of navigation events
 * are collected only while the view is started. Each event is turned into a navigation
 * destination. Taps on a wine or tasting note navigate straight from here, while likes, bookmarks
 * and user taps are handed to the view model.
 */
package com.briralia.vinify.ui.wineoftheday

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.R
import com.briralia.vinify.databinding.FragmentWineOfTheDayListBinding
import com.briralia.vinify.ui.common.BaseFragment
import com.briralia.vinify.ui.home.WineOfTheDayTastingNoteAdapter
import com.briralia.vinify.ui.home.feed_models.WineOfTheDayFeedModel.WineOfTheDayFeedClickListener
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Every wine of the day, newest first, paged as the list reaches its end.
 */
@AndroidEntryPoint
class WineOfTheDayListFragment : Hilt_WineOfTheDayListFragment(R.layout.fragment_wine_of_the_day_list),
    WineOfTheDayFeedClickListener {

    private val binding by viewBinding(FragmentWineOfTheDayListBinding::bind)

    /**
     * Scoped to this fragment, so the pages already loaded survive a configuration change.
     */
    private val viewModel: WineOfTheDayListViewModel by viewModels()

    override fun isBottomNavHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, with untruncated text and non-card rows, and the
        // collector below fills it from the view model.
        val winesAdapter = WineOfTheDayTastingNoteAdapter(truncateText = false, clickListener = this, isCardView = false)

        with(binding) {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            winesOfTheDaysList.layoutManager = LinearLayoutManager(requireContext())
            winesOfTheDaysList.adapter = winesAdapter
            // Each scroll to the bottom asks the view model for the next page.
            winesOfTheDaysList.addOnScrollToBottomListener { viewModel.loadNewPage() }
            swipeToRefresh.setOnRefreshListener {
                viewModel.refreshData()
                // The spinner is cleared at once rather than when the reload finishes.
                swipeToRefresh.isRefreshing = false
            }
        }

        // Skipped on recreation, so after a rotation the pages already in the view model are kept
        // rather than reloaded.
        if (savedInstanceState == null) viewModel.loadData()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops a list that is still being submitted once a newer one
                // arrives.
                launch { viewModel.wineOfTheDay.collectLatest(winesAdapter::submitList) }
                launch {
                    // The when has no else branch, so every event type must map to a destination
                    // here before the code compiles.
                    viewModel.wineOfTheDayListEvents.collect { event ->
                        val directions = when (event) {
                            WineOfTheDayListViewModel.WineOfTheDayListEvents.NavigateToLoginScreen ->
                                WineOfTheDayListFragmentDirections.actionGlobalAuthGraph()
                            // Opening one's own profile passes isFromMenu = true, while another
                            // user's profile is opened by userId.
                            WineOfTheDayListViewModel.WineOfTheDayListEvents.NavigateToMyProfile ->
                                WineOfTheDayListFragmentDirections.actionGlobalProfileFragment(isFromMenu = true)
                            is WineOfTheDayListViewModel.WineOfTheDayListEvents.NavigateToUserProfile ->
                                WineOfTheDayListFragmentDirections.actionGlobalProfileFragment(userId = event.userId)
                            is WineOfTheDayListViewModel.WineOfTheDayListEvents.ShowErrorMessageDialog ->
                                WineOfTheDayListFragmentDirections.actionGlobalErrorMessageDialogFragment(event.message)
                        }
                        findNavController().navigate(directions)
                    }
                }
            }
        }
    }

    /**
     * Does nothing here, since this screen is already the full list.
     */
    override fun onSeeAllWinesOfTheDaysClick() = Unit

    override fun onWineOfTheDayClick(wineId: Int) {
        // The wine profile is reached through a deep-link request that carries wineId as a query
        // parameter, not through a generated direction.
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=$wineId".toUri()).build()
        )
    }

    /**
     * Only the new liked state and the tasting note id are passed to the view model.
     */
    override fun onLikeWineOfTheDayTastingNote(position: Int, isLiked: Boolean, noOfLikes: Int, tastingNoteId: Int) {
        viewModel.onLikeClicked(isLiked, tastingNoteId)
    }

    override fun onBookmarkWineOfTheDay(isChecked: Boolean, tastingNoteId: Int, wineId: Int) {
        viewModel.onBookmarkClicked(isChecked, tastingNoteId, wineId)
    }

    override fun onUserClick(clickedUserId: Int) {
        viewModel.onUserClick(clickedUserId)
    }

    override fun onTastingNoteClick(wineId: Int, tastingNoteId: Int) {
        findNavController().navigate(
            WineOfTheDayListFragmentDirections.actionGlobalTastingNoteFragment(clickedId = tastingNoteId, wineId = wineId)
        )
    }
}
