/*
 * Adapts a LocationNearYou for clustering: position from its lat and long as doubles, title from
 * its name or an empty string, no snippet and no z-index.
 */
package com.briralia.vinify.ui.winelocations

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.briralia.vinify.data.models.LocationNearYou

class WineLocationMarker(val location: LocationNearYou) : ClusterItem {
    override fun getPosition(): LatLng = LatLng(location.lat.toDouble(), location.long.toDouble())

    override fun getTitle(): String = location.name ?: ""

    override fun getSnippet(): String = ""

    override fun getZIndex(): Float? = null
}
