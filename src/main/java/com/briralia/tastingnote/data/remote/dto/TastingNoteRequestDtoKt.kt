/*
 * Maps the domain tasting-note request onto the wire DTO that the edit API sends.
 */
package com.briralia.tastingnote.data.remote.dto

import com.briralia.tastingnote.domain.model.request.TastingNoteRequest

/**
 * A null drinkingWindow or location gives null window bounds and a null tastingLocation; wineId is
 * sent as mainProfileId and tastingNote as text.
 */
internal fun TastingNoteRequest.toTastingNoteRequestDto() = TastingNoteRequestDto(
    mainProfileId = wineId,
    vintage = vintage,
    imageUrl = imageUrl,
    drinkingWindowFrom = drinkingWindow?.from,
    drinkingWindowTo = drinkingWindow?.to,
    isPrivate = isPrivate,
    isTasted = isTasted,
    tastingLocation = location?.toLocationDto(),
    text = tastingNote,
    tastedAt = date,
    userIds = userIds,
    points = points
)
