/*
 * Fetches the below-500 wine list by giving its stored filter map and authorization string to the
 * view model's search repository, making one new request per invoke.
 */
package com.briralia.vinify.ui.home

import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.WineList

import kotlinx.coroutines.CoroutineScope

class HomeViewModelBelow500WinesFetch(
    private val homeViewModel: HomeViewModel,
    private val below500Filters: MutableMap<String, String>,
    private val authorization: String
) {
    suspend operator fun invoke(scope: CoroutineScope): Response<WineList> =
        homeViewModel.searchRepository.getFilteredWinesResponse(
            below500Filters,
            authorization
        )
}
