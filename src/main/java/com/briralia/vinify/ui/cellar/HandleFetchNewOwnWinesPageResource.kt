/*
 * Merges a newly fetched page of own wines into the wines already held in _ownWines, with
 * _isLoadingMoreItems set while the request runs. On success, the old list and the page are
 * joined, de-duplicated by id and written back into the response before it is emitted.
 */
package com.briralia.vinify.ui.cellar

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WinesCellarWinesList
import com.briralia.vinify.data.models.WinesCellarWinesList.WineCellarWine
import com.briralia.vinify.util.Resource

suspend fun CellarViewModel.handleFetchNewOwnWinesPageResource(resource: Resource<Response<WinesCellarWinesList>>) {
    when (resource) {
        is Resource.Error -> {
            sendCellarErrorEvent(resource.message)
            _isLoadingMoreItems.emit(false)
        }
        is Resource.Loading -> {
            _isLoadingMoreItems.emit(true)
        }
        is Resource.Success -> {
            resource.data?.payload?.let { newPage ->

                val wineList = mutableListOf<WineCellarWine>().apply {
                    addAll(_ownWines.value?.payload?.wineCellarWines ?: listOf())
                }

                // When every loaded wine is selected, the new page gets selected too
                if (isSelectionMode.value) {
                    // For example, 20 of 20 selected plus a page of 10 gives 30 selected; 19 of 20
                    // leaves the selection unchanged.
                    if (_selectedWines.value.size == wineList.size) {
                        val selectedWines = _selectedWines.value.toMutableList()
                        selectedWines.addAll(newPage.wineCellarWines)
                        _selectedWines.emit(selectedWines)
                    }
                }
                wineList.addAll(newPage.wineCellarWines)

                // distinctBy keeps the first occurrence, so an already loaded wine wins over a
                // duplicate from the new page.
                val distinctWinesList = wineList.distinctBy { it.id }.toMutableList()

                // An empty page turns paging off; any non-empty page, even one of duplicates,
                // keeps it on.
                canLoadMoreItems = newPage.wineCellarWines.isNotEmpty()

                // The merged list replaces the payload inside the received response object, which
                // is then emitted whole.
                resource.data.payload = newPage.copy(wineCellarWines = distinctWinesList)

                _ownWines.emit(resource.data)
            }

            // Loading flag is cleared once the page request ends, with or without a payload.
            _isLoadingMoreItems.emit(false)
        }
    }
}
