/*
 * Holds the list of regions to choose from as a state flow and filters it by name. fetchRegions
 * streams repository results into regions and caches the full payload in allRegions.
 * searchQueryChanged builds a new Success from that cache, so each query filters the complete list
 * rather than the previous result.
 */
package com.briralia.vinify.ui.ranking.select_region

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.briralia.vinify.data.FilterRepository
import com.briralia.vinify.data.models.Region
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SelectRegionViewModel @Inject constructor(
    private val filterRepository: FilterRepository
) : ViewModel() {

    private val _regions: MutableStateFlow<Resource<Response<List<Region>>>?> = MutableStateFlow(null)
    val regions = _regions.asStateFlow()

    var selectedRegionId: Int? = null

    private var allRegions: List<Region> = listOf()

    fun fetchRegions() = viewModelScope.launch {
        filterRepository.getAllRegions().collectLatest { response ->
            _regions.emit(response)
            // A response without data clears the cache to an empty list, so later searches yield
            // no regions until data arrives again.
            allRegions = response.data?.payload ?: listOf()
        }
    }

    fun searchQueryChanged(query: String) = viewModelScope.launch {
        val state = regions.value

        // Any other state, including the initial null, leaves the flow unchanged.
        if (state !is Resource.Success) return@launch

        val searchResult = state.data ?: return@launch

        _regions.emit(
            Resource.Success(
                data = searchResult.copy(payload = allRegions.filter {
                    // Both sides are lowercased, so "rio" matches "Rioja"; an empty query matches
                    // every region.
                    it.name.lowercase().contains(query.lowercase())
                })
            )
        )
    }
}
