/*
 * Asks for one store's wines with a one-result search and writes the returned count into the store
 * state.
 */
package com.briralia.vinify.ui.storeprofile

import kotlinx.coroutines.flow.collectLatest

internal suspend fun StoreProfileViewModel.loadStoreWinesCount(storeId: Int) {
    // Page 1 with one result per page keeps the response small, since only the payload count is
    // read.
    val searchParams = mapOf(
        "storeId" to storeId.toString(),
        "page" to 1.toString(),
        "resultsPerPage" to 1.toString()
    )

    val searchResult = searchRepository.getFilteredWines(searchParams, "")

    // collectLatest cancels handling of an older result once a newer one arrives.
    searchResult.collectLatest { result ->
        collectStoreWinesCount(result)
    }
}
