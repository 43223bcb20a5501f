/*
 * newInstance packs a title, a wine list id and an event into the arguments of this page, which
 * has its own EventProfileViewModel. The view model is told which list to load, pages further on
 * scroll, and emits bookmark and navigation events. The page collects those events while it is at
 * least STARTED. Tapping a wine row opens the wine profile by deep link, and bookmark ticks go
 * back to the view model.
 */
package com.briralia.vinify.ui.eventprofile

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.briralia.vinify.MainNavGraphDirections
import com.briralia.vinify.R
import com.briralia.vinify.data.models.EventList
import com.briralia.vinify.data.FilterQuery
import com.briralia.vinify.data.models.Wine
import com.briralia.vinify.databinding.WineListFragmentBinding
import com.briralia.vinify.ui.common.adapter.ExploreWineAdapter
import com.briralia.vinify.ui.common.adapter.WineAdapter
import com.briralia.vinify.util.addOnScrollToBottomListener
import com.briralia.vinify.util.viewBinding
import com.briralia.vinify.widget.winebookmarksnackbar.WineBookmarkSnackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * One page of the event's wine pager: the wines of one of its wine lists, then its importer labels.
 */
@AndroidEntryPoint
class WineListFragment : Hilt_WineListFragment(R.layout.wine_list_fragment),
    WineAdapter.OnWineItemClickedListener,
    WineAdapter.OnBookmarkCheckBoxClickListener {

    private val binding by viewBinding(WineListFragmentBinding::bind)

    /**
     * viewModels() scopes the view model to this fragment, so every WineListFragment instance
     * keeps its own list and paging state.
     */
    private val viewModel: EventProfileViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val winesAdapter = WineAdapter(this, this, includeSeeAllItem = false)
        with(binding) {
            wineListTitle.text = requireArguments().getString(TITLE_KEY)
            recView.layoutManager = LinearLayoutManager(requireContext())
            recView.adapter = winesAdapter
            // Scrolling to the bottom asks the view model for more wines.
            recView.addOnScrollToBottomListener { viewModel.loadMoreItems() }
        }
        // The id is set only while no list is held, so after recreation the surviving view model
        // keeps its loaded list instead of starting over. A missing argument reads as 0.
        if (viewModel.wineList.value == null) viewModel.setCurrentWineListId(requireArguments().getInt(WINE_LIST_ID_KEY))

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null list state or a null payload shows an empty list.
                launch { viewModel.wineList.collect { winesAdapter.submitList(it?.payload.orEmpty()) } }
                launch {
                    // Only AddBookmark shows the snackbar, and other bookmark events have no
                    // effect; the snackbar's action opens the bookmarks screen by deep link.
                    viewModel.bookmarkState.collect { event ->
                        if (event is EventProfileViewModel.EventProfileEvent.BookmarkEvent.AddBookmark) {
                            WineBookmarkSnackbar.make(binding.root) {
                                findNavController().navigate(
                                    NavDeepLinkRequest.Builder.fromUri("vinify-app://bookmarks".toUri()).build()
                                )
                            }.show()
                        }
                    }
                }
                launch {
                    // The when covers every event type, so each one maps to exactly one global
                    // action: login for NavigateToLoginScreen, and the error dialog with its
                    // message for ShowErrorMessageDialog.
                    viewModel.navigationEvent.collect { event ->
                        findNavController().navigate(
                            when (event) {
                                EventProfileViewModel.EventProfileEvent.NavigationEvent.NavigateToLoginScreen ->
                                    MainNavGraphDirections.actionGlobalAuthGraph()
                                is EventProfileViewModel.EventProfileEvent.NavigationEvent.ShowErrorMessageDialog ->
                                    MainNavGraphDirections.actionGlobalErrorMessageDialogFragment(event.message)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The wine id goes into the deep link query; for example, a wine with id 42 is sent as
     * wineId=42.
     */
    override fun onWineItemClick(wineItem: Wine) {
        findNavController().navigate(
            NavDeepLinkRequest.Builder.fromUri("vinify-app://wine-profile?wineId=${wineItem.id}".toUri()).build()
        )
    }

    override fun onLastItemClicked(currentFilterQuery: FilterQuery?) = Unit

    override fun onBookmarkCheckboxClick(
        position: Int,
        isChecked: Boolean,
        wineId: Int,
        exploreWineAdapter: ExploreWineAdapter?
    ) {
        // The position, the new checked state and the wine id are forwarded to the view model.
        viewModel.onBookmarkClicked(position, isChecked, wineId)
    }

    companion object {
        private const val TITLE_KEY = "title"
        private const val WINE_LIST_ID_KEY = "wineListId"
        private const val EVENT_KEY = "event"

        /**
         * Stores the three values under the keys above. The event may be null, but a non-null
         * event must be a type that bundleOf accepts, or bundleOf throws.
         */
        fun newInstance(title: String, wineListId: Int, event: EventList.Event?): Fragment = WineListFragment().apply {
            arguments = bundleOf(TITLE_KEY to title, WINE_LIST_ID_KEY to wineListId, EVENT_KEY to event)
        }
    }
}
