/*
 * Shows buying locations as clustered markers on a Google map, with a swipeable strip of location
 * cards over its bottom edge, and keeps the strip, the focused marker and the camera in step. When
 * the list changes, the markers are rebuilt with the first one focused, the pager goes back to
 * page 0 and the camera moves to the first location. Swiping the pager passes the new page to
 * selectLocationMarker. Tapping a marker scrolls the pager to that marker and zooms in on it,
 * tapping a cluster only zooms, and tapping the map shows or hides the card strip.
 */
package com.briralia.wine_profile.presentation.components.buying_locations_map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.clustering.Clustering
import com.google.maps.android.compose.rememberCameraPositionState
import com.briralia.core.R
import com.briralia.core.domain.model.location.Location
import com.briralia.core.domain.model.location.LocationType
import com.briralia.core.domain.model.map_marker.MapMarker
import com.briralia.core.domain.model.map_marker.MapMarkerColors
import com.briralia.core.domain.model.toLatLng
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.SingleDevicePreview
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.formatDistance
import com.briralia.core.ui.theme.Blue500
import com.briralia.core.ui.theme.Green600
import com.briralia.core.ui.theme.Navy100
import com.briralia.core.ui.theme.Red500
import com.briralia.core.ui.theme.roboto
import com.briralia.wine_profile.presentation.components.locationPreview

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * An index in locations is also a pager page and an index in the marker list, because the markers
 * are built from locations in the same order. Tapping a card reports the location's id and type
 * through onLocationClick.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BuyingLocationsMap(
    locations: List<Location>,
    onLocationClick: (locationId: Int, locationType: LocationType) -> Unit,
) {
    // The page count is read through a lambda, so it follows the current list size instead of the
    // size at first composition.
    val pagerState =
        rememberPagerState(initialPage = 0, initialPageOffsetFraction = 0f, pageCount = { locations.size })
    val coroutineScope = rememberCoroutineScope()
    // Flipped by map taps and cleared by marker taps. While it is true the card strip is slid out
    // of view.
    var isLocationListHidden by remember { mutableStateOf(false) }
    val cameraPositionState =
        rememberCameraPositionState {
            // The camera starts on the first location, or on LatLng(0.0, 0.0) when the list is
            // empty, at DEFAULT_ZOOM_LEVEL.
            val targetLatLon =
                locations
                    .firstOrNull()
                    ?.coordinates
                    ?.toLatLng() ?: LatLng(0.0, 0.0)
            position = CameraPosition.fromLatLngZoom(targetLatLon, DEFAULT_ZOOM_LEVEL)
        }

    // The MutableState holder itself is kept so that it can be passed to selectLocationMarker, and
    // the delegate on the next line reads and replaces the list through that same holder.
    val locationMarkersState = remember { mutableStateOf<List<MapMarker>>(listOf()) }
    var locationMarkers by locationMarkersState

    // Keyed on locations, so a new list cancels the previous run and rebuilds everything from that
    // list.
    LaunchedEffect(locations) {
        // The pager goes back to page 0 because the marker at index 0 is the one built as focused.
        pagerState.animateScrollToPage(0)
        if (locations.isNotEmpty()) {
            // Restaurants get Blue500 in the three coloured slots and the fork-and-knife icon.
            // Every other type gets Green600 and the market icon, and the other two colour slots
            // are white.
            locationMarkers =
                locations.mapIndexed { idx, location ->
                    MapMarker(
                        coordinates = location.coordinates,
                        colors =
                            MapMarkerColors(
                                if (location.type == LocationType.Restaurant) Blue500 else Green600,
                                Color.White,
                                if (location.type == LocationType.Restaurant) Blue500 else Green600,
                                Color.White,
                                if (location.type == LocationType.Restaurant) Blue500 else Green600,
                            ),
                        iconRes =
                            if (location.type ==
                                LocationType.Restaurant
                            ) {
                                R.drawable.ic_fork_knife_filled
                            } else {
                                R.drawable.ic_market_filled
                            },
                        isFocused = idx == 0,
                    )
                }
            // Animating is skipped when the camera is already centred on the first location. For
            // example, on first composition the camera state was started at that point, so no
            // animation runs.
            if (cameraPositionState.position.target != locations.first().coordinates.toLatLng()) {
                cameraPositionState.zoomInOnLocation(locationMarkers.first().coordinates.toLatLng())
            }
        } else {
            // An empty list clears the markers but leaves the camera where it was.
            locationMarkers = emptyList()
        }
    }

    // Only runs when the pager state changes, so this collector stays alive across changes to
    // locations.
    LaunchedEffect(pagerState) {
        // drop(1) skips the page value that is current when collection starts, which is page 0 and
        // is already focused. collectLatest cancels a selection still in progress when the page
        // changes again.
        snapshotFlow { pagerState.currentPage }
            .drop(1)
            .collectLatest { page ->
                if (page in locationMarkers.indices) {
                    selectLocationMarker(page, locationMarkersState, cameraPositionState)
                }
            }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        var mapProperties by
            remember {
                mutableStateOf(
                    MapProperties(
                        mapType = MapType.NORMAL,
                        isMyLocationEnabled = true,
                    ),
                )
            }
        var mapUiSettings by
            remember {
                mutableStateOf(
                    MapUiSettings(compassEnabled = true, zoomControlsEnabled = false),
                )
            }

        // A map tap shows or hides the card strip.
        GoogleMap(
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions().mapId("buying-locations") },
            properties = mapProperties,
            uiSettings = mapUiSettings,
            onMapClick = { isLocationListHidden = isLocationListHidden.not() },
        ) {
            // Returning true from both click handlers tells the clustering library that the tap
            // was handled, so its default marker behaviour does not also run.
            Clustering(
                items = locationMarkers,
                onClusterClick = { cluster ->
                    coroutineScope.launch {
                        // Zooms to DEFAULT_ZOOM_LEVEL centred on the cluster. If the markers are
                        // still grouped at that zoom, the cluster stays.
                        cameraPositionState.zoomInOnLocation(cluster.position)
                    }
                    true
                },
                onClusterItemClick = { clickedMarker ->
                    if (isLocationListHidden) {
                        isLocationListHidden = false
                    }

                    coroutineScope.launch {
                        // indexOf finds the first marker equal to the tapped one and returns -1 if
                        // the list was replaced in the meantime. In that case the pager stays put,
                        // but the camera still zooms.
                        val index = locationMarkers.indexOf(clickedMarker)
                        if (index >= 0) {
                            // Moving the pager also fires the page collector above, so
                            // selectLocationMarker runs for this index. The zoom waits until the
                            // scroll finishes, because both steps run in sequence in one
                            // coroutine.
                            pagerState.animateScrollToPage(index)
                        }
                        cameraPositionState.zoomInOnLocation(clickedMarker.coordinates.toLatLng())
                    }
                    true
                },
                clusterItemContent = { mapMarker ->
                    MapMarkerFullDisplay(mapMarker = mapMarker, modifier = Modifier.size(48.dp))
                },
                clusterContent = { cluster ->
                    MapClusterDisplay(
                        markerItems = cluster.items.toList(),
                        modifier = Modifier.size(64.dp),
                    )
                },
            )
        }
        // The initial and target offsets of { it } equal the full height of the strip, so it
        // slides in from below and out to below over 100 ms.
        AnimatedVisibility(
            visible = isLocationListHidden.not(),
            modifier =
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 21.dp),
            enter = slideInVertically(animationSpec = tween(100)) { it },
            exit = slideOutVertically(animationSpec = tween(100)) { it },
        ) {
            // The pager's pages come from locations[page], the same list that sets its page count.
            HorizontalPager(
                state = pagerState,
                contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
                pageSpacing = dimensionResource(id = R.dimen.spacing_12dp),
            ) { page ->
                val location = locations[page]
                BuyingLocationItem(
                    location = location,
                    onLocationClick = onLocationClick,
                )
            }
        }
    }
}

