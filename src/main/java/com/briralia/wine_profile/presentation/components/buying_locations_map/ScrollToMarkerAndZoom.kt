/*
 * Brings a tapped map marker into view both in the location pager and on the map camera, scrolling
 * the pager first and zooming after.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import com.briralia.core.domain.model.map_marker.MapMarker

internal suspend fun scrollToMarkerAndZoom(
    pagerState: PagerState,
    clickedMarker: MapMarker,
    cameraPositionState: CameraPositionState,
    locationMarkers: MutableState<List<MapMarker>>
) {
    val index = locationMarkers.value.indexOf(clickedMarker)
    // Suspends until the page animation finishes, so the camera zoom starts only afterwards.
    pagerState.animateScrollToPage(index)

    cameraPositionState.zoomInOnLocation(clickedMarker.position)
}
