/*
 * Maps a domain TasteRequest onto the request DTO, leaving isTasted at true and points at null.
 */
package com.briralia.taste.data.remote.dto

import com.briralia.taste.domain.model.TasteRequest

fun TasteRequest.toTasteRequestDto(): TasteRequestDto = TasteRequestDto(
    mainProfileId = wineMainProfileId,
    vintage = vintage,
    imageUrl = imageUrl,
    tastedAt = date
)
