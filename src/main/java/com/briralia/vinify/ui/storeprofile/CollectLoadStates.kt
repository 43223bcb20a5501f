/*
 * Mirrors the adapter's refresh load state onto the fragment's progress bar, and on a failed
 * refresh also shows the error's message in a dialog.
 */
package com.briralia.vinify.ui.storeprofile

import androidx.paging.LoadState
import com.briralia.vinify.ui.search.searchwineadapters.SearchWinePagingAdapter
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.flow.collectLatest

suspend fun collectLoadStates(winesAdapter: SearchWinePagingAdapter, fragment: StoreProfileFragment) {
    winesAdapter.loadStateFlow.collectLatest { state ->
        if (state.refresh is LoadState.Loading) fragment.binding.winesProgressBar.show()
        if (state.refresh is LoadState.NotLoading) fragment.binding.winesProgressBar.hide()
        if (state.refresh is LoadState.Error) {
            // The bar is hidden first so a failed refresh leaves no spinner, and the message shown
            // may be null.
            fragment.binding.winesProgressBar.hide()
            fragment.showErrorMessageDialog((state.refresh as LoadState.Error).error.message)
        }
    }
}
