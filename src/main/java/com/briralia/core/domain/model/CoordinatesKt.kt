/*
 * Converts Coordinates to a Google Maps LatLng, replacing null parts through orDefault.
 */
@file:JvmName("CoordinatesKt")

package com.briralia.core.domain.model

import com.google.android.gms.maps.model.LatLng
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault

fun Coordinates.toLatLng() = LatLng(
    lat.orDefault(),
    long.orDefault()
)
