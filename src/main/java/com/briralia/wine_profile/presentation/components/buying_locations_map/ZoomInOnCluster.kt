/*
 * Zooms the camera two levels closer than its current zoom, centred on the tapped cluster's
 * position.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import com.briralia.core.domain.model.map_marker.MapMarker

internal suspend fun zoomInOnCluster(
    cameraPositionState: CameraPositionState,
    cluster: Cluster<MapMarker>
) {
    val position = cluster.position
    // For example, a current zoom of 10 gives a target zoom of 12.
    val zoomedIn = cameraPositionState.position.zoom + 2f
    cameraPositionState.zoomInOnLocation(position, zoomedIn)
}