/**
 * One location card: an image, the type, the name and the distance on top, then a divider and a
 * horizontal row of the location's bottles.
 */
@Composable
internal fun BuyingLocationItem(
    location: Location,
    onLocationClick: (locationId: Int, locationType: LocationType) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .rippleClickable {
                    // A tap anywhere on the card reports only the id and the type, and the caller
                    // decides where to go next.
                    onLocationClick(
                        location.id,
                        location.type,
                    )
                }.background(color = Color.White, shape = MaterialTheme.shapes.large),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12dp)),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier.padding(
                    start = dimensionResource(id = R.dimen.spacing_16dp),
                    top = dimensionResource(id = R.dimen.spacing_16dp),
                    end = dimensionResource(id = R.dimen.spacing_16dp),
                ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_16dp)),
            verticalAlignment = Alignment.Top,
        ) {
            // The image is cropped into a fixed 104 by 88 dp frame and shows a placeholder until
            // it loads.
            DynamicImage(
                imageUrl = location.imageUrl,
                modifier =
                    Modifier
                        .height(88.dp)
                        .width(104.dp)
                        .border(
                            width = 1.dp,
                            color = Navy100,
                            shape = MaterialTheme.shapes.small,
                        ),
                placeholder = painterResource(id = R.drawable.ic_vinify_image_placeholder),
                contentScale = ContentScale.Crop,
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_4dp)),
                horizontalAlignment = Alignment.Start,
            ) {
                // The type's name is upper-cased, so a type whose name is Restaurant is shown as
                // RESTAURANT.
                Text(
                    text = location.type.name.uppercase(),
                    style =
                        MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(
                            color = Red500,
                        ),
                )
                // Long names are cut to one line ending in an ellipsis.
                Text(
                    text = location.name,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.roboto.b0Bold,
                )
                Text(
                    text = location.distance.formatDistance(),
                    style = MaterialTheme.typography.roboto.b1Regular,
                )
            }
        }
        HorizontalDivider(
            modifier =
                Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_16dp),
                ),
            color = Navy100,
        )

        LazyRow(
            modifier =
                Modifier.padding(
                    bottom = dimensionResource(id = R.dimen.spacing_12dp),
                ),
            contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.spacing_16dp)),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // BottleItemContent returns a content function, which is called here with the LazyRow
            // item scope and the bottle's index.
            items(location.bottles.size) { index ->
                BottleItemContent(location.bottles)(this, index)
            }
        }
    }
}

