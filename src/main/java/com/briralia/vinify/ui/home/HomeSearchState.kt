/*
 * Holds the home search UI state: a visibility flag, the results, the query text and the stores,
 * all defaulting to hidden and empty.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.SearchResultItem
import com.briralia.vinify.data.models.Store

data class HomeSearchState(
    val showSearch: Boolean = false, val searchResults: List<SearchResultItem> = listOf(), val query: String = "",
    val stores: List<Store> = listOf()
)
