/*
 * Launches a collector that copies each non-null sort's title into the adapter's first item and
 * redraws that row.
 */
package com.briralia.vinify.ui.storeprofile

import com.briralia.vinify.ui.search.searchwineadapters.SearchWinePagingAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun CoroutineScope.launchSortCollector(fragment: StoreProfileFragment, winesAdapter: SearchWinePagingAdapter) {
    launch {
        // Nothing happens for a null sort or an empty adapter, because snapshot()[0] needs at
        // least one item.
        fragment.viewModel.currentSort.collectLatest { sortingParams ->
            if(sortingParams != null && winesAdapter.itemCount >= 1) {
                (winesAdapter.snapshot()[0] as SearchWinePagingAdapter.WineListType.SortWinesListType).sort = sortingParams!!.sortingTitle
                winesAdapter.notifyItemChanged(0)
            }
        }
    }
}
