/*
 * Applies each search state to the home controller and the back callback, and hides the keyboard
 * when search is not shown.
 */
package com.briralia.vinify.ui.home

import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat

class SearchStateCollector(private val fragment: HomeFragment) {
    suspend fun collect(state: HomeSearchState) {
        fragment.homeController?.showSearch = state.showSearch
        // The back callback is enabled exactly while search is shown.
        fragment.onBackCallback.isEnabled = state.showSearch
        fragment.homeController?.searchItems = state.searchResults
        fragment.homeController?.searchQuery = state.query
        fragment.homeController?.stores = state.stores

        if (!state.showSearch) {
            val inputMethodManager =
                ContextCompat.getSystemService(fragment.requireContext(), InputMethodManager::class.java)
            // Flags of 0 mean the hide is not limited to a keyboard that was shown implicitly.
            inputMethodManager?.hideSoftInputFromWindow(fragment.requireView().applicationWindowToken, 0)
        }
    }
}
