/*
 * Adapts a WineClosestLocation to the clustering library's ClusterItem, placing it at its lat and
 * long and titling it with its name, with an empty snippet and no z-index.
 */
package com.briralia.vinify.ui.wineprofile.placesmap

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.briralia.vinify.data.models.WineClosestLocation

class WineClosestLocationMarker(
    val location: WineClosestLocation
) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(location.lat, location.long)

    override fun getTitle(): String = location.name

    override fun getSnippet(): String = ""

    override fun getZIndex(): Float? = null
}
