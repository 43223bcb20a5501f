/*
 * Reacts to scrolling of the home list: each scroll-state change compares the first visible
 * position with the data item count to pick a view model call, and each scroll step lets the
 * fragment update its header.
 */
package com.briralia.vinify.ui.home

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.briralia.vinify.databinding.HomeFragmentBinding

class HomeScrollListener(
    private val binding: HomeFragmentBinding,
    private val fragment: HomeFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // The cast throws unless the list uses a LinearLayoutManager.
        val linearLayoutManager = binding.homeRecView.layoutManager as LinearLayoutManager
        val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
        val adapter = binding.homeRecView.adapter
        val onlyHeaderAndFooterCount = 2
        // Example: 12 adapter items give 10; a null adapter gives -2, so any visible position then
        // takes the else branch.
        val fullDataSize = (adapter?.itemCount ?: 0) - onlyHeaderAndFooterCount
        if (firstVisiblePosition <= fullDataSize) {
            fragment.viewModel.scrollInactiveTabToTop()
        } else {
            fragment.viewModel.disableTabScrollToTop()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.updateHeaderOnScroll(recyclerView)
    }
}
