/*
 * Marks the marker at index as the only focused one and then zooms the camera to its coordinates.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

import androidx.compose.runtime.MutableState
import com.google.maps.android.compose.CameraPositionState
import com.briralia.core.domain.model.map_marker.MapMarker
import com.briralia.core.domain.model.toLatLng

internal suspend fun selectLocationMarker(
    index: Int,
    locationMarkers: MutableState<List<MapMarker>>,
    cameraPositionState: CameraPositionState
) {
    // Assigning a new list to the state lets Compose see the change; for example, index 1 of three
    // markers yields focus flags false, true, false.
    locationMarkers.value = locationMarkers.value.mapIndexed { i, marker ->
        marker.copy(isFocused = index == i)
    }

    val position = locationMarkers.value[index].coordinates.toLatLng()
    cameraPositionState.zoomInOnLocation(position)
}
