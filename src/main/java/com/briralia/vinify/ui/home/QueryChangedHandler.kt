/*
 * Applies search query results to the view model's search state. Success replaces the results with
 * those in the response payload, an error shows a dialog and then empties the results, and loading
 * leaves the current results in place.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.SearchResult
import com.briralia.vinify.util.Resource

import kotlinx.coroutines.flow.update

class QueryChangedHandler(
    private val viewModel: HomeViewModel
) : suspend (Resource<Response<SearchResult>>) -> Unit {
    override suspend fun invoke(resource: Resource<Response<SearchResult>>) {
        when (resource) {
            is Resource.Success -> {
                // If the data, the payload or the results list is missing, this step stores an
                // empty list rather than null.
                viewModel._searchState.update {
                    it.copy(
                        searchResults = resource.data?.payload?.searchResults ?: listOf()
                    )
                }
            }
            is Resource.Error -> {
                viewModel.homeEvents.send(HomeViewModel.HomeEvent.ShowErrorMessageDialog(resource.message ?: "Unknown error"))
                viewModel._searchState.update {
                    it.copy(
                        searchResults = listOf()
                    )
                }
            }
            is Resource.Loading -> {

            }
        }
    }
}
