/*
 * Reacts to one-shot store profile events by showing error dialogs, navigating to login, and
 * keeping bookmark flags in the paging adapter's current snapshot in step with bookmark additions
 * and removals.
 */
package com.briralia.vinify.ui.storeprofile

import android.net.Uri

import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController

import com.briralia.vinify.ui.search.searchwineadapters.SearchWinePagingAdapter
import com.briralia.vinify.widget.winebookmarksnackbar.WineBookmarkSnackbar

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreProfileFragment.observeStoreProfileEvents(winesAdapter: SearchWinePagingAdapter) {

	viewModel.storeProfileEvents.collectLatest { event ->
		when (event) {
			is StoreProfileViewModel.StoreProfileEvents.ShowErrorMessage -> {
				showErrorMessageDialog(event.message)
			}
			is StoreProfileViewModel.StoreProfileEvents.WineBookmarkAdded -> {

				// The snackbar's action opens the bookmarks screen through a deep link.
				WineBookmarkSnackbar.make(binding.root) {
					findNavController().navigate(
						NavDeepLinkRequest.Builder.fromUri(Uri.parse("vinify-app://bookmarks"))
							.build()
					)
				}.show()

				(winesAdapter.snapshot()[event.position] as SearchWinePagingAdapter.WineListType.WineType?)?.apply {
					// The event position indexes the adapter snapshot, and a null slot at that
					// index is skipped; the flag is set on the held wine object without submitting
					// new paging data.
					wine.isBookmarked = true
				}
			}
			is StoreProfileViewModel.StoreProfileEvents.WineBookmarkRemoved -> {
				(winesAdapter.snapshot()[event.position] as SearchWinePagingAdapter.WineListType.WineType?)?.apply {
					// Mirrors the added case and clears the flag on the same snapshot item.
					wine.isBookmarked = false
				}
			}
			is StoreProfileViewModel.StoreProfileEvents.NavigateToLoginScreen -> {
				findNavController().navigate(
					StoreProfileFragmentDirections.actionGlobalAuthGraph()
				)
			}
		}
	}
}