/**
 * The starting zoom of the camera, and the zoom used by zoomInOnLocation when no zoom is given.
 */
private const val DEFAULT_ZOOM_LEVEL = 16f

/**
 * The camera always animates to a fixed zoom level. When zoom is null, the default is
 * DEFAULT_ZOOM_LEVEL, 16f. For example, tapping a cluster at zoom 10 jumps the camera to zoom
 * 16.
 */
internal suspend fun CameraPositionState.zoomInOnLocation(
    latLng: LatLng,
    zoom: Float? = null,
) {
    // CameraPosition.fromLatLngZoom sets tilt and bearing to 0, so a rotated or tilted map is
    // levelled again. A zoom given by the caller replaces the default. The call suspends until the
    // animation ends.
    animate(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, zoom ?: DEFAULT_ZOOM_LEVEL)))
}

@SingleDevicePreview
@Composable
private fun BuyingLocationsMapPreview() {
    BuyingLocationsMap(
        locations =
            List(5) {
                // Five copies of one preview location, so all five markers sit at the same point
                // and the map can show them as one cluster.
                locationPreview
            },
        onLocationClick = { _, _ -> },
    )
}

/**
 * A location's marker: its icon on a round background, in the active colours while focused.
 */
@Composable
internal fun MapMarkerFullDisplay(mapMarker: MapMarker, modifier: Modifier = Modifier) {
    val colors = mapMarker.colors
    // The border keeps the same colour whether or not the marker is focused. Only the background
    // and the icon tint change.
    Box(
        modifier = modifier
            .background(
                if (mapMarker.isFocused) colors.activeBackgroundColor else colors.inactiveBackgroundColor,
                CircleShape
            )
            .border(2.dp, colors.borderColor, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(mapMarker.iconRes),
            contentDescription = null,
            tint = if (mapMarker.isFocused) colors.activeIconColor else colors.inactiveIconColor,
        )
    }
}

/**
 * A cluster's marker: the number of locations it holds.
 */
@Composable
internal fun MapClusterDisplay(markerItems: List<MapMarker>, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(Navy100, CircleShape).border(2.dp, Color.White, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // The label is the number of markers in the cluster, so a cluster of three locations shows
        // "3".
        Text(text = markerItems.size.toString(), style = MaterialTheme.typography.roboto.b0Bold)
    }
}
