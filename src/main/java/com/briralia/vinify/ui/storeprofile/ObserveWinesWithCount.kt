/*
 * Rebuilds the store's wine list on each wines-and-count emission: every wine is wrapped as a list
 * item, a header carrying the current sort title and count is prepended, and the list is
 * resubmitted.
 */
package com.briralia.vinify.ui.storeprofile

import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.paging.map

import com.briralia.vinify.ui.search.searchwineadapters.SearchWinePagingAdapter

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreProfileFragment.observeWinesWithCount(winesAdapter: SearchWinePagingAdapter) {

	viewModel.winesWithWinesCount.collectLatest { (data, count) ->
		data ?: return@collectLatest
		count ?: return@collectLatest

		val mappedData: PagingData<SearchWinePagingAdapter.WineListType> = data.map { SearchWinePagingAdapter.WineListType.WineType(it) }

		// Falls back to an empty title when no sort is set.
		val sortingTitle = viewModel.currentSort.value?.sortingTitle ?: ""
		val modifiedData = mappedData.insertHeaderItem(
			item = SearchWinePagingAdapter.WineListType.SortWinesListType(
				sort = sortingTitle,
				count = count.data?.payload?.count.toString()
			)
		)

		winesAdapter.submitData(modifiedData)

		// Returns to the header after each resubmission.
		binding.storeWinesList.scrollToPosition(0)
	}
}
