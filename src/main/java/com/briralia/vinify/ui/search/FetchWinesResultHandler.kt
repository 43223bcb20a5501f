/*
 * Merges each page of fetched wines into the shared wine list and tracks whether more pages
 * remain; errors clear the loading flag and open the error dialog.
 */
package com.briralia.vinify.ui.search

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList
import com.briralia.vinify.ui.search.SearchViewModel.SearchEvent
import com.briralia.vinify.util.Resource

internal suspend fun SearchViewModel.handleFetchWinesResult(resource: Resource<Response<WineList>>) {
    when (resource) {
        is Resource.Success -> {
            val updatedWines = _wines.value.toMutableList()
            updatedWines.addAll(resource.data?.payload?.wines ?: arrayListOf())

            // Appending and then deduplicating by id keeps the copy already held, so a wine
            // fetched again is not added twice.
            _wines.emit(updatedWines.distinctBy { it.id })
            _winesCount.emit(resource.data?.payload?.count)
            _isLoading.emit(false)

            // Uses the size before deduplication: with 20 held, 20 fetched and count 50, 40 ≤ 50
            // so loading may continue; a missing count counts as 0.
            canLoadMore = updatedWines.size <= (resource.data?.payload?.count ?: 0)
        }
        is Resource.Error -> {
            _isLoading.emit(false)
            searchEventChannel.send(SearchEvent.ShowErrorMessageDialog(resource.message.toString()))
        }
        is Resource.Loading -> {}
    }
}
