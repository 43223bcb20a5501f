/*
 * Copies a TempLocation field by field, in order, into LocationDto.
 */
package com.briralia.tastingnote.data.remote.dto

import com.briralia.core.domain.model.location.TempLocation

fun TempLocation.toLocationDto() = LocationDto(
    name,
    address,
    lat,
    long,
)
