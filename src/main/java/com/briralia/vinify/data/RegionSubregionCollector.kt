/*
 * Fetches the filter regions and subregions at the same time in the given scope and combines them
 * into one response. Both requests start before either is awaited, so they overlap. The result is
 * either one merged 200 response or the region response as it came back.
 */
package com.briralia.vinify.data

import com.briralia.vinify.data.models.Filter
import com.briralia.vinify.data.models.Response

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

class RegionSubregionCollector(private val repository: FilterRepository) {

    suspend operator fun invoke(scope: CoroutineScope): Response<List<Filter>> {
        // This block is started without waiting for it, so the region request below can begin at
        // once. await rethrows anything the block throws.
        val deferredSubregionResponse: Deferred<Response<out List<Filter>>> = scope.async {
            repository.fetchFilterSubRegions()
        }

        val deferredRegionResponse: Deferred<Response<out List<Filter>>> = scope.async {
            repository.fetchFilterRegions()
        }

        val subregionResponse = deferredSubregionResponse.await()
        val regionResponse = deferredRegionResponse.await()

        // Merging happens only when both calls return 200; otherwise the region response is
        // passed on, even if only the subregion call failed.
        if (subregionResponse.status == 200 && regionResponse.status == 200) {
            // Regions come first, then subregions. For example, 3 regions and 5 subregions give an
            // 8-element list.
            val filters = mutableListOf<Filter>()
            filters.addAll(regionResponse.payload)
            filters.addAll(subregionResponse.payload)
            return Response(200, "", filters, null)
        }

        return Response(regionResponse.status, regionResponse.message, regionResponse.payload, regionResponse.errors)
    }

}
