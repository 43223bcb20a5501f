/*
 * Presents coordinates, colours, an icon resource and a focus flag as an item the map clustering
 * library can place.
 */
package com.briralia.core.domain.model.map_marker

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.briralia.core.domain.model.Coordinates
import com.briralia.core.domain.model.toLatLng

data class MapMarker(
    val coordinates: Coordinates,
    val colors: MapMarkerColors,
    val iconRes: Int,
    val isFocused: Boolean,
    ) : ClusterItem {
    /**
     * Converts the stored coordinates each time the position is asked for.
     */
    override fun getPosition(): LatLng = coordinates.toLatLng()

    /**
     * Gives the clustering library no title or snippet.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    /**
     * Every marker reports the same z-index of 1.
     */
    override fun getZIndex(): Float? = 1f
}
