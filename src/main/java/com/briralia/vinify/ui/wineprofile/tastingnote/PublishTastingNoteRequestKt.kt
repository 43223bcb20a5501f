/*
 * Turns a note being written into a publish request, taking privacy from the caller instead of
 * from the note.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

import com.briralia.vinify.ui.wineprofile.tastingnote.write_tasting_note.TastingNoteToWrite

fun TastingNoteToWrite.getPublishTastingNoteRequest(
    isTastingNotePrivate: Boolean
): PublishTastingNoteRequest {
    // A null text becomes an empty string, and tagged users shrink to their ids, so userIds is an
    // empty list, not null, when nobody is tagged.
    return PublishTastingNoteRequest(
        text = this.text ?: "",
        points = this.points,
        mainProfileId = this.mainProfileId,
        vintage = this.vintage,
        isPrivate = isTastingNotePrivate,
        tastingLocation = this.tastingLocation,
        imageUrl = this.imageUrl,
        drinkingWindowFrom = this.drinkingWindowFrom,
        drinkingWindowTo = this.drinkingWindowTo,
        userIds = this.taggedUsers.map { it.id }
    )
}
