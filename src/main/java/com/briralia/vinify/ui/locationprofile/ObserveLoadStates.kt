/*
 * Drives the progress bar and empty view from the paging refresh state. The spinner shows while a
 * refresh is loading. When a refresh is not loading, a coroutine waits 500 ms and then checks the
 * adapter's item count.
 */
package com.briralia.vinify.ui.locationprofile

import android.util.Log
import androidx.paging.LoadState
import com.briralia.vinify.util.hide
import com.briralia.vinify.util.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CoroutineScope.observeLoadStates(fragment: LocationProfileFragment) {
    fragment.locationProfileController?.addLoadStateListener {
        Log.d("StateLoad", "loadState: $it")
        if (it.refresh is LoadState.Loading) {
            fragment.binding.progressBarLocation.show()
            fragment.binding.emptyView.hide()
        }
        if (it.refresh is LoadState.NotLoading || it.refresh is LoadState.Error) {
            fragment.binding.progressBarLocation.hide()
        }
        if (it.refresh !is LoadState.Loading) {
            launch {
                delay(500L)
                val itemCount = fragment.locationProfileController?.adapter?.itemCount ?: 0
                // An item count of 0 or 1 shows the empty view, and 2 or more hides it. A missing
                // controller or adapter counts as 0.
                if (itemCount < 2) fragment.binding.emptyView.show() else fragment.binding.emptyView.hide()
            }
        }
    }
}
