/*
 * Adds to a successful tasting location its distance from the user, a cellar filter and its
 * tasting notes count, then emits it to the location flow. The location is emitted only once the
 * activity request returns success or error; loading results from that request emit nothing.
 * Results that are not a success with a payload are emitted unchanged.
 */
package com.briralia.vinify.ui.locationprofile

import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.data.models.FilterChoice
import com.briralia.vinify.data.models.Response
import com.briralia.vinify.data.models.TastingLocation
import com.briralia.vinify.util.Resource
import com.briralia.vinify.util.distanceInKm
import kotlinx.coroutines.flow.collectLatest

suspend fun LocationProfileViewModel.fetchTastingLocationResult(
    resource: Resource<Response<TastingLocation>>,
    currentUserLocation: LatLng?,
    tastingLocationId: Int,
    authorization: String
) {
    val data = (resource as? Resource.Success)?.data
    val payload = data?.payload
    if (data != null && payload != null) {
        // Without a known user location the distance is 0.0 rather than left unset.
        val distance = if (currentUserLocation == null) {
            0.0f
        } else {
            distanceInKm(
                currentUserLocation,
                LatLng(payload.lat.toDouble(), payload.long.toDouble())
            ).roundToTwoDecimals().toFloat()
        }
        // The payload is replaced on the same data object that resource holds, so later emits of
        // resource carry the distance.
        data.payload = payload.copy(distance = distance)
        val locationCellarId = data.payload?.cellar?.id
        if (locationCellarId != null) {
            addOneFilter("cellarId" to FilterChoice.IntFilterChoice(locationCellarId))
        }

        // One result on the first page is requested because only the response's count field is
        // read.
        val map = mutableMapOf<String, String>()
        map["resultsPerPage"] = 1.toString()
        map["page"] = 1.toString()

        locationRepository.getTastingLocationActivity(map, tastingLocationId, authorization)
            .collectLatest { res ->
                if (res is Resource.Success) {
                    val activityCount = res.data?.payload?.count ?: 0
                    data.payload = data.payload!!.copy(tastingNotesCount = activityCount)
                    _tastingLocation.emit(resource)
                    if (locationCellarId != null) {
                        fetchWineCellarListView(locationCellarId)
                        fetchWinesCount(locationCellarId)
                    } else {
                        _winesCount.emit(0)
                    }
                }
                // On an activity error the location is still emitted, but without the notes count
                // and without loading cellar wines.
                if (res is Resource.Error) {
                    _tastingLocation.emit(resource)
                }
            }
    } else {
        _tastingLocation.emit(resource)
    }
}
