/*
 * Finds the store nearest the given coordinates within 30 km and passes it to fetchWineNews with
 * its distance filled in.
 */
package com.briralia.vinify.ui.home

import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.distanceInKm
import com.briralia.vinify.util.roundTo

private fun HomeViewModel.handleWinesNews(storesResource: Resource<Response<List<Store>>>, lat: Double, long: Double) {
    // Only loading is skipped, so fetchWineNews is called for each other resource, with null if no
    // store is in range.
    if (storesResource is Resource.Loading) return
    val userLocation = LatLng(lat, long)
    // Only stores with a known location within 30 km of the user are considered.
    val shortestDistanceInRadius = storesResource.data?.payload.orEmpty()
        .filter { it.lat != null && it.long != null }
        .filter { distanceInKm(LatLng(it.lat!!, it.long!!),userLocation) <= 30.0 }.sortedBy { distanceInKm(LatLng(it.lat!!, it.long!!), userLocation) }.firstOrNull()
    // The chosen store's distance is computed again and rounded with roundTo(1) into the copy; a
    // null store is passed on unchanged.
    val shortestDistanceInRadiusCopy = if (shortestDistanceInRadius?.lat != null && shortestDistanceInRadius.long != null) shortestDistanceInRadius.copy(
        distance = distanceInKm(LatLng(shortestDistanceInRadius.lat!!,shortestDistanceInRadius.long!!),userLocation).roundTo(1)
    ) else shortestDistanceInRadius
    fetchWineNews(shortestDistanceInRadiusCopy)
}
