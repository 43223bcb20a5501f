/*
 * Orders stores by their distance from a fixed current location, with the farthest store first.
 */
package com.briralia.vinify.ui.home

import com.google.android.gms.maps.model.LatLng
import com.briralia.vinify.data.models.Store
import com.briralia.vinify.util.distanceInKm

@Suppress("SpellCheckingInspection")
class HomeViewModelStoreDistanceComparator(private val currentLocation: LatLng) :
    Comparator<Store> {
    override fun compare(o1: Store?, o2: Store?): Int {
        // Swapping o2 and o1 sorts descending. For example, stores 3 km and 8 km away come out 8
        // km then 3 km, and null stores or stores without coordinates score 0.0 and go last.
        return compareValuesBy(o2, o1) {
            val lat = it?.lat
            val long = it?.long
            // Stores without coordinates count as distance 0
            if (lat != null && long != null) {
                distanceInKm(
                    LatLng(lat, long),
                    currentLocation
                )
            } else {
                0.0
            }
        }
    }

}
